/*
 * Holds one url string, null until setUrl runs.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduEnterCover {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
