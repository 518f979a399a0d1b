package cn.com.talbetec.common.app.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.fragment.BaseVmDbFragment
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.viewmodel.AppViewModel
import cn.com.talbetec.common.viewmodel.EventViewModel
import cn.com.talbetec.common.viewmodel.StockMainViewModel
import java.util.Objects

/**
 * The fragment twin of BaseActivity: the app-wide view models come from the application's
 * provider, so every fragment and activity shares one instance of each.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    val appViewModel: AppViewModel by lazy {
        Objects.requireNonNull(
            mActivity.application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(AppViewModel::class.java)
    }

    val eventViewModel: EventViewModel by lazy {
        Objects.requireNonNull(
            mActivity.application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    /** the market pages' shared groups and tabs */
    val stockGlobalViewModel: StockMainViewModel by lazy {
        Objects.requireNonNull(
            mActivity.application as? BaseApp,
            "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
        )!!.getAppViewModelProvider().get(StockMainViewModel::class.java)
    }


    /** whether a user is signed in */
    fun hasLogin(): Boolean = appViewModel.userInfo.value != null

    abstract override fun layoutId(): Int

    abstract override fun initView(savedInstanceState: Bundle?)

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun showLoading(message: String) {
    }

    override fun dismissLoading() {
    }
}
