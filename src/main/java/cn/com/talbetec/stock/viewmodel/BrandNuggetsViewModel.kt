/*
 * Loads a list of groups, each with its stocks, and turns it into one flat list for display, with
 * a header row per group followed by one row per stock. getData runs two requests under one tag:
 * the group list and a second payload kept in lunbo. On success it publishes the flat list through
 * listData and recomputes rang, the index span of each group. createAdapter builds a two-type
 * RecyclerView adapter that binds those rows, with a nested grid of strategy chips inside each
 * stock row. Item is the shared row type that links both halves.
 */
package cn.com.talbetec.stock.viewmodel

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.showNumFont
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.data.bean.BrandNuggets
import cn.com.talbetec.stock.data.bean.StrategicNuggetsLunbo
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestCombineNoCheckWithTag
import cn.com.talbetec.stock.ext.setRoundBackground
import cn.com.talbetec.stock.ext.toListDataUiStateFail
import cn.com.talbetec.stock.ext.toListDataUiStateSuccess
import cn.com.talbetec.stock.net.stockApi
import cn.com.talbetec.stock.ui.activity.StrategicNuggetsActivity
import cn.com.talbetec.stock.ui.activity.TrendNuggetsDetailActivity
import cn.com.talbetec.stock.ui.view.dialog.BrandNuggetsHintMessageDialog
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.WebviewStockActivity
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.io.Serializable

open class BrandNuggetsViewModel: AbStockAddOrRemoveForFragmentViewModel() {
    /**
     * One tag object per view model, passed on every call so this view model's requests share it.
     */
    private val requestTag = DefaultTag()
    /**
     * isRefresh is only passed through to the success or failure UI state.
     */
    open fun getData(isRefresh: Boolean) {
        requestCombineNoCheckWithTag(requestTag,
            arrayListOf({
                // Flattens the groups: each BrandNuggets adds a Parent row, then one Sub row per
                // entry of its list. Two groups with 2 and 1 entries give P, S, S, P, S.
                val list: ArrayList<BrandNuggets> = stockApi.getBrandNuggets()
                val items: ArrayList<Item> = ArrayList()
                for (e in list) {
                    items.add(Item.Parent(e))
                    for (e1 in e.list) {
                        items.add(Item.Sub(e1))
                    }
                }
                items
            },{
                stockApi.getBrandNuggetsLunbo()
            })
        ,{
            // The results arrive in the same order as the request lambdas, so index 0 is the flat
            // item list and index 1 is the lunbo payload.
            lunbo=it[1] as StrategicNuggetsLunbo
            val items: ArrayList<Item> =it[0] as ArrayList<Item>
            // rang must be recomputed before listData is set, so observers reacting to the new
            // list also see matching ranges.
            rang=Item.rang(items)
            // Both branches report success. Only the non-empty branch passes hasMore = false, so
            // the list never asks for another page.
            listData.value = if (items.isEmpty()) {
               ArrayList<Item>().toListDataUiStateSuccess(
                    isRefresh,
                )
            } else {
                items.toListDataUiStateSuccess(
                    isRefresh,
                    hasMore = false
                )
            }
        },{
            // Failure clears lunbo, so a stale payload from an earlier load is not kept alongside
            // a failed list.
            lunbo=null
            listData.value=it.toListDataUiStateFail(isRefresh)
        },{
            return@requestCombineNoCheckWithTag true
        },)
    }

    /**
     * f hosts every navigation started from a row and is passed to handlerStock.
     * toStrategicNuggetsInfo receives the tapped strategy chip. go2CategoryList receives the
     * tapped header row; when it is null, tapping a header does nothing.
     */
    fun createAdapter(f: Fragment,toStrategicNuggetsInfo:(BrandNuggets.InPolicy)->Unit,
                      go2CategoryList: ((Item) -> Unit)?=null ): BaseQuickAdapter<Item, BaseViewHolder> =object: BaseDelegateMultiAdapter<Item, BaseViewHolder>(
        ArrayList()
    ){
        // Both colours are resolved once per adapter. Red marks a ratio of zero or above, green a
        // negative ratio.
        private val redColor: Int =ActivityCompat.getColor(Utils.getApp(), R.color.mood_red)
        private val greenColor: Int =Color.parseColor("#1FB14B")
        init {
            setAdapterAnimation(0)
            // The row layout is picked from Item.type. Type1 rows use the category header layout
            // and Type2 rows use the stock layout.
            setMultiTypeDelegate(object: BaseMultiTypeDelegate<Item>() {
                override fun getItemType(data: List<Item>, position: Int): Int {
                   return data[position].type
                }
            })
            getMultiTypeDelegate()?.addItemType(Item.Type1,R.layout.item_brand_nuggets_category)
            getMultiTypeDelegate()?.addItemType(Item.Type2,R.layout.item_brand_nuggets_stock)
        }
        // One colour set for a strategy chip: background, text and icon tint.
        inner class StrategyColor(val bgColor:Int,val tvColor:Int,val tintColor:Int)
        // Two palettes. Chips alternate between them by position.
        val strategyColors=strategyColors()
        fun strategyColors(): List<StrategyColor> =ArrayList<StrategyColor>().apply {
            add(StrategyColor(Color.parseColor("#E0EAF5"),Color.parseColor("#1A75DF"),Color.parseColor("#91BCEC")))
            add(StrategyColor(Color.parseColor("#FEE9EA"),Color.parseColor("#EE2A36"),Color.parseColor("#F79EA3")))
        }
        override fun convert(
            holder: BaseViewHolder,
            item: Item
        ) {
            when(holder.itemViewType){
                Item.Type1->{
                    // A Type1 row is always a Parent, so group is set here.
                    val it: BrandNuggets=item.group!!
                    holder.getView<TextView>(R.id.tv1).text="${it.name}<font color='#ffee2a36'>·精选池</font>".toHtml(0)
                    // The dialog uses the adapter context's supportFragmentManager, so the adapter
                    // must be attached inside a FragmentActivity.
                    holder.getView<View>(R.id.view1).setOnClickListener { _ ->
                        BrandNuggetsHintMessageDialog.newInstance("${it.name}精选池", it.des)
                            .show(
                                (context as FragmentActivity).supportFragmentManager,
                                "show_brand_nuggets_hint_message"
                            )
                    }
                    holder.getView<View>(R.id.ll1).setOnClickListener {
                        go2CategoryList?.invoke(item)
                    }
                }
                Item.Type2->{
                    // A Type2 row is always a Sub, so item is set here.
                    val it=item.item!!
                    holder.setText(R.id.tv1,it.name)
                    holder.setText(R.id.tv2,it.code)
                    val tv3: TextView =holder.getView(R.id.tv3)
                    val tv4: TextView =holder.getView(R.id.tv4)
                    val tv5: TextView =holder.getView(R.id.tv5)
                    val iv: ImageView =holder.getView(R.id.iv)
                    val tv6: TextView =holder.getView(R.id.tv6)
                    val tv7: TextView =holder.getView(R.id.tv7)
                    val tv8: TextView =holder.getView(R.id.tv8)
                    val tv9: TextView =holder.getView(R.id.tv9)
                    val tv10: TextView =holder.getView(R.id.tv10)
                    val tv11: TextView =holder.getView(R.id.tv11)
                    val rcv: RecyclerView =holder.getView(R.id.rcv)
                    // A null isFocus counts as not added. The value is captured at bind time, so
                    // handlerStock receives the state the row was drawn with.
                    val focused: Boolean =it.isFocus?:false
                    tv3.isSelected=focused
                    tv3.text=if(focused) "已添加" else "+添加"
                    tv3.setOnClickListener { _ ->
                        handlerStock(
                            f,
                            focused, it.name, it.code
                        )
                    }
                    // The sign of ratio sets price colour, arrow icon and tint together. A ratio
                    // of 0.0 counts as rising and is drawn red.
                    val color=if(it.ratio>=0)redColor else greenColor
                    tv4.setTextColor(color)
                    tv5.setTextColor(color)
                    iv.imageTintList= ColorStateList.valueOf(color)
                    iv.setImageResource(if(it.ratio>=0) R.mipmap.icon_stock_up else R.mipmap.icon_stock_down)
                    tv4.showNumFont()
                    tv4.text=it.close
                    tv5.showNumFont()
                    // Formats the ratio text. 0.0 gives "0%", 1.5 gives "+1.5%", and -2.3 gives
                    // "-2.3%" with its own minus sign.
                    tv5.text="${if(it.ratio==0.0) 0 else if(it.ratio>0) "+${it.ratio}" else it.ratio}%"
                    tv6.setTextColor(Color.parseColor(it.qushi.color))
                    tv6.text=it.qushi.qushi
                    tv6.setOnClickListener { _ ->
                        f.startActivity(Intent(f.context, TrendNuggetsDetailActivity::class.java)
                            .putExtra("code",if(it.code.contains(".")) it.code.substring(0, it.code.indexOf(".")) else it.code)
                            .putExtra("name",it.name)
                        )
                    }
                    tv7.showNumFont()
                    tv7.text=it.inClose
                    tv8.showNumFont()
                    tv8.text= it.inDay
                    // An empty tillNowRatio counts as 0.0. Zero or below shows "--" in the dark
                    // text colour, while "3.2" shows "+3.2%" in red.
                    val tillNowRatio: Double = if (TextUtils.isEmpty(it.tillNowRatio))0.0 else it.tillNowRatio.toDouble()
                    tv9.showNumFont()
                    if(tillNowRatio<=0.0){
                        tv9.text="--"
                        tv9.setTextColor(ActivityCompat.getColor(Utils.getApp(), R.color.custom_color_text_dark))
                    }else{
                        tv9.text="+${it.tillNowRatio}%"
                        tv9.setTextColor(redColor)
                    }
                    // A null rank shows "-". Otherwise the rank is drawn as HTML with the number
                    // in a larger size than the text around it.
                    if(it.pinpaiRank==null){
                        tv10.showNumFont()
                        tv10.text="-"
                    }else{
                        tv10.showNumFont()
                        tv10.text="<small>第</small><big>${it.pinpaiRank}</big><small>位</small>".toHtml()
                    }
                    holder.getView<View>(R.id.view_for_10).setOnClickListener { _ ->
                        f.startActivity(Intent(context, WebviewLinkActivity::class.java)
                            .putExtra("title", "品牌价值榜")
                            .putExtra("url", it.pinpaiUrl)
                            .putExtra("is_show_action_bar", true)
                        )
                    }
                    holder.getView<View>(R.id.ll2).setOnClickListener {
                        f.startActivity(Intent(f.requireActivity(), StrategicNuggetsActivity::class.java))
                    }

                    // group2 is hidden on every stock row.
                    holder.setGone(R.id.group2,true)
                    holder.itemView.setOnClickListener { _ ->
                        WebviewStockActivity.openStockPage(f.requireContext(), it.stockDetailUrl, it.name, it.code, it.code)
                    }
                    // The strategy block is shown only when inPolicy has entries, and its nested
                    // grid is rebuilt on each bind.
                    holder.setGone(R.id.group1,it.inPolicy.isEmpty())
                    if(it.inPolicy.isNotEmpty()){
                        tv11.text="同时被 <font color='#1A75DF'>${it.inPolicy.size}</font> 个策略选中".toHtml()
                        rcv.layoutManager= GridLayoutManager(context,2)
                        // The nested adapter gets its own mutable copy of inPolicy.
                        rcv.adapter=object: BaseQuickAdapter<BrandNuggets.InPolicy,BaseViewHolder>(R.layout.item_brand_nuggets_stock_strategy,it.inPolicy.toMutableList()){
                            override fun convert(
                                holder: BaseViewHolder,
                                item: BrandNuggets.InPolicy
                            ) {
                                val ll: View =holder.getView(R.id.ll)
                                val tv: TextView =holder.getView(R.id.tv)
                                val iv: ImageView =holder.getView(R.id.iv)
                                // Palette index is the chip position modulo the 2 palettes, so
                                // positions 0, 1 and 2 get the first, second and first palette.
                                val i=holder.bindingAdapterPosition%strategyColors.size
                                ll.setRoundBackground(strategyColors[i].bgColor)
                                tv.text=item.name
                                tv.setTextColor(strategyColors[i].tvColor)
                                iv.imageTintList= ColorStateList.valueOf(strategyColors[i].tintColor)
                                ll.setOnClickListener {
                                    toStrategicNuggetsInfo(item)
                                }
                            }

                        }
                    }
                }
            }
        }
    }
    /**
     * Set from the second request result on success and cleared on failure.
     */
    var lunbo: StrategicNuggetsLunbo? =null
    /**
     * Holds one (first, last) index pair per group in the list last published by getData.
     */
    var rang: List<Pair<Int, Int>> = arrayListOf()
    val listData = MutableLiveData<ListDataUiState<Item>>()
   /**
    * The private constructor means only the nested Parent and Sub can extend Item. Parent sets
    * only group with Type1, and Sub sets only item with Type2. convert relies on this pairing for
    * its non-null assertions.
    */
   abstract class Item private constructor(val type:Int,val group: BrandNuggets?=null,val item: BrandNuggets.Item?=null):Serializable{
       companion object{
           const val Type1=1
           const val Type2=2
           // Index ranges (first, last) of the groups in the flat item list, split at each Parent
           fun rang(list: List<Item>): List<Pair<Int, Int>> = run {
               // num is the start of the group currently open. Reaching a Parent closes the span
               // before it. For P, S, S, P, S this adds (0,2) at index 3, and the tail check then
               // adds (3,4).
               var num=0
               ArrayList<Pair<Int, Int>>().apply {
                   list.forEachIndexed { index, item ->
                       when(item){
                           is Parent->{
                               if(index>num){
                                   add(Pair(num,index-1))
                               }
                               num=index
                           }
                           else->{}
                       }
                   }
                   // This closes the last group. A list with no Parent after index 0, such as P,
                   // S, becomes the single span (0,1). An empty list gives no spans.
                   if(list.isNotEmpty()){
                       if(this.isEmpty()){
                           add(Pair(0,list.size-1))
                       }else if(last().second<num){
                           add(Pair(num,list.size-1))
                       }
                   }
               }
           }
       }
        class Parent(group: BrandNuggets)  : Item(type = Type1, group=group)
        class Sub(item: BrandNuggets.Item): Item(Type2, null, item)
    }
}
