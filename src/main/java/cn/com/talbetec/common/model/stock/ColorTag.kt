/*
 * A name with an optional color code read from JSON key color.
 */
package cn.com.talbetec.common.model.stock

import com.google.gson.annotations.SerializedName

data class ColorTag(@SerializedName("color") val code:String?,val name:String)
