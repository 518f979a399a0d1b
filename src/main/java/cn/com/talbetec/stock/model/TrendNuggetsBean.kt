/*
 * Carries only a date held as a string; the class body is empty.
 */
package cn.com.talbetec.stock.model

data class TrendNuggetsBean(val dateStr : String) {
}
