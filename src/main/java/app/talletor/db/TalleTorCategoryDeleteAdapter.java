package app.talletor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statement that deletes one TalleTorCategory row; the caller binds the id to its
 * single placeholder.
 */
public final class TalleTorCategoryDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `TalleTorCategory` WHERE `id` = ?";
    }

    public TalleTorCategoryDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
