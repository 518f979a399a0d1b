/*
 * Binds FundMainQa entries into question rows of item_main_qa_list: a question title, its answer
 * text, a flow of tags and a like count. Every position uses ItemType.ITEM_1. Pinned questions,
 * where questions.beTop is true, show a red tag view and get their title indented with spaces. A
 * missing title, answer or like value falls back to empty text.
 */
package cn.com.talbetec.fund.ui.adapter.v3

import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.model.fund.FundMainQa
import cn.com.talbetec.common.weight.views.FlowLayout
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.getQaTag
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundMainQusAdapter(
    data: MutableList<FundMainQa>?
) : BaseDelegateMultiAdapter<FundMainQa, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundMainQa>() {
            override fun getItemType(data: List<FundMainQa>, position: Int): Int {
                return ItemType.ITEM_1
            }
        })

        getMultiTypeDelegate()?.run {
            addItemType(
                ItemType.ITEM_1,
                R.layout.item_main_qa_list
            )

        }
    }

    object ItemType {
        const val ITEM_1 = 1
    }

    override fun convert(helper: BaseViewHolder, item: FundMainQa) {
        val tagTv = helper.getView<TextView>(R.id.fund_qa_tag)
        val titleTv = helper.getView<TextView>(R.id.fund_qa_title)
        val descTv = helper.getView<TextView>(R.id.fund_qa_desc)
        val tagFlowLayout = helper.getView<FlowLayout>(R.id.tag_flow)
        val supportTv = helper.getView<TextView>(R.id.qa_support_tv)

        var title = item.questions?.title ?: ""
        // The spaces are added only in the branch that shows the tag, so unpinned titles start
        // flush. The else branch hides the tag again for recycled holders.
        if (item.questions.beTop) {
            title = "          $title"
            tagTv.visibility = View.VISIBLE
            tagTv.setTagColorBg("#E73741", 2f)
            tagTv.setTextColor(Color.parseColor("#FFFFFF"))
            tagTv.text = "置顶"
        } else {
            tagTv.visibility = View.GONE
        }
        titleTv.text = title
        descTv.text = item.questionAnswer?.answer ?: ""

        // Old tag views are removed first so a recycled holder does not stack the new item's tags
        // onto the previous ones. A null or empty tag list hides the layout; otherwise getQaTag
        // builds one view per tag, in list order.
        tagFlowLayout.removeAllViews()
        val tag = item.questions?.tags
        if (tag.isNullOrEmpty()) {
            tagFlowLayout.visibility = View.GONE
        } else {
            tagFlowLayout.visibility = View.VISIBLE
            tag.forEach {
                tagFlowLayout.addView(getQaTag(context, it))
            }
        }

        // When like is null, the label shows only the suffix text.
        supportTv.text = "${item.questionAnswer?.like ?: ""}赞同"
    }

}
