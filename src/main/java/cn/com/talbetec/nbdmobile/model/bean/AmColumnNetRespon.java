/*
 * Pairs an md5 string with a list of AmColumnConfig. The list is stored and returned as the same
 * object and is never copied.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class AmColumnNetRespon {

    private String md5;
    private List<AmColumnConfig> columns;

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public List<AmColumnConfig> getColumns() {
        return columns;
    }

    public void setColumns(List<AmColumnConfig> columns) {
        this.columns = columns;
    }
}
