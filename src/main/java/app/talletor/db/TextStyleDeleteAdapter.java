package app.talletor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared Room statement that deletes one TextStyle row by the id bound to its only placeholder.
 */
public final class TextStyleDeleteAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM `TextStyle` WHERE `id` = ?";
    }

    public TextStyleDeleteAdapter(RoomDatabase database) {
        super(database);
    }
}
