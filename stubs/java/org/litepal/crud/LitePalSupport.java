/*
 * Stand-in for LitePal's LitePalSupport (org.litepal, not served by a registry): a model class
 * that extends it is kept in an SQLite table named after the class, one column per field of a
 * simple type (the field "id" is the row id). save() inserts or updates the row and links the
 * rows of its List<model> fields to it through a "<class>_id" column; delete() removes it.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class LitePalSupport {

    transient long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public synchronized boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = LitePal.ensureTable(getClass());
        ContentValues values = new ContentValues();
        for (Field f : LitePal.columnFields(getClass())) {
            if (!f.getName().equalsIgnoreCase("id")) {
                LitePal.put(values, f.getName().toLowerCase(), LitePal.get(f, this));
            }
        }
        if (baseObjId > 0) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)});
        } else {
            baseObjId = db.insert(table, null, values);
            if (baseObjId < 0) {
                baseObjId = 0;
                return false;
            }
            LitePal.setId(this, baseObjId);
        }
        for (Field f : LitePal.allFields(getClass())) {
            Class<?> child = listElement(f);
            Object list = LitePal.get(f, this);
            if (child == null || list == null) {
                continue;
            }
            String childTable = LitePal.ensureTable(child);
            String fk = table + "_id";
            LitePal.ensureColumn(childTable, fk);
            for (Object o : (List<?>) list) {
                LitePalSupport row = (LitePalSupport) o;
                if (row.baseObjId == 0) {
                    row.save();
                }
                ContentValues link = new ContentValues();
                link.put(fk, baseObjId);
                db.update(childTable, link, "id = ?", new String[]{String.valueOf(row.baseObjId)});
            }
        }
        return true;
    }

    public synchronized int delete() {
        if (baseObjId == 0) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(LitePal.ensureTable(getClass()), "id = ?",
                new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }

    private static Class<?> listElement(Field f) {
        if (!List.class.isAssignableFrom(f.getType()) || !(f.getGenericType() instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        return arg instanceof Class && LitePalSupport.class.isAssignableFrom((Class<?>) arg) ? (Class<?>) arg : null;
    }
}
