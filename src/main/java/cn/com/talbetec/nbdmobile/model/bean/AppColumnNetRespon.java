/*
 * Groups a MainNewsColumn list with an md5 string and a robot_url string; no method here computes
 * the md5 or checks it against the columns.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class AppColumnNetRespon {

    private String md5;
    private String robot_url;
    private List<MainNewsColumn> columns;

    public List<MainNewsColumn> getColumns() {
        return columns;
    }

    public String getMd5() {
        return md5;
    }

    public String getRobot_url() {
        return robot_url;
    }

    public void setColumns(List<MainNewsColumn> columns) {
        this.columns = columns;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setRobot_url(String robot_url) {
        this.robot_url = robot_url;
    }


}
