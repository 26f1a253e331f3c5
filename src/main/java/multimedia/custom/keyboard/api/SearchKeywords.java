/*
 * Wraps a response holding a list of strings under data, an error flag and a message, and gives
 * the three fields equals, hashCode and toString. It has no accessors and, unlike the sticker and
 * text-art wrappers, does not implement Serializable.
 */
package multimedia.custom.keyboard.api;

import C.e_2;

import X5.i;

import java.util.List;

import u5.b_2;

public final class SearchKeywords {

    @b_2("data")
    private final List<String> data = null;

    @b_2("error")
    private final Boolean error = null;

    @b_2("message")
    private final String message = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchKeywords)) {
            return false;
        }
        SearchKeywords searchKeywords = (SearchKeywords) obj;
        if (!i.a(this.data, searchKeywords.data)) {
            return false;
        }
        if (!i.a(this.error, searchKeywords.error)) {
            return false;
        }
        if (!i.a(this.message, searchKeywords.message)) {
            return false;
        }
        return true;
    }

    /**
     * Computes (dataHash * 31 + errorHash) * 31 + messageHash, treating null as 0. Example: with
     * only error set to Boolean.TRUE, whose hash is 1231, the result is 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        List<String> list = this.data;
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
        sb.append("SearchKeywords(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", message=");
        return e_2.e(sb, this.message, ')');
    }
}
