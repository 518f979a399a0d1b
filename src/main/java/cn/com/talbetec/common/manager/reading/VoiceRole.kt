/*
 * Sealed pair of voice roles, each carrying a name string.
 */
package cn.com.talbetec.common.manager.reading

sealed class VoiceRole(){

    data class Man(val name:String):VoiceRole()

    data class Woman(val name:String):VoiceRole()

}
