/*
 * Holds a name, a string value and an icon string with a checked flag, which starts false and
 * changes only through setChecked. Nothing here groups instances so that only one is checked.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduCommonString {

    private String name;
    private String value;
    private String icon;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
