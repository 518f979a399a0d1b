/*
 * Holds the process-wide Retrofit client and data manager, each built once on first use under
 * synchronized lazy initialization.
 */
@file:JvmName("WebNetDataManagerKt")

package cn.com.talbetec.webview.data

import cn.com.talbetec.common.network.NetworkApi

val webApi: WebApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(WebApiService::class.java, "https://app-gateway.news.example/")
}
val webNetHelper:WebNetDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    WebNetDataManager()
}
