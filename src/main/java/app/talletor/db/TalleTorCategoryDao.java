package app.talletor.db;

import java.util.ArrayList;

/**
 * Category access: list every row, or insert one and get a long back.
 */
public interface TalleTorCategoryDao {
    ArrayList<TalleTorCategoryEntity> getAll();

    long insert(TalleTorCategoryEntity talleTorCategory);
}
