package cn.com.talbetec.stock.model.request

//{"stockCode":"09988","remark":"good"}
data class StockAddMark(
    var stockCode: String,
    var remark: String,
    var app_key: String? = null,
    var app_version_name: String? = null,
    var timestamp: String? = null,
    var uuid: String? = null,
    var app_token: String? = null,
)
