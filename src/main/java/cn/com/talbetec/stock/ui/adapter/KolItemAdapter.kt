/*
 * Lists ArticleInfo titles, one per row in item_kol_list, through a multi-type delegate that has a
 * single type 1.
 */
package cn.com.talbetec.stock.ui.adapter

import android.widget.TextView

import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.stock.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KolItemAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            // Returning 1 for every position must match the addItemType registration below, or
            // rows have no layout.
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_kol_list)
        }
    }

    /**
     * Only the title is bound, and other ArticleInfo fields aren't shown.
     */
    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        val title = helper.getView<TextView>(R.id.title_tv)
        title.text = item.title
    }
}
