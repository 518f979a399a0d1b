/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class NewsMainViewModel : BaseViewModel()
