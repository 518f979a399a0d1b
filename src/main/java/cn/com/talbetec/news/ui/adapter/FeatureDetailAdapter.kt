/*
 * Lists the articles of a feature and picks a row layout from each article's display_form. The
 * delegate in init maps display_form to an item type, and the registered layouts supply one view
 * per type. convert then fills the feature title header and hands the rest of the binding to
 * bindUi. The type-18 row is the exception and is left unbound.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.util.SettingUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ext.bindUi

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FeatureDetailAdapter(data: MutableList<ArticleInfo>) : BaseArticleAdapter(data) {

    init {
        setAdapterAnimation(SettingUtil.getListMode())
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                // Unlisted or null forms fall to type 1, the normal article layout. For example,
                // display_form 4 yields type 6 and item_article_small_video.
                return when (data[position].list_show_control?.display_form) {
                    2 -> 3
                    4 -> 6
                    5 -> 4
                    6 -> 2
                    25 -> 13
                    1024 -> 18
                    else -> 1
                }
            }
        })
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_article_normal)
            addItemType(13, R.layout.item_article_normal_text)
            addItemType(6, R.layout.item_article_small_video)
            addItemType(2, R.layout.item_article_big_pic)
            addItemType(3, R.layout.item_article_three_pic)
            addItemType(4, R.layout.item_article_video)
            addItemType(18, R.layout.item_special_feature_more)

        }
    }

    override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        // Type 18 comes only from display_form 1024 and gets no binding here.
        if (helper.itemViewType != 18) {
            val view_bg = helper.getView<View>(R.id.sd_100_bg) //省略的背景view
            val view_title = helper.getView<AppCompatTextView>(R.id.news_item_head_name)//文字省略头
            // The header and its background share one visibility, so a recycled row never shows a
            // stale title.
            if (item.featureTitle.canShow()) {
                view_bg.visibility = View.VISIBLE
                view_title.visibility = View.VISIBLE
                view_title.text = item.featureTitle
            } else {
                view_bg.visibility = View.GONE
                view_title.visibility = View.GONE
            }


            item.bindUi(helper, this, context, true) { _, article ->
                "article type   ${article.list_show_control?.display_form}".logw()
            }

        }

    }
}
