package cn.com.talbetec.common.model

/**
 * One page of a list as the list screens show it: isRefresh marks a first page, isFirstEmpty a
 * first page without data, hasMore that another page follows. isIso and isNotIso tell the choose
 * pages whether the result list came back empty.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf(),
    val isIso: Boolean = false,
    val isNotIso: Boolean = false
)
