/*
 * One danmu entry: its content text and an integer delay, both mutable.
 */
package cn.com.talbetec.news.video

data class DanmuBean(var content: String, var delay: Int)
