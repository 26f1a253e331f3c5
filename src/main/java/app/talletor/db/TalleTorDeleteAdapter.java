package app.talletor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statement that deletes one TalleTor row by the id bound to its placeholder.
 */
public final class TalleTorDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `TalleTor` WHERE `id` = ?";
    }

    public TalleTorDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
