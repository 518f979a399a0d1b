/*
 * Binds LivingItemBean entries into one of three layouts chosen from each item's item_type, and
 * passes thumbnail taps to one callback given through setActionClick. getItemType maps item_type
 * to view type 1, 2 or 3, and the init block ties each view type to its layout. convert branches
 * on the holder's view type and then, for types 2 and 3, on item_type again to pick label text,
 * status dot and which groups are visible. The callback field is the only state that convert and
 * setActionClick share. It starts as a no-op, so taps before setActionClick is called do nothing.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group

import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.setAdapterAnimation
import cn.com.talbetec.common.model.news.LivingItemBean
import cn.com.talbetec.news.R

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VideoLiveListAdapter(data: MutableList<LivingItemBean>) :
    BaseDelegateMultiAdapter<LivingItemBean, BaseViewHolder>(data) {

    /**
     * Takes the tapped item, a code and the holder's binding position read at tap time. The code
     * is 1 from view type 1 rows and 2 from view types 2 and 3. The default lambda ignores all
     * three.
     */
    private var itemFunctionAction: ((LivingItemBean,Int,Int) -> Unit)? = { _, _, _ -> }

    init {
        setAdapterAnimation(0)
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<LivingItemBean>() {
            override fun getItemType(data: List<LivingItemBean>, position: Int): Int {
                // item_type 1 gives view type 1, and 2 to 5 give view type 2. Any other value,
                // such as 6, 7 or an unknown one, gives view type 3. For example, item_type 6 is
                // laid out with item_video_review_view.
                val type = when (data[position].item_type) {
                    1 -> 1
                    2,3, 4, 5 -> 2
                    else -> 3
                }
                return type
            }
        })

        // These numbers must match those returned by getItemType, since both the layout lookup and
        // convert's when key on them.
        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.item_video_ai_tv)
            addItemType(2, R.layout.item_video_link_view)
            addItemType(3, R.layout.item_video_review_view)
        }
    }

    override fun convert(holder: BaseViewHolder, item: LivingItemBean) {
        when (holder.itemViewType) {
            1 -> {
                val retry_group = holder.getView<Group>(R.id.retry_group)
                val article_video = holder.getView<LinearLayoutCompat>(R.id.article_video)
                val banner_image = holder.getView<ImageView>(R.id.banner_image)
                val video_play_icon = holder.getView<ImageView>(R.id.video_play_icon)
                val tv_error_retry_btn = holder.getView<TextView>(R.id.tv_error_retry_btn)
                val loading_lottie = holder.getView<LottieAnimationView>(R.id.loading_lottie)


                // The retry group, retry button and loading animation are hidden on every bind, so
                // convert never shows them for this row type.
                retry_group.visibility = View.GONE
                tv_error_retry_btn.visibility = View.GONE
                loading_lottie.visibility = View.GONE


                // Loaded with getGlideRequestOptions(3, 3f), the same arguments as view type 3;
                // view type 2 passes 8f instead.
                Glide.with(context).load(item.w_thumbnail_url)
                    .apply(getGlideRequestOptions(3, 3f))
                    .into(banner_image)

                banner_image.setOnClickListener {
                    // bindingAdapterPosition is read when the tap happens, not at bind time. The
                    // callback therefore gets the row's current position even after rows above it
                    // were inserted or removed. It is RecyclerView.NO_POSITION if the holder is no
                    // longer bound.
                    itemFunctionAction?.invoke(item,1,holder.bindingAdapterPosition)
                }


            }
            // Used by item_type 2 to 5. Each case sets four views: the title label and its
            // background, the status group with its text and dot, and the preview time group.
            // Because holders are recycled, each case sets the visibility of every view it
            // controls.
            2 -> {

                val ai_tv_title = holder.getView<TextView>(R.id.ai_tv_title)
                val ai_tv_title_bg = holder.getView<View>(R.id.ai_tv_title_bg)
                val banner_image = holder.getView<ImageView>(R.id.banner_image)
                val item_video_status_tv = holder.getView<TextView>(R.id.item_video_status_tv)
                val item_video_status_point = holder.getView<ImageView>(R.id.item_video_status_point)
                val video_living_title = holder.getView<TextView>(R.id.video_living_title)

                val video_preview_time_group = holder.getView<Group>(R.id.video_preview_time_group)
                val video_status_group = holder.getView<Group>(R.id.video_status_group)
                val video_preview_time = holder.getView<TextView>(R.id.video_preview_time)

                Glide.with(context).load(item.w_thumbnail_url)
                    .apply(getGlideRequestOptions(3, 8f))
                    .into(banner_image)

                // View types 2 and 3 both report code 2, so the callback must read item.item_type
                // to tell them apart.
                banner_image.setOnClickListener {
                    itemFunctionAction?.invoke(item,2,holder.bindingAdapterPosition)
                }
                video_living_title.text = item.title
                // Cases 2 and 3 both show the status group with the green dot and the same status
                // text; only 2 shows the title label. Cases 4 and 5 both show the start time
                // instead of the status group, and again only 4 shows the title label.
                when (item.item_type) {
                    2 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.VISIBLE
                        video_preview_time_group.visibility = View.GONE
                        ai_tv_title.text = "正在直播"
                        item_video_status_tv.text = "直播"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_green)
                    }
                    4 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.GONE
                        video_preview_time_group.visibility = View.VISIBLE
                        // start_time is shown as stored, with no formatting here.
                        video_preview_time.text = item.start_time
                        ai_tv_title.text = "直播预告"
                    }
                    3 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.VISIBLE
                        video_preview_time_group.visibility = View.GONE
                        item_video_status_tv.text = "直播"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_green)
                    }
                    5 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.GONE
                        video_preview_time.text = item.start_time
                        video_preview_time_group.visibility = View.VISIBLE
                    }
                    // Cases 6 and 7 follow the same pattern as 2 and 3, but with the yellow dot
                    // and another status text; only 6 shows the title label.
                    6 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.VISIBLE
                        video_preview_time_group.visibility = View.GONE
                        ai_tv_title.text = "直播回放"
                        item_video_status_tv.text = "回看"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_yellow)
                    }
                    7 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.VISIBLE
                        video_preview_time_group.visibility = View.GONE
                        item_video_status_tv.text = "回看"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_yellow)
                    }
                }
            }
            // Reached by item_type 6, 7 and every value outside 1 to 5. This branch looks up no
            // preview time view, so cases 4 and 5 only hide views. An item_type with no case here,
            // such as 0 or 8, leaves every view as the recycled holder last had it.
            3 -> {

                val ai_tv_title = holder.getView<TextView>(R.id.ai_tv_title)
                val ai_tv_title_bg = holder.getView<View>(R.id.ai_tv_title_bg)
                val banner_image = holder.getView<ImageView>(R.id.banner_image)
                val item_video_status_tv = holder.getView<TextView>(R.id.item_video_status_tv)
                val item_video_status_point = holder.getView<ImageView>(R.id.item_video_status_point)
                val video_living_title = holder.getView<TextView>(R.id.video_living_title)


                val video_status_group = holder.getView<Group>(R.id.video_status_group)

                Glide.with(context).load(item.w_thumbnail_url)
                    .apply(getGlideRequestOptions(3, 3f))
                    .into(banner_image)

                banner_image.setOnClickListener {
                    itemFunctionAction?.invoke(item,2,holder.bindingAdapterPosition)
                }
                video_living_title.text = item.title
                when (item.item_type) {
                    2 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.VISIBLE
                        ai_tv_title.text = "正在直播"
                        item_video_status_tv.text = "直播"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_green)
                    }
                    4 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.GONE
                        ai_tv_title.text = "直播预告"
                    }
                    3 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.VISIBLE
                        item_video_status_tv.text = "直播"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_green)
                    }
                    5 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.GONE
                    }
                    6 -> {
                        ai_tv_title.visibility = View.VISIBLE
                        ai_tv_title_bg.visibility = View.VISIBLE
                        video_status_group.visibility = View.VISIBLE
                        ai_tv_title.text = "直播回放"
                        item_video_status_tv.text = "回看"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_yellow)
                    }
                    7 -> {
                        ai_tv_title.visibility = View.GONE
                        ai_tv_title_bg.visibility = View.GONE
                        video_status_group.visibility = View.VISIBLE
                        item_video_status_tv.text = "回看"
                        item_video_status_point.background = context.resources.getDrawable(R.drawable.aitv_living_point_yellow)
                    }
                }
            }
        }
    }

    /**
     * Replaces the tap callback for all rows. Rows already bound use the new one on their next
     * tap, since each click listener reads the field when it fires.
     */
    fun setActionClick(
        inputAction:  ((LivingItemBean,Int,Int) -> Unit)
    ) {
        itemFunctionAction = inputAction
    }
}
