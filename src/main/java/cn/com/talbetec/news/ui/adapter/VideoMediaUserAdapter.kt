/*
 * Backs a banner in which each page shows up to five users: the page's own VideoMediaUser plus the
 * next four reached by following nextUser. onBind hands each page to the holder's bindData, which
 * finds five icon, name and click-view triples in video_media_user_banner and fills each one
 * through bindUserData. Taps are routed to userClickListener, which is read only when a tap
 * happens.
 */
package cn.com.talbetec.news.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.com.talbetec.base.ext.view.invisible
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.news.VideoMediaUser
import cn.com.talbetec.news.R
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class VideoMediaUserAdapter : BaseBannerAdapter<VideoMediaUser, VideoMediaUserAdapter.VideoMediaViewHolder>() {

    inner class VideoMediaViewHolder(view: View) : BaseViewHolder<VideoMediaUser>(view) {

        override fun bindData(data: VideoMediaUser?, position: Int, pageSize: Int) {
            // Each step of the chain is null-safe, so a chain of three users gives null for data4
            // and data5, and slots 4 and 5 are shown blank.
            val data2 = data?.nextUser
            val data3 = data2?.nextUser
            val data4 = data3?.nextUser
            val data5 = data4?.nextUser

            val mediaIcon1 = findView<ImageView>(R.id.media_icon_1)
            val mediaName1 = findView<TextView>(R.id.media_name_1)
            val mediaView1 = findView<View>(R.id.media_view_1)
            bindUserData(mediaIcon1, mediaName1, mediaView1, data)

            val mediaIcon2 = findView<ImageView>(R.id.media_icon_2)
            val mediaName2 = findView<TextView>(R.id.media_name_2)
            val mediaView2 = findView<View>(R.id.media_view_2)
            bindUserData(mediaIcon2, mediaName2, mediaView2, data2)

            val mediaIcon3 = findView<ImageView>(R.id.media_icon_3)
            val mediaName3 = findView<TextView>(R.id.media_name_3)
            val mediaView3 = findView<View>(R.id.media_view_3)
            bindUserData(mediaIcon3, mediaName3, mediaView3, data3)

            val mediaIcon4 = findView<ImageView>(R.id.media_icon_4)
            val mediaName4 = findView<TextView>(R.id.media_name_4)
            val mediaView4 = findView<View>(R.id.media_view_4)
            bindUserData(mediaIcon4, mediaName4, mediaView4, data4)

            val mediaIcon5 = findView<ImageView>(R.id.media_icon_5)
            val mediaName5 = findView<TextView>(R.id.media_name_5)
            val mediaView5 = findView<View>(R.id.media_view_5)
            bindUserData(mediaIcon5, mediaName5, mediaView5, data5)
        }

        private fun bindUserData(imageView: ImageView, textView: TextView, view: View, userData: VideoMediaUser?) {
            // The icon is loaded only when canShow() accepts the avatar; otherwise it is hidden,
            // so a reused page does not keep showing a previous user's picture.
            if(userData?.avatar.canShow()) {
                imageView.visible()
                Glide.with(imageView.context).load(userData?.avatar).apply(getGlideRequestOptions(1)).into(imageView)
            } else {
                imageView.invisible()
            }

            // A missing user or missing name sets empty text, which clears whatever a reused page
            // showed before.
            textView.setText(userData?.name ?: "")
            view.setOnClickListener {
                // The listener is looked up at tap time, so it can be assigned after pages are
                // bound; an empty slot ignores taps.
                userData?.let { userClickListener?.invoke(userData) }
            }
        }
    }

    override fun createViewHolder(itemView: View, viewType: Int): VideoMediaViewHolder {
        return VideoMediaViewHolder(itemView)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.video_media_user_banner
    }

    var userClickListener : ((VideoMediaUser) -> Unit)? = null

    override fun onBind(holder: VideoMediaViewHolder?, data: VideoMediaUser?, position: Int, pageSize: Int) {
        holder?.bindData(data, position, pageSize)
    }
}
