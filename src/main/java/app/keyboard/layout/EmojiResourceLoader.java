/*
 * Loads two asset files into process-wide static state: an emoji list parsed line by line from a
 * text spec, and a map of extension rules read from a JSON object. The emoji parser keeps a
 * pending group (base emoji, then its variants) and a current category. addPendingEmoji turns the
 * pending group into an EmojiData whenever a new group or category starts, and once more at end of
 * file. After the first successful load the same emoji list is returned, and the rules load only
 * while the map is empty.
 */
package app.keyboard.layout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

import org.json.JSONObject;

public final class EmojiResourceLoader {

    /**
     * Set only after a full parse succeeds, so a failed load leaves it null and the next call
     * reads the asset again.
     */
    public static ArrayList cachedEmojis;

    /**
     * Filled by loadExtensionRules and shared by every caller; nothing here removes entries.
     */
    public static final HashMap<String, String> extensionRules = new HashMap<>();

    /**
     * Parses the emoji spec: "[name]" lines start a category, tab-indented lines add variants to the current emoji.
     */
    public static final List loadEmojis(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList cached = cachedEmojis;
            if (cached != null) {
                return cached;
            }
            ArrayList emojis = new ArrayList();
            // Ref holders let addPendingEmoji read and reset the pending group and category that
            // this loop updates.
            Ref.ObjectRef pendingVariants = new Ref.ObjectRef();
            Ref.ObjectRef currentCategory = new Ref.ObjectRef();
            InputStream open = context.getAssets().open("media/emoji_spec.txt");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            try {
                for (Iterator it = TextStreamsKt.lineSequence(bufferedReader).iterator(); it.hasNext();) {
                    String str = (String) it.next();
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    // Lines starting with # are skipped entirely.
                    if (!str.startsWith("#")) {
                        if (str.startsWith("[")) {
                            addPendingEmoji(pendingVariants, emojis, currentCategory);
                            // Every [ and ] is removed, so "[Smileys]" gives category "Smileys";
                            // the previous group is flushed first so it keeps its own category.
                            currentCategory.element = str.replace("[", "").replace("]", "");
                        } else {
                            boolean isBlank;
                            if (StringsKt.trim(str).toString().length() == 0) {
                                isBlank = true;
                            } else {
                                isBlank = false;
                            }
                            if (!isBlank) {
                                // A line not starting with a tab begins a new base emoji, so the
                                // previous group is emitted before this one is collected.
                                if (!str.startsWith("\t")) {
                                    addPendingEmoji(pendingVariants, emojis, currentCategory);
                                }
                                List parts = StringsKt.split(str, new String[]{";"}, false, 0);
                                // Only lines with exactly three semicolon-separated fields count,
                                // and the trimmed first field is the emoji. For "A ; x ; y" then
                                // "\tB ; x ; y", the group is [A, B], giving emoji A with variants
                                // [B]. Other lines are ignored, though a non-tab one has already
                                // flushed the previous group.
                                if (parts.size() == 3) {
                                    String obj = StringsKt.trim((String) parts.get(0)).toString();
                                    List list = (List) pendingVariants.element;
                                    if (list != null) {
                                        list.add(obj);
                                    } else {
                                        // With no pending group, for example a tab line right
                                        // after a category header, this line starts a new group
                                        // and becomes its base emoji.
                                        pendingVariants.element = CollectionsKt.mutableListOf(obj);
                                    }
                                }
                            }
                        }
                    }
                }
                // Flushes the last group, which no later header or base line would emit.
                addPendingEmoji(pendingVariants, emojis, currentCategory);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                // Closes the reader and rethrows the original failure; closeFinally attaches any
                // error from closing to it as suppressed.
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(bufferedReader, th);
                }
            }
            CloseableKt.closeFinally(bufferedReader, null);
            cachedEmojis = emojis;
            return emojis;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions, such as an IOException from opening the
            // asset, unchanged and without declaring them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Emits the pending group, if any, as one EmojiData whose emoji is the first entry and whose
     * variants are the rest, in order. The group is always reset to null afterwards, so a second
     * call with nothing pending adds nothing.
     */
    public static final void addPendingEmoji(Ref.ObjectRef pendingVariants, ArrayList arrayList, Ref.ObjectRef currentCategory) {
        String str;
        List variants;
        List list = (List) pendingVariants.element;
        if (list != null) {
            String emoji = (String) CollectionsKt.first(list);
            Iterable iterable2 = (Iterable) list;
            if (iterable2 instanceof Collection) {
                Collection collection = (Collection) iterable2;
                // size is the variant count: one entry gives an empty list, two give a one-element
                // list of the last entry, and more give a copy from index 1 on.
                int size = collection.size() - 1;
                if (size <= 0) {
                    variants = CollectionsKt.emptyList();
                } else if (size == 1) {
                    Object last;
                    if (iterable2 instanceof List) {
                        List list2 = (List) iterable2;
                        if (list2.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        last = list2.get(CollectionsKt.getLastIndex(list2));
                    } else {
                        Iterator it = iterable2.iterator();
                        if (it.hasNext()) {
                            last = it.next();
                            while (it.hasNext()) {
                                last = it.next();
                            }
                        } else {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                    }
                    variants = CollectionsKt.listOf(last);
                } else {
                    ArrayList arrayList2 = new ArrayList(size);
                    if (iterable2 instanceof List) {
                        if (iterable2 instanceof RandomAccess) {
                            int size2 = collection.size();
                            for (int i = 1; i < size2; i++) {
                                arrayList2.add(((List) iterable2).get(i));
                            }
                        } else {
                            Iterator it = ((List) iterable2).listIterator(1);
                            while (it.hasNext()) {
                                arrayList2.add(it.next());
                            }
                        }
                        variants = arrayList2;
                    } else {
                        int i2 = 0;
                        for (Object obj : iterable2) {
                            if (i2 >= 1) {
                                arrayList2.add(obj);
                            } else {
                                i2++;
                            }
                        }
                        variants = CollectionsKt.toList(arrayList2);
                    }
                }
            } else {
                ArrayList arrayList2 = new ArrayList();
                int i3 = 0;
                for (Object obj2 : iterable2) {
                    if (i3 >= 1) {
                        arrayList2.add(obj2);
                    } else {
                        i3++;
                    }
                }
                variants = CollectionsKt.toList(arrayList2);
            }
            if (currentCategory.element != null) {
                str = (String) currentCategory.element;
            } else {
                // Groups seen before any [header] line are filed under category "none".
                str = "none";
            }
            arrayList.add(new EmojiData(str, variants, emoji));
        }
        pendingVariants.element = null;
    }

    /**
     * Loads the rules only while the map is empty. Any exception during reading or parsing is
     * swallowed and ends the load. Entries put before the failure stay, and once any entry is
     * present later calls do nothing; a failure before the first put lets the next call retry.
     */
    public static final void loadExtensionRules(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        HashMap<String, String> hashMap = extensionRules;
        if (hashMap.isEmpty()) {
            try {
                InputStream open = context.getAssets().open("language/extension.json");
                Intrinsics.checkNotNullExpressionValue(open, "open(...)");
                Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                String str;
                try {
                    // Reads the whole asset into one string in 8192-char chunks until read returns
                    // -1 at end of stream.
                    StringWriter stringWriter = new StringWriter();
                    char[] cArr = new char[8192];
                    int read = bufferedReader.read(cArr);
                    while (read >= 0) {
                        stringWriter.write(cArr, 0, read);
                        read = bufferedReader.read(cArr);
                    }
                    str = stringWriter.toString();
                    Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                CloseableKt.closeFinally(bufferedReader, null);
                // Only the object under key "rules" is used; getJSONObject throws if it is missing
                // or not an object, which ends the load with nothing added.
                JSONObject jSONObject = new JSONObject(str).getJSONObject("rules");
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    String string = jSONObject.getString(next);
                    Intrinsics.checkNotNull(next);
                    Intrinsics.checkNotNull(string);
                    hashMap.put(next, string);
                }
            } catch (Exception unused) {
                new HashMap<>();
            }
        }
    }

    /**
     * The cast to T is unchecked because generics are erased, so any Throwable is rethrown as is;
     * the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
