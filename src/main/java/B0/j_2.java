package B0;

import androidx.room.RoomDatabase;

/** The name the database and its statements use for Room's RoomDatabase. */
public abstract class j_2 extends RoomDatabase {
}
