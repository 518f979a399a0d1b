package cn.com.talbetec.common.model

/** The app config: the server time (seconds) and the latest release, if any. */
data class BaseConfig(val timestamp: Long, val release_info: VersionInfo?)
