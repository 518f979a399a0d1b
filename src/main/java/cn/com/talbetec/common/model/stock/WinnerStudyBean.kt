/*
 * Holds one study entry: title, cover, summary, type, read count and its detail items.
 */
package cn.com.talbetec.common.model.stock

import java.util.ArrayList

data class WinnerStudyBean(
        val id: String,//学习id
        val title: String,//学习标题
        val cover: String,//封面地址
        val brief: String,//文章简介
        val type: String,//文章类型
        val count: Int,//阅读量
        val list: ArrayList<StudyDetailBean>
)
