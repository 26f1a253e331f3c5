/*
 * Immutable text style record with an id, a title and an alphabets string; equality needs all
 * three fields to match.
 */
package app.talletor.db;

import B.a_2;
import X5.i;

public final class TextStyleEntity {
    public final long id;
    public final String title;
    public final String alphabets;

    /**
     * Arguments are id, title, then alphabets, in the same order as the fields.
     */
    public TextStyleEntity(long id, String title, String alphabets) {
        i.f("title", title);
        i.f("alphabets", alphabets);
        this.id = id;
        this.title = title;
        this.alphabets = alphabets;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleEntity)) {
            return false;
        }
        TextStyleEntity textStyleEntity = (TextStyleEntity) obj;
        if (this.id != textStyleEntity.id) {
            return false;
        }
        // Titles are compared before alphabets, so two styles that share an id but differ in title
        // are unequal regardless of alphabets.
        if (!i.a(this.title, textStyleEntity.title)) {
            return false;
        }
        return i.a(this.alphabets, textStyleEntity.alphabets);
    }

    public final int hashCode() {
        long id = this.id;
        // The folded id, id ^ (id >>> 32), is multiplied by 31 and passed with the title to a_2.f,
        // and the alphabets hash is added to that result.
        return this.alphabets.hashCode() + a_2.f(((int) (id ^ (id >>> 32))) * 31, 31, this.title);
    }

    /**
     * Both strings are printed in single quotes, for example TextStyleEntity(id=1, title='a',
     * alphabets='b').
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextStyleEntity(id=");
        sb.append(this.id);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', alphabets='");
        return a_2.i(sb, this.alphabets, "')");
    }
}
