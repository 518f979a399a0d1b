/*
 * An empty BaseViewModel subclass that declares nothing beyond what the base class provides.
 */
package cn.com.talbetec.news.viewmodel.state

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class NbdAccountsViewModel : BaseViewModel() {
}
