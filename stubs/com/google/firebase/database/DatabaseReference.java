// Stand-in for the Firebase Realtime Database client (not served; its server cannot be had): the
// tree is read from a JSON file, like a database export, named by the system property
// "firebase.database.file".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Delivers the node's value on the main thread after this call returns, or the read's error. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        // Here the file is read and the listener fires once per call; Firebase keeps the listener
        // attached and fires again on every change.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object node;
            try {
                node = new JSONObject(new String(Files.readAllBytes(
                        Paths.get(System.getProperty("firebase.database.file"))), "UTF-8"));
            } catch (Exception e) {
                listener.onCancelled(new DatabaseError());
                return;
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            for (String key : path.split("/")) {
                snapshot = snapshot.child(key);
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }
}
