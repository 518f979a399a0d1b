package cn.com.talbetec.base.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import cn.com.talbetec.base.base.getVmClazz
import cn.com.talbetec.base.base.viewmodel.BaseViewModel

/**
 * Fragment base: inflates layoutId() with data binding, creates the VM named by the first type
 * argument, runs initView() and createObserver() when the view is created, and calls
 * lazyLoadData() once per view, lazyLoadTime() ms after the fragment is first resumed.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    private val handler = Handler(Looper.getMainLooper())

    private val lazyLoad = Runnable { lazyLoadData() }

    /** True until lazyLoadData() has been scheduled for the current view. */
    private var isFirst = true

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    /** Delay in ms before lazyLoadData() runs, so page transitions finish first. */
    open fun lazyLoadTime(): Long = 300

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    /** Sets up the status bar each time the fragment comes to the front. */
    open fun showMajorStatusBar() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mDatabind.lifecycleOwner = viewLifecycleOwner
        mViewModel = ViewModelProvider(this)[getVmClazz<VM>(this)]
        initView(savedInstanceState)
        createObserver()
        mViewModel.loadingChange.showDialog.observeInFragment(this) { showLoading(it) }
        mViewModel.loadingChange.dissmissDialog.observeInFragment(this) { dismissLoading() }
    }

    override fun onResume() {
        super.onResume()
        showMajorStatusBar()
        if (isFirst && lifecycle.currentState == Lifecycle.State.STARTED) {
            isFirst = false
            handler.postDelayed(lazyLoad, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }
}
