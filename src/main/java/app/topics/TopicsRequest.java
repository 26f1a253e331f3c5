/*
 * Value object for a topics request, holding an SDK name and whether to record the observation;
 * equality and hashing use both fields.
 */
package app.topics;

import X5.i;

public final class TopicsRequest {

    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    /**
     * Defaults to an empty SDK name with observation recording off.
     */
    public TopicsRequest() {
        this("", false);
    }

    public TopicsRequest(String sdkName, boolean enableObservation) {
        i.f("adsSdkName", sdkName);
        this.adsSdkName = sdkName;
        this.shouldRecordObservation = enableObservation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsRequest)) {
            return false;
        }
        return i.a(this.adsSdkName, ((TopicsRequest) obj).adsSdkName) && this.shouldRecordObservation == ((TopicsRequest) obj).shouldRecordObservation;
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; the default
        // request hashes to 0 * 31 + 1237 = 1237.
        return (this.adsSdkName.hashCode() * 31) + (this.shouldRecordObservation ? 1231 : 1237);
    }

    public final String toString() {
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }

    public static final class Companion {
    }
}
