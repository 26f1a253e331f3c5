/*
 * Builds the emoji keyboard's category data: it loads all emojis for the view's context, keeps
 * those that can be drawn, groups them by category in first-seen order and pairs each group with a
 * drawable resource id. The result is posted to the main thread as a DeferredTask with action 0,
 * which hands it to the view's adapters. invoke returns Unit so it can be called as a Kotlin
 * no-argument function.
 */
package app.click;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.emoji2.text.EmojiCompat;

import app.keyboard.layout.EmojiData;
import app.keyboard.layout.EmojiResourceLoader;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import multimedia.custom.keyboard.model.EmojiCategoryModel;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class EmojiCategoryLoader extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public EmojiCategoryLoader(MyKeyboardView myKeyboardView) {
        super(0);
        this.keyboardView = myKeyboardView;
    }

    @Override
    public final Object invoke() {
        MyKeyboardView keyboardView = this.keyboardView;
        Iterable<EmojiData> loadEmojis = EmojiResourceLoader.loadEmojis(keyboardView.getMContext());
        // This Paint is used only to ask hasGlyph with the default typeface; it never draws.
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT);
        ArrayList arrayList = new ArrayList();
        // Keeps an emoji only if the default typeface has a glyph for it. Otherwise emoji2 must be
        // loaded and have a glyph for it in the editor's metadata version.
        for (EmojiData emojiData : loadEmojis) {
            if (paint.hasGlyph(emojiData.emoji) || (EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED && EmojiCompat.get().hasEmojiGlyph(emojiData.emoji, keyboardView.editorInfoVersion))) {
                arrayList.add(emojiData);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // LinkedHashMap keeps categories in the order their first emoji appears: for emojis A
        // (people_body), B (flags), C (people_body) it yields people_body [A, C] then flags [B].
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : arrayList) {
            String str = ((EmojiData) obj).category;
            Object arrayList4 = linkedHashMap.get(str);
            if (arrayList4 == null) {
                arrayList4 = new ArrayList();
                linkedHashMap.put(str, arrayList4);
            }
            ((List) arrayList4).add(obj);
        }
        for (Map.Entry<String, List<EmojiData>> entry : (Set<Map.Entry<String, List<EmojiData>>>) linkedHashMap.entrySet()) {
            String str2 = entry.getKey();
            List<EmojiData> list = entry.getValue();
            int i;
            // Switching on the first emoji's category equals switching on the group key, since
            // every emoji in a group shares it; any category not listed gets the default drawable.
            switch (((EmojiData) CollectionsKt.first(list)).category) {
                case "animals_nature":
                    i = 2131165536;
                    break;
                case "flags":
                    i = 2131165537;
                    break;
                case "food_drink":
                    i = 2131165538;
                    break;
                case "objects":
                    i = 2131165539;
                    break;
                case "people_body":
                    i = 2131165540;
                    break;
                case "symbols":
                    i = 2131165542;
                    break;
                case "travel_places":
                    i = 2131165543;
                    break;
                case "activities":
                    i = 2131165535;
                    break;
                default:
                    i = 2131165541;
                    break;
            }
            arrayList2.add(new EmojiCategoryModel(i, list));
        }
        // The second list is the first category's emojis, [A, C] in the example; with no drawable
        // emojis both lists stay empty and are still posted, which leaves the adapters empty.
        if (!arrayList2.isEmpty()) {
            arrayList3.addAll(((EmojiCategoryModel) arrayList2.get(0)).getEmojis());
        }
        Looper mainLooper = Looper.getMainLooper();
        // Posting to the main looper keeps the adapter and RecyclerView updates on the UI thread,
        // whatever thread invoke ran on.
        new Handler(mainLooper).post(new DeferredTask(keyboardView, arrayList2, arrayList3, 0));
        return Unit.INSTANCE;
    }
}
