/*
 * Wraps a non-null list of AbroadIndexBean entries under overseasIndexs.
 */
package cn.com.talbetec.stock.model

data class NetAbroadIndex(
            val overseasIndexs : ArrayList<AbroadIndexBean>
)
