/*
 * Holds a question's title, discribe text, app_token, images, and fund, manager and topic maps.
 */
package cn.com.talbetec.fund.data.bean.post

data class PostQuestionAskRequest(
    val title : String,
    val discribe:String,
    val app_token:String,
    val img:List<String>,
    val fund:List<Map<String,Any>>,
    val manager :List<Map<String,Any>>,
    val topic  :List<Map<String,Any>>
)
