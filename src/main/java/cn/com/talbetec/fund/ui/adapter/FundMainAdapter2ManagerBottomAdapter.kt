/*
 * Lazily creates one ManagerHeadChooseAdapter with an empty list and the flag false, shared by all
 * receivers.
 */
package cn.com.talbetec.fund.ui.adapter

private val FundMainAdapter2.managerBottomAdapter by lazy {
    ManagerHeadChooseAdapter(arrayListOf(),false)
}
