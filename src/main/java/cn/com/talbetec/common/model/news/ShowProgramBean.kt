/*
 * Pairs a list of AiTvTimeShowBean entries with a current timestamp.
 */
package cn.com.talbetec.common.model.news

data class ShowProgramBean(
        val list: ArrayList<AiTvTimeShowBean>,
        val current_timestamp: Long
)
