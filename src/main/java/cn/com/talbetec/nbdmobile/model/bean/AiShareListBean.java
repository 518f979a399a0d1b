/*
 * Holds a pair of type and value strings. Because it is Serializable, it can travel in a Bundle or
 * an Intent extra.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

public class AiShareListBean implements Serializable {

    private String type;
    private String value;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
