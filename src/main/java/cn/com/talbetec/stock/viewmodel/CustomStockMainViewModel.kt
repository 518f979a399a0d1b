/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package cn.com.talbetec.stock.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class CustomStockMainViewModel : BaseViewModel() {}
