/*
 * Loads pictures for PictureSelector through Glide, using one shared instance that
 * createGlideEngine hands out. Plain previews, folder covers and grid cells go straight into their
 * ImageView, with covers and cells scaled down and center-cropped. The preview that takes a
 * long-image view first loads a bitmap, then shows it either in the subsampling view or in the
 * ImageView and hides the other.
 */
package cn.com.talbetec.common.utils.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * PictureSelector's image loader, on Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // The caller's spinner shows before the load starts, and a failure or the first non-null
        // bitmap hides it again.
        callback?.onShowLoading()
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun setResource(resource: Bitmap?) {
                // Glide also calls this with null when the load starts or is cleared.
                if (resource == null) return
                callback?.onHideLoading()
                // A bitmap counts as long only when a long-image view was given and MediaUtils
                // judges its width and height long; without that view every bitmap goes to
                // imageView.
                val isLong = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    longImageView?.setImage(ImageSource.bitmap(resource))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as 180 x 180 bitmaps and center-cropped to fill the square.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    // The grid is loaded small (160 x 160), the size the pickers asked for.
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(160, 160).centerCrop().into(imageView)
    }

    companion object {
        /**
         * Built on the first call to createGlideEngine; the lazy delegate's default locking gives
         * every caller the same instance.
         */
        private val instance by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }
}
