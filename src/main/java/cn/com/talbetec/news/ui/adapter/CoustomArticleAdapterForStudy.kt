/*
 * Binds every article row through the bindUi extension with the study-column flag set. It also
 * logs, as a warning, the display_form of the article passed to the callback.
 */
package cn.com.talbetec.news.ui.adapter

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.ext.bindUi

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoustomArticleAdapterForStudy(data: MutableList<ArticleInfo>) : BaseArticleAdapter(data) {
    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        item.bindUi(helper, this, context, true, isStudyColumn = true) { _, article ->
            "article type   ${article.list_show_control?.display_form}".logw()
        }
    }

}
