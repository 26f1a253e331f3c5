/*
 * Wraps a list of StickerItem entries with an error flag and a message. getData exposes the list,
 * and equals, hashCode and toString cover all three fields. Serializing it with Java serialization
 * also needs the list and its elements to be serializable; StickerItem is.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.io.Serializable;
import java.util.List;

import u5.b_2;

public final class StickerDataModel implements Serializable {

    @b_2("data")
    private final List<StickerItem> data = null;

    @b_2("error")
    private final Boolean error = null;

    @b_2("message")
    private final String message = null;

    /**
     * Returns the stored reference itself, which may be null. Any change made through it, where
     * the list allows changes, is seen by this object.
     */
    public final List<StickerItem> getData() {
        return this.data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerDataModel)) {
            return false;
        }
        StickerDataModel stickerDataModel = (StickerDataModel) obj;
        if (!i.a(this.data, stickerDataModel.data)) {
            return false;
        }
        if (!i.a(this.error, stickerDataModel.error)) {
            return false;
        }
        if (!i.a(this.message, stickerDataModel.message)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same three-field fold as the other wrappers: null counts as 0, the data hash is
     * multiplied by 31 twice and the error hash once. All fields null gives 0.
     */
    @Override
    public final int hashCode() {
        List<StickerItem> list = this.data;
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
        sb.append("StickerDataModel(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return e_2.e(sb, this.message, ')');
    }
}
