// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which is not
// served: the members that the push-messaging branch of app/callbacks/MultiCallbackHandler.java and
// the topic-sync branch of app/keyboard/push/SessionListener.java call, under their shrunk names.
package com.google.firebase.messaging;

public abstract class FirebaseMessaging {
    public AutoInit f;

    public abstract void e();

    /** The auto-init setting; b tells whether auto-init is enabled. */
    public abstract static class AutoInit {
        public abstract boolean b();
    }
}
