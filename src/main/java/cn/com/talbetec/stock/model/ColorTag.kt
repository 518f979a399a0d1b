/*
 * Gson reads the JSON "color" field into code, paired with a tag name.
 */
package cn.com.talbetec.stock.model

import com.google.gson.annotations.SerializedName

data class ColorTag(
    @SerializedName("color")
    val code: String?,
    val name: String
)
