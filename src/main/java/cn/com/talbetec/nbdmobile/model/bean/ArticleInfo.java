/*
 * Serializable, mutable holder for one article and the content nested under it: text and share
 * fields, several int switches and counters, boolean state flags, two display-mode objects, a
 * gallery, and lists of child articles, features, further ArticleInfo entries and clips. Nothing
 * in the class computes or validates; each setter stores exactly the value or reference it
 * receives and each getter returns it unchanged. Because the articles list holds ArticleInfo
 * again, one instance can be the root of a nested tree that serialization walks in full.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.io.Serializable;

import java.util.List;

/**
 * Serialization writes every object reachable from these fields, so it works only if each nested
 * instance held at run time, including list elements and the flash_news_tags value, is itself
 * serializable; a null field is simply written as null.
 */
public class ArticleInfo implements Serializable {

    private long article_id;
    private String title;
    private String url;
    private String image;
    /**
     * The three time fields are Strings here, unlike the long created_at used by FeatureInfo and
     * other beans, so they are kept as given text and never parsed in this class.
     */
    private String created_at;
    private String updated_at;
    private String published_at;
    /**
     * content, article_plain_text and digest are independent Strings; setting one does not derive
     * or refresh the others.
     */
    private String content;
    private String article_plain_text;
    private String digest;
    private String additional_text;
    private String location;
    private String type;
    /**
     * The share_* fields have no fallback to title, digest or image in this class; a caller that
     * wants one must apply it itself.
     */
    private String share_title;
    private String share_digest;
    private String share_image;
    private String redirect_to;
    private String tencent_video_id;
    private String read_time;
    /**
     * The int counters and sizes below have no range checks, so negative or unset (0) values are
     * kept as they come; width and height are not tied to image in any way here.
     */
    private int mobile_click_count;
    private int video_duration;
    private int review_count;
    private int width;
    private int height;
    /**
     * isRead is an int distinct from the boolean read below: getIsRead and setIsRead touch only
     * this int, while isRead() and setRead touch only the boolean, so setRead(true) still leaves
     * getIsRead() at 0.
     */
    private int isRead;
    private int special;
    /**
     * The is_* and subscribe_is_channel fields are ints, not booleans, so any value, not only 0
     * and 1, is stored and returned unchanged.
     */
    private int is_rolling_news;
    private int is_fixed_pos;
    private int is_force_login;
    private int sub_column_id;
    private String sub_column_name;
    private int subscribe_column_id;
    private String subscribe_column_name;
    private int subscribe_is_channel;
    private int nbd_channel_id;
    private int gallery_id;
    /**
     * pos is a long here, while the other beans in this package keep pos as an int.
     */
    private long pos;
    /**
     * Boolean flags default to false, so an unset flag cannot be told apart from an explicit
     * false.
     */
    private boolean collection;
    private boolean allow_review;
    private boolean audio_play;
    private boolean open;
    private boolean read;
    private boolean has_journalist;
    /**
     * list_show_control and articleDispalyMode are two separate ArticleDisplayMode references;
     * setting one never copies into or replaces the other, and they may point to the same object
     * or to different ones.
     */
    private ArticleDisplayMode list_show_control;
    private ArticleDisplayMode articleDispalyMode;
    private Gallery gallery;
    private List<ChildrenArticle> children_articles;
    private List<FeatureInfo> features;
    /**
     * articles holds further ArticleInfo instances, so the structure can nest; a list that
     * contains this same instance makes the graph cyclic, which Java serialization handles by
     * back-reference, while a plain recursive walk over articles would not end.
     */
    private List<ArticleInfo> articles;
    private List<AiShareListBean> article_clips;
    private AiFastTags flash_news_tags;

    public long getArticle_id() {
        return article_id;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getPublished_at() {
        return published_at;
    }

    public void setPublished_at(String published_at) {
        this.published_at = published_at;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArticle_plain_text() {
        return article_plain_text;
    }

    public void setArticle_plain_text(String article_plain_text) {
        this.article_plain_text = article_plain_text;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getAdditional_text() {
        return additional_text;
    }

    public void setAdditional_text(String additional_text) {
        this.additional_text = additional_text;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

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

    public String getRedirect_to() {
        return redirect_to;
    }

    public void setRedirect_to(String redirect_to) {
        this.redirect_to = redirect_to;
    }

    public String getTencent_video_id() {
        return tencent_video_id;
    }

    public void setTencent_video_id(String tencent_video_id) {
        this.tencent_video_id = tencent_video_id;
    }

    public String getRead_time() {
        return read_time;
    }

    public void setRead_time(String read_time) {
        this.read_time = read_time;
    }

    public int getMobile_click_count() {
        return mobile_click_count;
    }

    public void setMobile_click_count(int mobile_click_count) {
        this.mobile_click_count = mobile_click_count;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getSpecial() {
        return special;
    }

    public void setSpecial(int special) {
        this.special = special;
    }

    public int getIs_rolling_news() {
        return is_rolling_news;
    }

    public void setIs_rolling_news(int is_rolling_news) {
        this.is_rolling_news = is_rolling_news;
    }

    public int getIs_fixed_pos() {
        return is_fixed_pos;
    }

    public void setIs_fixed_pos(int is_fixed_pos) {
        this.is_fixed_pos = is_fixed_pos;
    }

    public int getIs_force_login() {
        return is_force_login;
    }

    public void setIs_force_login(int is_force_login) {
        this.is_force_login = is_force_login;
    }

    public int getSub_column_id() {
        return sub_column_id;
    }

    public void setSub_column_id(int sub_column_id) {
        this.sub_column_id = sub_column_id;
    }

    public String getSub_column_name() {
        return sub_column_name;
    }

    public void setSub_column_name(String sub_column_name) {
        this.sub_column_name = sub_column_name;
    }

    public int getSubscribe_column_id() {
        return subscribe_column_id;
    }

    public void setSubscribe_column_id(int subscribe_column_id) {
        this.subscribe_column_id = subscribe_column_id;
    }

    public String getSubscribe_column_name() {
        return subscribe_column_name;
    }

    public void setSubscribe_column_name(String subscribe_column_name) {
        this.subscribe_column_name = subscribe_column_name;
    }

    public int getSubscribe_is_channel() {
        return subscribe_is_channel;
    }

    public void setSubscribe_is_channel(int subscribe_is_channel) {
        this.subscribe_is_channel = subscribe_is_channel;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
    }

    public int getGallery_id() {
        return gallery_id;
    }

    public void setGallery_id(int gallery_id) {
        this.gallery_id = gallery_id;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isAllow_review() {
        return allow_review;
    }

    public void setAllow_review(boolean allow_review) {
        this.allow_review = allow_review;
    }

    public boolean isAudio_play() {
        return audio_play;
    }

    public void setAudio_play(boolean audio_play) {
        this.audio_play = audio_play;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }

    public ArticleDisplayMode getList_show_control() {
        return list_show_control;
    }

    public void setList_show_control(ArticleDisplayMode list_show_control) {
        this.list_show_control = list_show_control;
    }

    public ArticleDisplayMode getArticleDispalyMode() {
        return articleDispalyMode;
    }

    public void setArticleDispalyMode(ArticleDisplayMode articleDispalyMode) {
        this.articleDispalyMode = articleDispalyMode;
    }

    public Gallery getGallery() {
        return gallery;
    }

    public void setGallery(Gallery gallery) {
        this.gallery = gallery;
    }

    /**
     * The list getters return the stored list itself and the setters keep the caller's list, so
     * later changes through either reference show up in this article.
     */
    public List<ChildrenArticle> getChildren_articles() {
        return children_articles;
    }

    public void setChildren_articles(List<ChildrenArticle> children_articles) {
        this.children_articles = children_articles;
    }

    public List<FeatureInfo> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeatureInfo> features) {
        this.features = features;
    }

    public List<ArticleInfo> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleInfo> articles) {
        this.articles = articles;
    }

    public List<AiShareListBean> getArticle_clips() {
        return article_clips;
    }

    public void setArticle_clips(List<AiShareListBean> article_clips) {
        this.article_clips = article_clips;
    }

    /**
     * Returns the stored AiFastTags reference as is, null when never set.
     */
    public AiFastTags getFlash_news_tags() {
        return flash_news_tags;
    }

    public void setFlash_news_tags(AiFastTags flash_news_tags) {
        this.flash_news_tags = flash_news_tags;
    }

    /** The images of a gallery article. */
    public static class Gallery implements Serializable {
        /**
         * images has only a getter, so nothing in this class ever assigns it; it stays null unless
         * filled another way, and callers get the stored list itself.
         */
        private List<ArticleImages> images;

        public List<ArticleImages> getImages() {
            return images;
        }
    }
}
