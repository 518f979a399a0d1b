/*
 * Mutable holder with one getter and one setter per field and no checks or derived values. Every
 * field keeps its Java default of 0, false or null until its setter runs, and nothing resets it.
 * Reusing one instance therefore carries earlier values into later requests.
 */
package com.talbetec.nbdnewsarticle.bean;

import com.talbetec.nbdnetworkprivoder.bean.CommentHandleType;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;

/**
 * What one ArticleManager request asks for: its type and the parameters its address takes.
 */
public class ArticleConfig {

    /**
     * Null until setType is called; nothing here checks that the other fields suit it.
     */
    private RequestType type;
    /**
     * Null until set, not an empty string.
     */
    private String accessToken;
    /**
     * localArticle, customFlag, collection and head all start as false.
     */
    private boolean localArticle;
    private int topicId;
    private int columnId;
    /**
     * articleId, maxId, timestamp and userId are long, while topicId, columnId and commentId are
     * int. Only the long fields can hold values above 2147483647.
     */
    private long articleId;
    private int commentId;
    private int commentType;
    /**
     * An enum reference that, like the String fields, stays null until it is set.
     */
    private CommentHandleType handleType;
    private String customString;
    private boolean customFlag;
    /**
     * Starts at 0; nothing here keeps it positive.
     */
    private int pageCount;
    private long maxId;
    private long timestamp;
    /**
     * Stored as given; nothing here derives it from timestamp or any other field.
     */
    private String signature;
    private boolean collection;
    private boolean head;
    private long userId;
    /**
     * userSex and userWork are free strings rather than enums, so any text is accepted.
     */
    private String userSex;
    private String userWork;
    private String phoneMd5;
    private String phoneOs;
    private String phoneModel;
    /**
     * Kept as a String, with no date format checked here.
     */
    private String paperDate;

    public RequestType getType() {
        return type;
    }

    public void setType(RequestType type) {
        this.type = type;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLocalArticle() {
        return localArticle;
    }

    public void setLocalArticle(boolean localArticle) {
        this.localArticle = localArticle;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentType() {
        return commentType;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public CommentHandleType getHandleType() {
        return handleType;
    }

    public void setHandleType(CommentHandleType handleType) {
        this.handleType = handleType;
    }

    public String getCustomString() {
        return customString;
    }

    public void setCustomString(String customString) {
        this.customString = customString;
    }

    public boolean isCustomFlag() {
        return customFlag;
    }

    public void setCustomFlag(boolean customFlag) {
        this.customFlag = customFlag;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public long getMaxId() {
        return maxId;
    }

    public void setMaxId(long maxId) {
        this.maxId = maxId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserWork() {
        return userWork;
    }

    public void setUserWork(String userWork) {
        this.userWork = userWork;
    }

    /**
     * Returned exactly as stored; no hashing happens here.
     */
    public String getPhoneMd5() {
        return phoneMd5;
    }

    public void setPhoneMd5(String phoneMd5) {
        this.phoneMd5 = phoneMd5;
    }

    public String getPhoneOs() {
        return phoneOs;
    }

    public void setPhoneOs(String phoneOs) {
        this.phoneOs = phoneOs;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPaperDate() {
        return paperDate;
    }

    public void setPaperDate(String paperDate) {
        this.paperDate = paperDate;
    }
}
