/*
 * Shared constants: activity request and result codes, topic action codes 0 to 11, two negative
 * question-detail codes, and third-party authorization keys.
 */
package cn.com.talbetec.nbdmobile.utility;

/**
 * 程序内使用到的一些常量字段
 *
 */
public class Constants {
    //问答login启动,从问答列表点击问题（跳转问题详情使用）
    public static final int REQUEST_CODE_LOGIN_ASKME = 66;


    /**
     * Request codes 66, 67 and 68 differ from each other and from REQUEST_CODE_LOGIN 0, so a
     * result handler comparing codes can tell them apart.
     */
    public static final int REQUEST_CODE_LOGIN_SELF = 67;

    //从个人中心退出，并且跳转问答详情界面
    public static final int REQUEST_CODE_REAL_NAME_ASKME = 68;

    /**
     * The topic action codes run from 0 to 11 with no gaps. A new code needs 12 or above to stay
     * distinct.
     */
    public static final int TOPIC_CLICK = 0;    // 点击topic项
    public static final int TOPIC_CHECK_TO_HOT = 1;
    public static final int TOPIC_CHECK_TO_NEW = 2;
    public static final int TOPIC_ENTER_COMMENT = 3;
    public static final int TOPIC_FOLLOW = 4;
    public static final int TOPIC_CANCEL_FOLLOW =5 ;
    public static final int TOPIC_SUPPORT = 6;
    public static final int COMMENT_SUPPORT = 7;
    public static final int COLLECT_QUESTION = 8;
    public static final int TOPIC_USER_CLICK = 9; // 点击头像
    public static final int GUEST_IMAGE_CLICK =10;
    public static final int GUEST_QUESTION_SUPPORT =11;


    /**
     * These are negative, so they never equal any topic action code from 0 to 11.
     */
    public static final int ASKME_QUESTION_DETAIL_HEAD =-1;
    public static final int ASKME_QUESTION_DETAIL_FOLLOW =-2;


    public static final int  RESULT_CODE_LOGIN=1;

    public static final int  REQUEST_CODE_LOGIN=0;

    public static final int RESULT_CODE_REAL_NAME=3;


    // ------ 数字授权参数相关 开始 ----
    public static final String WX_PAY_APP_ID = "";  // 微信的授权AppId
    public static final String ALI_APP_KEY = "YOUR_ALI_APP_KEY";  // 阿里云播放授权
    public static final String ALI_APP_KEY_SECRET = "YOUR_ALI_APP_KEY_SECRET";  // 阿里云秘钥授权
    public static final String ALI_APP_PLAY_KEY = "YOUR_ALI_APP_PLAY_KEY";
    // ----- 数字授权参数相关 结束 ---


    // ----- 交易相关参数 开始 ------

    public static final int SUB_TRADE_VOICE_FLAG = 0x1000 ; // 子Item 里面,是否是语音布局,留意: 不要跟 VIP 和 广告 的 typeFlag 重合
}
