/*
 * Immutable user record; only phone may be null, ifAuthor flags authorship.
 */
package cn.com.talbetec.common.model.stock

data class DarenUserBean(
    val id: String,
    val name: String,
    val phone: String?,
    val avatar: String,
    val ifAuthor: Boolean
)
