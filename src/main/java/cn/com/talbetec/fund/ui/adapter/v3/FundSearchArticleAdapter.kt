/*
 * Shows article search results in one row type. matchTextColor highlights the current keyword in
 * each title, and the publish time goes into the view with id fund_code.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.widget.TextView
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.matchTextColor
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.v3.SearchArticleBean
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundSearchArticleAdapter(data: MutableList<SearchArticleBean>) :
    BaseDelegateMultiAdapter<SearchArticleBean, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<SearchArticleBean>() {
            override fun getItemType(data: List<SearchArticleBean>, position: Int): Int = 1
        })
        getMultiTypeDelegate()?.run {
            addItemType(1, R.layout.item_search_article)
        }
    }

    /**
     * This is only read inside convert, so rows already on screen keep the old highlight until
     * they are bound again.
     */
    var keyword = ""
    override fun convert(helper: BaseViewHolder, item: SearchArticleBean) {
        val nameTv = helper.getView<TextView>(R.id.fund_name)
        val codeTv = helper.getView<TextView>(R.id.fund_code)
        nameTv.matchTextColor(item.title?:"",keyword)
        // A null time clears the text, so a reused holder does not keep another article's time.
        // Otherwise the value is scaled by 1000 before getFeatureTime, so 1700000000 becomes
        // 1700000000000.
        if(item.publishTime!=null){
            codeTv.text = (item.publishTime!!.times(1000)).getFeatureTime()
        }else{
            codeTv.text = ""
        }

    }
}
