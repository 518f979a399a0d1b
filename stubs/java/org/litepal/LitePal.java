/*
 * Stand-in for LitePal's static entry point (org.litepal, not served by a registry): opens the
 * app's "litepal.db" SQLite database and makes each model class's table (and any column it lacks)
 * when it is first used.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LitePal {

    private static SQLiteDatabase database;
    private static final Map<String, Set<String>> COLUMNS = new HashMap<>();

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            Context context = LitePalApplication.getContext();
            // The file name is fixed and tables are made on first use. LitePal takes the name from
            // the dbname in litepal.xml (or a LitePalDB) and creates every mapped table when it
            // first opens the database.
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    /** The table of a model class, made with a column per field if it is not there yet. */
    public static synchronized String ensureTable(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        if (!COLUMNS.containsKey(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            getDatabase().execSQL(sql.toString());
            Set<String> existing = new HashSet<>();
            Cursor c = getDatabase().rawQuery("PRAGMA table_info(" + table + ")", null);
            try {
                while (c.moveToNext()) {
                    existing.add(c.getString(c.getColumnIndex("name")).toLowerCase());
                }
            } finally {
                c.close();
            }
            COLUMNS.put(table, existing);
            for (Field f : columnFields(modelClass)) {
                ensureColumn(table, f.getName().toLowerCase(), sqlType(f.getType()));
            }
        }
        return table;
    }

    public static void ensureColumn(String table, String column) {
        ensureColumn(table, column, "INTEGER");
    }

    private static synchronized void ensureColumn(String table, String column, String type) {
        Set<String> existing = COLUMNS.get(table);
        if (existing != null && !existing.contains(column) && column.matches("\\w+")) {
            getDatabase().execSQL("ALTER TABLE " + table + " ADD COLUMN " + column + " " + type);
            existing.add(column);
        }
    }

    /** Every non-static, non-transient field of the class and its model superclasses. */
    public static List<Field> allFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        // LitePal's @Column annotation (ignore, unique, nullable, defaultValue) is not read here,
        // so a field marked ignore still becomes a column.
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic()) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    /** The fields that are stored as columns: numbers, booleans, chars and strings. */
    public static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field f : allFields(modelClass)) {
            if (sqlType(f.getType()) != null) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t == char.class || t == Character.class) {
            return "TEXT";
        }
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) {
            return "REAL";
        }
        if (t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
            return "INTEGER";
        }
        // Date and byte[] fields get null here, so they are neither stored nor loaded, whereas
        // LitePal stores a Date as an integer and a byte[] as a blob.
        return null;
    }

    public static Object get(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Double || value instanceof Float) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            values.put(column, ((Number) value).longValue());
        } else {
            values.put(column, String.valueOf(value));
        }
    }

    public static void set(Field f, Object row, Cursor c, int i) {
        Class<?> t = f.getType();
        try {
            if (t == String.class) {
                f.set(row, c.getString(i));
            } else if (t == char.class || t == Character.class) {
                String s = c.getString(i);
                f.set(row, s.isEmpty() ? '\0' : s.charAt(0));
            } else if (t == boolean.class || t == Boolean.class) {
                f.set(row, c.getLong(i) != 0);
            } else if (t == int.class || t == Integer.class) {
                f.set(row, c.getInt(i));
            } else if (t == long.class || t == Long.class) {
                f.set(row, c.getLong(i));
            } else if (t == short.class || t == Short.class) {
                f.set(row, c.getShort(i));
            } else if (t == byte.class || t == Byte.class) {
                f.set(row, (byte) c.getInt(i));
            } else if (t == float.class || t == Float.class) {
                f.set(row, c.getFloat(i));
            } else if (t == double.class || t == Double.class) {
                f.set(row, c.getDouble(i));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Gives a saved or loaded model its row id, in its "id" field too if it has one. */
    public static void setId(LitePalSupport row, long id) {
        try {
            Field base = LitePalSupport.class.getDeclaredField("baseObjId");
            base.setAccessible(true);
            base.setLong(row, id);
            for (Field f : allFields(row.getClass())) {
                if (f.getName().equalsIgnoreCase("id")) {
                    if (f.getType() == int.class) {
                        f.setInt(row, (int) id);
                    } else if (f.getType() == long.class) {
                        f.setLong(row, id);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
