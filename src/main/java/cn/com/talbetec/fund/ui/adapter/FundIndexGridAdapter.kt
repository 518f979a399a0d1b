/*
 * Lays out index trend entries as rows of up to three name and value pairs, taking them from the
 * bound item's indexTrends list at offsets of three. Each bind fills three name and value views
 * and hides any slot whose entry is absent. A name is wired to jumpClick only when its entry's
 * detail URL passes canShow. The single view type means every row uses the horizontal index
 * layout.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.IndexTrendInfoBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundIndexGridAdapter(data: MutableList<IndexTrendInfoBean>) : BaseDelegateMultiAdapter<IndexTrendInfoBean, BaseViewHolder>(data) {
    /**
     * Set through setItemJumpListener; because it is lateinit, tapping a linked name before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var jumpClick:((link: String, name: String) -> Unit)
    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<IndexTrendInfoBean>() {
            override fun getItemType(data: List<IndexTrendInfoBean>, position: Int): Int = 0
        })
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_fund_index_hor)

    }
    fun setItemJumpListener(click:(link: String, name: String) -> Unit){
        jumpClick = click
    }
    override fun convert(holder: BaseViewHolder, item: IndexTrendInfoBean) {
        // The row position picks the slots. Row 0 shows entries 0, 3 and 6, and row 1 shows
        // entries 1, 4 and 7, so the list reads down columns of three. getOrNull yields null past
        // the end of the list or when the list is null.
        val index = holder.bindingAdapterPosition
        val data1 = item.indexTrends?.getOrNull(index)
        val data2 = item.indexTrends?.getOrNull(index+3)
        val data3 = item.indexTrends?.getOrNull(index+6)
        val key1 = holder.getView<TextView>(R.id.name_1)
        val key2 = holder.getView<TextView>(R.id.name_2)
        val key3 = holder.getView<TextView>(R.id.name_3)
        val value1 = holder.getView<TextView>(R.id.value_1)
        val value2 = holder.getView<TextView>(R.id.value_2)
        val value3 = holder.getView<TextView>(R.id.value_3)
        // Recycled holders keep their old listeners, so the listeners are cleared before each slot
        // decides whether it is linked.
        key1.setOnClickListener(null)
        key2.setOnClickListener(null)
        key3.setOnClickListener(null)
        if (data1 != null){
            key1.visibility = View.VISIBLE
            value1.visibility = View.VISIBLE
            key1.text = data1.indexName
            value1.text = data1.trendInfo
            // An unlinked entry's name stays visible but does nothing when tapped. The name passed
            // on falls back to an empty string when indexName is null.
            if (data1.indexDetailUrl.canShow()){
                key1.setOnClickListener {
                    jumpClick(data1.indexDetailUrl!!, data1.indexName ?: "")
                }
            }
        }else{
            // INVISIBLE rather than GONE keeps the empty slot's space in the layout.
            key1.visibility = View.INVISIBLE
            value1.visibility = View.INVISIBLE
        }
        if (data2 != null){
            key2.visibility = View.VISIBLE
            value2.visibility = View.VISIBLE
            key2.text = data2.indexName
            value2.text = data2.trendInfo
            if (data2.indexDetailUrl.canShow()){
                key2.setOnClickListener {
                    jumpClick(data2.indexDetailUrl!!, data2.indexName ?: "")
                }
            }
        }else{
            key2.visibility = View.INVISIBLE
            value2.visibility = View.INVISIBLE
        }
        if (data3 != null){
            key3.visibility = View.VISIBLE
            value3.visibility = View.VISIBLE
            key3.text = data3.indexName
            value3.text = data3.trendInfo
            if (data3.indexDetailUrl.canShow()){
                key3.setOnClickListener {
                    jumpClick(data3.indexDetailUrl!!, data3.indexName ?: "")
                }
            }
        }else{
            key3.visibility = View.INVISIBLE
            value3.visibility = View.INVISIBLE
        }
    }
}
