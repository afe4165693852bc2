// Stand-in for the Firebase Realtime Database client (not served; its server cannot be had): the
// tree is read from a JSON file, like a database export, named by the system property
// "firebase.database.file".
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /**
     * Context is ignored here, and no Firebase options are read from it.
     */
    public static FirebaseApp initializeApp(Context context) {
        return DEFAULT;
    }
}
