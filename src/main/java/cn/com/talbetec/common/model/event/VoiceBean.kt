/*
 * Mutable data class holding an integer type, a title and a playing flag.
 */
package cn.com.talbetec.common.model.event

data class VoiceBean(
    var type: Int,
    var title: String,
    var playing: Boolean
)
