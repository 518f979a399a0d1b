package cn.com.talbetec.fund.ui.adapter

// Action for the user fund list that ignores the index
private val FundMainAdapter2.showUserFundAction: (Int) -> Unit
    get() = { _ -> }
