/*
 * Declares an empty view model that inherits all behavior from BaseViewModel.
 */
package cn.com.talbetec.fund.viewmodel.v3

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class SearchNormalViewModel : BaseViewModel(){

}
