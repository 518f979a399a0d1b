/*
 * Binds the home page's top banner list, where each FundBannerWrapper row is drawn by one of three
 * layouts chosen from its type field: a single article with thumbnail and title, an auto-playing
 * pager of articles, or a single etf image. convert fills each row from the wrapper's
 * singleArticle, bannerList or etfBean. Clicks are passed on to two lateinit lambdas, which the
 * owner must install through setArticleClickListener and setLinkJumpListener before any row can be
 * clicked. The Lifecycle given to the constructor goes to every auto banner.
 */
package cn.com.talbetec.fund.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.ui.DrawableIndicator
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundBannerWrapper

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhpan.bannerview.BannerViewPager

/*
* @describe 首页顶部banner
*/
class MainTopBannerAdapter(
        val lifeCycle : Lifecycle,
        datas: MutableList<FundBannerWrapper>
) : BaseDelegateMultiAdapter<FundBannerWrapper, BaseViewHolder>(datas) {
    /**
     * Called with the article and where the click came from: 1 for a single-article row, 2 for a
     * page of the auto banner.
     */
    lateinit var innerArticleClick: (FundArticleV3?, Int) -> Unit

    /**
     * Receives the etf banner's link, and like innerArticleClick it throws if read before it has
     * been set.
     */
    lateinit var innerLinkClick: (String) -> Unit

    val iconOption = RequestOptions().transform(MultiTransformation(CenterCrop()))

    override fun convert(holder: BaseViewHolder, item: FundBannerWrapper) {
        when(holder.itemViewType) {
            // any type other than the auto banner and the etf banner is a single article
            !in 1..2 -> {
                val bannerTitleText = holder.getView<TextView>(R.id.banner_normal_title)

                val bannerIconImage = holder.getView<ImageView>(R.id.banner_normal_image)

                // A missing article or thumbnail gives an empty URL and a missing title gives an
                // empty text, so a recycled row never keeps the previous row's title.
                val imageUrl = item.singleArticle?.thumbnailUrl ?: ""

                Glide.with(context).load(imageUrl).apply(getGlideRequestOptions(8)).into(bannerIconImage)

                bannerTitleText.text = item.singleArticle?.title ?: ""
                holder.itemView.setOnClickListener {
                    innerArticleClick.invoke(item.singleArticle,1)
                }

            }

            1 -> {
                val indicator = holder.getView<DrawableIndicator>(R.id.banner_indicator)

                indicator.setIndicatorGap(indicator.resources.getDimensionPixelOffset(R.dimen.globe_dimen_4))

                indicator.setIndicatorDrawable(R.mipmap.fund_banner_circle_grey, R.mipmap.fun_banner_circle_white)

                indicator.setIndicatorSize(3F.px(), 3F.px(), 3F.px(), 3F.px())

                val bannerView =
                        holder.getView<BannerViewPager<FundArticleV3,MainBannerNewsViewHolder>>(R.id.fund_auto_banner)

                bannerView.run {
                    setAutoPlay(true)
                    // The pager's own indicator is hidden and the DrawableIndicator from the
                    // layout is attached instead, with the gap, images and size set above.
                    setIndicatorVisibility(View.GONE)
                    setIndicatorView(indicator)
                    setAdapter(FundAutoBannerAdapter())
                    setLifecycleRegistry(lifeCycle)
                    val mDataList = mutableListOf<FundArticleV3>()
                    setOnPageClickListener { index ->
                        if (item.bannerList != null && item.bannerList?.size!! > index) {
                            val bannerData = item.bannerList!![index]
                            innerArticleClick.invoke(bannerData,2)
                        }
                    }
                    // Every rebind of this row repeats the whole setup and rebuilds the pages from
                    // the current bannerList.
                    create(item.bannerList)

                    adapter.notifyDataSetChanged()
                }

            }

            2 -> {
                val banner = holder.getView<ImageView>(R.id.banner_etf_img)

                val imageUrl = item.etfBean?.image

                Glide.with(context).load(imageUrl).apply(getGlideRequestOptions(9)).into(banner)
                banner.setOnClickListener {
                    val link = item.etfBean?.link

                    // Only a link accepted by canShow is passed on, through the lambda set by
                    // setLinkJumpListener.
                    if(link.canShow()) {
                        innerLinkClick.invoke(link!!)
                    }
                }
            }
        }
    }

    fun setArticleClickListener(click: (FundArticleV3?, Int) -> Unit) {
        innerArticleClick = click
    }

    fun setLinkJumpListener(click: (String) -> Unit) {
        innerLinkClick = click
    }
    init {
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FundBannerWrapper>() {
            // The row type is the wrapper's own type value, matched to a layout below, and convert
            // draws any type other than 1 and 2 as a single article.
            override fun getItemType(data: List<FundBannerWrapper>, position: Int): Int {
                return data[position].type
            }
        }.apply {
            addItemType(0, R.layout.item_main_banner_news_ver)
            addItemType(1, R.layout.item_main_banner_left_auto)
            addItemType(2, R.layout.item_main_banner_etf)
        })
    }
}
