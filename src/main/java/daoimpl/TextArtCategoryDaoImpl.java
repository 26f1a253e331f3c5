/*
 * Reads and writes text art categories through Room. getAll runs a SELECT with no parameters over
 * TalleTorCategory and maps each row to an entity. insert writes one entity inside a transaction
 * through the insert adapter built on the same database. Both methods first assert that they are
 * not running inside a suspending transaction.
 */
package daoimpl;

import androidx.room.RoomDatabase;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.talletor.db.TalleTorCategoryDao;
import app.talletor.db.TalleTorCategoryEntity;
import app.talletor.db.TalleTorCategoryInsertAdapter;

import java.util.ArrayList;

/** Room DAO of the TalleTorCategory (text art category) table. */
public final class TextArtCategoryDaoImpl implements TalleTorCategoryDao {
    public final RoomDatabase database;
    public final TalleTorCategoryInsertAdapter insertAdapter;

    public TextArtCategoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TalleTorCategoryInsertAdapter(database);
    }

    @Override
    public final ArrayList<TalleTorCategoryEntity> getAll() {
        // There are no bind arguments. The query object is pooled and goes back to the pool in
        // finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `TalleTorCategory`", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is sized to the row count, so it does not grow while filling; an empty
            // table gives an empty list.
            final ArrayList<TalleTorCategoryEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity constructor takes the name before the id, the reverse of the column
                // lookup order.
                result.add(new TalleTorCategoryEntity(cursor.getString(nameIndex), cursor.getLong(idIndex)));
            }
            return result;
        } finally {
            // The cursor is closed and the query released even when getColumnIndexOrThrow throws
            // for a missing column.
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(TalleTorCategoryEntity talleTorCategory) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // This returns the new row id. The insert is committed only if this line returns,
            // because endTransaction without setTransactionSuccessful rolls back.
            final long id = this.insertAdapter.insertAndReturnId(talleTorCategory);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
