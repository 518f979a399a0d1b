/*
 * Backs a ListView of areas grouped by the first pinyin letter of each name. setData appends the
 * rows and builds a map from each letter to the position where its run starts, which
 * getLetterPosition1 returns for jumping to a letter. getView shows a letter header on a row whose
 * letter differs from the row above, using the same comparison. Checked rows are stored by
 * position in checkedPositions, so recycled views show the right check icon, and each toggle is
 * reported through ChooseClick.
 */
package cn.com.talbetec.fund.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.AreasBean
import cn.com.talbetec.fund.ui.view.PinyinUtils

class AreaListAdapter : BaseAdapter() {

    /**
     * getItemViewType maps position 0 to 0, 1 to 1 and every later position to 2.
     */
    private val VIEW_TYPE_COUNT = 3
    /**
     * setData appends to this list rather than replacing it.
     */
    var listArea = ArrayList<AreasBean>()
    private var inflater: LayoutInflater? = null // 布局装载器对象

    private var mContext: Context? = null

    /**
     * Letter to the index of the first item of its run; null until setData runs.
     */
    private var letterIndexes: HashMap<String, Int>? = null

    var chooseClick : ChooseClick?=null

    /**
     * Kept outside the views because ListView reuses row views for other positions.
     */
    private val checkedPositions = HashSet<Int>()

    /**
     * Must run before getView, which relies on the inflater set here. Indexes count within mList:
     * letters A, A, B give {A=0, B=2}.
     */
    fun setData(mList: List<AreasBean>, context: Context) {
        listArea.addAll(mList)
        val size = mList.size
        mContext = context
        inflater = LayoutInflater.from(context)
        letterIndexes= HashMap()
        if(size >0){
            var i = 0
            // The size check leaves the map empty for an empty list; otherwise the loop visits
            // each item once and stops after the last.
            while (true) {
                val currentStr = PinyinUtils.getFirstLetter(
                    PinyinUtils.getPinYin(mList[i].name)
                )
                val previewStr =
                    if (i >= 1) PinyinUtils.getFirstLetter(PinyinUtils.getPinYin(mList[i - 1].name)) else ""
                // Only the start of a run is stored; if a letter comes back after another letter,
                // its later run start overwrites the earlier one.
                if (!TextUtils.equals(currentStr, previewStr)) {
                    letterIndexes!![currentStr] = i
                }
                i++
                if(i>=size){
                    break
                }
            }
        }

        notifyDataSetChanged()
    }


    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= VIEW_TYPE_COUNT - 1) VIEW_TYPE_COUNT - 1 else position
    }

    override fun getCount(): Int {
        return listArea.size
    }

    override fun getItem(position: Int): AreasBean {
        return listArea[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returns -1 for a letter with no entry; needs setData to have run first.
     */
    fun getLetterPosition1(letter: String): Int {
        val pos = letterIndexes!![letter]
        return pos ?: -1
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val bean = listArea[position]

        getItemViewType(position)
        val holder : ViewHolder
        var mView : View

        // The first inflation stores the looked-up views in a holder on the tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = ViewHolder()
            mView = inflater!!.inflate(R.layout.item_choose_area_listview, parent, false)
            holder.letterTV = mView.findViewById(R.id.tv_item_area_listview_letter)
            holder.textView = mView.findViewById(R.id.tv_item_area_listview_name)
            holder.imageView = mView.findViewById(R.id.iv_item_area_choose)
            holder.layoutClick = mView.findViewById(R.id.item_city_layout)

            mView.tag = holder
        }else{
            holder = convertView.tag as ViewHolder
            mView = convertView
        }

        val areaNameStr = listArea[position].name
        val currentStr = PinyinUtils.getFirstLetter(PinyinUtils.getPinYin(areaNameStr))
        val previewStr =
            if (position >= 1) PinyinUtils.getFirstLetter(
                PinyinUtils.getPinYin(
                    listArea[position - 1].name
                )
            ) else ""
        // Same test as setData, so a header appears exactly where a run starts.
        if (!TextUtils.equals(currentStr, previewStr)) {
            holder.letterTV.visibility = View.VISIBLE
            holder.letterTV.text = currentStr
        } else {
            holder.letterTV.visibility = View.GONE
        }
        holder.textView.text = bean.name

        // A new listener is set on every bind, and its flag reads the stored state of this
        // position; each tap toggles the check icon and reports the new state.
        holder.imageView.visibility = if (checkedPositions.contains(position)) View.VISIBLE else View.GONE
        holder.layoutClick.setOnClickListener(object :View.OnClickListener{

            //是否选中
            var flag: Boolean
                get() = checkedPositions.contains(position)
                set(value) { if (value) checkedPositions.add(position) else checkedPositions.remove(position) }

            // The listener is optional, so a toggle still updates the icon and stored state with
            // no listener set.
            override fun onClick(v: View?) {
                if(!flag){
                    holder.imageView.visibility = View.VISIBLE
                    chooseClick?.itemClick(position,true)
                    flag = true
                }else{
                    holder.imageView.visibility = View.GONE
                    if (chooseClick!=null){
                        chooseClick!!.itemClick(position,false)
                    }
                    flag = false
                }

            }

        })
        return mView
    }


    class ViewHolder {
        lateinit var letterTV: TextView
        lateinit var layoutClick: RelativeLayout
        lateinit var textView: TextView
        lateinit var imageView:ImageView
    }

    /**
     * Same effect as assigning chooseClick directly.
     */
    public fun setOnClickListener(listener: ChooseClick){
        this.chooseClick = listener
    }


    interface ChooseClick{
        public fun itemClick(position: Int,checked:Boolean)
    }


}
