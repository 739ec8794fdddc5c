/*
 * Process-wide string map of A/B test results, reached through a lazily created singleton. Fetch
 * callbacks call save and readers call query, optionally with a default. Nothing is persisted, so
 * every value is lost when the process ends.
 */
package com.cyteno.flutter.abTest;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求成功之后，写到内存
 *
 */
public class ABTestStore {

    private Map<String, String> db;

    public ABTestStore() {
        this.db = new HashMap<>();
    }

    public String query(String key) {
        return db.get(key);
    }

    /**
     * Returns def only when the key is absent or mapped to null. A stored empty string is returned
     * as it is.
     */
    public String query(String key, String def) {
        String result = db.get(key);
        if (result == null) {
            return def;
        } else {
            return result;
        }
    }

    private static ABTestStore instance;

    public static ABTestStore getInstance() {
        if (instance == null) {
            instance = new ABTestStore();
        }
        return instance;
    }

    public void save(String key, String data) {
        db.put(key,data);
    }

}
