package cn.com.talbetec.fund.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

// Default item action does nothing
private val FundMainAdapter2.itemFunctionAction: (BaseViewHolder, Int, Int) -> Unit
    get() = { _, _, _ -> }
