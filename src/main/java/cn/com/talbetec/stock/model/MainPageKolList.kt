/*
 * Pairs two nullable article lists, so either one may be null rather than empty.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.GraphArticle

data class MainPageKolList(
    val recommendedArticles : ArrayList<GraphArticle>?,
    val userFocusColumnArticles : ArrayList<GraphArticle>?
)
