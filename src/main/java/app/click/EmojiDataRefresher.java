package app.click;

import app.keyboard.layout.EmojiResourceLoader;
import multimedia.custom.keyboard.view.MyKeyboardView;

public final class EmojiDataRefresher extends X5.j_2 implements W5.a_2 {
    public final MyKeyboardView keyboardView;

    public EmojiDataRefresher(MyKeyboardView myKeyboardView) {
        super(0);
        this.keyboardView = myKeyboardView;
    }

    @Override
    public final Object a() {
        MyKeyboardView keyboardView = this.keyboardView;
        EmojiResourceLoader.loadExtensionRules(keyboardView.getMContext());
        return K5.o_2.a;
    }
}
