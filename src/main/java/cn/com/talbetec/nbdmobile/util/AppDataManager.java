package cn.com.talbetec.nbdmobile.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands data between screens in memory: addData keeps a value under a tag (the given one, or a new
 * one it returns), getData gives it back and getTag finds the tag of a kept value.
 */
public class AppDataManager {

    private static AppDataManager instance;

    private final Map<String, Object> mData = new HashMap<String, Object>();
    private int mNextTag;

    public static synchronized AppDataManager getInstance() {
        if (instance == null) {
            instance = new AppDataManager();
        }
        return instance;
    }

    public synchronized String addData(Object data) {
        String tag = "data_" + (mNextTag++);
        mData.put(tag, data);
        return tag;
    }

    public synchronized void addData(Object data, String tag) {
        mData.put(tag, data);
    }

    public synchronized Object getData(String tag) {
        return mData.get(tag);
    }

    /** The tag a value was kept under, or null. */
    public synchronized String getTag(Object data) {
        for (Map.Entry<String, Object> e : mData.entrySet()) {
            if (e.getValue() == data) {
                return e.getKey();
            }
        }
        return null;
    }

    public synchronized void clear() {
        mData.clear();
    }
}
