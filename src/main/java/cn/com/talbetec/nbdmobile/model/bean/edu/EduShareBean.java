/*
 * Holds four share_* strings: digest, image, link and title, stored with no checks. CityInfo and
 * CollegeDetail each keep one as share_data. Unlike TopicSubComment, which names its link
 * share_url, this class names it share_link.
 */
package cn.com.talbetec.nbdmobile.model.bean.edu;

public class EduShareBean {
    private String share_digest;
    private String share_image;
    private String share_link;
    private String share_title;

    public String getShare_digest() {
        return share_digest;
    }

    public void setShare_digest(String share_digest) {
        this.share_digest = share_digest;
    }

    public String getShare_image() {
        return share_image;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
}
