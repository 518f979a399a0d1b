/*
 * Pairs a live link with a thumbnail URL; both strings are non-null.
 */
package cn.com.talbetec.common.model.news

data class AiTvBean(val live_link: String,
                    val w_thumbnail_url: String)
