/*
 * Holds one comment: its ids, article title, body, author, origin, date and location strings, and
 * its support state. It also holds the fields hasChild, childPosition, open and mShortContent,
 * which no method here derives from the others. Each member is a plain field with a getter and
 * setter, and no setter checks its value or updates another field, so callers keep related fields
 * consistent themselves. The ref list holds further SingleComment objects, so comments nest as
 * deep as the caller builds them.
 */
package cn.com.talbetec.nbdmobile.model.bean;

import java.util.List;

public class SingleComment {

    private int id;
    /**
     * Kept apart from id, and neither setter reads or changes the other.
     */
    private int review_id;
    /**
     * article_id and type_id are longs while id and review_id are ints, so only the first two hold
     * values above 2,147,483,647.
     */
    private long article_id;
    private long type_id;
    private String article_title;
    private String body;
    private String user_name;
    private String user_avatar_url;
    private String origin;
    private String date_format;
    private String location;
    private int support_num;
    private boolean is_staff_review;
    /**
     * Changed without touching support_num, so flipping it leaves the count as it was.
     */
    private boolean supported;
    private boolean hasChild;
    private int childPosition;
    private CommentType commentType;
    private boolean open;
    /**
     * Stored independently of body. setBody does not refresh it, so a short form set earlier stays
     * until setmShortContent runs again.
     */
    private String mShortContent;
    /**
     * The list reference is kept as given and returned by getRef, so edits through it are shared.
     * It is null until setRef runs.
     */
    private List<SingleComment> ref;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReview_id() {
        return review_id;
    }

    public void setReview_id(int review_id) {
        this.review_id = review_id;
    }

    public long getArticle_id() {
        return article_id;
    }

    public void setArticle_id(long article_id) {
        this.article_id = article_id;
    }

    public long getType_id() {
        return type_id;
    }

    public void setType_id(long type_id) {
        this.type_id = type_id;
    }

    public String getArticle_title() {
        return article_title;
    }

    public void setArticle_title(String article_title) {
        this.article_title = article_title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_avatar_url() {
        return user_avatar_url;
    }

    public void setUser_avatar_url(String user_avatar_url) {
        this.user_avatar_url = user_avatar_url;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDate_format() {
        return date_format;
    }

    public void setDate_format(String date_format) {
        this.date_format = date_format;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getSupport_num() {
        return support_num;
    }

    public void setSupport_num(int support_num) {
        this.support_num = support_num;
    }

    public boolean isIs_staff_review() {
        return is_staff_review;
    }

    public void setIs_staff_review(boolean is_staff_review) {
        this.is_staff_review = is_staff_review;
    }

    public boolean isSupported() {
        return supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public CommentType getCommentType() {
        return commentType;
    }

    public void setCommentType(CommentType commentType) {
        this.commentType = commentType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getmShortContent() {
        return mShortContent;
    }

    public void setmShortContent(String mShortContent) {
        this.mShortContent = mShortContent;
    }

    public List<SingleComment> getRef() {
        return ref;
    }

    public void setRef(List<SingleComment> ref) {
        this.ref = ref;
    }
}
