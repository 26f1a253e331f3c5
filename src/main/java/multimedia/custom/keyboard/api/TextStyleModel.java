/*
 * Wraps a list of TextStyleDataItem entries with an error flag and a message. getData returns the
 * list, and equals, hashCode and toString cover the three fields. Like its items, it does not
 * implement Serializable.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.util.List;

import u5.b_2;

public final class TextStyleModel {

    @b_2("data")
    private final List<TextStyleDataItem> data = null;

    @b_2("error")
    private final Boolean error = null;

    @b_2("message")
    private final String message = null;

    /**
     * Hands out the stored reference, which may be null. Toggling an item taken from it changes
     * this model's hash and equality, because each item's hash includes its downloaded flag.
     */
    public final List<TextStyleDataItem> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleModel)) {
            return false;
        }
        TextStyleModel textStyleModel = (TextStyleModel) obj;
        if (!i.a(this.data, textStyleModel.data)) {
            return false;
        }
        if (!i.a(this.error, textStyleModel.error)) {
            return false;
        }
        if (!i.a(this.message, textStyleModel.message)) {
            return false;
        }
        return true;
    }

    /**
     * If only message is set, with hash h, the result is just h. The data hash is multiplied by 31
     * twice and the error hash once.
     */
    @Override
    public final int hashCode() {
        List<TextStyleDataItem> list = this.data;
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
        sb.append("TextStyleModel(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return e_2.e(sb, this.message, ')');
    }
}
