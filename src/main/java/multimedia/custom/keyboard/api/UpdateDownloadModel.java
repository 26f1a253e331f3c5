/*
 * Carries a server reply made of a nullable Boolean success flag and a message, each bound to its
 * JSON key, with value equality and a readable toString over both.
 */
package multimedia.custom.keyboard.api;

import common.ToStringEnd;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateDownloadModel {

    @SerializedName("success")
    private final Boolean success = null;

    @SerializedName("message")
    private final String message = null;

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateDownloadModel)) {
            return false;
        }
        UpdateDownloadModel model = (UpdateDownloadModel) object;
        if (!Intrinsics.areEqual(this.success, model.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, model.message)) {
            return false;
        }
        return true;
    }

    /**
     * Example: success TRUE with a null message gives 1231 (Boolean.TRUE's hash) × 31 = 38161. A
     * missing success counts as 0, so it hashes differently from FALSE, whose hash is 1237.
     */
    public final int hashCode() {
        Boolean bool = this.success;
        int hashCode2 = (bool == null ? 0 : bool.hashCode()) * 31;
        String str = this.message;
        return hashCode2 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateDownloadModel(success=");
        sb.append(this.success);
        sb.append(", message=");
        return ToStringEnd.appendAndBuild(sb, this.message, ')');
    }
}
