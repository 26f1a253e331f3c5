/*
 * Inserts rows into one of two Room tables through a single insertion adapter, with kind choosing
 * the table. Room asks createQuery for the SQL and then calls bind for each entity to fill the
 * three placeholders in the SQL's column order. Kind must match the entity type passed in, or the
 * cast in bind fails with ClassCastException.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.talletor.db.TalleTorEntity;
import app.talletor.db.TextStyleEntity;

/** Insert statement of the TextStyle (kind 0) or TalleTor (kind 1) table; id 0 inserts a new id. */
public final class InsertAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind == 0) {
            // nullif turns a bound id of 0 into NULL, and OR ABORT undoes just this statement and
            // reports an error on a constraint conflict.
            return "INSERT OR ABORT INTO `TextStyle` (`id`,`title`,`alphabets`) VALUES (nullif(?, 0),?,?)";
        }
        return "INSERT OR ABORT INTO `TalleTor` (`id`,`categoryId`,`talleTor`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Placeholders 1 to 3 follow the column lists of createQuery, so any change to one of them
        // must be made in both methods.
        if (this.kind == 0) {
            final TextStyleEntity textStyle = (TextStyleEntity) entity;
            statement.bindLong(1, textStyle.id);
            statement.bindString(2, textStyle.title);
            statement.bindString(3, textStyle.alphabets);
        } else {
            final TalleTorEntity talleTor = (TalleTorEntity) entity;
            statement.bindLong(1, talleTor.id);
            statement.bindLong(2, talleTor.categoryId);
            statement.bindString(3, talleTor.talleTor);
        }
    }
}
