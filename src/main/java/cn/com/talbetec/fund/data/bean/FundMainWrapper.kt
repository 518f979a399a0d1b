/*
 * Holds the data for one entry of a fund main list: an integer type plus nullable list, bean and
 * text payloads. Every payload defaults to null, the flags to false and readNewsType to -1, so a
 * wrapper built from a type alone carries no content. The companion object defines integer kind
 * constants alongside it.
 */
package cn.com.talbetec.fund.data.bean

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable ones, so changing a var after the wrapper is stored in a hash-based collection changes
 * its hash.
 */
data class FundMainWrapper(
        val type: Int,//标题类型
        var isHead: Boolean = false,
        var isTail: Boolean = false,
        var bannerArticles: ArrayList<FundArticleV2>? = null,//banner数据源
        var userFunds: ArrayList<FundBeanV2>? = null, //用户持有的基金类
        var fundMoodAndIndex: ChooseTimeAndPositionBean? = null,
        var etfFundList: ArrayList<FundLevelTagBean>? = null,
        var fundManagerList: ArrayList<ManagerLevelTagBean>? = null,
        var fundList: ArrayList<FundBeanV2>? = null,
        var singleArticle: FundArticleV2? = null,
        var fullArticles: ArrayList<FundArticleV2>? = null, //大图图文
        var pickArticles: ArrayList<FundArticleV2>? = null, //小图图文
        var fundQaBean: FundMainQa? = null,
        var isUserFund: Boolean = false, // 用户持有的基金是否折叠了
        var compareDesc: FundTipsBean? = null,
        var positionDesc: FundTipsBean? = null,
        var weekDesc: FundTipsBean? = null,
        var moreString: String? = null,

        // 阅读新闻的类型。 -1 默认无， 1 有用户基金， 2 支出持有基金
        var readNewsType: Int? = -1,
        var featureArticles: ArrayList<FundArticleV2>? = null
) {
    /**
     * The constants run from 1 to 11 with no gaps and no repeats, and none of them is zero.
     */
    companion object {
        /**
         * mix文章轮播
         */
        const val BANNER_MIX_NEWS = 1

        /**
         * 用户基金
         */
        const val FUND_USER_INDEX = 2

        /**
         * 情绪和动量指数
         */
        const val MOOD_AND_INDEX = 3

        /**
         * 规模最大基金经理的头标题
         */
        const val FUND_MANAGER_CHOOSE_HEAD = 4

        /**
         * 精选热门基金经理
         */
        const val FUND_MANAGER_LIST = 5

        /**
         * 精选热门指数基金
         */
        const val FUND_LIST = 6

        const val FUND_READ_NEWS = 7

        const val FUND_QA_ITEM = 8
        /**
         * 普通的新闻展示
         */
        const val FUND_NORMAL_NEWS = 9

        /**
         * 今日适合做什么
         */
        const val FUND_CHOOSE_HEAD = 10

        const val FUND_FEATURE = 11

    }
}
