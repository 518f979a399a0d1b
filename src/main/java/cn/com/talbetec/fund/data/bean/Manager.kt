/*
 * Holds one manager's display fields, each a required non-null string.
 */
package cn.com.talbetec.fund.data.bean

data class Manager(
    val headImgUrl: String,
    val id: String,
    val managerName: String,
    val managingFundsName: String,
    val position: String,
    val value: String,
    val yearEarn: String
)
