// Stand-in for the Getui GTC ServerManager (com.getui.gtc.server), which no registry serves: keeps
// the built-in server lists by name. The stand-ins never connect to them.
package com.getui.gtc.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerManager {

    private static final Map<String, List<String>> BUILD_IN = new HashMap<>();

    public static synchronized void addBuildInServerMap(Map<String, List<String>> servers) {
        BUILD_IN.putAll(servers);
    }
}
