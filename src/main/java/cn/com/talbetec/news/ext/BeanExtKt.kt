/*
 * Extension functions that bind article and account models into BaseViewHolder rows and open
 * detail screens from articles and tags. ArticleInfo.bindUi resets the tag and read-count views,
 * fills the title with an optional badge, then branches on helper.itemViewType to bind images,
 * inline video, audio buttons or the date tag. bindFastUi writes the title and a description
 * ending in a colored, underlined label, and sizes the images from a width cached in
 * Constant.fastNewsListImgWidth. jumpToSubPage and jumpToTagPage stop reading playback first, then
 * pick an activity by access_type or tag_type and pass it intent extras.
 */
package cn.com.talbetec.news.ext

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getClockTime
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.getTailHeight
import cn.com.talbetec.common.ext.getTailWidth
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.common.ext.setTagColorBg
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.common.model.news.NbdAccount
import cn.com.talbetec.news.R
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.TagFragmentActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.BaseArticleAdapter
import cn.com.talbetec.news.ui.adapter.NbdAccountHorMoreAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlin.math.roundToInt


/**
 * Binds one article row into a recycled holder, so views it may show are reset before being
 * filled. onClick is only wired in the view type 1 branch, to the media name button.
 */
fun ArticleInfo.bindUi(
    helper: BaseViewHolder,
    adapter: BaseArticleAdapter,
    context: Context,
    showTags: Boolean,
    isHomeHead: Boolean = false,
    forceShowTime: Boolean = false,
    isStudyColumn: Boolean = false,
    onClick: (View, ArticleInfo) -> Unit
) {
    // The four tag slots in fixed order; the article's tag at index i goes into slot i.
    val tagList =
        listOf(
            helper.getView<TextView>(R.id.news_top_tag_1),
            helper.getView<TextView>(R.id.news_top_tag_2),
            helper.getView<TextView>(R.id.news_top_tag_3),
            helper.getView<TextView>(R.id.news_top_tag_4)
        )
    val tagTime = helper.getView<TextView>(R.id.news_top_tag_5)
    // Holders are reused, so tags and the read count left visible by a previous article are hidden
    // before this article's data decides what to show.
    tagList.forEach { it.visibility = View.GONE }
    tagTime.gone()
    if (showTags) {
        // take(4) caps the list at the number of slots, so tagList[i] can't go out of range; a
        // null tag list leaves every slot hidden.
        tag?.take(4)?.forEachIndexed { i, articleTag ->
            tagList[i].apply {
                text = articleTag.value
                visibility = View.VISIBLE
            }
        }
    }

    // The read count goes in the fifth slot whenever canShow accepts it, whether or not showTags
    // is set.
    mobile_click_count.takeIf { it.canShow() }?.also {
        tagTime.visibility = View.VISIBLE
        tagTime.text = "阅读${it}"
    }

    val articleTitle = title
    helper.getView<TextView>(R.id.article_title).also { titleView ->
        helper.getView<TextView>(R.id.news_top_tag).apply {
            // Hidden by default so a recycled row without show_tag does not keep the previous
            // article's badge.
            visibility = View.GONE
            show_tag?.also { tagItem ->
                visibility = View.VISIBLE
                text = tagItem.text
                setTagColorBg(tagItem.background_color, 2f)
                // Color.parseColor throws IllegalArgumentException if font_color is not a color
                // string it can parse.
                setTextColor(Color.parseColor(tagItem.font_color))
                // Indents the title by one full-width space per badge character plus one; a
                // two-character badge gives three spaces before the title.
                titleView.text = "　".repeat(tagItem.text.length + 1) + articleTitle
            } ?: run {
                titleView.text = articleTitle
            }
        }
    }

    // Each branch only touches views of its own layout; view types not listed get just the tag and
    // title binding above.
    when (helper.itemViewType) {
        2 -> {
            // getOrNull returns null for a missing or empty image list, which sends the row to the
            // clear branch.
            val img = list_show_control?.images?.getOrNull(0)
            val imageView = helper.getView<ImageView>(R.id.article_image)
            if (img != null) {
                // The bitmap is loaded at its original size so the callback sees the real pixel
                // dimensions and can set the view's aspect ratio from them.
                Glide.with(context)
                    .asBitmap()
                    .load(img)
                    .override(Target.SIZE_ORIGINAL)
                    .apply(getGlideRequestOptions(5))
                    .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val imgHeight = resource.height
                            val imgWidth = resource.width
                            val layoutParams =
                                imageView.layoutParams as ConstraintLayout.LayoutParams
                            if (imgHeight > 0 && imgWidth > 0) {
                                // A 1200 by 600 bitmap gives "1200:600", so ConstraintLayout keeps
                                // the view at 2:1 for the width it has; a zero dimension falls
                                // back to "2:1".
                                layoutParams.dimensionRatio = "$imgWidth:$imgHeight"
                            } else layoutParams.dimensionRatio = "2:1"
                            imageView.setImageBitmap(resource)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            imageView.setImageDrawable(placeholder)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            imageView.setImageDrawable(errorDrawable)
                        }
                    })


            } else {
                // Clearing cancels any load still pending on this view, so a recycled row does not
                // end up with the previous article's image.
                Glide.with(context).clear(imageView)
            }
        }

        3 -> {
            // getOrNull means an article with fewer than three images passes null for the missing
            // slots instead of throwing.
            Glide.with(context)
                .load(list_show_control?.images?.getOrNull(0))
                .apply(getGlideRequestOptions(4))
                .into(helper.getView<ImageView>(R.id.article_pic_left))
            Glide.with(context)
                .load(list_show_control?.images?.getOrNull(1))
                .apply(getGlideRequestOptions(4))
                .into(helper.getView<ImageView>(R.id.article_pic_mid))
            Glide.with(context)
                .load(list_show_control?.images?.getOrNull(2))
                .apply(getGlideRequestOptions(4))
                .into(helper.getView<ImageView>(R.id.article_pic_right))
        }

        4 -> {
            // If this row is the one whose video is playing in the list, playback is stopped,
            // since the holder is being bound again and its container is reused.
            if (adapter.getItemPosition(this@bindUi) == adapter.underListPlayingIndex)
                VodManager.instance.stop()
            val img =
                list_show_control?.images?.getOrNull(0)

            Glide.with(context)
                .load(img)
                .apply(
                    getGlideRequestOptions(
                        2
                    )
                )
                .into(helper.getView<ImageView>(R.id.article_video_image))
            val videoContainer = helper.getView<LinearLayoutCompat>(R.id.article_video)

            val videoImg = helper.getView<ImageView>(R.id.article_video_image)
            val videoCover = helper.getView<ImageView>(R.id.article_video_cover)
            val videoIcon =
                helper.getView<ImageView>(R.id.article_video_play_icon)
            // Restores the cover, image and play icon that an earlier click on this recycled
            // holder may have hidden.
            videoImg.visibility = View.VISIBLE
            videoCover.visibility = View.VISIBLE
            videoIcon.visibility = View.VISIBLE
            // Durations of 0 or less hide the label; a positive value is formatted by
            // getClockTime.
            access_control?.video_duration?.toInt()?.also { duration ->
                val videoDuration = helper.getView<TextView>(R.id.video_news_time_text)
                if (duration <= 0) {
                    videoDuration.visibility = View.GONE
                } else {
                    videoDuration.visibility = View.VISIBLE
                    videoDuration.text = duration.getClockTime()
                }
            }
            // The click is only wired when tencent_video_id passes canShow; otherwise the listener
            // is removed so a recycled holder does not play the previous article's video.
            if (access_control?.tencent_video_id.canShow())
                videoCover.setOnClickListener {
                    // The cover, icon and time label are hidden so the player that startPlay puts
                    // in videoContainer can be seen.
                    videoImg.visibility = View.GONE
                    videoCover.visibility = View.GONE
                    videoIcon.visibility = View.GONE
                    helper.getView<TextView>(R.id.video_news_time_text).visibility =
                        View.GONE
                    access_control?.tencent_video_id?.also {
                        VodManager.instance
                            .startPlay(context, videoContainer, it)
                    }
                    // Stores the playing position and holder on the adapter; the check at the
                    // start of this branch compares against this index when the row is bound
                    // again.
                    adapter.underListPlayingIndex = helper.bindingAdapterPosition
                    adapter.videoHelper = helper
                }
            else videoCover.setOnClickListener(null)
        }

        6 -> {
            // Takes the first image, or null when the list is null or empty, like getOrNull(0).
            val img = if (list_show_control?.images != null && list_show_control?.images!!.isNotEmpty())
                list_show_control!!.images!![0]
            else null
            Glide.with(context)
                .load(img)
                .apply(getGlideRequestOptions(4))
                .into(helper.getView<ImageView>(R.id.article_image))
            // A positive duration shows the clock label and zero hides it.
            val duration = access_control?.video_duration
            val videoDuration = helper.getView<TextView>(R.id.video_news_time_text)
            duration?.also {
                if (it > 0) {
                    videoDuration.visibility = View.VISIBLE
                    videoDuration.text = it.getClockTime()
                } else {
                    videoDuration.visibility = View.GONE
                }
            }
        }

        // All five audio controls are hidden first, then at most one set, white or blue, is shown.
        1 -> {
            val audioIconWhite = helper.getView<ImageView>(R.id.img_voice_icon_white)
            val audioBg = helper.getView<View>(R.id.img_voice_bg)
            val audioBtnWhite = helper.getView<View>(R.id.voice_play_btn_white)

            val audioIconBlue = helper.getView<ImageView>(R.id.img_voice_icon_blue)
            val audioBtnBlue = helper.getView<View>(R.id.voice_play_btn_blue)

            val img = list_show_control?.images?.getOrNull(0)

            val itemImgView = helper.getView<ImageView>(R.id.article_image)

            audioIconWhite.gone()
            audioBg.gone()
            audioBtnWhite.gone()
            audioIconBlue.gone()
            audioBtnBlue.gone()

            // The else belongs to the inner if: with audio enabled and canShow accepting the plain
            // text, the white set shows when there is an image and the blue set when there is
            // none.
            if (audio_play && article_plain_text.canShow())
                if (img.canShow()) {
                    audioIconWhite.visible()
                    audioBg.visible()
                    audioBtnWhite.visible()
                } else {
                    audioIconBlue.visible()
                    audioBtnBlue.visible()
                }

            val mediaNameTextView = helper.getView<TextView>(R.id.media_name_tv)
            val mediaIconView = helper.getView<ImageView>(R.id.media_icon)
            val mediaName = helper.getView<View>(R.id.media_name_btn)
            mediaNameTextView.gone()
            mediaIconView.gone()
            // The media name and icon show only when source_id is above 0; tapping the name button
            // calls onClick with that view and this article.
            we_media?.also {
                if (it.source_id!! > 0) {
                    mediaNameTextView.visible()
                    mediaIconView.visible()
                    val mediaIcon = it.avatar
                    mediaNameTextView.text = it.source_name
                    Glide.with(context)
                        .load(mediaIcon)
                        .apply(getGlideRequestOptions(1))
                        .into(mediaIconView)
                    mediaName.setOnClickListener { onClick.invoke(mediaName, this) }
                }
            }

            // The image is hidden for the home head or when there is no image; otherwise it gets a
            // fixed size from px() of 117 by 75.
            if (img.canShow() && !isHomeHead) {
                itemImgView.visibility = View.VISIBLE
                val itemLayoutParams = itemImgView.layoutParams
                itemLayoutParams.width = (117f.px())
                itemLayoutParams.height = (75f.px())
                itemImgView.layoutParams = itemLayoutParams
                Glide.with(context)
                    .load(img)
                    .apply(getGlideRequestOptions(4))
                    .into(itemImgView)
            } else {
                itemImgView.visibility = View.GONE
            }
        }

        // Colors the title by is_feature, shows the more-entry icon and button by show_icon, and
        // hides all four tag slots, so tags shown through showTags do not appear for this type.
        13 -> {
            val infView = helper.getView<TextView>(R.id.article_title)
            if (this.is_feature)
                infView.showColor(R.color.nbd_custom_red)
            else infView.showColor(R.color.custom_color_text_dark)

            val iconView = helper.getView<ImageView>(R.id.more_enter_icon)
            val btnView = helper.getView<View>(R.id.more_enter_btn)

            if (this.show_icon) {
                btnView.visibility = View.VISIBLE
                iconView.visibility = View.VISIBLE
            } else {
                btnView.visibility = View.GONE
                iconView.visibility = View.GONE
            }

            tagList.forEach {
                it.visibility = View.GONE
            }
            // 只显示第一个日期标签
            if (!isHomeHead) {
                // Outside the home head, only the first tag whose tag_type is "date" is shown,
                // always in the second slot.
                tag?.firstOrNull { it.tag_type == "date" }?.also { articleTag ->
                    tagList[1].apply {
                        text = articleTag.value
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}

/**
 * Binds a fast-news row: title, a description ending in a tappable-looking label, and a column of
 * images shown only when isShowTypeOpen is set.
 */
fun ArticleInfo.bindFastUi(
    helper: BaseViewHolder,
    context: Context,
    onClick: (View, ArticleInfo) -> Unit
) {
    val article_title: TextView = helper.getView(R.id.article_title)!!
    article_title.text = title
    val article_desc: TextView = helper.getView(R.id.article_desc)!!
    // Builds the text, a space and the two-character label, then colors and underlines only the
    // label: for 10 characters of text both spans cover 11 to 13.
    if (article_plain_text.canShow()) {
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1A75DF"))
        val spannableString = SpannableStringBuilder("${article_plain_text} 收起")
        spannableString.setSpan(
            foregroundColorSpan,
            article_plain_text!!.length + 1,
            article_plain_text!!.length + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(
            underlineSpan,
            article_plain_text!!.length + 1,
            article_plain_text!!.length + 3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        article_desc.text = spannableString
    } else {
        // With no text the label stands alone, so both spans cover 0 to 2.
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#1A75DF"))
        val spannableString = SpannableStringBuilder("收起")
        spannableString.setSpan(
            foregroundColorSpan,
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val underlineSpan = UnderlineSpan()
        spannableString.setSpan(
            underlineSpan,
            0,
            2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        article_desc.text = spannableString
    }


    val article_images_container: LinearLayout = helper.getView(R.id.article_images_container)!!
    val share_group: Group = helper.getView(R.id.share_group)!!
    // The container is reused across items, so earlier images are removed before new ones are
    // added.
    article_images_container.removeAllViews()
    // The image width is cached once for the whole list. Before layout the title width is 0, so it
    // is read again after layout. Images bound before that read fill the container width and take
    // their height from the bitmap.
    if (Constant.fastNewsListImgWidth == 0) {
        if (article_title.width > 0) {
            Constant.fastNewsListImgWidth = article_title.width
        } else {
            // post runs after the next layout pass; if the width is still 0 nothing is cached and
            // a later bind tries again.
            article_title.post {
                if (article_title.width > 0) {
                    Constant.fastNewsListImgWidth = article_title.width
                }
            }
        }
    }
    // Expanded with images: the images, description and share group are all shown.
    if (isShowTypeOpen && content_images2?.isNotEmpty() == true) {
        article_images_container.visibility = View.VISIBLE
        article_desc.visibility = View.VISIBLE
        share_group.visibility = View.VISIBLE
        // Read at bind time, so rows bound before the width is cached see 0 and take the
        // size-unknown branch.
        val maxWidth = Constant.fastNewsListImgWidth

        content_images2?.forEachIndexed { index, articlePicture ->
            val imageView = ImageView(context)
            // Width and height are parsed from the image address itself; a value that is not
            // positive counts as unknown.
            val imgWidth = articlePicture.src.getTailWidth()
            val imgHeight = articlePicture.src.getTailHeight()

            val hasValidSize = maxWidth > 0 && imgWidth > 0f && imgHeight > 0f

            val layoutParams = if (hasValidSize) {
                // Height keeps the image's aspect at the cached width: width 1000 and an 800 by
                // 600 image give a ratio of 1.333 and a height of 750.
                val targetHeight = (maxWidth / (imgWidth / imgHeight)).roundToInt()

                LinearLayout.LayoutParams(maxWidth, targetHeight).apply {
                    // The box is fully sized, so CENTER_CROP fills it exactly and adjustViewBounds
                    // stays off.
                    imageView.adjustViewBounds = false
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
            } else {
                // Size unknown: the width is the cached width or MATCH_PARENT, the height wraps,
                // and adjustViewBounds lets the view take its height from the loaded bitmap.
                LinearLayout.LayoutParams(if (maxWidth > 0) maxWidth else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    imageView.adjustViewBounds = true
                    imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                }
            }
            if (index > 0) {
                // Spacing goes above each image except the first.
                layoutParams.topMargin = 12f.px()
            }
            imageView.layoutParams = layoutParams
            val requestBuilder = Glide.with(context).load(articlePicture.src)
            // With a known size Glide center-crops to the fixed box; otherwise it is asked for the
            // cached width, or the original width when none is cached, and the original height.
            if (hasValidSize) {
                val options = RequestOptions().transform(
                    MultiTransformation(CenterCrop())
                )
                requestBuilder.apply(options)
            } else {
                requestBuilder.override(if (maxWidth > 0) maxWidth else Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            }

            requestBuilder.into(imageView)
            article_images_container.addView(imageView)
        }
    } else {
        // No images: the expanded state still shows the description and share group, while the
        // collapsed state hides all three.
        if (isShowTypeOpen) {
            article_images_container.visibility = View.GONE
            article_desc.visibility = View.VISIBLE
            share_group.visibility = View.VISIBLE

        } else {
            article_images_container.visibility = View.GONE
            article_desc.visibility = View.GONE
            share_group.visibility = View.GONE
        }
    }

}



/**
 * Binds an account row by view type. For type 1, type % 3 picks what shows: 0 shows the top info,
 * 1 hides both, 2 shows the more button. In Kotlin a negative type gives a negative remainder, so
 * no branch runs and the visibilities are left unchanged.
 */
fun NbdAccount.bindUi(
    helper: BaseViewHolder,
    context: Context,
    onClick: (View, ArticleInfo) -> Unit
) {
    when (helper.itemViewType) {
        1 -> {
            val imgInfo = helper.getView<Group>(R.id.account_top_info)
            val imgView = helper.getView<ImageView>(R.id.article_image)
            val btnView = helper.getView<TextView>(R.id.account_more_btn)
            when (type % 3) {
                0 -> {
                    imgInfo.visibility = View.VISIBLE
                    btnView.visibility = View.GONE
                }

                1 -> {
                    imgInfo.visibility = View.GONE
                    btnView.visibility = View.GONE
                }

                2 -> {
                    imgInfo.visibility = View.GONE
                    btnView.visibility = View.VISIBLE
                }
            }
        }

        2 -> {
            val rv: RecyclerView = helper.getView(R.id.item_hor_rv)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
            val list = mutableListOf<NbdAccount>()
            repeat(5) {
                list.add(
                    NbdAccount("test$it", "sub$it", "", it, true, ArrayList(), 0)
                )
            }
            val adapter = NbdAccountHorMoreAdapter(ArrayList(list))
            val layoutManager =
                LinearLayoutManager(context)
            // The inner list scrolls horizontally; init attaches this layout manager together with
            // the new adapter.
            layoutManager.orientation = RecyclerView.HORIZONTAL
            rv.init(layoutManager, adapter)
        }
    }
}

///打开详情，新闻、视频、专题
fun ArticleInfo.jumpToSubPage(context: Context?, block: (ArticleInfo) -> Unit) {
    // Reading playback is stopped before anything else, even when context is null and nothing
    // opens.
    readingPlayer.stopPlay()
    context?.also {
        // For "Event" articles the block runs, but the function does not return, so routing on
        // access_type still follows.
        if (type == "Event") {
            block(this)
        }
        access_control?.apply {
            // Only "Article", "Feature" and "Video" open a screen; any other access_type, or a
            // null access_control, opens nothing.
            when (access_type) {
                "Article" -> {
                    val oriUrl = this.url
                    // Redirect articles open the link screen with the share fields and the
                    // unchanged url; other articles open the article screen with the font size
                    // added to the url.
                    if (is_redirect_url) {
                        val intent = Intent(it, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", this@jumpToSubPage.share_title)
                        intent.putExtra(
                            "share_digest",
                            this@jumpToSubPage.share_digest
                        )
                        intent.putExtra(
                            "share_image",
                            this@jumpToSubPage.share_image
                        )
                        intent.putExtra(
                            "rewrite_url",
                            this@jumpToSubPage.rewrite_url
                        )
                        intent.putExtra("url", oriUrl)
                        context.startActivity(intent)
                    } else {
                        val intent =
                            Intent(
                                it,
                                WebviewArticleActivity::class.java
                            )
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        // With a null url the article screen is started with no url extra, only
                        // article_id.
                        if (oriUrl != null) {
                            // The font size is joined with "&" when the url already has a query
                            // and with "?" otherwise: "path?x=1" becomes "path?x=1&nbd_font_size="
                            // plus the size, and "path" becomes "path?nbd_font_size=" plus the
                            // size.
                            val newUrl = if (oriUrl.contains("?"))
                                "$oriUrl&nbd_font_size=$fontSize"
                            else "$oriUrl?nbd_font_size=$fontSize"
                            "oriUrl ... $newUrl".logw()
                            intent.putExtra("url", newUrl)
                        }
                        intent.putExtra("article_id", this@jumpToSubPage.article_id)
                        context.startActivity(intent)
                    }
                }

                "Feature" -> {
                    val intent = Intent(it, FeatureDetailActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", true)
                    // The feature detail screen gets feature_id under the "article_id" key, with
                    // page_type set to 1.
                    intent.putExtra("article_id", this.feature_id)
                    intent.putExtra("page_type", 1)
                    it.startActivity(intent)
                }
                "Video" -> {
                    val intent = Intent(it, VideoDetailActivity:: class.java)
                    "video jump id ${tencent_video_id}".logw()
                    intent.putExtra("title", "每日经济新闻")
                    // The video detail screen gets both the video id and the article id.
                    intent.putExtra("video_id", this.tencent_video_id)
                    intent.putExtra("is_show_action_bar", true)
                    intent.putExtra("article_id", this@jumpToSubPage.article_id)
                    it.startActivity(intent)
                }
            }


        }
    }
}


///打开标签二级页面，或以链接打开
fun ArticleTag.jumpToTagPage(context: Context?) {
    // killPlay is called here, while jumpToSubPage calls stopPlay.
    readingPlayer.killPlay()
    context?.also {
        when (tag_type) {
            //行业标签，自定义标签打开二级聚合流
            "industry", "selfdefine" -> {
                val intent = Intent(it, TagFragmentActivity::class.java)
                intent.putExtra("tag_name", value)
                intent.putExtra("tag_type", tag_type)
                it.startActivity(intent)
            }
            else -> {
                // Other tag types open their url in the link screen without an action bar; "ad"
                // tags and urls that canShow rejects open nothing.
                if (tag_type != "ad" && url.canShow()) {
                    val intent = Intent(it, WebviewLinkActivity::class.java)
                    intent.putExtra("title", "每日经济新闻")
                    intent.putExtra("is_show_action_bar", false)
                    intent.putExtra("url", url)
                    it.startActivity(intent)
                }
            }
        }
    }
}
