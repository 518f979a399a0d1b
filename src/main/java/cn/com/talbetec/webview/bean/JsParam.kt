/*
 * Pairs a name with a Gson JsonObject of parameters.
 */
package cn.com.talbetec.webview.bean

import com.google.gson.JsonObject

data class JsParam (
    val name:String,
    val param:JsonObject
)
