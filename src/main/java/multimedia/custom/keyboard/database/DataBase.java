/*
 * Declares the Room database with its three DAOs and hands out one shared instance. All three
 * static getters go through a single provider. The provider builds the database on the first call
 * and returns that same object from then on.
 */
package multimedia.custom.keyboard.database;

import androidx.room.RoomDatabase;

import androidx.room.Room;

import X5.i;

import android.content.Context;

import app.talletor.db.TalleTorCategoryDao;
import app.talletor.db.TalleTorDao;
import app.talletor.db.TextStyleDao;

public abstract class DataBase extends RoomDatabase {

    public abstract TextStyleDao textStyleDao();

    public abstract TalleTorCategoryDao talleTorCategoryDao();

    public abstract TalleTorDao talleTorDao();

    public static final DataBaseProvider dataBaseProvider = new DataBaseProvider();
    /**
     * The field is volatile, so a thread that skips the lock still sees a fully published
     * database.
     */
    public static volatile DataBase instance = null;

    /** The shared database, under the names the Kotlin screens call it by. */
    public static DataBase getDatabase(final Context context) {
        return dataBaseProvider.getDatabase(context);
    }

    public static DataBase getInstance(final Context context) {
        return dataBaseProvider.getDatabase(context);
    }

    public static DataBase getDataBaseProvider(final Context context) {
        return dataBaseProvider.getDatabase(context);
    }

    public static final class DataBaseProvider {

        public final DataBase getDatabase(final Context context) {
            i.f("context", context);
            DataBase dataBase = instance;

            // This is double-checked locking. The unlocked read is the fast path, and the second
            // read under the lock stops two threads that both saw null from each building a
            // database.
            if (dataBase == null) {
                synchronized (this) {
                    dataBase = instance;
                    if (dataBase == null) {
                        // The database file is named MyPhotoKeyboard. Later calls return this
                        // object whatever context they pass.
                        dataBase = Room.databaseBuilder(context, DataBase.class, "MyPhotoKeyboard").build();
                        instance = dataBase;
                    }
                }
            }

            return dataBase;
        }
    }
}
