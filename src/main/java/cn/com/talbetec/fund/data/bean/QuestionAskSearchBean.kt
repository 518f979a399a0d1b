/*
 * Groups search results into article, fund and manager lists together.
 */
package cn.com.talbetec.fund.data.bean

data class QuestionAskSearchBean(
    val articleList: List<Article>,
    val fundList: List<FundItem>,
    val managerVOList: List<ManagerVO>
)
