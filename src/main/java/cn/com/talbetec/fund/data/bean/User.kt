/*
 * Holds a user's id, name, position and head image URL as strings.
 */
package cn.com.talbetec.fund.data.bean

data class User(
    val headImageUrl: String,
    val id: String,
    val name: String,
    val position: String
)
