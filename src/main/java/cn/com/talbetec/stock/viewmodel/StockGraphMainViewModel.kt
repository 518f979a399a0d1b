/*
 * Declares an empty view model that only inherits BaseViewModel's behavior.
 */
package cn.com.talbetec.stock.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class StockGraphMainViewModel : BaseViewModel() {


}
