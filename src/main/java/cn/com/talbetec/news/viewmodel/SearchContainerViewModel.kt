/*
 * Declares a view model with nothing beyond what BaseViewModel provides.
 */
package cn.com.talbetec.news.viewmodel

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class SearchContainerViewModel : BaseViewModel() {

}
