// Stand-in for the Firebase Realtime Database client (not served; its server cannot be had): the
// tree is read from a JSON file, like a database export, named by the system property
// "firebase.database.file".
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final Object json;

    DataSnapshot(Object json) {
        this.json = json;
    }

    /**
     * Here path is looked up as one key, not split on slashes as Firebase does; a missing key or a
     * non-object node gives a snapshot whose value is null.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(json instanceof JSONObject ? ((JSONObject) json).opt(path) : null);
    }

    /** String, Long, Double, Boolean, Map or List, as the database gives them; null where nothing is. */
    public Object getValue() {
        return value(json);
    }

    private static Object value(Object json) {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, value(((JSONObject) json).opt(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(value(((JSONArray) json).opt(i)));
            }
            return list;
        }
        if (json instanceof Integer) {
            return ((Integer) json).longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}
