/*
 * Mutable data class pairing a string column with a playing flag and position.
 */
package cn.com.talbetec.common.model.event

data class VoiceStateBean(
    var column: String,
    var playing: Boolean,
    var position: Int  //开始播放的位置
)
