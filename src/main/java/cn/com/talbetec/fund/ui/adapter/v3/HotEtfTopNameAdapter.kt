/*
 * Renders a row of column header labels for a fund list, choosing a wide or standard layout by
 * position and turning some labels into sort toggles. convert binds each label, shows or hides its
 * angle icons and installs a click listener that reports through sortClick. Sortable headers share
 * checkPos and isDown, which hold the active column and its direction. They also share
 * sortAngleArray, which keeps each sortable header's arrow so the old one can be reset when the
 * active column changes.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HotEtfTopNameAdapter(data: MutableList<String>) :BaseDelegateMultiAdapter<String,BaseViewHolder>(data) {

    /**
     * Receives the clicked adapter position and a direction flag; the flag is always false for
     * clickable headers that do not sort.
     */
    var sortClick : ((Int,Boolean)->Unit)? = null
     var isUser :Boolean = false
    var dayTime = "日涨幅"
    /**
     * Filled as sortable headers are bound, keyed by adapter position.
     */
    val sortAngleArray = SparseArray<ImageView>()
    /**
     * Starts at position 1 descending, so a sortable label there shows the down arrow before any
     * click.
     */
    var checkPos = 1
    var isDown = true


    init {
        //给Adapter设置动画
        setAdapterAnimation(0)
        setMultiTypeDelegate(object :BaseMultiTypeDelegate<String>(){
            override fun getItemType(data: List<String>, position:Int): Int {
                // Positions 5, 6, 7 and 9 use the wide layout; all others use the standard one.
                return if (position == 5||position == 6||position == 7||position == 9)
                    1
                else
                    0
            }

        })
        getMultiTypeDelegate()?.apply {
            this.addItemType(0,R.layout.item_fund_top_name)
            this.addItemType(1,R.layout.item_fund_top_name_width)
        }

    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Wide headers always show their angle icon and report false on click.
        if (holder.itemViewType == 1){
            val textView = holder.getView<TextView>(R.id.id_name_width)
            val textSubView = holder.getView<TextView>(R.id.id_name_sub_width)
            val imageView = holder.getView<ImageView>(R.id.id_angle_width)
            textView.text = item
            imageView.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                sortClick?.invoke(holder.bindingAdapterPosition, false)
            }
        }else{
            val textView = holder.getView<TextView>(R.id.id_name)
            val textSubView = holder.getView<TextView>(R.id.id_name_sub)
            val imageView = holder.getView<ImageView>(R.id.id_angle)
            val imageSortView = holder.getView<ImageView>(R.id.sort_angle_icon)
            textSubView.visibility = View.GONE
            // At position 8 the plain angle replaces the sort arrow, though the check below hides
            // both unless the label is "基金经理".
            if (holder.bindingAdapterPosition==8){
                imageView.visibility = View.VISIBLE
                imageSortView.visibility = View.GONE
            }else{
                imageView.visibility = View.GONE
                imageSortView.visibility = View.VISIBLE
            }
            if (item=="AI"){
                textView.text = ""
                imageSortView.visibility = View.GONE
                imageView.visibility = View.GONE
            }else{
                textView.text = item
            }
            // Only "基金经理" keeps the icons chosen above; the when block below shows the sort arrow
            // again for sortable labels.
            if (item!="基金经理"){
                imageSortView.visibility = View.GONE
                imageView.visibility = View.GONE
            }


            // Only position 8 reports a click here; sortable labels replace this listener below.
            holder.itemView.setOnClickListener {
                if(holder.bindingAdapterPosition == 8){
                    sortClick?.invoke(holder.bindingAdapterPosition,false)
                }

            }

            when(item){
                "近1年涨幅","近3月涨幅","近6月涨幅","最新价"->{
                    imageSortView.visibility = View.VISIBLE
                    sortAngleArray.put(holder.bindingAdapterPosition, imageSortView)
                    imageSortView.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                    // Each sortable header is first reset to the neutral arrow, so after rebinding
                    // only the active column shows a direction.
                    if (checkPos==holder.bindingAdapterPosition){
                        when(isDown){
                            true ->{
                                imageSortView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                            }
                            false ->{
                                imageSortView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                            }
                        }
                    }
                    holder.itemView.setOnClickListener {
                        // Example: with checkPos 1, tapping position 3 resets position 1's arrow,
                        // sets checkPos to 3 and isDown to true, and reports (3, true); tapping 3
                        // again flips isDown and reports (3, false).
                        if (checkPos == holder.bindingAdapterPosition){
                            isDown = !isDown
                        }else{
                            sortAngleArray[checkPos]?.setBackgroundResource(R.mipmap.fund_filter_angle_none)
                            checkPos = holder.bindingAdapterPosition
                            isDown = true
                        }
                        when(isDown){
                            true ->{
                                imageSortView.setBackgroundResource(R.mipmap.fund_filter_angle_dowm)
                            }
                            false ->{
                                imageSortView.setBackgroundResource(R.mipmap.fund_filter_angle_up)
                            }
                        }
                        sortClick?.invoke(holder.bindingAdapterPosition,isDown)
                    }
                }

            }

        }

    }
}
