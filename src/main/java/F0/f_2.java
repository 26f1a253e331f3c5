package F0;

import androidx.sqlite.db.SupportSQLiteStatement;

/** The name the insertion adapters use for Room's statement: S binds a long, w a null, o a text. */
public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void S(int index, long value) {
        this.statement.bindLong(index, value);
    }

    public void w(int index) {
        this.statement.bindNull(index);
    }

    public void o(int index, String value) {
        this.statement.bindString(index, value);
    }
}
