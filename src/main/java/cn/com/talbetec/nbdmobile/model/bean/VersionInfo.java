/*
 * Carries a version string, a description and a force_update int. This class does not compare
 * versions or interpret force_update itself.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class VersionInfo {

    private String ver;
    private String desc;
    private int force_update;

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getForce_update() {
        return force_update;
    }

    public void setForce_update(int force_update) {
        this.force_update = force_update;
    }
}
