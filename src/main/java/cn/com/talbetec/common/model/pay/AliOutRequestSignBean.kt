/*
 * Wraps a single sign string in a data class.
 */
package cn.com.talbetec.common.model.pay

data class AliOutRequestSignBean (var sign:String)
