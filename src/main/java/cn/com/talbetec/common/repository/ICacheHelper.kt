/*
 * Declares reading and writing of the app's first-open flag, each returning a Boolean.
 */
package cn.com.talbetec.common.repository

interface ICacheHelper {
    fun isFirstOpen():Boolean
    fun setFirstOpen(first:Boolean):Boolean
}
