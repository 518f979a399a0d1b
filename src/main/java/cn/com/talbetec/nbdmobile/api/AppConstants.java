/*
 * Collects integer result codes for ad image, ad image URL, article content and user photo
 * requests, each as a success and failure pair. All are negative and distinct, from -494 to -501,
 * so handlers comparing codes can tell them apart.
 */
package cn.com.talbetec.nbdmobile.api;

public final class AppConstants {
	/**
	 * 获取广告图片成功
	 */
    public static final int RESULT_QUERY_ADIMAGE_SUCCESS = -495; 
    
	/**
	 * 获取广告图片失败
	 */
    public static final int RESULT_QUERY_ADIMAGE_FAILED = -494; 
    
	/**
	 * 获取广告图片URL失败
	 */
    public static final int RESULT_QUERY_ADUR_FAILED = -496; 
    
	/**
	 * 获取广告图片URL成功
	 */
    public static final int RESULT_QUERY_ADURL_SUCCESS = -497; 
    
    /**
     * 获取文章内容失败
     */
    public static final int RESULT_QUERY_ARTICLE_CONTENT_FAILED = -498;
    
    /**
     * 获取文章内容成功
     */
    public static final int RESULT_QUERY_ARTICLE_CONTENT_SUCCESS = -499;
    
    /**
     * 上传用户头像失败
     */
    public static final int RESULT_MODIFY_USER_PHOTO_FAILED = -500; 
    
    /**
     * 上传用户头像成功
     */
    public static final int RESULT_MODIFY_USER_PHOTO_SUCCESS = -501; 
    
}
