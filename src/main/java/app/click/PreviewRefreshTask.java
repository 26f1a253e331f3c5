/*
 * Loads the emoji extension rules for the preview view's context when invoked and returns Unit, so
 * callers can run it as a no-result Function0.
 */
package app.click;

import app.keyboard.layout.EmojiResourceLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import multimedia.custom.keyboard.view.PreviewMyKeyboardView;

public final class PreviewRefreshTask extends Lambda implements Function0 {
    public final PreviewMyKeyboardView $view;

    public PreviewRefreshTask(PreviewMyKeyboardView previewMyKeyboardView) {
        super(0);
        this.$view = previewMyKeyboardView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the view's context is used. The view is not read or changed otherwise.
        EmojiResourceLoader.loadExtensionRules(this.$view.getContext());
        return Unit.INSTANCE;
    }
}
