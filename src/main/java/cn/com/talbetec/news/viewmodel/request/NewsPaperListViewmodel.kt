/*
 * Fetches the newspaper page images for a date and derives article lists from them for the UI.
 * getListPapers stores the result in netList and publishes it through listData; getArticles reads
 * that cached list, so it emits nothing until a fetch has returned pages. On failure netList keeps
 * whatever the last successful fetch stored.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.NewsPaperImage
import cn.com.talbetec.news.data.newsNetRequest

class NewsPaperListViewmodel: BaseViewModel() {
    /**
     * Cache filled by getListPapers and read by getArticles.
     */
    var netList = arrayListOf<NewsPaperImage>()
    var listData = MutableLiveData<ListDataUiState<NewsPaperImage>>()
    var articleinfo = MutableLiveData<ListDataUiState<ArticleInfo>>()

    fun getListPapers(date: String) {
        request(
            { newsNetRequest.getNewspaperImages(date) },
            {
                netList = it
                val mData = ListDataUiState<NewsPaperImage>(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = it.isEmpty(),
                    hasMore = it.isNotEmpty(),
                    listData = it
                )
                listData.value = mData
            }, {
                val mData = ListDataUiState<NewsPaperImage>(
                    isSuccess = false,
                    errMessage = it.errorMsg,
                    isRefresh = true,
                    listData = arrayListOf()
                )
                listData.value = mData
            })
    }


    fun getArticles(page: Int?) {
        if (netList.isNotEmpty()) {
        var articleList = ArrayList<ArticleInfo>()
        netList?.let {
            for (i in 0..it.size - 1) {
                val articles = it[i].articles
                if (articles != null && !articles.isNullOrEmpty()) {
                    // Labels the first article of each image the loop reaches as "<page>版
                    // <section>", changing the cached item, including images passed before a
                    // match.
                    articles[0].featureTitle = it[i].page + "版 " + it[i].section

                    // A non-null, non-negative page keeps only the first image whose page string
                    // parses to that number: with pages "1", "2", "3" and page 2, the articles of
                    // "2" are collected and "3" is never visited. Null or negative collects every
                    // image's articles. Page strings must be numeric, since toInt throws
                    // otherwise.
                    if (page != null && page >= 0) {
                        if (page == it[i].page.toInt()) {
                            articleList.addAll(articles)
                            break
                        }
                    } else {
                        articleList.addAll(articles)
                    }
                }
            }
        }
        // hasMore only mirrors whether any articles were collected.
        val mData = ListDataUiState<ArticleInfo>(
            isSuccess = true,
            isRefresh = true,
            isEmpty = articleList.isEmpty(),
            hasMore = articleList.isNotEmpty(),
            listData = articleList
        )
        articleinfo.value = mData
        }
    }


}
