/*
 * Groups a shared daily feature's url, date and weekday strings with its list of articles.
 */
package cn.com.talbetec.webview.data.bean

import java.util.ArrayList

data class DailyFeatureShareBean(
    val url: String,
    val date_str: String,
    val date_long_nian: String,
    val week_day_str: String,
    val articles: ArrayList<DailyFeatureShareArticle>
)
