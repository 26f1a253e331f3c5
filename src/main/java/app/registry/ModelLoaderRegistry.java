/*
 * Groups loader entries into buckets named by strings, remembering the order in which bucket names
 * first appeared. Entries are added by writing into the list that entriesFor returns.
 * findOutputClasses then walks the buckets in that order to collect the output classes reachable
 * from an input class. Both methods are synchronized on the registry.
 */
package app.registry;

import app.codec.ResourceFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ModelLoaderRegistry {
    /**
     * Bucket names in first-seen order; findOutputClasses walks the buckets in this order.
     */
    public final ArrayList keys = new ArrayList();
    /**
     * Maps each bucket name to its list of LoaderEntry objects.
     */
    public final HashMap entriesByKey = new HashMap();

    public static final class LoaderEntry<T, R> {
        public final Class<T> inputClass;
        public final ResourceFactory<T, R> factory;
        public final Class<R> outputClass;

        public LoaderEntry(Class<T> cls, Class<R> cls2, ResourceFactory<T, R> resourceFactory) {
            this.inputClass = cls;
            this.outputClass = cls2;
            this.factory = resourceFactory;
        }
    }

    /**
     * Creates the bucket on first use and returns the stored list itself, so entries added to it
     * become visible to later lookups. Asking for the same name twice returns the same list and
     * does not add the name a second time.
     */
    public final synchronized List<LoaderEntry<?, ?>> entriesFor(String str) {
        List<LoaderEntry<?, ?>> list;
        if (!this.keys.contains(str)) {
            this.keys.add(str);
        }
        list = (List) this.entriesByKey.get(str);
        if (list == null) {
            list = new ArrayList<>();
            this.entriesByKey.put(str, list);
        }
        return list;
    }

    /**
     * An entry qualifies when its inputClass is cls or a supertype of it, and its outputClass is
     * cls2 or a subtype of it. Each output class is listed once, in first-found order. For
     * example, an entry with inputClass Object and outputClass String matches a query of (Integer,
     * CharSequence), so String is returned.
     */
    public final synchronized ArrayList findOutputClasses(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = this.keys.iterator();
        while (it.hasNext()) {
            List<LoaderEntry> list = (List) this.entriesByKey.get((String) it.next());
            if (list != null) {
                for (LoaderEntry loaderEntry : list) {
                    if (loaderEntry.inputClass.isAssignableFrom(cls) && cls2.isAssignableFrom(loaderEntry.outputClass) && !arrayList.contains(loaderEntry.outputClass)) {
                        arrayList.add(loaderEntry.outputClass);
                    }
                }
            }
        }
        return arrayList;
    }
}
