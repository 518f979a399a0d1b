/*
 * Drives an article list that mixes small video cards with a detail header. getItemType sends
 * items whose columnType is 88 to type 2 (item_video_detail_name) and all others to type 1
 * (item_article_small_video), and convert branches on the same numbers. Type 2 rows keep their
 * expand state in the item's isShowTypeOpen, so that state survives rebinding.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getFeatureTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoRandomAdapter(data: MutableList<ArticleInfo>) :
    BaseDelegateMultiAdapter<ArticleInfo, BaseViewHolder>(data) {
    init {
        // Animation is fixed at 0 here rather than taken from SettingUtil.
        setAdapterAnimation(0)

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ArticleInfo>() {
            override fun getItemType(data: List<ArticleInfo>, position: Int): Int {
                val it = data[position]
                "video adapter..... article $it".logw()
                // For example, columnType 88 gives the detail layout, while 0 or 5 give the small
                // card.
                if (it.columnType == 88) {
                    return 2;
                } else {
                    return 1;
                }
            }
        })
        getMultiTypeDelegate()?.addItemType(1, R.layout.item_article_small_video)
        getMultiTypeDelegate()?.addItemType(2, R.layout.item_video_detail_name)
    }

    protected override fun convert(helper: BaseViewHolder, item: ArticleInfo) {
        when (helper.getItemViewType()) {
            1 -> {
                // All five tag views are hidden on every bind, and nothing below shows them again.
                val tag1 = helper.getView<TextView>(R.id.news_top_tag_1)
                val tag2 = helper.getView<TextView>(R.id.news_top_tag_2)
                val tag3 = helper.getView<TextView>(R.id.news_top_tag_3)
                val tag4 = helper.getView<TextView>(R.id.news_top_tag_4)
                val tag5 = helper.getView<TextView>(R.id.news_top_tag_5)
                //先全部隐藏
                tag1.visibility = View.GONE
                tag2.visibility = View.GONE
                tag3.visibility = View.GONE
                tag4.visibility = View.GONE
                tag5.visibility = View.GONE

                //文章标题
                helper.getView<TextView>(R.id.article_title).setText(item?.title)


                val images = item?.list_show_control?.images
                // Only the first image is used; a null or empty list passes null to Glide with
                // option set 4.
                val imageUrl = if (!images.isNullOrEmpty()) {
                    images?.get(0)
                } else {
                    null
                }
                Glide.with(context).load(imageUrl).apply(getGlideRequestOptions(type = 4))
                    .into(helper.getView<ImageView>(R.id.article_image))

                //视频时长
                val video_duration: Int? = item?.access_control?.video_duration
                val timeText = helper.getView<TextView>(R.id.video_news_time_text)
                // The time view is hidden first so a reused row never keeps an old duration, and
                // it is shown only for a positive value, so null and 0 both leave it hidden.
                timeText.visibility = View.GONE
                video_duration?.let {
                    if (video_duration > 0) {
                        timeText.visibility = View.VISIBLE
                        val formatTime: String = video_duration.getClockTime()
                        timeText.text = formatTime
                    } else {
                        timeText.visibility = View.GONE
                    }
                }
            }

            2 -> {
                val group = helper.getView<Group>(R.id.video_open_group)
                val title = helper.getView<TextView>(R.id.video_title)
                val desc = helper.getView<TextView>(R.id.video_desc)
                val time = helper.getView<TextView>(R.id.video_time)

                val text = item!!.share_digest
                if (text != null) {
                    // Digests longer than 100 characters can be collapsed. A 250-character digest
                    // shows characters 0 to 99 with the group visible, then the full text with the
                    // group gone once opened. A digest of exactly 100 characters is shown whole
                    // with no group.
                    if (text.length > 100) {

                        if (item!!.isShowTypeOpen) {
                            group.visibility = View.GONE
                            desc.setText(text)
                        } else {
                            group.visibility = View.VISIBLE
                            val subtext = text.substring(0, 100)
                            desc.setText(subtext)
                        }

                        // A tap flips isShowTypeOpen and asks to rebind adapter position 0, so the
                        // new state appears when this item is the first row.
                        desc.setOnClickListener {
                            item!!.isShowTypeOpen = !item!!.isShowTypeOpen
                            notifyItemChanged(0)
                        }

                    } else {
                        group.visibility = View.GONE
                        desc.setText(item.share_digest)
                    }

                }

                title.setText(item!!.title)
                // published_at is multiplied by 1000 before formatting, so 1500 becomes 1,500,000.
                // A null published_at shows an empty time.
                time.setText(item!!.published_at?.let { (it * 1000).getFeatureTime() } ?: "")
            }
        }
    }
}
