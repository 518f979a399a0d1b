package cn.com.talbetec.news.ext

/**
 * 首页Item使用的常量
 * */
class NewsConstant {
    /**
     * Item types 1–22 are unique, but jump types, video types and account item types each restart
     * at 1, so a value only means something within its own group.
     */
    companion object {
        //普通新闻 一张图/无图
        const val NEWS_ITEM_TYPE_NORMAL = 1

        //普通新闻 头图
        const val NEWS_ITEM_TYPE_SINGLE_PIC = 2

        //普通新闻 三张图
        const val NEWS_ITEM_TYPE_THREE_PIC = 3

        //视频item
        const val NEWS_ITEM_TYPE_VIDEO = 4

        //快讯item
        const val NEWS_FAST_ITEM = 5

        //视频小图item
        const val NEWS_ITEM_TYPE_VIDEO_SMALL = 6

        //快讯时钟item
        const val NEWS_CLOCK_ITEM = 7

        //24小时item
        const val NEWS_ITEM_TYPE_OTHER_24 = 8

        //专题，专栏，关注，twx广告
        const val NEWS_ITEM_TYPE_OTHER_BANNER = 9

        //twx视频列表
        const val NEWS_ITEM_TYPE_OTHER_VIDEO_LIST = 10

        //twx专题列表
        const val NEWS_ITEM_TYPE_OTHER_FEATURE_LIST = 11

        //二级页指数
        const val NEWS_ITEM_TYPE_INDEX = 12

        //二级页普通页
        const val NEWS_ITEM_TYPE_NORMAL_TEXT = 13

        //头条播报
        const val NEWS_ITEM_TYPE_WE_PUBLISHER = 14

        //头条双图(两个条文没有分割线)
        const val NEWS_ITEM_TYPE_DOUBLE_HOT = 15

        //纯文本，没有封面图（两个条文没有分割线）
        const val NEWS_ITEM_TYPE_NORMAL_TEXT_SINGLE = 16

        //固定六个item
        const val NEWS_ITEM_TYPE_FIX_FUNCTION = 17

        //专题打开更多
        const val SPECIAL_FEATURE_OPEN_MORE = 18

        //二级栏目分割标题
        const val COMMON_TYPE_NEWS_GAP_TITLE = 19

        //二级栏目 横滑一排item
        const val COMMON_TYPE_HOR_SCROLL_NEWS = 20

        //lh type: 首页 我的头部功能栏
        const val LH_TYPE_HEAD_FUNCTION = 21

        //lh type: AI 模型选择
        const val COMMON_TYPE_AI_MODEL = 22

        //点击新闻Item内部跳转
        const val JUMP_TO_ARTICLE_LINK = 1

        //点击新闻Item跳转到原生视频
        const val JUMP_TO_NATIVE_VIDEO = 2

        //点击新闻Item跳转到twx专题
        const val JUMP_TO_FEATURE = 3


        //视频类型 ai直播
        const val VIDEO_AI_TV = 1

        //视频类型 直播链接
        const val VIDEO_LIVING_LINK = 2

        //视频类型 直播回顾
        const val VIDEO_LIVING_REVIEW = 3

        //视频主类型 横滑视频
        const val VIDEO_MAIN_TYPE_HOR_VIDEO = 4

        //视频主类型 宫格栏目
        const val VIDEO_MAIN_TYPE_GRID_COLUMN = 5

        /*账户栏目类型 普通*/
        const val ACCOUNT_ITEM_NORMAL = 1

        /*账户栏目类型 众筹推荐*/
        const val ACCOUNT_ITEM_RECOMMEND = 2
    }
}
