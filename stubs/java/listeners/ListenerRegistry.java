// Stand-in for an internal class of a Firebase SDK (a listener registry; not served), named by a
// merged library branch of support/KeyboardTask.java; called members only.
package listeners;

import java.util.List;

import entries.ListenerEntry;
import requests.RequestData;

public abstract class ListenerRegistry {
    public List<ListenerEntry> entries;

    public abstract ListenerEntry createEntry(RequestData data);
}
