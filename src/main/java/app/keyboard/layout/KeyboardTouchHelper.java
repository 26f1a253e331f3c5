/*
 * Exposes each key in a key list as a virtual accessibility view of the preview keyboard view,
 * using the key's index in that list as its virtual view id. Hit testing, the list of visible
 * views and node details all look keys up by that index, so the list order must stay fixed while
 * the helper uses it. Each node is described by the key's label from getLabel and by its
 * rectangle, and no actions are handled.
 */
package app.keyboard.layout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class KeyboardTouchHelper extends ExploreByTouchHelper {
    public final PreviewMyKeyboardView keyboardView;
    /**
     * Stored as Object and cast to a list wherever it is used; the constructor accepts only a
     * List.
     */
    public final Object keyList;

    public KeyboardTouchHelper(PreviewMyKeyboardView keyboardView, List<KeyboardLayout.Key> keyList) {
        super(keyboardView);
        X5.i.f("keyboardView", keyboardView);
        this.keyboardView = keyboardView;
        this.keyList = keyList;
    }

    // Retorna o índice da tecla que contém o ponto, ou -1
    @Override
    public final int getVirtualViewAt(float x, float y) {
        // Builds one rectangle per key in list order, so each rectangle's index is its key's
        // virtual id.
        Iterable iterable = (Iterable) this.keyList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (KeyboardLayout.Key key : (Iterable<KeyboardLayout.Key>) iterable) {
            arrayList.add(new Rect(key.left, key.top, key.width + key.left, key.height + key.top));
        }
        Iterator it = arrayList.iterator();
        Object next = null;
        // Takes the first rectangle that contains the point; Rect.contains excludes the right and
        // bottom edges, and the float coordinates are truncated, so 10.9 is tested as 10.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((Rect) next).contains((int) x, (int) y)) {
                break;
            }
        }
        Rect rect = (Rect) next;
        // indexOf matches by value, but no earlier rectangle can be equal to the match, because it
        // would also have contained the point; so this is the match's own index, or -1 when no key
        // was hit.
        return rect != null ? arrayList.indexOf(rect) : -1;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        int size = ((List) this.keyList).size();
        // Ids run from 0 to size minus 1, matching the indices used by the other methods.
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // No action is handled, so every request returns false.
        return false;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat nodeInfo) {
        CharSequence charSequence;
        View view = this.keyboardView;
        nodeInfo.setClassName(Reflection.getOrCreateKotlinClass(view.getClass()).getQualifiedName());
        Object obj = this.keyList;
        // getOrNull gives null for an id outside the list, which leaves the description empty.
        KeyboardLayout.Key key = (KeyboardLayout.Key) CollectionsKt.getOrNull((List) obj, virtualViewId);
        if (key != null) {
            Context context = view.getContext();
            X5.i.e("getContext(...)", context);
            charSequence = key.getLabel(context);
            if (charSequence == null) {
                charSequence = "";
            }
        } else {
            charSequence = "";
        }
        nodeInfo.setContentDescription(charSequence);
        KeyboardLayout.Key key2 = (KeyboardLayout.Key) CollectionsKt.getOrNull((List) obj, virtualViewId);
        // An unknown id gets an empty Rect as its bounds; a known id gets the key's left, top,
        // width and height.
        Rect rect = key2 == null ? new Rect() : new Rect();
        if (key2 != null) {
            rect.left = key2.left;
            rect.top = key2.top;
            rect.right = rect.left + key2.width;
            rect.bottom = rect.top + key2.height;
        }
        nodeInfo.setBoundsInParent(rect);
    }
}
