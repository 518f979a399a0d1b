/*
 * Holds a name with both an int value and a string_value, plus a color string. The two values are
 * set separately and nothing here keeps them in step.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduCommonInt {

    private String name;
    private int value;
    /**
     * A plain string; this class does not parse it into a color.
     */
    private String color;
    private String string_value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getString_value() {
        return string_value;
    }

    public void setString_value(String string_value) {
        this.string_value = string_value;
    }
}
