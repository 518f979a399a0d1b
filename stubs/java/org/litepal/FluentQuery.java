/*
 * Stand-in for LitePal's FluentQuery (org.litepal, not served by a registry): the rows of a model
 * class that match the where conditions, read back into new model objects.
 */
package org.litepal;

import android.database.Cursor;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FluentQuery {

    private static final Pattern COLUMN = Pattern.compile("(\\w+)\\s*(=|<|>|!=|(?i)like\\b|(?i)is\\b|(?i)in\\b)");

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> found = new ArrayList<>();
        String table = LitePal.ensureTable(modelClass);
        String selection = conditions.length == 0 ? null : conditions[0];
        String[] args = conditions.length <= 1 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
        if (selection != null) {
            // a "<parent>_id" column appears once a parent is saved; before that no row has one
            Matcher m = COLUMN.matcher(selection);
            while (m.find()) {
                // Each column named in the where clause is added as an INTEGER column if the table
                // lacks it, so such a query returns no rows instead of failing; with real LitePal,
                // SQLite reports an unknown column as an error.
                LitePal.ensureColumn(table, m.group(1).toLowerCase());
            }
        }
        List<Field> fields = LitePal.columnFields(modelClass);
        synchronized (LitePal.class) {
            // Rows always come back in id order here, whereas LitePal's find adds no ORDER BY
            // unless order() was called.
            Cursor c = LitePal.getDatabase().query(table, null, selection, args, null, null, "id");
            try {
                while (c.moveToNext()) {
                    T row = modelClass.newInstance();
                    for (Field f : fields) {
                        int i = c.getColumnIndex(f.getName().toLowerCase());
                        if (i >= 0 && !c.isNull(i)) {
                            LitePal.set(f, row, c, i);
                        }
                    }
                    LitePal.setId((LitePalSupport) row, c.getLong(c.getColumnIndex("id")));
                    found.add(row);
                }
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(modelClass + " needs a public no-argument constructor", e);
            } finally {
                c.close();
            }
        }
        return found;
    }
}
