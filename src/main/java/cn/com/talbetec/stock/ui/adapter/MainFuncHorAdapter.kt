/*
 * Binds MainFuncBean items into a horizontal list where every row uses one layout, with an icon
 * loaded by Glide and a name. Only the first row shows its leading gap view and only the last row
 * shows its trailing one.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.MainFuncBean

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MainFuncHorAdapter(_data: MutableList<MainFuncBean>) : BaseDelegateMultiAdapter<MainFuncBean, BaseViewHolder>(
    _data) {
    init {
        setAdapterAnimation(0)
        // The delegate returns type 1 for every position, which matches the only layout registered
        // below.
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<MainFuncBean>() {
            override fun getItemType(data: List<MainFuncBean>, position: Int): Int {
                return 1
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_func_hor_list)
    }

    override fun convert(helper: BaseViewHolder, item: MainFuncBean) {
        val topImg = helper.getView<ImageView>(R.id.top_func_img)
        val title = helper.getView<TextView>(R.id.top_func_name)
        val startView = helper.getView<View>(R.id.first_start_gap)
        val endView = helper.getView<View>(R.id.last_end_gap)
        // Both gaps are hidden first because holders are recycled, so a holder that was once the
        // first or last row would otherwise keep its gap. With a single item, position 0 is also
        // itemCount - 1, so both gaps show.
        startView.gone()
        endView.gone()
        if (helper.bindingAdapterPosition == 0) {
            startView.visible()
        }
        // If the holder has no bound adapter, the right side is null, the comparison is false and
        // the trailing gap stays hidden.
        if (helper.bindingAdapterPosition == helper.bindingAdapter?.itemCount?.minus(1)) {
            endView.visible()
        }
        Glide.with(topImg.context)
            .load(item.icon)
            .apply(getGlideRequestOptions(9, 1.0f))
            .into(topImg)
        title.text = item.name
    }

}
