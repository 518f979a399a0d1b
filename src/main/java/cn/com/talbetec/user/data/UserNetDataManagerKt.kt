/*
 * Exposes one shared UserNetDataManager, created on first read, to Kotlin and Java callers.
 */
@file:JvmName("UserNetDataManagerKt")

package cn.com.talbetec.user.data

/**
 * SYNCHRONIZED means concurrent first reads still create a single instance.
 */
val userNetRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserNetDataManager() }
