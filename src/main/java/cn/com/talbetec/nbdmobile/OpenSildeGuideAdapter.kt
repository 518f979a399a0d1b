/*
 * Binds one guide page per entry in images. Each page except the last sets the logo from logs and
 * the image from images at its position. The last page instead shows a fixed full-screen enter
 * image and reports taps through OnLastPageListener. logs needs at least images.size - 1 entries,
 * because it is read at every position except the last.
 */
package cn.com.talbetec.nbdmobile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.visible

class OpenSildeGuideAdapter(
    private val images: List<Int>,
    private val logs: List<Int>,
    private val onLastPageListener: OnLastPageListener
) : RecyclerView.Adapter<OpenSildeGuideAdapter.OnboardingViewHolder>() {

    interface OnLastPageListener {
        fun onLastPageClicked()
    }

    inner class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btmImg: ImageView = view.findViewById(R.id.bottom_phone_img)
        val topImg: ImageView = view.findViewById(R.id.top_logo_img)
        val fullEnter: ImageView = view.findViewById(R.id.enter_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding, parent, false)
        return OnboardingViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnboardingViewHolder, position: Int) {
        // The last page never reads images or logs, so the last entry of images is never shown by
        // this adapter.
        if (position == images.size - 1) {
            holder.fullEnter.visible()
            holder.fullEnter.setBackgroundResource(R.mipmap.open_silde_guide_six)
            holder.itemView.setOnClickListener {
                onLastPageListener.onLastPageClicked()
            }
        } else {
            holder.fullEnter.gone()
            // Holders are recycled, so the enter image and click listener are reset here;
            // otherwise a reused last-page view would keep firing onLastPageClicked.
            holder.itemView.setOnClickListener(null)
            holder.topImg.setBackgroundResource(logs[position])
            holder.btmImg.setImageResource(images[position])
        }
    }

    override fun getItemCount() = images.size
}
