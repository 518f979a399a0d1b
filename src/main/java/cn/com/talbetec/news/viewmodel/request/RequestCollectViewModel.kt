/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class RequestCollectViewModel : BaseViewModel()
