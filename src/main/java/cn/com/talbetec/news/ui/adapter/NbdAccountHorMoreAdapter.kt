/*
 * Single-layout quick adapter over NbdAccount items. It inflates item_account_recommend for each
 * item and sets only the account_name text from the account's name.
 */
package cn.com.talbetec.news.ui.adapter

import cn.com.talbetec.common.model.news.NbdAccount
import cn.com.talbetec.news.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NbdAccountHorMoreAdapter(data: ArrayList<NbdAccount>) :
    BaseQuickAdapter<NbdAccount, BaseViewHolder>(R.layout.item_account_recommend, data) {

    override fun convert(holder: BaseViewHolder, item: NbdAccount) {
        holder.setText(R.id.account_name,item.name)
    }

}
