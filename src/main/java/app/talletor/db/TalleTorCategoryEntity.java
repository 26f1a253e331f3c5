/*
 * Immutable category record that pairs an id with a name, and both fields decide equality and
 * hashing.
 */
package app.talletor.db;

import B.a_2;
import X5.i;

public final class TalleTorCategoryEntity {

    public final long id;
    public final String name;

    /**
     * The name comes before the id here, the reverse of the field order.
     */
    public TalleTorCategoryEntity(String name, long id) {
        i.f("name", name);
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalleTorCategoryEntity)) {
            return false;
        }
        TalleTorCategoryEntity talleTorCategoryEntity = (TalleTorCategoryEntity) obj;
        if (this.id != talleTorCategoryEntity.id) {
            return false;
        }
        return i.a(this.name, talleTorCategoryEntity.name);
    }

    public final int hashCode() {
        long id = this.id;
        // The long id is folded to an int as id ^ (id >>> 32), multiplied by 31 and added to the
        // name hash; for id 1 that adds 31.
        return this.name.hashCode() + (((int) (id ^ (id >>> 32))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TalleTorCategoryEntity(id=");
        sb.append(this.id);
        sb.append(", name='");
        return a_2.i(sb, this.name, "')");
    }
}
