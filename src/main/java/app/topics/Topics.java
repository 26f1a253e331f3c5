/*
 * Wraps a list of topics and compares two wrappers as sets, ignoring order. Hashing also goes
 * through a set, so equal wrappers hash alike.
 */
package app.topics;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import X5.i;

/**
 * A list of Topics
 */
public final class Topics {

    public final AbstractCollection topics;

    public Topics(List<Topic> list) {
        i.f("topics", list);
        // The list must also be an AbstractCollection, such as an ArrayList, or this cast throws
        // ClassCastException.
        this.topics = (AbstractCollection) list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Topics)) {
            return false;
        }

        // The sizes are checked first, but duplicates still blur the set comparison: [a, a, b] and
        // [a, b, b] have equal sizes and equal sets.
        if (this.topics.size() != ((Topics) obj).topics.size()) {
            return false;
        } else {
            // compares the topics regardless of their order
            return new HashSet(this.topics).equals(new HashSet(((Topics) obj).topics));
        }
    }

    public final int hashCode() {
        // The hash comes from the set of topics, so it matches equals, which also ignores order.
        return Objects.hash(new HashSet(this.topics));
    }

    public final String toString() {
        return "Topics=" + this.topics;
    }
}
