/*
 * Immutable value holding one match entry's display data; every field except isLogin may be null.
 */
package cn.com.talbetec.stock.model

import cn.com.talbetec.common.model.stock.GraphArticle

import java.util.ArrayList

data class GraphMatchBean(
    val imageUrl: String?,
    val title: String?,
    val signUpPageUrl: String?,
    val detailUrl: String?,
    val desc: String?,
    val isLogin: Boolean,
    val article: GraphArticle?,
    val runningLightTexts: ArrayList<String>?
)
