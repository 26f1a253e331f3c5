/*
 * Exposes each key of an emoji keyboard view to accessibility services as a virtual view whose id
 * is the key's index in the key list. Touch exploration maps a point to the first key whose bounds
 * contain it. Node population gives that index the key's label as content description and the
 * key's rectangle as bounds. The list is held by reference and read on every call, so ids match
 * keys only while its order stays the same.
 */
package app.keyboard.layout;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import multimedia.custom.keyboard.view.MyKeyboardView;

public final class EmojiKeyboardAccessHelper extends ExploreByTouchHelper {

    public final MyKeyboardView keyboardView;

    /**
     * Holds the key list passed to the constructor; each method casts it back to Iterable or List
     * before use.
     */
    public final Object keys;

    public EmojiKeyboardAccessHelper(MyKeyboardView myKeyboardView, List<KeyboardLayout.Key> list) {
        super(myKeyboardView);
        this.keyboardView = myKeyboardView;
        this.keys = list;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final int getVirtualViewAt(float f, float f2) {
        Iterable iterable = (Iterable) this.keys;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            KeyboardLayout.Key key = (KeyboardLayout.Key) it.next();
            // Bounds are left/top plus width/height, built the same way as in
            // onPopulateNodeForVirtualView, so hit-testing and the reported bounds agree.
            arrayList.add(new Rect(key.left, key.top, key.width + key.left, key.height + key.top));
        }
        Iterator it2 = arrayList.iterator();
        Object obj;
        while (true) {
            if (it2.hasNext()) {
                obj = it2.next();
                // Coordinates are truncated to int before the test, so x = 10.9 is checked as 10.
                if (((Rect) obj).contains((int) f, (int) f2)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Rect rect = (Rect) obj;
        if (rect != null) {
            return arrayList.indexOf(rect);
        }
        return -1;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void getVisibleVirtualViews(List<Integer> arrayList) {
        int size = ((List) this.keys).size();
        for (int i = 0; i < size; i++) {
            arrayList.add(Integer.valueOf(i));
        }
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // No action is handled for any key; returning false reports every action as not performed.
        return false;
    }

    @Override // androidx.customview.widget.ExploreByTouchHelper
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNodeInfoCompat node) {
        View view = this.keyboardView;
        node.setClassName(view.getClass().getName());
        Object obj = this.keys;
        // getOrNull covers ids outside the list, giving an empty description and an empty Rect
        // instead of throwing.
        KeyboardLayout.Key key = (KeyboardLayout.Key) CollectionsKt.getOrNull((List) obj, i);
        CharSequence label;
        if (key != null) {
            Context context = view.getContext();
            label = key.getLabel(context);
            if (label == null) {
                label = "";
            }
        } else {
            label = "";
        }
        node.setContentDescription(label);
        KeyboardLayout.Key key2 = (KeyboardLayout.Key) CollectionsKt.getOrNull((List) obj, i);
        Rect rect = key2 == null ? new Rect() : new Rect(key2.left, key2.top, key2.width + key2.left, key2.height + key2.top);
        node.setBoundsInParent(rect);
    }
}
