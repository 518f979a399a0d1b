/*
 * Stand-in for LitePal's DataSupport (org.litepal, not served by a registry): the older name of
 * LitePalSupport, with the static query entry point.
 */
package org.litepal.crud;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public class DataSupport extends LitePalSupport {

    /** Conditions as in SQL with "?" placeholders, then one argument per "?". */
    public static FluentQuery where(String... conditions) {
        return LitePal.where(conditions);
    }
}
