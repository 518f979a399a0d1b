// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), which no registry serves: what a
// platform keeps of the signed-in account (token, userId, and other fields such as unionid).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    public synchronized String get(String key) {
        return values.get(key);
    }

    public synchronized String getToken() {
        return values.get("token");
    }

    public synchronized String getUserId() {
        return values.get("userId");
    }

    synchronized void putAll(Map<String, ?> account) {
        for (Map.Entry<String, ?> entry : account.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    synchronized void clear() {
        values.clear();
    }
}
