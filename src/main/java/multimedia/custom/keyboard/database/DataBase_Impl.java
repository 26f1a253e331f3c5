package multimedia.custom.keyboard.database;

import B0.g_2;
import B0.j_2;
import B0.k_2;

import X5.i;

import adapter.InsertAdapter;

import android.content.Context;

import com.google.android.gms.internal.ads.Bh;
import com.google.android.gms.internal.measurement.U1_2;

import app.talletor.db.TalleTorCategoryDao;
import app.talletor.db.TalleTorDao;
import app.talletor.db.TalleTorDeleteAdapter;
import app.talletor.db.TalleTorUpdateAdapter;
import app.talletor.db.TextStyleDao;

import daoimpl.TextArtCategoryDaoImpl;

import datastore.TextArtDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CREATE statements, the expected-schema checks in f and the identity hash passed to the
 * helper must all describe the same schema. Changing only one of them makes the check fail when
 * the database opens.
 */
public final class DataBase_Impl extends DataBase {
    public volatile Bh _textStyleDao;
    public volatile TextArtCategoryDaoImpl _talleTorCategoryDao;
    public volatile TextArtDaoImpl _talleTorDao;

    @Override
    public final F0.c_2 e(B0.b_2 configuration) {
        k_2 openHelper = new k_2(configuration, new k_2.a_2(1) {
            @Override
            public final void a(G0.c_2 database) {
                // IF NOT EXISTS lets this run against a file that already holds some of these
                // tables without failing.
                database.n("CREATE TABLE IF NOT EXISTS `TextStyle` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `alphabets` TEXT NOT NULL)");
                database.n("CREATE TABLE IF NOT EXISTS `TalleTorCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // ON DELETE CASCADE removes a category's TalleTor rows when the category is
                // deleted, but only while foreign keys are enabled on the connection.
                database.n("CREATE TABLE IF NOT EXISTS `TalleTor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `talleTor` TEXT NOT NULL, FOREIGN KEY(`categoryId`) REFERENCES `TalleTorCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                database.n("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // A fixed id with INSERT OR REPLACE keeps exactly one row. The hash stored here is
                // the same string passed to the helper below.
                database.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bf08d9b669ad7fd48ca90614e53a5be0')");
            }

            @Override
            public final void b(G0.c_2 database) {
                // Drops all three tables so they can be built again from scratch.
                database.n("DROP TABLE IF EXISTS `TextStyle`");
                database.n("DROP TABLE IF EXISTS `TalleTorCategory`");
                database.n("DROP TABLE IF EXISTS `TalleTor`");
                if (DataBase_Impl.this.f != null) {
                    Iterator it = DataBase_Impl.this.f.iterator();
                    while (it.hasNext()) {
                        ((j_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void c(G0.c_2 database) {
                if (DataBase_Impl.this.f != null) {
                    Iterator it = DataBase_Impl.this.f.iterator();
                    while (it.hasNext()) {
                        ((j_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void d(G0.c_2 database) {
                DataBase_Impl.this.a = database;
                // SQLite keeps this setting per connection and it starts off, so it is set on
                // every open. Without it the cascade on TalleTor.categoryId would not run.
                database.n("PRAGMA foreign_keys = ON");
                DataBase_Impl.this.k(database);
                if (DataBase_Impl.this.f != null) {
                    Iterator it = DataBase_Impl.this.f.iterator();
                    while (it.hasNext()) {
                        ((j_2.b_2) it.next()).a(database);
                    }
                }
            }

            @Override
            public final void e(G0.c_2 database) {
                D0.b_2.a(database);
            }

            // Compares each table as found in the file with the schema it should have. It stops at
            // the first mismatch and returns false with an Expected/Found message, so tables after
            // that one are not checked. It returns true only when all three match.
            @Override
            public final k_2.b_2 f(G0.c_2 database) {
                HashMap hashMap = new HashMap<>(3);
                hashMap.put("id", new D0.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap.put("title", new D0.c_2.a_2(0, 1, "title", "TEXT", null, true));
                hashMap.put("alphabets", new D0.c_2.a_2(0, 1, "alphabets", "TEXT", null, true));
                HashSet hashSet = new HashSet<>(0);
                HashSet hashSet2 = new HashSet<>(0);
                D0.c_2 expectedTextStyle = new D0.c_2("TextStyle", hashMap, hashSet, hashSet2);
                D0.c_2 foundTextStyle = D0.c_2.a(database, "TextStyle");
                if (!expectedTextStyle.equals(foundTextStyle)) {
                    return new k_2.b_2("TextStyle(multimedia.custom.keyboard.database.TextStyleEntity).\n Expected:\n" + expectedTextStyle + "\n Found:\n" + foundTextStyle, false);
                }
                HashMap hashMap2 = new HashMap<>(2);
                hashMap2.put("id", new D0.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap2.put("name", new D0.c_2.a_2(0, 1, "name", "TEXT", null, true));
                HashSet hashSet3 = new HashSet<>(0);
                HashSet hashSet4 = new HashSet<>(0);
                D0.c_2 expectedCategory = new D0.c_2("TalleTorCategory", hashMap2, hashSet3, hashSet4);
                D0.c_2 foundCategory = D0.c_2.a(database, "TalleTorCategory");
                if (!expectedCategory.equals(foundCategory)) {
                    return new k_2.b_2("TalleTorCategory(multimedia.custom.keyboard.database.TalleTorCategoryEntity).\n Expected:\n" + expectedCategory + "\n Found:\n" + foundCategory, false);
                }
                HashMap hashMap3 = new HashMap<>(3);
                hashMap3.put("id", new D0.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("categoryId", new D0.c_2.a_2(0, 1, "categoryId", "INTEGER", null, true));
                hashMap3.put("talleTor", new D0.c_2.a_2(0, 1, "talleTor", "TEXT", null, true));
                HashSet hashSet5 = new HashSet<>(1);
                // Mirrors the FOREIGN KEY clause of TalleTor: delete action CASCADE, update action
                // NO ACTION, and categoryId referring to TalleTorCategory.id.
                hashSet5.add(new D0.c_2.b_2("TalleTorCategory", "CASCADE", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                HashSet hashSet6 = new HashSet<>(0);
                D0.c_2 expectedTalleTor = new D0.c_2("TalleTor", hashMap3, hashSet5, hashSet6);
                D0.c_2 foundTalleTor = D0.c_2.a(database, "TalleTor");
                if (!expectedTalleTor.equals(foundTalleTor)) {
                    return new k_2.b_2("TalleTor(multimedia.custom.keyboard.database.TalleTorEntity).\n Expected:\n" + expectedTalleTor + "\n Found:\n" + foundTalleTor, false);
                }
                return new k_2.b_2(null, true);
            }
        }, "bf08d9b669ad7fd48ca90614e53a5be0", "4b629081da85ccbb2b056421f09a4403");
        Context context = configuration.a;
        i.f("context", context);
        F0.c_2.b_2 config = new F0.c_2.b_2(context, configuration.b, openHelper, false, false);
        return configuration.c.a(config);
    }

    @Override
    public final g_2 d() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap2 = new HashMap<>(0);
        // Names every table in this database, so a new table needs its name here as well.
        return new g_2(this, hashMap, hashMap2, "TextStyle", "TalleTorCategory", "TalleTor");
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set<Class<? extends U1_2>> h() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        // Each DAO interface is listed with no extra dependencies.
        HashMap hashMap = new HashMap<>();
        hashMap.put(TextStyleDao.class, Collections.emptyList());
        hashMap.put(TalleTorCategoryDao.class, Collections.emptyList());
        hashMap.put(TalleTorDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked creation. The volatile field allows a lock-free read once set, and the null
     * check is repeated under the lock. As a result only one DAO is ever built per database
     * object, even when first calls happen concurrently.
     */
    @Override
    public final TextStyleDao textStyleDao() {
        Bh dao;
        if (this._textStyleDao != null) {
            return this._textStyleDao;
        } else {
            synchronized (this) {
                if (this._textStyleDao == null) {
                    this._textStyleDao = new Bh(this);
                }
                dao = this._textStyleDao;
            }
            return dao;
        }
    }

    /**
     * Same lazy single-creation pattern as textStyleDao.
     */
    @Override
    public final TalleTorCategoryDao talleTorCategoryDao() {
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

    /**
     * Same pattern. The new DAO's database and insertAdapter are set before it is written to the
     * volatile field, so other threads never see it half set up.
     */
    @Override
    public final TalleTorDao talleTorDao() {
        TextArtDaoImpl dao;
        if (this._talleTorDao != null) {
            return this._talleTorDao;
        } else {
            synchronized (this) {
                if (this._talleTorDao == null) {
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
