/*
 * Provides a single shared eventCore, created once on first use, that logs and then delegates to
 * EventCollectImpl.
 */
@file:JvmName("EventCollectCoreKt")

package cn.com.talbetec.common.manager

val eventCore: EventCollectCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ EventCollectCore(EventCollectImpl()) }
