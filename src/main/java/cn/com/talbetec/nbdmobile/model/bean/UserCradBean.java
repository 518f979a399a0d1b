/*
 * Pairs an image_id string with a url string; both start null and are returned exactly as stored.
 */
package cn.com.talbetec.nbdmobile.model.bean;

public class UserCradBean {

    private String image_id;
    private String url;

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
