/*
 * Holds id, title, cover, brief, type and count, plus a list of QianzhanDetailBean entries.
 */
package cn.com.talbetec.common.model.stock

data class QianzhanBean(val id: String, val title: String
                                    , val cover: String, val brief: String, val type: String, val count: Int, val list: ArrayList<QianzhanDetailBean>)
