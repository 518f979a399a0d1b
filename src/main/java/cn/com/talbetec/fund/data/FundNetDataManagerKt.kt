/*
 * Shares one FundNetDataManager, created on first access; SYNCHRONIZED makes concurrent first
 * reads get the same instance.
 */
@file:JvmName("FundNetDataManagerKt")

package cn.com.talbetec.fund.data

import kotlin.LazyThreadSafetyMode

val fundNetRequest: FundNetDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    FundNetDataManager()
}
