/*
 * Loads a ranked list of strategy entries and a banner payload in one combined request, and
 * renders the list with a header banner. getData fires both API calls together. On success it
 * stores the banner result in lunbo and posts a success state to listData; on failure it clears
 * lunbo and posts a failure state. createAdapter must run before anything reads mDataBind, because
 * its adapter's init is what assigns that lateinit header binding. Focus toggles are delegated to
 * the inherited handlerStock.
 */
package cn.com.talbetec.stock.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.data.bean.StrategicNuggets
import cn.com.talbetec.stock.data.bean.StrategicNuggetsLunbo
import cn.com.talbetec.stock.databinding.LayoutStrategicNuggetsHeaderBinding
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.requestCombineNoCheckWithTag
import cn.com.talbetec.stock.ext.setRoundBackground
import cn.com.talbetec.stock.ext.setRoundBackgroundByColorId
import cn.com.talbetec.stock.ext.toListDataUiStateFail
import cn.com.talbetec.stock.ext.toListDataUiStateSuccess
import cn.com.talbetec.stock.net.stockApi
import cn.com.talbetec.webview.WebviewStockActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StrategicNuggetsViewModel : AbStockAddOrRemoveForFragmentViewModel() {
    /**
     * Assigned only inside the adapter's init block, so reading it before createAdapter throws an
     * uninitialized-property exception.
     */
    lateinit var mDataBind: LayoutStrategicNuggetsHeaderBinding

    private val defaultTag = DefaultTag()
    val listData = MutableLiveData<ListDataUiState<StrategicNuggets>>()
    var lunbo: StrategicNuggetsLunbo? = null
    /**
     * The sort value is appended to a fixed prefix, so sort = 2 requests "shenglv2". The results
     * arrive in the order the lambdas are listed: it[0] is the list and it[1] is the banner.
     */
    fun getData(isRefresh: Boolean, sort: Int) {
        requestCombineNoCheckWithTag(defaultTag, arrayListOf({
            stockApi.getStrategicNuggetsList("shenglv$sort")
        }, {
            stockApi.getStrategicNuggetsLunbo()
        }), {
            lunbo = it[1] as StrategicNuggetsLunbo?
            if (it[0] == null) {
                // A null list result still counts as success and is posted as an empty list rather
                // than a failure.
                listData.value = arrayListOf<StrategicNuggets>().toListDataUiStateSuccess(isRefresh = isRefresh)
            } else {
                // hasMore = false marks the fetched list as complete, so no further pages are
                // expected after this load.
                listData.value = (it[0] as ArrayList<StrategicNuggets>).toListDataUiStateSuccess(
                    isRefresh = isRefresh,
                    hasMore = false
                )
            }
        }, {
            // The banner is cleared on failure, so an earlier successful banner does not outlive a
            // failed refresh.
            lunbo = null
            listData.value = it.toListDataUiStateFail(isRefresh = isRefresh)
        }, { true })
    }

    fun createAdapter(
        f: Fragment,
        toInfo: (StrategicNuggets) -> Unit
    ) =
        object : BaseQuickAdapter<StrategicNuggets, BaseViewHolder>(
            R.layout.item_strategic_nuggets,
            arrayListOf()
        ) {
            // The header is inflated once per adapter instance. Creating a second adapter replaces
            // the view model's binding with the new header.
            init {
                mDataBind =
                    DataBindingUtil.inflate(
                        f.requireActivity().layoutInflater,
                        R.layout.layout_strategic_nuggets_header,
                        null,
                        false
                    )
                mDataBind.run {
                    llHeader.setRoundBackgroundByColorId(colorId = R.color.strategic_nuggets_lubo_blue)
                    llHeaderDatetime.setRoundBackgroundByColorId(
                        cornerRadiusDp = 3f,
                        colorId = R.color.custom_line_color
                    )
                    lbv.initBannerViewPager(f, 4f.px() * 2)
                }
                addHeaderView(mDataBind.root)
            }

            override fun convert(holder: BaseViewHolder, item: StrategicNuggets) {
                // The highlighted stock block is shown only when maxRatio exists and its numeric
                // value is above 5. For example, 7.2 shows it, while 5 or null falls through to
                // the placeholder branch.
                val isShow = item.detail.maxRatio != null && item.detail.maxRatio.toDouble() > 5
                // The header count is subtracted so the first data row gets position 0, even
                // though the header occupies the first adapter slot.
                val position = holder.bindingAdapterPosition - headerLayoutCount
                if (isShow) {
                    holder.getView<View>(R.id.group1).visibility = View.VISIBLE
                    holder.getView<View>(R.id.group2).visibility = View.GONE
                    holder.getView<TextView>(R.id.tv2).run {
                        text = item.best
                    }

                    holder.getView<TextView>(R.id.tv7).run {
                        text = "${item.detail.maxName}  <font color='#EA3F3F'>+${item.detail.maxRatio}%</font>".toHtml()
                        setOnClickListener {
                            val detail = item.detail
                            WebviewStockActivity.openStockPage(
                                f.requireContext(),
                                detail.stockDetailUrl,
                                detail.maxName,
                                detail.maxCode,
                                detail.maxCode
                            )
                        }
                    }
                    // A null isFocus is treated as not focused. The value captured here at bind
                    // time is what the click handler passes to handlerStock.
                    val isCheck = item.detail.isFocus ?: false
                    holder.getView<ImageView>(R.id.iv3).run {
                        setImageResource(if (isCheck) R.mipmap.icon_strategic_nuggets_check_c else R.mipmap.icon_strategic_nuggets_check)
                        setOnClickListener {
                            this@StrategicNuggetsViewModel.handlerStock(
                                f,
                                isCheck,
                                item.detail.maxName,
                                item.detail.maxCode
                            )
                        }
                    }

                    holder.getView<View>(R.id.cl2).run {
                        setRoundBackground(Color.parseColor("#E6F0FB"))
                    }
                } else {
                    // Both groups are set explicitly in each branch, because recycled holders may
                    // carry the other branch's visibility. The placeholder text says that no
                    // individual stock rose more than 5%.
                    holder.getView<View>(R.id.group1).visibility = View.GONE
                    holder.getView<View>(R.id.group2).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tv6).text = "无个股涨幅超过5%"
                }

                holder.getView<ImageView>(R.id.iv1).run {
                    // Only rows 0 to 2 show a rank badge. The when has no else branch, so later
                    // rows keep their previous image but have it hidden.
                    visibility = if (position in 0..2) View.VISIBLE else View.GONE
                    when (position) {
                        0 -> setImageResource(R.mipmap.strategic_nuggets_rank_1)
                        1 -> setImageResource(R.mipmap.strategic_nuggets_rank_2)
                        2 -> setImageResource(R.mipmap.strategic_nuggets_rank_3)
                    }
                }


                holder.setText(R.id.tv1, item.name)

                holder.getView<View>(R.id.cl1).run {
                    setRoundBackground(Color.parseColor("#FAFAFA"))
                }
                holder.getView<TextView>(R.id.tv3).run {
                    // The company count is wrapped in a coloured font tag and converted with
                    // toHtml, so only the number is coloured.
                    text = "共<font color='#F09256'>${item.detail.num}</font>家公司".toHtml()
                }
                holder.getView<TextView>(R.id.tv5).run {
                    text = item.updateWord
                }

                // The whole row opens the entry through toInfo. The stock-name line above has its
                // own listener, which opens the stock page instead.
                holder.itemView.setOnClickListener {
                    toInfo(item)
                }
            }
        }

}
