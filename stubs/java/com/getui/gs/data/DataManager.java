// Stand-in for the Getui GS SDK's DataManager (com.getui.gs.data), which no registry serves: the
// SDK's key-value store of server-sent settings. Nothing is sent by a server here, so every key
// reads as its default.
package com.getui.gs.data;

import android.util.SparseArray;

public class DataManager {

    public final Store store = new Store();

    public static class Holder {
        private static final DataManager INSTANCE = new DataManager();

        public static DataManager getInstance() {
            return INSTANCE;
        }
    }

    public static class Store {
        private final SparseArray<String> values = new SparseArray<>();

        public synchronized String getString(int key, String defaultValue) {
            return values.get(key, defaultValue);
        }
    }
}
