package app.talletor.db;

import B0.d_2;
import B0.j_2;

public final class TextStyleUpdateAdapter extends d_2 {
    @Override
    public final String c() {
        // The id is bound twice, as the new value and in WHERE; OR ABORT stops this statement on a
        // constraint failure.
        return "UPDATE OR ABORT `TextStyle` SET `id` = ?,`title` = ?,`alphabets` = ? WHERE `id` = ?";
    }

    public TextStyleUpdateAdapter(j_2 database) {
        super(database);
    }
}
