/*
 * Case-sensitive string tags for content kinds: article, feature, video, live, gallery and market;
 * three ad sizes plus a video ad; and image. Incoming type strings must be compared against these
 * exact values.
 */
package com.talbetec.nbdnewsarticle.article;

public class ArticleType {
    public static final String ARTICLE = "Article";
    public static final String FEATURE = "Feature";
    public static final String VIDEO = "Video";
    public static final String LIVE = "Live";
    public static final String GALLERY = "Gallery";
    public static final String MARKET = "Market";

    public static final String AD_SM = "Ad_sm";
    public static final String AD_LG = "Ad_lg";
    public static final String AD_MD = "Ad_md";
    public static final String AD_VIDEO = "Ad_video";

    public static final String IMAGE = "Image";

    /**
     * The constant's name and its value differ, so any match must use the string BigThumbnail.
     */
    public static final String BOOK = "BigThumbnail";
}
