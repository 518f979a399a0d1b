/*
 * Contract for issuing request tags and checking which tag is newest.
 */
package cn.com.talbetec.fund.ext

interface RTListener {
    fun tag():Int
    fun isLatest(tag:Int):Boolean
}
