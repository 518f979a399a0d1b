/*
 * Feeds KolBeanV2 entries to a zhpan banner, each page showing avatar, source name, a follow
 * button and the first article's title. The banner asks for the layout and the holder, then onBind
 * forwards each page to KolBannerHolder.bindData. bindData sets every view on each call, so a
 * reused page doesn't keep earlier content.
 */
package cn.com.talbetec.stock.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.model.KolBeanV2

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class KolBannerAdapter : BaseBannerAdapter<KolBeanV2, KolBannerAdapter.KolBannerHolder>() {
    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kol_banner_news
    }

    override fun createViewHolder(itemView: View, viewType: Int): KolBannerHolder {

        return KolBannerHolder(itemView)
    }

    override fun onBind(holder: KolBannerHolder?, data: KolBeanV2?, position: Int, pageSize: Int) {
        // A null holder is skipped. A null bean still binds, leaving the name empty, the follow
        // button in the unfollowed style and the title cleared.
        holder?.bindData(data, position, pageSize)
    }

    inner class KolBannerHolder(view: View) :
        BaseViewHolder<KolBeanV2>(view) {

        override fun bindData(kolBean: KolBeanV2?, position: Int, pageSize: Int) {
            val logo: ImageView = findView(R.id.stock_news_logo)
            val nameTv: TextView = findView(R.id.stock_news_name)
            val timeTv: TextView = findView(R.id.stock_news_time)
            val followBtn: TextView = findView(R.id.stock_news_follow)
            val clUserInfos: View = findView(R.id.head_click_btn)
            val title: TextView = findView(R.id.article_title)
            Glide.with(logo.context).load(kolBean?.avatar)
                .apply(getGlideRequestOptions(1))
                .into(logo)
            nameTv.text = kolBean?.source_name
            // The time view is always hidden in this banner.
            timeTv.visibility = View.GONE

            // Only an explicit true counts as followed, so false or null shows the unfollowed
            // background, text and color.
            if (kolBean?.has_user_followed == true) {
                followBtn.setBackgroundResource(R.drawable.btn_follow_blue)
                followBtn.text = "已关注"
                followBtn.showColor(R.color.kol_follow_blue_grey)
            } else {
                followBtn.setBackgroundResource(R.drawable.btn_unfollow_blue)
                followBtn.text = "关注"
                followBtn.showColor(R.color.custom_pure_white)
            }

            // Only the first article's title is shown. With no articles, the title text is cleared.
            title.text = ""
            val article = kolBean?.articles?.getOrNull(0)
            article?.apply {
                title.text = this.title
            }
        }


    }


}
