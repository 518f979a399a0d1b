package com.lorvaria.base;

import java.util.ArrayList;
import java.util.List;

/**
 * The tables the app keeps: system tables (shared by all users) and private ones (per user),
 * registered by the application at start.
 */
public class DataBaseHelper {

    private static final List<Class> systemTables = new ArrayList<Class>();
    private static final List<Class> privateTables = new ArrayList<Class>();

    public static void addSystemTable(List<Class> tables) {
        systemTables.addAll(tables);
    }

    public static void addPrivateTable(List<Class> tables) {
        privateTables.addAll(tables);
    }
}
