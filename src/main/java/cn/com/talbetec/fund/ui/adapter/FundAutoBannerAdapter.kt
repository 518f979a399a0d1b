/*
 * Supplies pages to a zhpan bannerview banner of FundArticleV3 items. Each page uses
 * item_main_banner_news, and MainBannerNewsViewHolder does the binding.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View

import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.fund.R

import com.zhpan.bannerview.BaseBannerAdapter

class FundAutoBannerAdapter : BaseBannerAdapter<FundArticleV3,MainBannerNewsViewHolder>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_main_banner_news
    }

    override fun createViewHolder(itemView: View, viewType: Int): MainBannerNewsViewHolder {
        return MainBannerNewsViewHolder(itemView)
    }

    /**
     * A null holder skips binding.
     */
    override fun onBind(holder: MainBannerNewsViewHolder?, data: FundArticleV3?, position: Int, pageSize: Int) {
        holder?.bindData(data,position,pageSize)
    }

}
