/*
 * Bundles a DarenCommentInfo with a DarenUserBean for the same comment.
 */
package cn.com.talbetec.common.model.stock

data class DarenCommentBean(val comment: DarenCommentInfo,val user:DarenUserBean)
