/*
 * Describes one column with display strings, numeric ids, counts, flags and the four share fields.
 * Everything goes through plain getters and setters with no validation or derived values.
 */
package cn.com.talbetec.nbdmobile.model.bean;

/**
 * <pre>
 *     desc   : app 每个栏目的对象
 * </pre>
 */
public class ColumnBean {

    /**
     * banner, icon and image_url are kept as plain strings, and nothing here checks their form.
     */
    private String banner;
    private String chief_editor_name;
    private String icon;
    private String column_name;
    private String image_url;
    /**
     * nbd_channel_id and column_id are separate ints, and nothing here requires them to agree or
     * to be nonzero.
     */
    private int nbd_channel_id;
    private int column_id;
    /**
     * followed and has_journalist are booleans read through isFollowed and isHas_journalist, and
     * both default to false.
     */
    private boolean followed;
    /**
     * The share fields mirror those in AmChatBean and ClockData, and each can be null
     * independently of the others.
     */
    private String share_title;
    private String share_digest;
    private String share_url;
    private String share_image;
    /**
     * is_channel is an int rather than a boolean, so getIs_channel returns the raw number; this
     * class gives no meaning to particular values, and an unset field reads 0.
     */
    private int is_channel;
    /**
     * article_counts and follower_counts are plain ints. setFollowed does not adjust
     * follower_counts, so a caller that changes the follow state must update the count itself to
     * keep them matched.
     */
    private int article_counts;
    private int follower_counts;
    private boolean has_journalist;


    public String getBanner() {
        return banner;
    }

    public int getArticle_counts() {
        return article_counts;
    }

    public int getFollower_counts() {
        return follower_counts;
    }

    public boolean isHas_journalist() {
        return has_journalist;
    }

    public String getChief_editor_name() {
        return chief_editor_name;
    }

    public int getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getIcon() {
        return icon;
    }

    public int getIs_channel() {
        return is_channel;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getNbd_channel_id() {
        return nbd_channel_id;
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

    public boolean isFollowed() {
        return followed;
    }

    public void setArticle_counts(int article_counts) {
        this.article_counts = article_counts;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setChief_editor_name(String chief_editor_name) {
        this.chief_editor_name = chief_editor_name;
    }

    public void setColumn_id(int column_id) {
        this.column_id = column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollower_counts(int follower_counts) {
        this.follower_counts = follower_counts;
    }

    public void setHas_journalist(boolean has_journalist) {
        this.has_journalist = has_journalist;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_channel(int is_channel) {
        this.is_channel = is_channel;
    }

    public void setNbd_channel_id(int nbd_channel_id) {
        this.nbd_channel_id = nbd_channel_id;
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
