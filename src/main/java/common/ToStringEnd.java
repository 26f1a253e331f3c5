package common;

/**
 * The name the API models use for the shared end of a data class's toString: appendAndBuild
 * appends the last value and the closing character and returns the text.
 */
public final class ToStringEnd {
    private ToStringEnd() {
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
