/*
 * Integer codes 1 through 11 that name kinds of standalone fragment pages, with the comment beside
 * each constant giving the page's meaning. Each value is distinct, so one int can select a page
 * kind unambiguously.
 */
package cn.com.talbetec.nbdmobile.utility;

/**
 *
 * Title:SingleFragmetType
 *
 * Description: 这里写一些单独页面fragment的种类说明
 *
 */
public class SingleFragmetType {
    public static final int NO_HEAD_NEWS = 1;   // 无头条list
    public static final int FEATURE_LIST = 2;   // 专题list
    public static final int PAPER_SINGLE_DAY = 3;   // 报纸的单天信息
    public static final int SUB_TRADE = 4;   // 子栏目分类展示
    public static final int MAIN_TALK = 5;
    public static final int HOT_ASKER_LIST = 6;   // 热搜答主
    public static final int ASKME_USER_DETAIL = 7;   // 答主详情
    public static final int ASKME_QUESTION_DETAIL = 8;   // 问答详情界面
    public static final int ASKME_SUB_QUESTION = 9;   // 全部问题
    public static final int USER_CENTER_COLLECTION = 10;   // 我的收藏
    public static final int USER_CENTER_READING = 11;   // 我的阅读
}
