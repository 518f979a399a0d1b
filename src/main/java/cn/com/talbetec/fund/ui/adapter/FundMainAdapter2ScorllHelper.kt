/*
 * Lazily creates one FormScrollHelper on first access, shared by every FundMainAdapter2 receiver.
 */
package cn.com.talbetec.fund.ui.adapter

import cn.com.talbetec.common.ui.formlist.FormScrollHelper

private val FundMainAdapter2.scorllHelper by lazy { FormScrollHelper() }
