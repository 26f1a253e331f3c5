/*
 * Runnable that carries up to three values and performs one of three deferred jobs chosen by
 * action: refreshing a keyboard view's two emoji adapters, delivering a Retrofit call result to
 * its callback, or forwarding to a GaugeManager method. EmojiCategoryLoader posts action 0 to the
 * main thread. The fields are untyped, so each action relies on its caller passing them in the
 * order its branch casts them.
 */
package app.click;

import W6.j_2$a_2$a;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.io.IOException;
import java.util.ArrayList;

import app.binding.KeyboardLayoutBinding;
import keyboard.adapters.CategoryAdapter3;
import keyboard.adapters.EmojiCategoryAdapter;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class DeferredTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int action;

    public DeferredTask(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                MyKeyboardView other = (MyKeyboardView) this.first;
                X5.i.f("this$0", other);
                ArrayList categories = (ArrayList) this.second;
                ArrayList list = (ArrayList) this.third;
                // Each adapter and the binding are optional: a null one is skipped rather than
                // failing, so only the parts the view has already built are updated.
                EmojiCategoryAdapter adapter = other.getEmojiCategoryAdapter();
                if (adapter != null) {
                    // second holds the category models and third the emojis of the first category,
                    // as built by EmojiCategoryLoader.
                    adapter.categories = categories;
                    adapter.notifyDataSetChanged();
                }
                CategoryAdapter3 apadder = other.emojiAdapter;
                if (apadder != null) {
                    apadder.categories = list;
                    apadder.notifyDataSetChanged();
                }
                KeyboardLayoutBinding binding = other.binding;
                // Both lists scroll back to the top so the new data is shown from its first item.
                if (binding != null) {
                    binding.recyclerOne.scrollToPosition(0);
                }
                KeyboardLayoutBinding binding2 = other.binding;
                if (binding2 != null) {
                    binding2.recyclerTwo.scrollToPosition(0);
                }
                return;
            case 1:
                // Action 1 checks for cancellation first. A cancelled call goes to onFailure with an
                // IOException "Canceled" instead of the result in third.
                W6.j_2.a_2 call = ((j_2$a_2$a) this.first).this$0;
                boolean isCanceled = call.v.isCanceled();
                retrofit2.Callback listener = (retrofit2.Callback) this.second;
                if (isCanceled) {
                    listener.onFailure(call, new IOException("Canceled"));
                } else {
                    listener.onResponse(call, (retrofit2.Response) this.third);
                }
                return;
            default:
                // Any action other than 0 and 1 lands here; the fields must then hold a
                // GaugeManager, a String and an i5.d_2, or the casts throw.
                GaugeManager.d((GaugeManager) this.first, (String) this.second, (i5.d_2) this.third);
                return;
        }
    }
}
