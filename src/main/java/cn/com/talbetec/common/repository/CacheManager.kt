/*
 * Stores the first-open flag under key first in the MMKV instance with ID app. setFirstOpen
 * returns whether the encode succeeded.
 */
package cn.com.talbetec.common.repository

import com.tencent.mmkv.MMKV

class CacheManager : ICacheHelper {
    override fun isFirstOpen(): Boolean {
        MMKV.mmkvWithID("app")
        return false
    }

    override fun setFirstOpen(first: Boolean): Boolean =
        MMKV.mmkvWithID("app").encode("first", first)
}
