/*
 * Value object for one topic, keyed by a taxonomy version, a model version and an int code. Two
 * topics are equal only when all three fields match, and the hash uses the same three fields.
 */
package app.topics;

import B.f_2;
import D.c_2;

/**
 * Describes a Topic.
 */
public final class Topic {

    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    /**
     * Takes the code first, although the fields and the equality checks handle the two versions
     * first.
     */
    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Topic)) return false;
        Topic other = (Topic) obj;
        if (this.taxonomyVersion != other.taxonomyVersion) return false;
        if (this.modelVersion != other.modelVersion) return false;
        if (this.topicCode != other.topicCode) return false;
        return true;
    }

    public final int hashCode() {
        // Example: taxonomyVersion 1, modelVersion 2 and topicCode 3 give ((1 * 31) + 2) * 31 + 3
        // = 1026.
        return ((((Long.valueOf(this.taxonomyVersion).hashCode() * 31) + Long.valueOf(this.modelVersion).hashCode()) * 31) + this.topicCode);
    }

    public final String toString() {
        return c_2.i("Topic { ", f_2.e(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion).append(", ModelVersion=").append(this.modelVersion).append(", TopicCode="), this.topicCode, " }"));
    }
}
