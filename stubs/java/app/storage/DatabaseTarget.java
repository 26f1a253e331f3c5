// Stand-in for an internal class of Google Mobile Ads (not served) under the name the database
// branch of app/holder/TaggedHolder.kt uses.
package app.storage;

public abstract class DatabaseTarget {
}
