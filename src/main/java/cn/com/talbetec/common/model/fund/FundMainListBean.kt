/*
 * Describes one row of a fund list: type holds one of the TYPE_ constants below, and it sits next
 * to nullable payloads and head and tail flags that default to null and false.
 */
package cn.com.talbetec.common.model.fund

data class FundMainListBean(var type: Int, var isHead: Boolean = false, var isTail: Boolean = false, var fundArticle: FundArticle? = null,
                            var fundAq: FundMainQa? = null, var fundBand: ArrayList<FundBand>? = null, var marqueeData: ArrayList<String>? = null, var bandListUrl: ArrayList<String>? = null) {

    companion object {
        const val TYPE_HEAD = 1
        const val TYPE_STICK = 2
        const val TYPE_VOICE = 3
        const val TYPE_NEWS = 4 //1个新闻item
        const val TYPE_QR = 5 //问答
        const val TYPE_LIST = 6 //n个排行榜item
    }
}
