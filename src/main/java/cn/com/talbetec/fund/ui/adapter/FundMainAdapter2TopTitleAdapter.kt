/*
 * Lazily creates one shared FundTopNameAdapter with the six fixed column titles in display order.
 */
package cn.com.talbetec.fund.ui.adapter

private val FundMainAdapter2.topTitleAdapter by lazy {
    FundTopNameAdapter(
        arrayListOf(
            "基金经理",
            "单位净值",
            "涨跌幅",
            "业绩比较基准",
            "位置",
            "周均线"
        )
    )
}
