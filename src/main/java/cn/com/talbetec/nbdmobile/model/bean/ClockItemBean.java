/*
 * Describes one message item with a title, a body, an image list, a type code, and parent and
 * child indexes, all through plain accessors.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class ClockItemBean {

    /**
     * The four constants name the codes 0 to 3 for type, but setType does not limit type to them,
     * so any other int is stored unchanged.
     */
    public static final int SINGLE = 0;
    public static final int HEAD 	= 1;
    public static final int BODY 	= 2;
    public static final int TAIL 	= 3;


    private int type;
    private String title;
    private String body;
    private List<ImageBean> image;
    /**
     * parentIndex and childIndex are plain ints with no bounds, and both default to 0.
     */
    private int parentIndex;
    private int childIndex;


    public String getBody() {
        return body;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public List<ImageBean> getImage() {
        return image;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public void setImage(List<ImageBean> image) {
        this.image = image;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
