/*
 * Groups interpreted articles and manager tags; either one defaults to null when absent.
 */
package cn.com.talbetec.fund.data.bean

import java.util.ArrayList

data class ManagerInfos(
    val interpretedArticles: List<FundArticleV2>? = null,
    val managerTags: ArrayList<ManagerLevelTagBean>? = null
)
