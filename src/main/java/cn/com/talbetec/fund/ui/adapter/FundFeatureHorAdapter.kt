/*
 * Shows feature articles using one layout for every item, filling each row with the article's
 * thumbnail and title. A tap on a row passes the whole FundArticleV3 to itemClickAction, which the
 * host assigns; while it is null, taps are ignored.
 */
package cn.com.talbetec.fund.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNetImage
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundFeatureHorAdapter(data: MutableList<FundArticleV3>) :
    BaseDelegateMultiAdapter<FundArticleV3, BaseViewHolder>(data) {

    var itemClickAction: ((FundArticleV3) -> Unit)? = null

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int {
                // Every position returns type 1, the only type registered below.
                return 1
            }
        })
        getMultiTypeDelegate()?.let { it.addItemType(1, R.layout.item_main_feature_news) }
    }


    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
        val tvTitle = helper.getView<TextView>(R.id.banner_normal_title)
        val ivImage = helper.getView<ImageView>(R.id.banner_normal_image)
        ivImage.showNetImage(item.thumbnailUrl ?: "", 3, 5f)

        tvTitle.text = item.title

        // The listener is set on every bind, so a recycled row reports the item currently bound to
        // it.
        helper.itemView.setOnClickListener {
            itemClickAction?.invoke(item)
        }
    }


    private var itemFunctionAction = fun(_: BaseViewHolder, _: Int, _: Int) {}
    fun setActionClick(inputAction: (helper: BaseViewHolder, position: Int, viewId: Int) -> Unit) {
        itemFunctionAction = inputAction
    }

}
