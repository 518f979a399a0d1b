/*
 * Shows articles with the base adapter's binding unchanged, because convert only forwards each row
 * to BaseArticleAdapter.convert.
 */
package cn.com.talbetec.news.ui.adapter

import cn.com.talbetec.common.model.news.ArticleInfo

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoustomArticleAdapter(data: MutableList<ArticleInfo>) : BaseArticleAdapter(data) {
    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        super.convert(helper, item)
    }
}
