/*
 * Empty view model that fills PdfViewActivity's BaseActivity type parameter.
 */
package cn.com.talbetec.webview

import cn.com.talbetec.base.base.viewmodel.BaseViewModel

class PdfViewModel : BaseViewModel() {

}
