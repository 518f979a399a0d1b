/*
 * Binds a list of ETF funds into one of two row layouts, chosen for every row at once by showType.
 * Type 0 shows price, change, previous close and asset figures; type 1 shows valuation figures, a
 * tag and up to three followed funds. Each bind writes the item's fields, or an empty placeholder,
 * into the row's views and then installs click listeners. All taps go out through the single
 * jumpClick callback, for main rows and followed funds alike. Rows are recycled, so the visibility
 * of optional views is reset on each bind.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.EtfFund
import cn.com.talbetec.fund.data.bean.FundBeanV2
import cn.com.talbetec.fund.ext.showEmptyText
import cn.com.talbetec.fund.ext.showTypeNum
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ETF类型介绍
 */
class FundEtfContentAdapter(data: MutableList<EtfFund>) : BaseDelegateMultiAdapter<EtfFund, BaseViewHolder>(data) {
    /**
     * The delegate reads this for every position, so all rows share one layout: 0 selects the
     * normal layout and 1 the index layout. Rows already on screen keep their layout until the
     * adapter is notified of a change.
     */
    var showType: Int = 0
    /**
     * Receives, in order, the detail URL, the fund name, the fund code and the nullable suffixed
     * code. While this is null, taps do nothing.
     */
    var jumpClick: ((String, String, String, String?) -> Unit)? = null

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<EtfFund>() {
            // Ignores data and position, so a row's type is only the current showType.
            override fun getItemType(data: List<EtfFund>, position: Int): Int {
                return showType
            }
        })
        // Registers a layout for each value the delegate can return; convert switches on the same
        // ids through itemViewType.
        getMultiTypeDelegate()?.let {
            it.addItemType(0, R.layout.item_main_fund_etf_normal)
            it.addItemType(1, R.layout.item_main_fund_etf_indexl)
        }
    }

    /**
     * Branches on the type the holder was created with rather than on showType, so a holder always
     * fills the views its own layout has.
     */
    override fun convert(holder: BaseViewHolder, item: EtfFund) {
        when (holder.itemViewType) {
            0 -> {
                val tvName = holder.getView<TextView>(R.id.name)
                val tvCode = holder.getView<TextView>(R.id.code)
                val tvV1 = holder.getView<TextView>(R.id.value_1)
                val tvV2 = holder.getView<TextView>(R.id.value_2)
                val tvV3 = holder.getView<TextView>(R.id.value_3)
                val tvV4 = holder.getView<TextView>(R.id.value_4)
                tvName.text = item.fundName
                tvCode.text = item.fundCode
                // apply returns its receiver, so the elvis fallback runs only when the field
                // itself is null. The placeholder then replaces any value left over from a
                // recycled row.
                item.latestPrice?.apply {
                    tvV1.showTypeNum(0.0f, this, "#333333")
                } ?: tvV1.showEmptyText()
                item.fluctuationRange?.apply {
                    // The change value is converted to float and formatted to two decimals with a
                    // percent sign, so 1.234 becomes "1.23%". The float also goes in as the first
                    // argument, where the other fields pass 0.0f and a fixed color.
                    tvV2.showTypeNum(this.toFloat(), String.format("%.2f", this.toFloat()) + "%")
                } ?: tvV2.showEmptyText()
                item.preClose?.apply {
                    tvV3.showTypeNum(0.0f, this, "#333333")
                } ?: tvV3.showEmptyText()

                item.assetNv?.apply {
                    // The unit is appended directly after the asset value, with no separator.
                    tvV4.showTypeNum(0.0f, this + item.assetNvUnit, "#333333")
                } ?: tvV4.showEmptyText()

                holder.itemView.setOnClickListener {
                    // Only the detail URL is checked here; fundName and fundCode are asserted
                    // non-null with !! when the callback fires.
                    if (item.fundDetailUrl.canShow()) {
                        jumpClick?.invoke(
                            item.fundDetailUrl!!,
                            item.fundName!!,
                            item.fundCode!!,
                            item.fundCodeWithSuffix
                        )
                    }
                }
            }
            1 -> {
                val tvName = holder.getView<TextView>(R.id.name)
                val tvCode = holder.getView<TextView>(R.id.code)
                val tvLabel = holder.getView<TextView>(R.id.etf_low_tag)
                val tvV1 = holder.getView<TextView>(R.id.value_1)
                val tvV2 = holder.getView<TextView>(R.id.value_2)
                val tvV3 = holder.getView<TextView>(R.id.value_3)
                val tvV4 = holder.getView<TextView>(R.id.value_4)

                val tvSubP1 = holder.getView<TextView>(R.id.sub_percent_1)
                val tvSubP2 = holder.getView<TextView>(R.id.sub_percent_2)
                val tvSubP3 = holder.getView<TextView>(R.id.sub_percent_3)
                val tvSubN1 = holder.getView<TextView>(R.id.sub_name_1)
                val tvSubN2 = holder.getView<TextView>(R.id.sub_name_2)
                val tvSubN3 = holder.getView<TextView>(R.id.sub_name_3)

                val fundGroup1 = holder.getView<Group>(R.id.sub_fund_group_1)
                val fundGroup2 = holder.getView<Group>(R.id.sub_fund_group_2)
                val fundGroup3 = holder.getView<Group>(R.id.sub_fund_group_3)

                tvName.text = item.fundName
                tvCode.text = item.fundCode
                item.pe?.apply {
                    tvV1.showTypeNum(0.0f, this, "#333333")
                } ?: tvV1.showEmptyText()

                item.peRange?.apply {
                    // The percent sign is appended as text; the value itself is not rescaled.
                    tvV2.showTypeNum(0.0f, "$this%", "#333333")
                } ?: tvV2.showEmptyText()

                item.pb?.apply {
                    tvV3.showTypeNum(0.0f, this, "#333333")
                } ?: tvV3.showEmptyText()
                // Formatted like the PE percentile, but padded with a space on each side.
                item.pbRange?.apply {
                    tvV4.showTypeNum(0.0f, " $this% ", "#333333")
                } ?: tvV4.showEmptyText()

                // The tag is hidden explicitly when absent, so a recycled row does not keep a
                // previous fund's label.
                if (item.label.canShow()) {
                    tvLabel.visibility = View.VISIBLE
                    tvLabel.text = item.label
                } else {
                    tvLabel.visibility = View.GONE
                }

                holder.itemView.setOnClickListener {
                    if (item.fundDetailUrl.canShow()) {
                        jumpClick?.invoke(
                            item.fundDetailUrl!!,
                            item.fundName!!,
                            item.fundCode!!,
                            item.fundCodeWithSuffix
                        )
                    }
                }

                // All three followed-fund groups start hidden. A null or empty followFunds
                // therefore leaves none of them showing from an earlier bind.
                fundGroup1.setVisibility(View.GONE)
                fundGroup2.setVisibility(View.GONE)
                fundGroup3.setVisibility(View.GONE)

                item.followFunds?.apply {
                    if (isNotEmpty()) {
                        // Followed funds map in reverse order: index 2 fills group 3, index 1
                        // fills group 2 and index 0 fills group 1. Entries past index 2 are not
                        // shown. With two entries, groups 1 and 2 become visible and group 3 stays
                        // hidden.
                        val sub1 = getOrNull(2)
                        if (sub1 != null) {
                            fundGroup3.setVisibility(View.VISIBLE)
                            tvSubN3.text = sub1.fundName
                            tvSubP3.showTypeNum(sub1.fluctuationRange)
                            // For a followed fund, only the name text reacts to taps, and it
                            // passes that fund's own fields to jumpClick rather than the parent
                            // row's.
                            tvSubN3.setOnClickListener {
                                if (sub1.fundDetailUrl.canShow()) {
                                    jumpClick?.invoke(
                                        sub1.fundDetailUrl!!,
                                        sub1.fundName!!,
                                        sub1.fundCode!!,
                                        sub1.fundCodeWithSuffix
                                    )
                                }
                            }
                        } else{
                            fundGroup3.setVisibility(View.GONE)
                        }

                        val sub2 = getOrNull(1)
                        if (sub2 != null) {
                            fundGroup2.setVisibility(View.VISIBLE)
                            tvSubN2.text = sub2.fundName
                            tvSubP2.showTypeNum(sub2.fluctuationRange)
                            tvSubN2.setOnClickListener {
                                if (sub2.fundDetailUrl.canShow()) {
                                    jumpClick?.invoke(
                                        sub2.fundDetailUrl!!,
                                        sub2.fundName!!,
                                        sub2.fundCode!!,
                                        sub2.fundCodeWithSuffix
                                    )
                                }
                            }
                        }else{
                            fundGroup2.setVisibility(View.GONE)
                        }

                        val sub3 = getOrNull(0)
                        if (sub3 != null) {
                            fundGroup1.setVisibility(View.VISIBLE)
                            tvSubN1.text = sub3.fundName
                            tvSubP1.showTypeNum(sub3.fluctuationRange)
                            tvSubN1.setOnClickListener {
                                if (sub3.fundDetailUrl.canShow()) {
                                    jumpClick?.invoke(
                                        sub3.fundDetailUrl!!,
                                        sub3.fundName!!,
                                        sub3.fundCode!!,
                                        sub3.fundCodeWithSuffix
                                    )
                                }
                            }
                        }else{
                            fundGroup1.setVisibility(View.GONE)
                        }

                    }
                }

            }
        }

    }


}
