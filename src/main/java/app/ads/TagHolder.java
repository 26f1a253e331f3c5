/*
 * Provides a shared singleton and a log tag taken from the class's simple name.
 */
package app.ads;

public final class TagHolder {

    public static final TagHolder instance = new TagHolder();

    public static final String tag = TagHolder.class.getSimpleName();

}
