package cn.com.talbetec.fund.data.bean

/**
 * 基金数据
 */
data class FundBeanV2(

    /**
     * 基金名称
     */
    val fundName: String? = null,
    /**
     * 带交易所前缀的基金代码 如：SH005672
     */
    val secCode: String? = null,

    /**
     * 基金代码 不带交易所前缀 例如：005672
     */
    val fundCode: String? = null,
    /**
     * 带交易所后缀的基金代码 例如  005672.SH
     */
    val fundCodeWithSuffix: String? = null,


    /**
     * 基金详情页面 url
     */
    val fundDetailUrl: String? = null,

    /**
     * 基金标签
     */
    val fundTagList: List<String>? = null,

    /**
     * app 跳转基金详情的路由
     */
    val appFundDetailUrl: String? = null,
    /**
     * ai问基金 打开基金问答的路由
     */
    val aiQuantifyFundUrl: String? = null,

    /**
     * 模拟交易跳转路由
     */
    val demoTradeUrl: String? = null,
    /**
     * 基金管理人名称
     */
    val managerName: String? = null,
    /**
     * 收益率日期 时间戳
     */
    val ed: Long? = null,

    /**
     * 累计收益率定格实时净值日期
     */
    val netValuePerfEndDate: String? = null,

    /**
     * 累计收益率同比上一期的百分比
     */
    val nvgCompareWithPreviousTerm: Float? = null,
    /**
     * 近 1 年涨跌幅
     */
    val nvIncreaseRatio_1y: Float? = null,

    /**
     * 基金策略指数
     */
    val fundBenchmarkInfoList: List<FundBenchmarkInfo>? = null,

    /**
     * 平均线位置 MA 线的位置
     */
    val averageLinePosition: String? = null,

    /**
     * 基金均线名称
     */
    val weekAverageLineName: String? = null,


    /**
     * 净值
     */
    val unitNv: Float? = null,
    /**
     * 净值日期
     */
    val unitNvEndDate: String? = null,

    /**
     * 收益率标签 近 3 月涨跌幅
     */
    val nvIncreaseRatio_3m: Float? = null,

    /**
     * 收益率标签 近半年涨跌幅
     */
    val nvgRatioRecentHalfYear: Float? = null,
    /**
     * 收益率标签 近 7 日涨跌幅
     */
    val nvGrowth_7d: Float? = null,
    /**
     * 收益率标签 近 1 月涨跌幅
     */
    val nvIncreaseRatio_1m: Float? = null,


    /**
     * 市盈率
     */
    val peVal: String? = null,
    /**
     * 市净率
     */
    val pbVal: String? = null,

    /**
     * 最新价
     */
    val latestPrice: Float? = null,
    /**
     * 涨跌幅
     */
    val priceChangePercent: Float? = null,
    /**
     * 净值
     */
    val netValue: Float? = null,
    /**
     * 净值收益
     */
    val netValueProfit: Float? = null,

    /***
     * 振幅
     */
    val fluctuationRange: Float? = null,

    /**
     * 成交额
     */
    val turnover: Float? = null,
    /**
     * 成交量
     */
    val volume: Float? = null,

    /**
     * 描述信息字段名称
     */
    val showFieldName: String? = null,

    /**
     * 描述信息字段值
     */
    val showFieldValue: String? = null,
    /**
     * 字段信息值的颜色
     */
    val showFieldValueColor: String? = null,
)
