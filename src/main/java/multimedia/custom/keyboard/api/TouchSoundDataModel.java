/*
 * Wraps a list of TouchSoundItem entries under the key alldata, where the other wrappers use data,
 * together with an error flag and a message. getAlldata exposes the list, and equals, hashCode and
 * toString cover the three fields in that order. It does not implement Serializable.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.util.List;

import u5.b_2;

public final class TouchSoundDataModel {

    @b_2("alldata")
    private final List<TouchSoundItem> alldata = null;

    @b_2("error")
    private final Boolean error = null;

    @b_2("message")
    private final String message = null;

    /**
     * Returns the held reference itself, which may be null.
     */
    public final List<TouchSoundItem> getAlldata() {
        return this.alldata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchSoundDataModel)) {
            return false;
        }
        TouchSoundDataModel touchSoundDataModel = (TouchSoundDataModel) obj;
        if (!i.a(this.alldata, touchSoundDataModel.alldata)) {
            return false;
        }
        if (!i.a(this.error, touchSoundDataModel.error)) {
            return false;
        }
        if (!i.a(this.message, touchSoundDataModel.message)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (alldataHash * 31 + errorHash) * 31 + messageHash, with null as 0. Example: an
     * empty list hashes to 1 under the List contract, so an empty alldata with the other fields
     * null gives 1 * 31 * 31 = 961.
     */
    @Override
    public final int hashCode() {
        List<TouchSoundItem> list = this.alldata;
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

    /**
     * Output lists alldata, error and message in order; the message value and ')' go to e_2.e with
     * the builder.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TouchSoundDataModel(alldata=");
        sb.append(this.alldata);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return e_2.e(sb, this.message, ')');
    }
}
