/*
 * Describes a named time slot by start and end strings, kept unparsed.
 */
package cn.com.talbetec.common.model.news

data class AiTvTimeShowBean(val started_at: String,
                            val ended_at: String,
                            val name: String)
