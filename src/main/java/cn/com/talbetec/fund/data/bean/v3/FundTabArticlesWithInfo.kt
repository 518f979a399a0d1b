/*
 * Pairs a list of FundArticleV3 items with one flag marking them important.
 */
package cn.com.talbetec.fund.data.bean.v3

import cn.com.talbetec.common.model.fund.FundArticleV3

data class FundTabArticlesWithInfo(
    val articleInfos : ArrayList<FundArticleV3>,
    val important : Boolean,
)
