/*
 * Binds a category entity into an INSERT OR ABORT statement, so a constraint conflict aborts that
 * statement.
 */
package app.talletor.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TalleTorCategoryInsertAdapter extends EntityInsertionAdapter<Object> {
    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `TalleTorCategory` (`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Any object that is not a TalleTorCategoryEntity fails this cast with a
        // ClassCastException.
        TalleTorCategoryEntity talleTorCategoryEntity = (TalleTorCategoryEntity) obj;
        // The SQL wraps this value in nullif(?, 0), so id 0 is stored as NULL and the row receives
        // an assigned key.
        statement.bindLong(1, talleTorCategoryEntity.id);
        String str = talleTorCategoryEntity.name;
        // A null name is bound as SQL NULL rather than as a string.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
    }

    public TalleTorCategoryInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
