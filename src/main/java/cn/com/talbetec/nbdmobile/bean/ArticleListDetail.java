package cn.com.talbetec.nbdmobile.bean;

/**
 * One article of an ArticleDetail: what the push's article screen shows and shares.
 */
public class ArticleListDetail {
    private String title;
    private String url;
    private String image;
    private String content;
    private String digest;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getContent() {
        return content;
    }

    public String getDigest() {
        return digest;
    }
}
