/*
 * Shared readingCore, created once on first use under a lock, wrapping a ReadingMsManagerImpl.
 */
@file:JvmName("ReadingCoreKt")

package cn.com.talbetec.common.manager

val readingCore: ReadingCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED){ ReadingCore(
    ReadingMsManagerImpl()
) }
