package app.talletor.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Four placeholders in order: new id, categoryId, text, then the id of the row to match; OR ABORT
 * stops the statement on a conflict.
 */
public final class TalleTorUpdateAdapter extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `TalleTor` SET `id` = ?,`categoryId` = ?,`talleTor` = ? WHERE `id` = ?";
    }

    public TalleTorUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
