/*
 * Room DAO for the TalleTor table. findByCategoryId binds one category id into a filtered SELECT
 * and maps the id, categoryId and talleTor columns of each matching row. insert writes one entity
 * in a transaction through insertAdapter. Both methods read the two public fields.
 */
package datastore;

import adapter.InsertAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.talletor.db.TalleTorDao;
import app.talletor.db.TalleTorEntity;

import java.util.ArrayList;

/** Room DAO of the TalleTor (text art) table; DataBase_Impl sets both fields. */
public final class TextArtDaoImpl implements TalleTorDao {
    /**
     * The constructor does not set either field, so both must be assigned before any method runs;
     * otherwise the first call throws NullPointerException.
     */
    public RoomDatabase database;
    public InsertAdapter insertAdapter;

    @Override
    public final ArrayList<TalleTorEntity> findByCategoryId(long categoryId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `TalleTor` WHERE `categoryId` = ?", 1);
        // SQLite bind indexes start at 1. A categoryId with no matching rows gives an empty list,
        // not null.
        query.bindLong(1, categoryId);
        this.database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            final int talleTorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "talleTor");
            final ArrayList<TalleTorEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The entity receives id, categoryId and then the text, in the order the indexes
                // were looked up.
                result.add(new TalleTorEntity(cursor.getLong(idIndex), cursor.getLong(categoryIdIndex), cursor.getString(talleTorIndex)));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public final long insert(TalleTorEntity txtArt) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row is committed only if this returns, because endTransaction rolls back unless
            // it was marked successful.
            final long id = this.insertAdapter.insertAndReturnId(txtArt);
            this.database.setTransactionSuccessful();
            return id;
        } finally {
            this.database.endTransaction();
        }
    }
}
