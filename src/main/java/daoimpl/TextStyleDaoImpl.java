/*
 * Room DAO access to the TextStyle table. getAll reads every row and maps the id, title and
 * alphabets columns to TextStyleEntity. insert adds one entity through an InsertAdapter inside a
 * transaction and returns its row id. Both methods assert that they are not inside a suspending
 * transaction.
 */
package daoimpl;

import adapter.InsertAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.talletor.db.TextStyleDao;
import app.talletor.db.TextStyleEntity;

import java.util.ArrayList;

/** Room DAO of the TextStyle table. */
public final class TextStyleDaoImpl implements TextStyleDao {
    public final RoomDatabase database;
    public final InsertAdapter insertAdapter;

    public TextStyleDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database, 0);
    }

    @Override
    public final ArrayList<TextStyleEntity> getAll() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `TextStyle`", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            // Column indexes are looked up once, before the loop. A schema without any of these
            // columns throws before any row is read.
            final int alphabetsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alphabets");
            final ArrayList<TextStyleEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the lookup order: id, title, alphabets. A NULL text column
                // comes back from getString as null.
                result.add(new TextStyleEntity(cursor.getLong(idIndex), cursor.getString(titleIndex), cursor.getString(alphabetsIndex)));
            }
            return result;
        } finally {
            // This runs on success and on failure alike, so the cursor and the pooled query are
            // never left open by an exception.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(TextStyleEntity textStyle) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped, and endTransaction rolls
            // the insert back.
            final long id = this.insertAdapter.insertAndReturnId(textStyle);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
