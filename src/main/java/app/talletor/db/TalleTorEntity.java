/*
 * Immutable item record that holds an id, the id of its category and its text; equality, hashing
 * and the printed form use all three fields.
 */
package app.talletor.db;

import B.a_2;
import X5.i;

public final class TalleTorEntity {
    public final long id;
    public final long categoryId;
    public final String talleTor;

    /**
     * The id, categoryId and talleTor all take part in equality and hashing.
     */
    public TalleTorEntity(long id, long categoryId, String talleTor) {
        i.f("talleTor", talleTor);
        this.id = id;
        this.categoryId = categoryId;
        this.talleTor = talleTor;
    }

    /**
     * The id defaults to 0; talleTor comes before categoryId here, unlike the three-argument
     * constructor.
     */
    public TalleTorEntity(String talleTor, long categoryId) {
        this(0L, categoryId, talleTor);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalleTorEntity)) {
            return false;
        }
        TalleTorEntity txtArt = (TalleTorEntity) other;
        if (this.id != txtArt.id) {
            return false;
        }
        if (this.categoryId != txtArt.categoryId) {
            return false;
        }
        return i.a(this.talleTor, txtArt.talleTor);
    }

    public final int hashCode() {
        long id = this.id;
        long categoryId = this.categoryId;
        // Each long is folded as v ^ (v >>> 32); for id 2 and categoryId 3 this gives ((2 * 31) +
        // 3) * 31 = 2015, plus the text hash.
        return this.talleTor.hashCode() + (((((int) (id ^ (id >>> 32))) * 31) + ((int) (categoryId ^ (categoryId >>> 32)))) * 31);
    }

    /**
     * Prints the text in single quotes, for example TalleTorEntity(id=2, categoryId=3,
     * talleTor='x').
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TalleTorEntity(id=");
        sb.append(this.id);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", talleTor='");
        return a_2.i(sb, this.talleTor, "')");
    }
}
