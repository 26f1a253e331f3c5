/*
 * No-argument Kotlin function that loads the emoji extension rules for the keyboard view's context
 * through EmojiResourceLoader and returns Unit; it does no other work and posts nothing back to
 * the view.
 */
package app.click;

import app.keyboard.layout.EmojiResourceLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class EmojiDataRefresher extends Lambda implements Function0 {
    public final MyKeyboardView keyboardView;

    public EmojiDataRefresher(MyKeyboardView myKeyboardView) {
        super(0);
        this.keyboardView = myKeyboardView;
    }

    @Override
    public final Object invoke() {
        MyKeyboardView keyboardView = this.keyboardView;
        EmojiResourceLoader.loadExtensionRules(keyboardView.getMContext());
        return Unit.INSTANCE;
    }
}
