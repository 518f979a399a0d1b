/*
 * Immutable id, name and value triple, all non-null strings.
 */
package cn.com.talbetec.fund.data.bean

data class Fund(val id: String, val name: String, val value: String)
