/*
 * Lists NbdAccount items and gives the row at position 4 its own layout. Both row types are filled
 * by the bindUi extension with the holder and context. Only the normal type's callback acts, and
 * it logs the article's display form.
 */
package cn.com.talbetec.news.ui.adapter

import cn.com.talbetec.base.util.LogUtils
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.NbdAccount
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindUi
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NbdAccountAdapter(data: MutableList<NbdAccount>?) : BaseDelegateMultiAdapter<NbdAccount, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<NbdAccount>() {
            override fun getItemType(data: List<NbdAccount>, position: Int): Int {
                val article = data[position]
                // The type depends on position alone: with six accounts, indices 0–3 and 5 use
                // item_account_normal and index 4 uses item_recyler_hor_more. Lists of four or
                // fewer never get type 2.
                return when (position) {
                    4 -> 2
                    else -> 1
                }

            }
        })
        getMultiTypeDelegate()?.let {
            it.addItemType(1, R.layout.item_account_normal)
            it.addItemType(2, R.layout.item_recyler_hor_more)
        }
    }

    override fun convert(helper: BaseViewHolder, item: NbdAccount) {
        when (helper.itemViewType) {
            1 -> {
                item.bindUi(helper, context) { _, articleInfo ->
                    LogUtils.warnInfo("article type   ${articleInfo.list_show_control?.display_form}")
                }
            }
            2 -> {
                item.bindUi(helper, context) { _, articleInfo ->

                }
            }
        }
    }
}
