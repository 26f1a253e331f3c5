package app.talletor.db;

import java.util.ArrayList;

/**
 * Text style access: list every row, or insert one and get a long back.
 */
public interface TextStyleDao {
    ArrayList<TextStyleEntity> getAll();

    long insert(TextStyleEntity textStyle);
}
