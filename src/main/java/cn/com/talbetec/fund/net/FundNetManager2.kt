/*
 * Holds FundApi instances from NetworkApi and one shared FundNetDataManager2 as top-level values,
 * each created on first access.
 */
package cn.com.talbetec.fund.net

import cn.com.talbetec.common.network.NetworkApi

/**
 * Service
 */
val fundService by lazy {
    NetworkApi.INSTANCE.getApi(
        FundApi::class.java,
        "https://app-gateway.example/"
    )
}

val fundApi by lazy {
    NetworkApi.INSTANCE.getApi(
        FundApi::class.java,
        "https://app-gateway.example/"
    )
}

val fundNetRequest2 by lazy { FundNetDataManager2() }
