// Stand-in for emoji2's EmojiCompat internals under their shrunk names (e_2 a listener dispatch,
// g_2 the metadata loader callback), named by the emoji-font branches of
// app/callbacks/DeferredTask.java, app/callbacks/ResultTask.java and support/KeyboardRunnable.java;
// called members only.
package androidx.emoji2.text;

import emojimeta.EmojiMetadata;

public abstract class c_2 {
    public abstract static class e_2 {
        public Target a;

        /** What the dispatch runs (support/KeyboardRunnable.java kind 3). */
        public abstract static class Target {
            public abstract void a();
        }
    }

    public abstract static class g_2 {
        public abstract void a(Throwable throwable);

        public abstract void b(EmojiMetadata metadata);
    }
}
