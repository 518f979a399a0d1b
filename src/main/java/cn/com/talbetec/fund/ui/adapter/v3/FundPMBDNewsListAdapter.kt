/*
 * Binds a list of FundArticleV3 items into a single row layout. Each row shows the article title
 * and publish time, and pinned articles get a coloured tag. The init block registers a delegate
 * whose getItemType always returns 0 and maps that type to item_pmbd_list_news. convert then fills
 * one reused holder per item.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundPMBDNewsListAdapter(data: MutableList<FundArticleV3>) :
    BaseDelegateMultiAdapter<FundArticleV3, BaseViewHolder>(data) {

    private  val bgColor: String = "#EE2A36"
    private  val tvColor: String = "#FFFFFF"
    private  val tagStr: String = "置顶"

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundArticleV3>() {
            override fun getItemType(data: List<FundArticleV3>, position: Int): Int = 0
        })
        getMultiTypeDelegate()?.run {
            addItemType(0, R.layout.item_pmbd_list_news)
        }
    }


    override fun convert(helper: BaseViewHolder, item: FundArticleV3) {
        val tagTv = helper.getView<TextView>(R.id.filter_news_tag)
        val titleTv = helper.getView<TextView>(R.id.filter_news_title)
        val timeTv = helper.getView<TextView>(R.id.filter_news_time)

        var title = item.title
        // Both branches set the tag's visibility because holders are reused. Without the GONE
        // branch, a row that once showed a pinned article would keep its tag. The ten leading
        // spaces are added only while the tag is shown.
        if (item.isStick) {
            title = "          " + title
            tagTv.run {
                visibility = View.VISIBLE
                setTagColorBg(bgColor, 2f)
                setTextColor(Color.parseColor(tvColor))
                text = tagStr
            }
        } else {
            tagTv.visibility = View.GONE
        }
        titleTv.text = title
        // publishTime is multiplied by 1000 before getFeatureTime, so 1700000000 becomes
        // 1700000000000. A null time writes an empty string, so a reused row drops its old text.
        timeTv.text = item.publishTime?.times(1000L)?.getFeatureTime() ?: ""
    }
}
