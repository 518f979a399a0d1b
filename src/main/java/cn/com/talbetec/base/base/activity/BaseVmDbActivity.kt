package cn.com.talbetec.base.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import cn.com.talbetec.base.base.getVmClazz
import cn.com.talbetec.base.base.viewmodel.BaseViewModel

/**
 * Activity base: binds layoutId() with data binding, creates the VM named by the first type
 * argument, then runs showMajorStatusBar(), initView() and createObserver() in that order.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Sets up the status bar; subclasses override it for their own look. */
    open fun showMajorStatusBar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
        mViewModel = ViewModelProvider(this)[getVmClazz<VM>(this)]
        showMajorStatusBar()
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observeInActivity(this) { showLoading(it) }
        mViewModel.loadingChange.dissmissDialog.observeInActivity(this) { dismissLoading() }
    }
}
