/*
 * Binds one banner page by setting the Int data, a drawable resource ID, as banner_img's
 * background. position and pageSize are ignored.
 */
package cn.com.talbetec.nbdmobile

import android.view.View
import android.widget.ImageView
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View) : BaseViewHolder<Int>(view) {
    override fun bindData(data: Int, position: Int, pageSize: Int) {
        //设置图片背景资源
        val imageView = findView<ImageView>(R.id.banner_img)
        imageView.setBackgroundResource(data)
    }
}
