// Stand-in for emoji2's FontRequestEmojiCompatConfig internals under their shrunk names (a_2 the
// font provider helper, b_2 the metadata loader), named by the emoji-font branch of
// app/callbacks/DeferredTask.java; called members only.
package androidx.emoji2.text;

import android.content.Context;

import fonts.FontResult;

public abstract class e_2 {
    public abstract static class a_2 {
    }

    public abstract static class b_2 {
        public Context a;
        public a_2 c;
        public final Object d = new Object();
        public c_2.g_2 h;

        public abstract void b();

        public abstract FontResult d();
    }
}
