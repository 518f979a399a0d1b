/*
 * Binds one RecyclerView list of fund home-page rows, in which each FundMainListBean's type value
 * (1 to 6) picks one of six layouts: a header with marquee and icons, a tab strip, voice and news
 * articles, a Q&A card, and ranked-list rows. The base adapter calls convert for each bound
 * holder, and convert fills the views from the bean. Taps on header icons, tabs and the Q&A button
 * are not handled here. They go out through the one callback set by setActionClick, as an action
 * code plus the row's adapter position. Ranked-list rows share the adapter-wide showBandType,
 * which their tabs change before the whole list is rebound. The marquee's closed state is kept
 * through CacheUtil, so it outlasts a single binding.
 */
package cn.com.talbetec.fund.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.changeFundColor
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundMainListBean
import cn.com.talbetec.common.weight.views.FlowLayout
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.ext.getQaTag
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sunfusheng.marqueeview.MarqueeView

/**
 * Takes a nullable list of beans, which the base adapter holds. Row layout and content depend only
 * on each bean's type, isHead and isTail fields and on showBandType.
 */
class FundMainAdapter(data: MutableList<FundMainListBean>?) :
    BaseDelegateMultiAdapter<FundMainListBean, BaseViewHolder>(data) {
    //条目点击事件回调
    private var itemFunctionAction: ((BaseViewHolder?, Int, Int) -> Unit) =
        { _, _, _ -> }

    /**
     * Sets up the type lookup before any binding happens. The delegate reads each bean's type, and
     * the addItemType chain maps each value to a layout. Only the values 1 to 6 have a layout
     * registered here.
     */
    init {

        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundMainListBean>() {
                override fun getItemType(data: List<FundMainListBean>, position: Int): Int {
                    // The view type comes straight from the bean at that position, so the data
                    // order alone decides which layout each row gets.
                    return data[position].type
                }
            })
        getMultiTypeDelegate()?.let {
            it.addItemType(1, R.layout.item_fund_head)
                .addItemType(2, R.layout.item_fund_stick)
                .addItemType(3, R.layout.item_fund_voice)
                .addItemType(4, R.layout.item_fund_news)
                .addItemType(5, R.layout.item_fund_qa)
                .addItemType(6, R.layout.item_fund_list)
        }

    }

    /**
     * Holders are recycled between rows of the same type. For that reason, most conditional views
     * below get their visibility set in both branches. A value left unset would keep whatever an
     * earlier row's binding put there.
     */
    override fun convert(helper: BaseViewHolder, item: FundMainListBean) {

        when (helper.itemViewType) {
            // Header row. It shows the marquee unless the user closed it, and it wires the four
            // icons to action codes 5, 6, 7 and 8.
            1 -> {
                val funcLeft = helper.getView<ImageView>(R.id.fund_main_func_left)
                val funcRt = helper.getView<ImageView>(R.id.fund_main_func_rt)
                val funcRm = helper.getView<ImageView>(R.id.fund_main_func_rm)
                val funcRb = helper.getView<ImageView>(R.id.fund_main_func_rb)

                val marquee = helper.getView<MarqueeView>(R.id.fund_main_marquee)
                val marqueeCloseBtn = helper.getView<View>(R.id.fund_marquee_close_btn)
                val marqueeGroup = helper.getView<Group>(R.id.fund_marquee_group)

                // The flag is read on every bind. After the close button sets it, each later bind
                // of this row keeps the marquee group hidden.
                if (CacheUtil.isCloseMarqeen()) {
                    marqueeGroup.visibility = View.GONE
                } else {
                    marqueeGroup.visibility = View.VISIBLE
                    // The marquee restarts with this bean's marqueeData each time the row is
                    // bound.
                    marquee.startWithList(item.marqueeData)

                    // The flag is stored first and the group is hidden second. This hides the
                    // current view at once without a rebind, and later binds see the stored flag.
                    marqueeCloseBtn.setOnClickListener {
                        CacheUtil.setCloseMarqeen(true)
                        marqueeGroup.visibility = View.GONE
                    }
                }

                // The position is read with bindingAdapterPosition when the tap happens, not
                // captured at bind time, so it reflects any moves since binding. The first
                // argument passed to the callback is always null in this adapter.
                funcLeft.setOnClickListener {
                    itemFunctionAction.invoke(null, 5, helper.bindingAdapterPosition)
                }
                funcRt.setOnClickListener {
                    itemFunctionAction.invoke(null, 6, helper.bindingAdapterPosition)
                }
                funcRm.setOnClickListener {
                    itemFunctionAction.invoke(null, 7, helper.bindingAdapterPosition)
                }
                funcRb.setOnClickListener {
                    itemFunctionAction.invoke(null, 8, helper.bindingAdapterPosition)
                }
            }
            // Tab-strip row. Tabs 1 to 4 send action codes 1 to 4 through the shared callback.
            2 -> {
                val fundTab1 = helper.getView<View>(R.id.fund_tab_1)
                val fundTab2 = helper.getView<View>(R.id.fund_tab_2)
                val fundTab3 = helper.getView<View>(R.id.fund_tab_3)
                val fundTab4 = helper.getView<View>(R.id.fund_tab_4)

                fundTab1.setOnClickListener {
                    itemFunctionAction.invoke(null, 1, helper.bindingAdapterPosition)
                }
                fundTab2.setOnClickListener {
                    itemFunctionAction.invoke(null, 2, helper.bindingAdapterPosition)
                }
                fundTab3.setOnClickListener {
                    itemFunctionAction.invoke(null, 3, helper.bindingAdapterPosition)
                }
                fundTab4.setOnClickListener {
                    itemFunctionAction.invoke(null, 4, helper.bindingAdapterPosition)
                }


            }
            // Voice row. It writes fixed voice-section labels and a slogan image into the shared
            // header views on every bind, then shows the article's thumbnail and title.
            3 -> {
                val fundHeadGroup = helper.getView<Group>(R.id.fund_head_group)
                val fundStubTitle = helper.getView<TextView>(R.id.fund_stub_title)
                val fundStubSlogen = helper.getView<ImageView>(R.id.fund_stub_slogen)
                val fundStubTitleMore = helper.getView<TextView>(R.id.fund_stub_title_more)

                val fundVoiceImage = helper.getView<ImageView>(R.id.fund_voice_image)
                val fundVoiceTitle = helper.getView<TextView>(R.id.fund_voice_title)

                fundStubTitle.text = "连麦"
                fundStubTitleMore.text = "更多连麦"
                fundStubSlogen.setBackgroundResource(R.mipmap.main_fund_slogen_voice)

                // The thumbnail load runs only when the adapter has a context. The request options
                // come from getGlideRequestOptions with argument 2, while the news row uses 4.
                context?.let {
                    Glide.with(it)
                        .load(item.fundArticle?.thumbnailUrl)
                        .apply(getGlideRequestOptions(2))
                        .into(fundVoiceImage)
                }

                // The title is the bean's fundArticle titleAnalyzer. It is null when fundArticle
                // is null.
                fundVoiceTitle.text = item.fundArticle?.titleAnalyzer
            }
            // News row. It uses the same header view ids as the voice row but different ids for
            // the article image and title.
            4 -> {
                val fundHeadGroup = helper.getView<Group>(R.id.fund_head_group)
                val fundStubTitle = helper.getView<TextView>(R.id.fund_stub_title)
                val fundStubSlogen = helper.getView<ImageView>(R.id.fund_stub_slogen)
                val fundStubTitleMore = helper.getView<TextView>(R.id.fund_stub_title_more)

                val fundVoiceImage = helper.getView<ImageView>(R.id.article_image)
                val fundVoiceTitle = helper.getView<TextView>(R.id.article_title)

                context?.let {
                    Glide.with(it)
                        .load(item.fundArticle?.thumbnailUrl)
                        .apply(getGlideRequestOptions(4))
                        .into(fundVoiceImage)
                }

                fundVoiceTitle.text = item.fundArticle?.titleAnalyzer

                // Only a bean marked isHead shows the section header, so a run of news rows gets a
                // single header on top. The other rows hide it explicitly, because a recycled
                // holder may still show it.
                if (item.isHead) {
                    fundHeadGroup.visibility = View.VISIBLE
                    fundStubTitle.text = "资讯"
                    fundStubTitleMore.text = "更多资讯"
                    fundStubSlogen.setBackgroundResource(R.mipmap.main_fund_slogen_news)
                } else {
                    fundHeadGroup.visibility = View.GONE
                }
            }
            // Q&A row. It always shows its section header, and its commit button sends action code
            // 9.
            5 -> {
                val fundHeadGroup = helper.getView<Group>(R.id.fund_head_group)
                val fundStubTitle = helper.getView<TextView>(R.id.fund_stub_title)
                val fundStubSlogen = helper.getView<ImageView>(R.id.fund_stub_slogen)
                val fundStubTitleMore = helper.getView<TextView>(R.id.fund_stub_title_more)

                val fundQATitle = helper.getView<TextView>(R.id.fund_qa_title)
                val fundQADesc = helper.getView<TextView>(R.id.fund_qa_desc)
                val fundSupportTv = helper.getView<TextView>(R.id.fund_support_tv)
                val fundCommitBtn = helper.getView<TextView>(R.id.fund_commit_btn)
                val fundQATagFlow = helper.getView<FlowLayout>(R.id.fund_qa_tag_flow)

                fundHeadGroup.visibility = View.VISIBLE
                fundStubTitle.text = "问答"
                fundStubTitleMore.text = "问答大厅"
                fundStubSlogen.setBackgroundResource(R.mipmap.main_fund_slogen_qr)

                fundCommitBtn.setOnClickListener {
                    itemFunctionAction.invoke(null, 9, helper.bindingAdapterPosition)
                }

                // Every read below goes through safe calls, so a missing fundAq or nested field
                // leaves that text empty instead of failing.
                val fundQA = item.fundAq
                fundQATitle.text = fundQA?.questions?.title
                fundQADesc.text = fundQA?.questionAnswer?.answer
                // Example: a like value of 12 gives "12赞同". A null like drops to the empty string,
                // so only the suffix shows.
                fundSupportTv.text = "${fundQA?.questionAnswer?.like ?: ""}赞同"

                // The tag container is cleared before refilling. Otherwise a recycled holder would
                // keep the previous question's tags, and the new ones would be appended after
                // them.
                fundQATagFlow.removeAllViews()

                fundQA?.questions?.tags?.let {
                    if (it.isNotEmpty()) {
                        // Adds one view from getQaTag per tag, in list order. The range 0..size-1
                        // covers every index, and the isNotEmpty check skips the loop when there
                        // are no tags.
                        for (i in 0..it.size - 1) {
                            fundQATagFlow.addView(getQaTag(context, it[i]))
                        }
                    }
                }

            }
            // Ranked-list row. The same layout serves as the head, body and tail of one list
            // section, depending on isHead and isTail.
            6 -> {
                val fundHeadGroup = helper.getView<Group>(R.id.fund_head_group)
                val fundStubTitle = helper.getView<TextView>(R.id.fund_stub_title)
                val fundStubSlogen = helper.getView<ImageView>(R.id.fund_stub_slogen)
                val fundStubTitleMore = helper.getView<TextView>(R.id.fund_stub_title_more)

                val fundListTailBg = helper.getView<View>(R.id.fund_list_tail_bg)
                val fundListTailMore = helper.getView<View>(R.id.fund_list_tail_more)

                val fundListHeadGroup = helper.getView<Group>(R.id.fund_list_head_group)
                val fundListTab1 = helper.getView<TextView>(R.id.fund_list_tab1)
                val fundListTab2 = helper.getView<TextView>(R.id.fund_list_tab2)
                val fundListTab3 = helper.getView<TextView>(R.id.fund_list_tab3)
                val fundListTitle = helper.getView<TextView>(R.id.fund_list_title)
                val fundListBandTag1 = helper.getView<TextView>(R.id.fund_band_tag_1)
                val fundListBandTag2 = helper.getView<TextView>(R.id.fund_band_tag_2)

                val fundListItemName = helper.getView<TextView>(R.id.fund_list_item_name)
                val fundListItemListItemDesc = helper.getView<TextView>(R.id.fund_list_item_desc)
                val fundListItemListItemKey1 = helper.getView<TextView>(R.id.fund_list_item_key_1)
                val fundListItemListItemValue1Left =
                    helper.getView<TextView>(R.id.fund_list_item_value_left_1)
                val fundListItemListItemValue1Right =
                    helper.getView<TextView>(R.id.fund_list_item_value_right_1)
                val fundListItemListItemKey2 = helper.getView<TextView>(R.id.fund_list_item_key_2)
                val fundListItemListItemValue2Left =
                    helper.getView<TextView>(R.id.fund_list_item_value_left_2)
                val fundListItemListItemKey3 = helper.getView<TextView>(R.id.fund_list_item_key_3)
                val fundListItemListItemValue3Left =
                    helper.getView<TextView>(R.id.fund_list_item_value_left_3)
                val fundListItemBg = helper.getView<View>(R.id.fund_list_item_bg)


                // On the head row, this shows the section header, the three-tab strip and the band
                // tags, then styles them for the current showBandType.
                if (item.isHead) {
                    fundHeadGroup.visibility = View.VISIBLE
                    fundListHeadGroup.visibility = View.VISIBLE
                    fundListBandTag1.visibility = View.VISIBLE
                    fundListBandTag2.visibility = View.VISIBLE
                    fundStubTitle.text = "榜单"
                    fundStubTitleMore.text = "更多榜单"
                    fundStubSlogen.setBackgroundResource(R.mipmap.main_fund_slogen_list)

                    // The selected tab gets the dark background with white text, and the other two
                    // get the plain background with grey text. Bands 1 and 2 show one tag and hide
                    // the second. Band 3 shows both tags.
                    when (showBandType) {
                        1 -> {
                            fundListTab1.setBackgroundResource(R.drawable.fund_qa_commit_btn_dark)
                            fundListTab2.setBackgroundResource(R.drawable.fund_qa_commit_btn)
                            fundListTab3.setBackgroundResource(R.drawable.fund_qa_commit_btn)

                            fundListTab1.setTextColor(Color.parseColor("#FFFFFF"))
                            fundListTab2.setTextColor(Color.parseColor("#666666"))
                            fundListTab3.setTextColor(Color.parseColor("#666666"))

                            fundListTitle.text = "今年最热基金经理"
                            fundListBandTag1.visibility = View.VISIBLE
                            fundListBandTag2.visibility = View.GONE
                            fundListBandTag1.text = "今年以来收益前列的基金经理TOP20"
                        }
                        2 -> {
                            fundListTab2.setBackgroundResource(R.drawable.fund_qa_commit_btn_dark)
                            fundListTab1.setBackgroundResource(R.drawable.fund_qa_commit_btn)
                            fundListTab3.setBackgroundResource(R.drawable.fund_qa_commit_btn)

                            fundListTab2.setTextColor(Color.parseColor("#FFFFFF"))
                            fundListTab1.setTextColor(Color.parseColor("#666666"))
                            fundListTab3.setTextColor(Color.parseColor("#666666"))

                            fundListTitle.text = "公司品牌"
                            fundListBandTag1.visibility = View.VISIBLE
                            fundListBandTag2.visibility = View.GONE
                            fundListBandTag1.text = "每经2021公募基金品牌价值榜单"
                        }
                        3 -> {
                            fundListTab3.setBackgroundResource(R.drawable.fund_qa_commit_btn_dark)
                            fundListTab2.setBackgroundResource(R.drawable.fund_qa_commit_btn)
                            fundListTab1.setBackgroundResource(R.drawable.fund_qa_commit_btn)

                            fundListTab3.setTextColor(Color.parseColor("#FFFFFF"))
                            fundListTab2.setTextColor(Color.parseColor("#666666"))
                            fundListTab1.setTextColor(Color.parseColor("#666666"))

                            fundListTitle.text = "双十基金经理"
                            fundListBandTag1.visibility = View.VISIBLE
                            fundListBandTag2.visibility = View.VISIBLE
                            fundListBandTag1.text = "从业年限≥10年，且年化收益≥10%"
                            fundListBandTag2.text = "擅长偏股型或混合型"
                        }
                    }

                    // Each tab sets the adapter-wide showBandType and calls notifyDataSetChanged.
                    // This rebinds every row, not just this one. For example, tapping tab 2 sets
                    // the value to 2, and every ranked-list row then shows its fundBand entry at
                    // index 1.
                    fundListTab1.setOnClickListener {
                        showBandType = 1
                        notifyDataSetChanged()
                    }
                    fundListTab2.setOnClickListener {
                        showBandType = 2
                        notifyDataSetChanged()
                    }
                    fundListTab3.setOnClickListener {
                        showBandType = 3
                        notifyDataSetChanged()
                    }

                    // The head row always gets the head background, even when it is also the tail.
                    fundListItemBg.setBackgroundResource(R.drawable.fund_list_content_head)
                } else {
                    fundHeadGroup.visibility = View.GONE
                    fundListHeadGroup.visibility = View.GONE
                    fundListBandTag1.visibility = View.GONE
                    fundListBandTag2.visibility = View.GONE
                    // For non-head rows, the last row of the section gets the tail background and
                    // the rest get the body background.
                    if (item.isTail)
                        fundListItemBg.setBackgroundResource(R.drawable.fund_list_content_tail)
                    else
                        fundListItemBg.setBackgroundResource(R.drawable.fund_list_content_body)
                }



                // The footer is toggled separately from the background. A row that is both isHead
                // and isTail therefore gets the head background together with the visible footer.
                if (item.isTail) {
                    fundListTailBg.visibility = View.VISIBLE
                    fundListTailMore.visibility = View.VISIBLE
                } else {
                    fundListTailBg.visibility = View.GONE
                    fundListTailMore.visibility = View.GONE
                }

                //按当前榜单类型绑定条目内容
                when (showBandType) {
                    // Band 1 reads the entry at index 0 of this row's fundBand. It shows the
                    // manager name, the fund name and code, and three figures. The first figure is
                    // followed by a visible percent sign.
                    1 -> {
                        fundListItemName.text = item.fundBand?.get(0)?.managerName ?: ""
                        fundListItemListItemDesc.text =
                            "绩优基金:${item.fundBand?.get(0)?.fundName} ${item.fundBand?.get(0)?.fundCode}"
                        fundListItemListItemKey1.text = "今年来收益"
                        fundListItemListItemKey2.text = "从业年限"
                        fundListItemListItemKey3.text = "管理规模"
                        // Each figure is turned to text with toString, so the view shows the value
                        // exactly as the number type prints it.
                        fundListItemListItemValue1Left.text =
                            item.fundBand?.get(0)?.nvgOty.toString()
                        fundListItemListItemValue2Left.text =
                            item.fundBand?.get(0)?.serviceYear.toString()
                        fundListItemListItemValue3Left.text =
                            item.fundBand?.get(0)?.totalScale.toString()
                        fundListItemListItemValue1Right.text = "%"
                        fundListItemListItemValue1Right.visibility = View.VISIBLE

                        // Both the value and its percent sign are coloured from nvgOty. The
                        // colouring runs only when the entry at index 0 exists.
                        item.fundBand?.get(0)?.run {
                            fundListItemListItemValue1Left.changeFundColor(nvgOty)
                            fundListItemListItemValue1Right.changeFundColor(nvgOty)
                        }
                    }
                    // Band 2 reads the entry at index 1. It shows the organisation name and three
                    // company figures, clears the description and hides the percent sign.
                    2 -> {
                        fundListItemName.text = item.fundBand?.get(1)?.orgName ?: ""
                        fundListItemListItemDesc.text = ""
                        fundListItemListItemKey1.text = "管理规模"
                        fundListItemListItemKey2.text = "规模排名"
                        fundListItemListItemKey3.text = "管理基金数"
                        fundListItemListItemValue1Left.text =
                            item.fundBand?.get(1)?.assetSize.toString()
                        fundListItemListItemValue2Left.text =
                            item.fundBand?.get(1)?.scaleRanking.toString()
                        fundListItemListItemValue3Left.text =
                            item.fundBand?.get(1)?.numberOfFunds.toString()
                        fundListItemListItemValue1Right.visibility = View.GONE
                        // Both views are given a fixed 1.0f, not a data value, so their colour
                        // here does not depend on the organisation's figures.
                        fundListItemListItemValue1Left.changeFundColor(1.0f)
                        fundListItemListItemValue1Right.changeFundColor(1.0f)
                    }
                    // Band 3 reads the entry at index 2. It shows the manager, the company and
                    // yearEarn followed by a visible percent sign.
                    3 -> {
                        fundListItemName.text = item.fundBand?.get(2)?.managerName ?: ""
                        fundListItemListItemDesc.text = item.fundBand?.get(2)?.companyName ?: ""
                        fundListItemListItemKey1.text = "年化收益"
                        fundListItemListItemKey2.text = "从业年限"
                        fundListItemListItemKey3.text = "管理规模"
                        fundListItemListItemValue1Left.text =
                            item.fundBand?.get(2)?.yearEarn.toString()
                        fundListItemListItemValue2Left.text =
                            item.fundBand?.get(2)?.serviceYear.toString()
                        fundListItemListItemValue3Left.text =
                            item.fundBand?.get(2)?.totalScale.toString()
                        fundListItemListItemValue1Right.text = "%"
                        fundListItemListItemValue1Right.visibility = View.VISIBLE

                        // Both the value and its percent sign are coloured from yearEarn, and only
                        // when the entry at index 2 exists.
                        item.fundBand?.get(2)?.run {
                            fundListItemListItemValue1Left.changeFundColor(yearEarn)
                            fundListItemListItemValue1Right.changeFundColor(yearEarn)
                        }
                    }
                }
            }

        }
    }

    /**
     * This value is shared by all ranked-list rows and starts at 1. It selects both the head row's
     * tab styling and the fundBand index each row reads, which is the value minus one. Neither
     * `when` block has an else branch, so any value other than 1 to 3 leaves those views as they
     * were.
     */
    var showBandType = 1

    /**
     * 设置条目点击事件回调
     * */
    fun setActionClick(inputAction: ((BaseViewHolder?, Int, Int) -> Unit)) {
        // Replaces the single stored callback, so only the last caller receives taps. The click
        // lambdas read the field when a tap happens, so a callback set after rows are bound still
        // receives their taps.
        itemFunctionAction = inputAction
    }


}
