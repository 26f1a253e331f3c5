package app.talletor.db;

import java.util.ArrayList;

/**
 * Item access: list the rows of one category, or insert one and get a long back.
 */
public interface TalleTorDao {

    ArrayList<TalleTorEntity> findByCategoryId(long categoryId);

    long insert(TalleTorEntity txtArt);
}
