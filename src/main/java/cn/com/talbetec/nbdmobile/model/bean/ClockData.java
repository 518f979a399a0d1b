/*
 * Holds one article entry: heading text, publish date and time, review count, share fields, a list
 * of ClockItemBean messages, related articles, a position value and an open flag. count() is its
 * only derived value; it returns the message count and treats a missing list as empty. The open
 * flag is plain state that callers change with setOpen.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class ClockData {

    /**
     * Underscore names sit beside camelCase headTitle and headContent, and each accessor name
     * follows its field as written.
     */
    private long	article_id;
    private String  headTitle;
    private String  headContent;
    private String	article_url;
    private String	publish_date;
    private String	publish_time;
    private int 	review_counts;
    private String	share_title;
    private String	share_digest;
    private String	share_url;
    private String	share_image;

    /**
     * pos is a long with no range check, and nothing here ties it to an index in messages.
     */
    private long	pos;
    private List<ClockItemBean> messages;
    private List<ClockRelatedArticle> related_articles;

    /**
     * Because the field is named isOpen, its accessors are isOpen() and setOpen(boolean); it
     * defaults to false.
     */
    private boolean isOpen;


    /**
     * Returns 0 instead of throwing when messages is null, so it is usable before setMessages is
     * ever called; for example, a null list gives 0 and a three-item list gives 3.
     */
    public int count() {
        return this.messages == null ? 0 : this.messages.size();
    }


    public long getArticle_id() {
        return article_id;
    }

    public String getArticle_url() {
        return article_url;
    }

    public String getHeadContent() {
        return headContent;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    /**
     * Unlike count(), this returns the raw field, which may be null.
     */
    public List<ClockItemBean> getMessages() {
        return messages;
    }

    public long getPos() {
        return pos;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public List<ClockRelatedArticle> getRelated_articles() {
        return related_articles;
    }

    public int getReview_counts() {
        return review_counts;
    }

    public String getShare_digest() {
        return share_digest;
    }

    public String getShare_image() {
        return share_image;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public void setHeadContent(String headContent) {
        this.headContent = headContent;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }

    public void setMessages(List<ClockItemBean> messages) {
        this.messages = messages;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setRelated_articles(List<ClockRelatedArticle> related_articles) {
        this.related_articles = related_articles;
    }

    public void setReview_counts(int review_counts) {
        this.review_counts = review_counts;
    }

    public void setShare_digest(String share_digest) {
        this.share_digest = share_digest;
    }

    public void setShare_image(String share_image) {
        this.share_image = share_image;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
