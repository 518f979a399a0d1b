/*
 * Shows a list of strings as tab labels in the item_video_tab_tv layout, all under one view type.
 * The row whose adapter position equals selectPos gets the selected style. Every other row gets an
 * unselected style whose background depends on the constructor's type.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.widget.TextView

import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.news.R

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoHorTabAdapter (data : MutableList<String>, val type:Int) : BaseDelegateMultiAdapter<String, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<String>() {
            override fun getItemType(data: List<String>, position: Int): Int = 1
        })
        getMultiTypeDelegate()
            ?.addItemType(1,R.layout.item_video_tab_tv)
    }

    /**
     * Index of the highlighted tab. Rows restyle only when convert runs again for them, so
     * assigning this alone leaves visible rows unchanged.
     */
    var selectPos = 0

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tab_tv).apply {
            text=item
            if(holder.bindingAdapterPosition==selectPos){
                setTextColor(Color.parseColor("#FFFFFF"))
                setBackgroundResource(R.drawable.ai_tab_selected)
            }else{
                // Type 2 swaps only the background; the unselected text color is the same in both
                // branches.
                if(type==2){
                    setTextColor(Color.parseColor("#333333"))
                    setBackgroundResource(R.drawable.ai_tab_unselected_white)
                }else{
                    setTextColor(Color.parseColor("#333333"))
                    setBackgroundResource(R.drawable.ai_tab_unselected)
                }

            }
        }
    }

}
