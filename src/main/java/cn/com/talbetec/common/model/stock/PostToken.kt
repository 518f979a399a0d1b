/*
 * Wraps a single mutable app_token string, with no other fields.
 */
package cn.com.talbetec.common.model.stock

data class PostToken(var app_token: String)
