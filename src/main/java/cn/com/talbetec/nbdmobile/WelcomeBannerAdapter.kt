/*
 * Feeds the welcome banner with pages whose data is a drawable resource ID. Each page inflates
 * banner_itemwelcome, and WelcomeBannerViewHolder applies the ID.
 */
package cn.com.talbetec.nbdmobile

import android.view.View
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter : BaseBannerAdapter<Int, WelcomeBannerViewHolder>(){
    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    override fun onBind(holder: WelcomeBannerViewHolder?, data: Int, position: Int, pageSize: Int) {
        // A null holder is skipped silently.
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemwelcome
    }
}
