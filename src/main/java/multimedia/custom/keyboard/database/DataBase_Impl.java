/*
 * Implements the Room database declared in DataBase. It creates, drops, validates and clears the
 * three tables TextStyle, TalleTorCategory and TalleTor, and lazily builds one DAO object for
 * each. createOpenHelper hands a delegate to RoomOpenHelper, which calls createAllTables and
 * onCreate for a new file, onOpen whenever a connection opens, and onValidateSchema to compare the
 * tables in the file with the expected ones. The invalidation tracker watches the same three
 * tables so that observers learn of writes. The DAO getters lock on this database object while
 * they create their DAOs.
 */
package multimedia.custom.keyboard.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import X5.i;

import adapter.InsertAdapter;

import android.content.Context;

import app.talletor.db.TalleTorCategoryDao;
import app.talletor.db.TalleTorDao;
import app.talletor.db.TalleTorDeleteAdapter;
import app.talletor.db.TalleTorUpdateAdapter;
import app.talletor.db.TextStyleDao;

import daoimpl.TextArtCategoryDaoImpl;
import daoimpl.TextStyleDaoImpl;

import datastore.TextArtDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CREATE statements, the expected-schema checks in onValidateSchema and the identity hash passed to the
 * helper must all describe the same schema. Changing only one of them makes the check fail when
 * the database opens.
 */
public final class DataBase_Impl extends DataBase {
    /**
     * Each cached DAO stays null until it is first requested. The fields are volatile so that the
     * unlocked check in each getter sees a fully built DAO.
     */
    public volatile TextStyleDaoImpl _textStyleDao;
    public volatile TextArtCategoryDaoImpl _talleTorCategoryDao;
    public volatile TextArtDaoImpl _talleTorDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 given to the delegate is the schema version, which the helper records in the file
        // and compares on later opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `TextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `alphabets` TEXT NOT NULL)");
                database.execSQL("CREATE TABLE IF NOT EXISTS `TalleTorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // ON DELETE CASCADE removes a category's TalleTor rows when the category is
                // deleted, but only while foreign keys are enabled on the connection.
                database.execSQL("CREATE TABLE IF NOT EXISTS `TalleTor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `talleTor` TEXT NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `TalleTorCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // room_master_table holds a single row, id 42, with the identity hash of this
                // schema. Room compares that row with the first hash string passed to
                // RoomOpenHelper below, so the two literals must stay equal.
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf08d9b669ad7fd48ca90614e53a5be0')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                database.execSQL("DROP TABLE IF EXISTS `TextStyle`");
                database.execSQL("DROP TABLE IF EXISTS `TalleTorCategory`");
                database.execSQL("DROP TABLE IF EXISTS `TalleTor`");
                // Each callback loop is guarded because mCallbacks may be null.
                if (DataBase_Impl.this.mCallbacks != null) {
                    Iterator it = DataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                if (DataBase_Impl.this.mCallbacks != null) {
                    Iterator it = DataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(database);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // The opened connection is stored in the base class before any setup runs on it.
                DataBase_Impl.this.mDatabase = database;
                // SQLite keeps this setting per connection and it starts off, so it is set on
                // every open. Without it the cascade on TalleTor.categoryId would not run.
                database.execSQL("PRAGMA foreign_keys = ON");
                DataBase_Impl.this.internalInitInvalidationTracker(database);
                if (DataBase_Impl.this.mCallbacks != null) {
                    Iterator it = DataBase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(database);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // This is Room's standard step before migrations run.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                HashMap hashMap = new HashMap<>(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("alphabets", new TableInfo.Column("alphabets", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Both sets are empty because TextStyle has no foreign keys and no indices.
                HashSet hashSet = new HashSet<>(0);
                HashSet hashSet2 = new HashSet<>(0);
                TableInfo expectedTextStyle = new TableInfo("TextStyle", hashMap, hashSet, hashSet2);
                TableInfo foundTextStyle = TableInfo.read(database, "TextStyle");
                if (!expectedTextStyle.equals(foundTextStyle)) {
                    return new RoomOpenHelper.ValidationResult(false, "TextStyle(multimedia.custom.keyboard.database.TextStyleEntity).\n Expected:\n" + expectedTextStyle + "\n Found:\n" + foundTextStyle);
                }
                HashMap hashMap2 = new HashMap<>(2);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet3 = new HashSet<>(0);
                HashSet hashSet4 = new HashSet<>(0);
                TableInfo expectedCategory = new TableInfo("TalleTorCategory", hashMap2, hashSet3, hashSet4);
                TableInfo foundCategory = TableInfo.read(database, "TalleTorCategory");
                if (!expectedCategory.equals(foundCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "TalleTorCategory(multimedia.custom.keyboard.database.TalleTorCategoryEntity).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory);
                }
                HashMap hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap3.put("talleTor", new TableInfo.Column("talleTor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                HashSet hashSet5 = new HashSet<>(1);
                // Mirrors the FOREIGN KEY clause of TalleTor: delete action CASCADE, update action
                // NO ACTION, and categoryId referring to TalleTorCategory.id.
                hashSet5.add(new TableInfo.ForeignKey("TalleTorCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet<>(0);
                TableInfo expectedTalleTor = new TableInfo("TalleTor", hashMap3, hashSet5, hashSet6);
                TableInfo foundTalleTor = TableInfo.read(database, "TalleTor");
                if (!expectedTalleTor.equals(foundTalleTor)) {
                    return new RoomOpenHelper.ValidationResult(false, "TalleTor(multimedia.custom.keyboard.database.TalleTorEntity).\n Expected:\n" + expectedTalleTor + "\n Found:\n" + foundTalleTor);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "bf08d9b669ad7fd48ca90614e53a5be0", "4b629081da85ccbb2b056421f09a4403");
        Context context = configuration.context;
        i.f("context", context);
        // This wraps the delegate in an open-helper configuration under the name from the Room
        // configuration. The factory from that configuration then makes the actual SQLite opener.
        SupportSQLiteOpenHelper.Configuration config = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    public final void clearAllTables() {
        // The writable connection is obtained before the transaction starts. If any DELETE throws,
        // the finally block still ends the transaction, and because setTransactionSuccessful was
        // never reached it rolls back.
        final SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // Foreign key checks are deferred to commit, so deleting TalleTorCategory before
            // TalleTor cannot fail a check partway through. By commit all three tables are empty.
            database.execSQL("PRAGMA defer_foreign_keys = TRUE");
            database.execSQL("DELETE FROM `TextStyle`");
            database.execSQL("DELETE FROM `TalleTorCategory`");
            database.execSQL("DELETE FROM `TalleTor`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        // The tracker follows the three tables by name. The empty maps mean there are no shadow
        // tables and no view dependencies.
        return new InvalidationTracker(this, hashMap, hashMap2, "TextStyle", "TalleTorCategory", "TalleTor");
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations are declared for this database.
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // No DAO needs a type converter, since every column is INTEGER or TEXT.
        HashMap hashMap = new HashMap<>();
        hashMap.put(TextStyleDao.class, Collections.emptyList());
        hashMap.put(TalleTorCategoryDao.class, Collections.emptyList());
        hashMap.put(TalleTorDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final TextStyleDao textStyleDao() {
        // This is double-checked lazy creation. The unlocked read serves every later call, and the
        // re-check under the lock keeps two first callers from each building a DAO.
        TextStyleDaoImpl dao;
        if (this._textStyleDao != null) {
            return this._textStyleDao;
        } else {
            synchronized (this) {
                if (this._textStyleDao == null) {
                    this._textStyleDao = new TextStyleDaoImpl(this);
                }
                dao = this._textStyleDao;
            }
            return dao;
        }
    }

    @Override
    public final TalleTorCategoryDao talleTorCategoryDao() {
        // This follows the same double-checked pattern, for the category DAO.
        TextArtCategoryDaoImpl dao;
        if (this._talleTorCategoryDao != null) {
            return this._talleTorCategoryDao;
        } else {
            synchronized (this) {
                if (this._talleTorCategoryDao == null) {
                    this._talleTorCategoryDao = new TextArtCategoryDaoImpl(this);
                }
                dao = this._talleTorCategoryDao;
            }
            return dao;
        }
    }

    @Override
    public final TalleTorDao talleTorDao() {
        // This follows the same double-checked pattern, for the TalleTor DAO.
        TextArtDaoImpl dao;
        if (this._talleTorDao != null) {
            return this._talleTorDao;
        } else {
            synchronized (this) {
                if (this._talleTorDao == null) {
                    // This DAO is filled in field by field rather than through a constructor.
                    // database and insertAdapter are both set before the DAO is published in the
                    // volatile field.
                    TextArtDaoImpl newDao = new TextArtDaoImpl();
                    newDao.database = this;
                    newDao.insertAdapter = new InsertAdapter(this, 1);
                    new TalleTorDeleteAdapter(this);
                    new TalleTorUpdateAdapter(this);
                    this._talleTorDao = newDao;
                }
                dao = this._talleTorDao;
            }
            return dao;
        }
    }
}
