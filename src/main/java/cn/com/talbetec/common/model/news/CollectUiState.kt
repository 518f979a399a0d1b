/*
 * Holds the result of a collect action: success flag, collected state, item id and error text.
 */
package cn.com.talbetec.common.model.news

data class CollectUiState(var isSuccess: Boolean = true, var collect: Boolean = false,
                          var id:Int = -1,
                          var errorMsg: String = "")
