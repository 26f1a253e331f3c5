/*
 * Builds the list of emojis a preview keyboard view can actually draw, then hands that list to the
 * main thread. invoke loads every emoji for the view's context and keeps each one that either the
 * default typeface has a glyph for or that passes the androidx.emoji2 checks. The kept list goes,
 * in load order, into a DeferredTask2 with type 0, which is posted to the main looper. The view
 * itself is not touched here.
 */
package app.click;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompat;

import app.keyboard.layout.EmojiData;
import app.keyboard.layout.EmojiResourceLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class EmojiSupportPreviewTask extends Lambda implements Function0 {
    public final PreviewMyKeyboardView $view;

    public EmojiSupportPreviewTask(PreviewMyKeyboardView previewMyKeyboardView) {
        super(0);
        this.$view = previewMyKeyboardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Iterable<EmojiData> emojis = EmojiResourceLoader.loadEmojis(this.$view.getContext());
        // One Paint with the platform default typeface is reused for every emoji. hasGlyph then
        // answers per string whether that font alone can render it.
        Paint paint = new Paint();
        paint.setTypeface(Typeface.DEFAULT);
        ArrayList arrayList = new ArrayList();
        // Keep only emojis the default typeface or the loaded emoji library can draw
        for (EmojiData emojiData : emojis) {
            String str = emojiData.emoji;
            // The emoji2 check runs only when hasGlyph fails, so an emoji supported by both is
            // added exactly once. An emoji failing both tests is dropped, so an empty input or no
            // supported emoji gives an empty list.
            if (paint.hasGlyph(str)) {
                arrayList.add(emojiData);
            } else if (EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED && EmojiCompat.get().hasEmojiGlyph(str, 0)) {
                arrayList.add(emojiData);
            }
        }
        // The result is delivered through a Handler on the main looper, because any view update
        // that DeferredTask2 makes has to happen on the UI thread. invoke itself may run on any
        // thread.
        new Handler(Looper.getMainLooper()).post(new DeferredTask2(this.$view, 0, arrayList));
        return Unit.INSTANCE;
    }
}
