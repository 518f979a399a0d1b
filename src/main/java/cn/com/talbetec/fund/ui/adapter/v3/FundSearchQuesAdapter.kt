/*
 * Shows question search results by reusing the item_search_article row layout. The keyword is
 * highlighted in the title, and the second line reports answer and like counts.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.TextView
import cn.com.talbetec.common.ext.matchTextColor
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchQusBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundSearchQuesAdapter(data: MutableList<SearchQusBean>) :
    BaseDelegateMultiAdapter<SearchQusBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SearchQusBean>() {
            override fun getItemType(data: List<SearchQusBean>, position: Int): Int = 1
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_search_article)
        }
    }

    var keyword = ""
    override fun convert(helper: BaseViewHolder, item: SearchQusBean) {
        val nameTv = helper.getView<TextView>(R.id.fund_name)
        val codeTv = helper.getView<TextView>(R.id.fund_code)
        // A null title is highlighted as an empty string, which clears any text left in a reused
        // holder.
        nameTv.matchTextColor(item.title?:"",keyword)
        // Both counts are inserted as they stand, so answersCount 3 and likes 12 give "3个回答，12个赞".
        codeTv.text = "${item.answersCount}个回答，${item.likes}个赞"
    }
}
