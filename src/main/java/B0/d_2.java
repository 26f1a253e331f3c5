package B0;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The name the TalleTor and TextStyle statements use for Room's shared statement, which here also
 * serves as the insertion adapter: c() gives the SQL (createQuery), e(statement, entity) binds an
 * entity for an insert (bind).
 */
public abstract class d_2 extends EntityInsertionAdapter<Object> {
    protected d_2(j_2 database) {
        super(database);
    }

    public abstract String c();

    public void e(F0.f_2 statement, Object entity) {
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        e(new F0.f_2(statement), entity);
    }
}
