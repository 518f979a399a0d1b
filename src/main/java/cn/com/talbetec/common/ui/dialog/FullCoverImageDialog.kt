/*
 * Full-screen image dialog that loads showImageUrl with Glide and reports which control was used.
 * clickListener gets 1 when the image is tapped and 2 for the today-hide button, while the close
 * button dismisses without calling it.
 */
package cn.com.talbetec.common.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.com.talbetec.common.R
import cn.com.talbetec.common.ext.getGlideRequestOptions

import com.bumptech.glide.Glide

class FullCoverImageDialog : BaseNbdDialog() {
    override fun intLayoutId(): Int {
        return R.layout.dialog_full_image
    }

    var showImageUrl: String? = null

    private var clickListener: ((type: Int) -> Unit)? = null//返回功能类型

    fun setClickListener(listener: (Int) -> Unit) {
        this.clickListener = listener
    }

    override fun convertView(holder: DialogHolder?, dialog: BaseNbdDialog?) {
        val imageCover = holder?.getView<ImageView>(R.id.first_image_cover)
        val closeDialogCover = holder?.getView<View>(R.id.close_btn)
        val todayHideButton = holder?.getView<TextView>(R.id.today_hide_btn)
        imageCover?.apply {
            // showImageUrl is read here, so a value assigned after convertView has run is not
            // loaded.
            Glide.with(requireContext()).load(showImageUrl)
                .apply(getGlideRequestOptions(10))
                .into(this)
        }

        imageCover?.setOnClickListener {
            // The listener runs before dismiss, here and in the today-hide handler.
            clickListener?.invoke(1)
            dismiss()
        }

        closeDialogCover?.setOnClickListener { dismiss() }

        todayHideButton?.setOnClickListener {
            this.clickListener?.invoke(2)
            dismiss()
        }
        setOutCancel(false)
    }
}
