/*
 * Declares an empty view model that has only the base class behavior.
 */
package cn.com.talbetec.common.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class UserViewModel : BaseViewModel()
