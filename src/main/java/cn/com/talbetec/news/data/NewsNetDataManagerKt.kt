/*
 * Exposes one NewsNetDataManager, created on first use under a lock.
 */
@file:JvmName("NewsNetDataManagerKt")

package cn.com.talbetec.news.data

val newsNetRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NewsNetDataManager() }
