/*
 * Loads a topic's detail over the network and flattens its labelled article groups into one list,
 * posted through listData, while the raw result goes to featureBean. getFeatureDetail must run
 * first: it stores the labels in cacheLabels and marks long groups, and updateShowMore later
 * rebuilds the list from those same labels. Both builders record where each label's group starts
 * in tagArticleSizes, which getTagHeadPos reads. The remaining methods save read articles to the
 * local Room table and report a join event for logged-in users.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.base.network.AppException
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.base.state.paresResult
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleShowControl
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.common.model.news.FeatureLable
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase
import cn.com.talbetec.news.data.newsNetRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 专题详情
 */
class FeatureDetailViewModel : BaseViewModel() {

    var share_url: String? = null
    var share_image: String? = null
    var share_title: String? = null
    var share_digest: String? = null
    var listData = MutableLiveData<ListDataUiState<ArticleInfo>>()
    var featureBean = MutableLiveData<ResultState<FeatureBean>>()
    /**
     * Position in the built list where each non-empty label's group begins, in label order; labels
     * with no articles get no entry.
     */
    var tagArticleSizes = arrayListOf<Int>()
    /**
     * Labels from the last successful response, kept so updateShowMore can rebuild the list
     * without a new request.
     */
    var cacheLabels: ArrayList<FeatureLable>? = arrayListOf()
    /**
     * List posted by getFeatureDetail; updateShowMore posts a separate list and leaves this one as
     * it is.
     */
    var subArticles = arrayListOf<ArticleInfo>()

    /**
     * The database is opened on first use, which happens on the IO dispatcher inside
     * addReadingRecord.
     */
    private val articleDao: ArticleDao by lazy {
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
    }

    fun getFeatureDetail(id: Int) {
        request(
            {
                newsNetRequest.getFeatureDetail(id)
            },
            {
                // The share fields are copied out of the response so they can be read directly
                // from the ViewModel.
                featureBean.paresResult(it)
                share_url = it.share_url
                share_image = it.share_image
                share_title = it.share_title
                share_digest = it.share_digest
                // Both are cleared before refilling so that a repeated call does not append to the
                // previous result.
                subArticles.clear()
                tagArticleSizes.clear()
                cacheLabels = it.app_feature_labels
                var tag = 0
                while (tag <= (cacheLabels?.size ?: 0) - 1) {
                    var subs = cacheLabels?.get(tag)?.articles
                    // Null or empty article lists are skipped entirely, so they add nothing to the
                    // list and no entry to tagArticleSizes.
                    if (subs?.size ?: 0 > 0) {
                        tagArticleSizes.add(subArticles.size)
                        // The first article of each group carries the label's name.
                        subs!![0].featureTitle = cacheLabels?.get(tag)?.name
                        // Groups longer than five are collapsed: the fifth article holds later
                        // articles in its own articles list, and a synthetic item follows it. For
                        // labels of 7 and 3 articles the list holds 6 + 3 = 9 items and
                        // tagArticleSizes is [0, 6].
                        if (subs!!.size > 5) {
                            val mainArticle = subs.get(4)
                            mainArticle.show_feature_tail = true
                            mainArticle.articles = arrayListOf()
                            mainArticle.articles!!.addAll(
                                subs.subList(
                                    5,
                                    subs.size - 1
                                )
                            )
                            subArticles.addAll(subs.subList(0, 5))
                            // Synthetic item with show control 1024 that points back to the fifth
                            // article through nextArticle.
                            var moreArticle = ArticleInfo()
                            moreArticle?.list_show_control =
                                ArticleShowControl(1024, arrayListOf())
                            moreArticle.nextArticle = mainArticle
                            subArticles.add(moreArticle)
                        } else {
                            subArticles.addAll(subs)
                        }
                    }
                    tag++
                }
                // isEmpty and hasMore are always opposite, both derived from whether any group had
                // articles.
                listData.value = ListDataUiState(
                    isSuccess = true,
                    isRefresh = true,
                    isEmpty = subArticles.isEmpty(),
                    hasMore = !subArticles.isEmpty(),
                    listData = subArticles
                )
            },
            { it: AppException ->
                listData.value = ListDataUiState(
                    isSuccess = false,
                    it.errorMsg, true, listData = arrayListOf()
                )
            }
        )
    }

    /**
     * Rebuilds the list from cacheLabels without a network call. A long group stays collapsed
     * while its fifth article's show_feature_tail is true; once that flag is false the group is
     * listed in full, so labels of 7 and 3 articles give tagArticleSizes [0, 7]. Before any
     * successful load cacheLabels is empty and an empty list is posted.
     */
    fun updateShowMore() {
        val tmpItems = arrayListOf<ArticleInfo>()
        tagArticleSizes.clear()
        var tag = 0
        while (tag <= (cacheLabels?.size ?: 0) - 1) {
            var subs = cacheLabels?.get(tag)?.articles
            if (subs?.size ?: 0 > 0) {
                tagArticleSizes.add(tmpItems.size)
                subs!![0].featureTitle = cacheLabels?.get(tag)?.name
                if (subs!!.size > 5) {
                    val mainArticle = subs.get(4)
                    if (mainArticle.show_feature_tail) {
                        tmpItems.addAll(subs.subList(0, 5))
                        var moreArticle = ArticleInfo()
                        moreArticle?.list_show_control =
                            ArticleShowControl(1024, arrayListOf())
                        moreArticle.nextArticle = mainArticle
                        tmpItems.add(moreArticle)
                    } else {
                        tmpItems.addAll(subs)
                    }
                } else {
                    tmpItems.addAll(subs)
                }
            }
            tag++
        }
        listData.value = ListDataUiState(
            isSuccess = true,
            isRefresh = true,
            isEmpty = tmpItems.isEmpty(),
            hasMore = !tmpItems.isEmpty(),
            listData = tmpItems
        )
    }

    /**
     * Returns the start position of the group at index order among non-empty labels, or -1 when
     * order is past the last; with [0, 6], order 1 gives 6 and order 2 gives -1.
     */
    fun getTagHeadPos(order: Int): Int {
        return if (tagArticleSizes.size > order) tagArticleSizes.get(order) else -1
    }

    /**
     * Deletes any stored row with the same article_id before inserting, so the table keeps one
     * record per article; the work runs on the IO dispatcher in the ViewModel's scope.
     */
    fun addReadingRecord(article: ArticleInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            val storedArticle = articleDao.findByArticleId(article.article_id)
            storedArticle?.let {
                articleDao.deleteArticle(it)
            }
            articleDao.insertArticle(article)
        }
    }

    /**
     * The report is sent only when the cached user's access token passes canShow; the success and
     * error handlers are empty, so the outcome is ignored.
     */
    fun reportEventJoin(article: ArticleInfo) {
        val userBean = CacheUtil.getUser()
        val isLogin = userBean?.access_token.canShow()
        if (isLogin) {
            request({ newsNetRequest.reportUserJoinEvent(article.article_id) }, {}, {})
        }
    }
}
