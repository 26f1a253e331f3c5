package app.talletor.db;

import B0.d_2;
import B0.j_2;

public final class TalleTorDeleteAdapter extends d_2 {
    @Override
    public final String c() {
        // Only the id is matched, so an unknown id deletes no row.
        return "DELETE FROM `TalleTor` WHERE `id` = ?";
    }

    public TalleTorDeleteAdapter(j_2 database) {
        super(database);
    }
}
