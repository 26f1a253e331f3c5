package app.talletor.db;

import B0.d_2;
import B0.j_2;

public final class TalleTorUpdateAdapter extends d_2 {
    @Override
    public final String c() {
        // The id is bound twice, as the new value and in WHERE; OR ABORT stops this statement on a
        // constraint failure.
        return "UPDATE OR ABORT `TalleTor` SET `id` = ?,`categoryId` = ?,`talleTor` = ? WHERE `id` = ?";
    }

    public TalleTorUpdateAdapter(j_2 database) {
        super(database);
    }
}
