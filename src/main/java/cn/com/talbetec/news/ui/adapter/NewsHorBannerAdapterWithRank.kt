/*
 * Renders each ArticleInfo as one carousel whose pages are that item's articles. convert wires the
 * row's DrawableIndicator into a BannerViewPager, sets autoplay from list_show_control.auto_scroll
 * and sends page taps to innerArticleClick. showTagView fills a BannerRankItem row that the caller
 * passes in and sends its link to innerLinkClick. Both callbacks are lateinit, so they must be
 * assigned before the first click, or the click throws UninitializedPropertyAccessException.
 */
package cn.com.talbetec.news.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.BannerRankItem
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.news.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhpan.bannerview.BannerViewPager

/**
 * 头部banner Adapter
 * 头部banner 液态球
 * */
class NewsHorBannerAdapterWithRank(
    val lifeCycle: Lifecycle,
    data:MutableList<ArticleInfo>
) : BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {

    init {
        setAdapterAnimation(0)
        //设置数据类型
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                // The type equals the position. Only type 0 is registered below, so only position
                // 0 maps to the item_auto_banner layout.
                return position
            }
        })
        //根据类型设置图层
        getMultiTypeDelegate()?.addItemType(0, R.layout.item_auto_banner)
    }

    /**
     * Called with the tapped article, the constant 2 and this row's absolute adapter position.
     */
    lateinit var innerArticleClick : (ArticleInfo, Int, Int) -> Unit
    lateinit var innerLinkClick : (String) -> Unit
    /**
     * Shared by every showTagView call. It applies only a centre crop to the icon.
     */
    val iconOption: RequestOptions = RequestOptions().transform(
        MultiTransformation(
            CenterCrop(),
        )
    )
    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        //indicator
        val indicator = helper.getView<DrawableIndicator>(R.id.banner_indicator).also {
            it.setIndicatorGap(it.resources.getDimensionPixelOffset(R.dimen.globe_dimen_8))
            it.setIndicatorDrawable(
                R.mipmap.icon_banner_uncheck_grey,
                R.mipmap.icon_banner_uncheck_red
            )
            it.setIndicatorSize(19f.px(), 3f.px(), 19f.px(), 3f.px())
        }

        //banner
        val banner = helper.getView<BannerViewPager<ArticleInfo, MainNewsBannerAdapter>>(R.id.banner_view).also { llt ->
            if (item.list_show_control?.auto_scroll == true) {
                    llt.setAutoPlay(true)
                } else {
                    llt.setAutoPlay(false)
                }
                // The pager's own indicator is hidden, and the DrawableIndicator set up above is
                // attached in its place.
                llt.setIndicatorVisibility(View.GONE)
                llt.setIndicatorView(indicator)
                llt.adapter = MainNewsBannerAdapter()
                // Passes the host Lifecycle so the banner can follow it.
                llt.setLifecycleRegistry(lifeCycle)
                var list = mutableListOf<ArticleInfo>()
                llt.setOnPageClickListener {
                    // A null articles list counts as size 0, so taps are ignored when the tapped
                    // page index is outside the list.
                    if ((item.articles?.size ?: 0) > it) {
                        item.articles?.get(it)?.let { article ->
                            innerArticleClick.invoke(article, 2, helper.absoluteAdapterPosition)
                        }
                    }
                }
                // The configuration calls above come before create, which builds the pages from
                // item.articles. The page adapter is then refreshed.
                llt.create(item.articles)
                llt.adapter.notifyDataSetChanged()
            }
    }

    fun showTagView(bean:BannerRankItem,titleTv:TextView,icon:ImageView,tag:TextView,itemView:View){
        Glide.with(context).load(bean.icon)
            .apply(iconOption).into(icon)
        titleTv.text = bean.title
        itemView.setOnClickListener {
            innerLinkClick.invoke(bean.link)
        }
        // Visibility is set in both branches so a reused tag view never keeps an old tag.
        if (bean.show_tag!=null){
            tag.visibility = View.VISIBLE
            tag.text = bean.show_tag!!.text
            tag.setTagColorBg(bean.show_tag!!.background_color,2f)
            // Color.parseColor throws if font_color cannot be parsed as a color.
            tag.setTextColor(Color.parseColor(bean.show_tag!!.font_color))
        }else{
            tag.visibility = View.GONE
        }
    }

}
