/*
 * Declares a BaseViewModel subclass with no state or requests of its own.
 */
package cn.com.talbetec.fund.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class FundResultContainerViewModel : BaseViewModel() {

}
