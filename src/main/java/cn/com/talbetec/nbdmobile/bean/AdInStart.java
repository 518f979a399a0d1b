package cn.com.talbetec.nbdmobile.bean;

/**
 * The start-screen advert: the image shown before the news list (none when url is null).
 */
public class AdInStart {
    private String url;

    public String getUrl() {
        return url;
    }
}
