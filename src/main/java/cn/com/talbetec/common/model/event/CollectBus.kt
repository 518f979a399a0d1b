package cn.com.talbetec.common.model.event

/** Sent when an article is collected or uncollected. */
data class CollectBus(var type: Int)
