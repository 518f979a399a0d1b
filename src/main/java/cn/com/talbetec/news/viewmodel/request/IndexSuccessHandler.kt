/*
 * Applies an index response to the view model. The first response wraps the index in a new
 * article, inserts it into the list and publishes the whole list. Later responses update that
 * article in place and publish only the article through refreshIndexOk.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleShowControl
import cn.com.talbetec.common.model.news.NbdIndexNetBean

import java.util.ArrayList

internal class IndexSuccessHandler(
    private val model: MainRecommendRequestNestedViewModel,
) : (NbdIndexNetBean) -> Unit {
    override fun invoke(response: NbdIndexNetBean) {
        // A null bean marks the first response, and the bean stays set afterwards, so the article
        // is inserted only once.
        if (model.indexArticleBean == null) {
            model.indexArticleBean = ArticleInfo().apply {
                list_show_control = ArticleShowControl(99, ArrayList())
                // Only the first entry is used, and a null list leaves index null.
                index = response.indexInfoVoList?.get(0)
            }
            // The article goes right after the sticky-top articles: with a count of 2 it lands at
            // position 2, the third row.
            model.sdArticles.add(
                model.stickTopArticleCount,
                model.indexArticleBean!!,
            )
            model.listData.value = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = model.sdArticles.isEmpty(),
                hasMore = model.sdArticles.isNotEmpty(),
                listData = model.sdArticles,
            )
        } else {
            model.indexArticleBean?.index = response.indexInfoVoList?.get(0)
            model.refreshIndexOk.value = model.indexArticleBean
        }
        if (!response.isTrade) {
            // Outside trading the interval becomes 5000, and during trading it keeps its current
            // value.
            model.indexPollingTime = 5000
        }
    }
}
