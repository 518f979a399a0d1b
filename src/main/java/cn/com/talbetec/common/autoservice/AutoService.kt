package cn.com.talbetec.common.autoservice

import java.util.ServiceLoader

/**
 * Finds the implementation of a module's service interface, registered under
 * META-INF/services/<interface name>. Null when no module provides one.
 */
object AutoService {

    fun <S> load(clazz: Class<S>): S? {
        return try {
            ServiceLoader.load(clazz, clazz.classLoader).firstOrNull()
        } catch (e: Throwable) {
            null
        }
    }
}
