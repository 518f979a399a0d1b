/*
 * Shows FundArticleV3 items as title-only rows: every position maps to ItemType.ITEM_1, which init
 * ties to item_filter_top_news, and convert copies each item's title into filter_news_title.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterSubNewsAdapter(
    data: MutableList<FundArticleV3>?
) : BaseDelegateMultiAdapter<FundArticleV3, BaseViewHolder>(data) {


    init {
        setAdapterAnimation(0)

        // getItemType ignores its arguments, so the list never mixes layouts; a second row type
        // would need both a new branch here and a matching addItemType call.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int {
                return ItemType.ITEM_1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(
                ItemType.ITEM_1,
                R.layout.item_filter_top_news
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 0
    }

    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
       val titleTv = helper.getView<TextView>(R.id.filter_news_title)
        titleTv.text = item.title
    }
}
