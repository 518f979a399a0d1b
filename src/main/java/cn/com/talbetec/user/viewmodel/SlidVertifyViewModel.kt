/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package cn.com.talbetec.user.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class SlidVertifyViewModel: BaseViewModel() {
}
