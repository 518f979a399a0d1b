/*
 * Stand-in for LitePal's static entry point (org.litepal, not served by a registry); queries go to
 * the in-process store of org.litepal.crud.DataSupport.
 */
package org.litepal;

import org.litepal.crud.DataSupport;

public class LitePal {

    public static DataSupport.Query where(String... conditions) {
        return DataSupport.where(conditions);
    }
}
