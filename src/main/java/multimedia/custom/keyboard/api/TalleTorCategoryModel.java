/*
 * Wraps a list of TalleTorCategoryItem entries with an error flag and a message. getData returns
 * the list, and equals, hashCode and toString cover the three fields. A List hash is built from
 * its elements' hashes, and each item's hash includes its mutable downloaded flag, so this
 * wrapper's hash and equality change when a listed item is toggled.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public final class TalleTorCategoryModel implements Serializable {

    @b_2("data")
    private final List<TalleTorCategoryItem> data = null;

    @b_2("error")
    private final Boolean error = null;

    @b_2("message")
    private final String message = null;

    /**
     * Returns the held reference directly, which may be null. The items taken from it are the same
     * objects this model compares and hashes.
     */
    public final List<TalleTorCategoryItem> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalleTorCategoryModel)) {
            return false;
        }
        TalleTorCategoryModel talleTorCategoryModel = (TalleTorCategoryModel) obj;
        if (!i.a(this.data, talleTorCategoryModel.data)) {
            return false;
        }
        if (!i.a(this.error, talleTorCategoryModel.error)) {
            return false;
        }
        if (!i.a(this.message, talleTorCategoryModel.message)) {
            return false;
        }
        return true;
    }

    /**
     * Null counts as 0. Example: with data null, error Boolean.FALSE (hash 1237) and message null,
     * the result is 1237 * 31 = 38347.
     */
    @Override
    public final int hashCode() {
        List<TalleTorCategoryItem> list = this.data;
        int messageHash = 0;
        int dataHash = (list == null ? 0 : list.hashCode()) * 31;
        Boolean bool = this.error;
        int errorHash = (dataHash + (bool == null ? 0 : bool.hashCode())) * 31;
        String str = this.message;
        if (str != null) {
            messageHash = str.hashCode();
        }
        return errorHash + messageHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TalleTorCategoryModel(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return e_2.e(sb, this.message, ')');
    }
}
