// Stand-in for an internal class of a Firebase SDK (a listener registry entry; not served), named
// by a merged library branch of support/KeyboardTask.java.
package entries;

public abstract class ListenerEntry {
}
