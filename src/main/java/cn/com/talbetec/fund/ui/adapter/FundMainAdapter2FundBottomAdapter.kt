/*
 * Lazily creates one FundHeadChooseAdapter with an empty list and the flag false, shared by all
 * receivers.
 */
package cn.com.talbetec.fund.ui.adapter

private val FundMainAdapter2.fundBottomAdapter by lazy {
    FundHeadChooseAdapter(
        arrayListOf(),
        false
    )
}
