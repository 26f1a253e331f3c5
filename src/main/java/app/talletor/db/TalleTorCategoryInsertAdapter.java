package app.talletor.db;

import B0.d_2;
import B0.j_2;
import F0.f_2;

public final class TalleTorCategoryInsertAdapter extends d_2 {
    @Override
    public final String c() {
        // nullif binds id 0 as NULL, and OR ABORT rolls back just this statement when a constraint
        // fails.
        return "INSERT OR ABORT INTO `TalleTorCategory` (`id`,`name`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void e(f_2 statement, Object obj) {
        TalleTorCategoryEntity talleTorCategoryEntity = (TalleTorCategoryEntity) obj;
        // Parameter indexes are 1-based and follow the column order in the SQL above.
        statement.S(1, talleTorCategoryEntity.id);
        String str = talleTorCategoryEntity.name;
        if (str == null) {
            statement.w(2);
        } else {
            statement.o(2, str);
        }
    }

    public TalleTorCategoryInsertAdapter(j_2 database) {
        super(database);
    }
}
