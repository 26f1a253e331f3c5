// Stand-in for Firebase core (com.google.firebase:firebase-common), which is not served: called
// members only. The app carries no Firebase project values, so, as with the real library in that
// case, no app is set up and null is returned.

package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
