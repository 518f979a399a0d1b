/*
 * Holds one fund's code and name; Gson reads pinYinFirstStr from the phoneticShortName JSON key.
 */
package cn.com.talbetec.fund.data.bean

import com.google.gson.annotations.SerializedName

data class FundCodeAndNameBean(
    val code: String,
    val bk: String?,
    val name: String,
    @SerializedName("phoneticShortName")
    var pinYinFirstStr: String?,
    var sortOrder:Int = 0,
)
