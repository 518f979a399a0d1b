/*
 * Immutable entry joining an id with its DarenBean, DarenArticle and list of DarenCommentBean.
 */
package cn.com.talbetec.common.model.stock

data class StockBarItem(val id: String, val darren: DarenBean, val article: DarenArticle, val commentList: ArrayList<DarenCommentBean>)
