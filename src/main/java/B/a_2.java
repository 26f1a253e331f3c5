package B;

/**
 * The name the data classes use for two shared steps of their generated members: f folds one more
 * field into a hash ((running + hash of value, null as 0) * factor), i ends a toString with the last
 * value and the closing text.
 */
public final class a_2 {
    private a_2() {
    }

    public static int f(int running, int factor, Object value) {
        return (running + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static String i(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
