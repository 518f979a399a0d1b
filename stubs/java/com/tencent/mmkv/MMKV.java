// Replacement for Tencent MMKV (com.tencent.mmkv), whose served artifact needs its Android-built
// native library, which does not load here. Each store (by id) keeps its values in memory for
// the process; initialize with another root directory starts from empty stores.
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;

public class MMKV {

    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir;

    /**
     * Nothing in this map is written to disk, so the values are gone when the process ends; the
     * real MMKV keeps each store in memory-mapped files under the root directory, where they
     * survive restarts.
     */
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized String initialize(String rootDir) {
        if (!rootDir.equals(MMKV.rootDir)) {
            STORES.clear();
            MMKV.rootDir = rootDir;
        }
        return rootDir;
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return true;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public synchronized MMKV clear() {
        values.clear();
        return this;
    }
}
