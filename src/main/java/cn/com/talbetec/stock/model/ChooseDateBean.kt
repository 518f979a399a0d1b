/*
 * Wraps one date as a string; equality compares only that string.
 */
package cn.com.talbetec.stock.model

data class ChooseDateBean(val dateStr: String)
