/*
 * Wraps a single DailyFeatureShareBean as its only property, feature.
 */
package cn.com.talbetec.webview.data.bean

data class DailyFeatureShareNetBean(val feature: DailyFeatureShareBean)
