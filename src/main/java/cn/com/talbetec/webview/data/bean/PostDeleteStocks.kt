/*
 * Carries a list of stock codes together with optional request fields.
 */
package cn.com.talbetec.webview.data.bean

import java.util.ArrayList

/**
 * Only codes must be given; the five other fields default to null and are var, so they can be set
 * after construction.
 */
data class PostDeleteStocks(val codes: ArrayList<String>,
                            var app_key: String? = null,
                            var app_version_name: String? = null,
                            var timestamp: String? = null,
                            var uuid: String? = null,
                            var app_token: String? = null
)
