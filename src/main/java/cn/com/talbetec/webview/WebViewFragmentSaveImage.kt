/*
 * Receives a bitmap loaded by Glide, saves it locally and opens the fragment's image share once a
 * usable path exists.
 */
package cn.com.talbetec.webview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.saveShareImageToLocal
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * imageBitmap is a shared holder, so the caller that created it can read the loaded bitmap
 * afterwards.
 */
class WebViewFragmentSaveImage(
    private val imageBitmap: Ref.ObjectRef<Bitmap?>,
    private val fragment: WebViewFragment
) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap?>?
    ) {
        // Stores the bitmap in the shared holder before saving, so the holder is set even if
        // saving gives no usable path.
        imageBitmap.element = resource
        if (imageBitmap.element != null) {
            // The file name is the current time in seconds. The path that comes back replaces
            // mShareImgPath.
            fragment.mShareImgPath = (saveShareImageToLocal(
                fragment.mActivity, imageBitmap.element!!, "${System.currentTimeMillis() / 1000}.jpg"
            ))
            // showImageShare runs only when canShow accepts the saved path.
            if (fragment.mShareImgPath.canShow()) {
                fragment.showImageShare()
            }
        }
    }

    /**
     * Does nothing, so the holder keeps the last bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
