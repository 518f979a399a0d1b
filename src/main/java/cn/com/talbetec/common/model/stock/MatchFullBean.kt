/*
 * Immutable data record holding an entry flag, a qishu string and four lists; gaoshou, niuren and
 * hold each have a description and a URL, while kuaixun has only a URL.
 */
package cn.com.talbetec.common.model.stock

import java.util.ArrayList

/**
 * Every list is a non-null java.util.ArrayList, and each holds its own element type.
 */
data class MatchFullBean(
        val ifEntry: Boolean,
        val qishu: String,
        val gaoshouDes: String,
        val gaoshouUrl: String,
        val gaoshou: ArrayList<MatchGaoshouPerson>,
        val niurenDes: String,
        val niurenUrl: String,
        val niuren: ArrayList<MatchGaoshouNiuren>,
        val hold: ArrayList<MatchGaoshouHold>,
        val holdDes: String,
        val holdUrl: String,
        val kuaixunUrl: String,
        val kuaixun: ArrayList<MatchNewsBean>
)
