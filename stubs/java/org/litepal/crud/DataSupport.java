/*
 * Stand-in for LitePal's DataSupport (org.litepal, not served by a registry): model classes that
 * extend it are kept in an in-process store by save()/delete() and found again by where().find().
 */
package org.litepal.crud;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSupport {

    static final Map<Class<?>, List<Object>> STORE = new HashMap<>();

    public synchronized boolean save() {
        List<Object> rows = STORE.get(getClass());
        if (rows == null) {
            rows = new ArrayList<>();
            STORE.put(getClass(), rows);
        }
        if (!rows.contains(this)) {
            rows.add(this);
        }
        return true;
    }

    public synchronized int delete() {
        List<Object> rows = STORE.get(getClass());
        return rows != null && rows.remove(this) ? 1 : 0;
    }

    /** Conditions of the form "column = ?" joined by "and", one argument per "?". */
    public static Query where(String... conditions) {
        return new Query(conditions);
    }

    public static class Query {
        private final String[] conditions;

        Query(String[] conditions) {
            this.conditions = conditions;
        }

        @SuppressWarnings("unchecked")
        public <T> List<T> find(Class<T> modelClass) {
            List<T> found = new ArrayList<>();
            synchronized (DataSupport.class) {
                List<Object> rows = STORE.get(modelClass);
                if (rows == null) {
                    return found;
                }
                String[] columns = conditions.length == 0 ? new String[0] : conditions[0].split("(?i)\\s+and\\s+");
                for (Object row : rows) {
                    boolean match = true;
                    for (int i = 0; i < columns.length && match; i++) {
                        String column = columns[i].replaceAll("\\s*=\\s*\\?\\s*", "").trim();
                        match = i + 1 < conditions.length && String.valueOf(value(row, column)).equals(conditions[i + 1]);
                    }
                    if (match) {
                        found.add((T) row);
                    }
                }
            }
            return found;
        }

        private static Object value(Object row, String column) {
            for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equalsIgnoreCase(column)) {
                        try {
                            f.setAccessible(true);
                            return f.get(row);
                        } catch (IllegalAccessException e) {
                            return null;
                        }
                    }
                }
            }
            return null;
        }
    }
}
