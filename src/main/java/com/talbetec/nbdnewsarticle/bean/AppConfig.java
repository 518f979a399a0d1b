/*
 * Top-level configuration payload holding an md5 string, a clean_cache_ver integer and the list of
 * MixedAppConfig columns. The accessors only store and return values, and the columns list is kept
 * by reference rather than copied.
 */
package com.talbetec.nbdnewsarticle.bean;

import java.util.List;

public class AppConfig {
    private String md5;
    private int clean_cache_ver;
    private List<MixedAppConfig> columns;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getClean_cache_ver() {
        return clean_cache_ver;
    }

    public void setClean_cache_ver(int clean_cache_ver) {
        this.clean_cache_ver = clean_cache_ver;
    }

    public List<MixedAppConfig> getColumns() {
        return columns;
    }

    public void setColumns(List<MixedAppConfig> columns) {
        this.columns = columns;
    }


}
