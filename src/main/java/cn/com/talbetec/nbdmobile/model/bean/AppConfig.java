/*
 * Has the same shape as AppColumnNetRespon, except its columns hold MixedAppConfig entries and an
 * int clean_cache_ver takes the place of robot_url; all fields use plain accessors.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class AppConfig {

    private int clean_cache_ver;
    private String md5;
    private List<MixedAppConfig> columns;

    public int getClean_cache_ver() {
        return clean_cache_ver;
    }

    public List<MixedAppConfig> getColumns() {
        return columns;
    }

    public String getMd5() {
        return md5;
    }

    public void setClean_cache_ver(int clean_cache_ver) {
        this.clean_cache_ver = clean_cache_ver;
    }

    public void setColumns(List<MixedAppConfig> columns) {
        this.columns = columns;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
