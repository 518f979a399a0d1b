// Stand-in for the Getui push SDK's Tag (com.igexin.sdk), which no registry serves: a push tag name.
package com.igexin.sdk;

import java.io.Serializable;

public class Tag implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
