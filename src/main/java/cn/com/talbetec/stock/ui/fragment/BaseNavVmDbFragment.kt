/*
 * Base fragment that turns resume, pause and hidden-state changes into onFirstVisible, onVisible
 * and onInVisible hooks, and passes those changes down to child fragments of the same base type.
 * Four private fields hold the state: hidden keeps the last onHiddenChanged value, _isVisible says
 * whether onVisible was the last hook delivered, visibleFlag says whether the fragment was last
 * resumed, and firstVisibleFlag says whether onFirstVisible has fired. An activity-result launcher
 * is registered in onCreate, so request4Result works only after that; RESULT_OK results that carry
 * data go to onResult. Shared view models come lazily from the application.
 */
package cn.com.talbetec.stock.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.fragment.BaseVmDbFragment
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.viewmodel.AppViewModel
import cn.com.talbetec.common.viewmodel.EventViewModel
import cn.com.talbetec.common.viewmodel.UserViewModel
import java.util.Objects

abstract class BaseNavVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /**
     * Stays null until onHiddenChanged first runs. Once it is true, onResume and onPause return
     * early, so lifecycle callbacks on a hidden fragment fire no hooks.
     */
    private var hidden: Boolean? = null
    private var _isVisible = false
    private var visibleFlag = false
    private var firstVisibleFlag = false
    private var tagName: String? = null
    private lateinit var register4Result: ActivityResultLauncher<Intent>

    open fun onResult(result: Intent) {}

    private fun register4Result(
        fragment: Fragment,
        block: (data: Intent) -> Unit
    ): ActivityResultLauncher<Intent> {
        return fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let(block)
            }
        }
    }

    /**
     * Builds a path of class names by recursing up through parentFragment, e.g. a child one level
     * under ParentFragment gives ParentFragment>ChildFragment.
     */
    private fun tagName(f: Fragment): String {
        return if (f.parentFragment != null) {
            tagName(f.requireParentFragment()) + ">" + f.javaClass.simpleName
        } else {
            f.javaClass.simpleName
        }
    }

    /**
     * The caller's lambda can add extras before launch. register4Result is set in onCreate, so
     * calling this earlier makes the lateinit access throw.
     */
    fun request4Result(clazz: Class<*>, requestIntent: (Intent) -> Unit = {}) {
        val intent = Intent(requireActivity(), clazz)
        requestIntent(intent)
        register4Result.launch(intent)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        tagName = tagName(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment starts. Results other than RESULT_OK, or OK with no data, never reach onResult.
        register4Result = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    onResult(intent)
                }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    final override fun onResume() {
        super.onResume()
        if (hidden == true) {
            return
        }
        if (!isHidden) {
            hidden = false
            visibleFlag = true
            // Trace: the first resume gives onFirstVisible then onVisible. A pause clears
            // _isVisible and gives onInVisible, and the next resume gives onVisible again. A
            // resume while _isVisible is still true fires nothing.
            if (!firstVisibleFlag) {
                firstVisibleFlag = true
                onFirstVisible()
                fieldSet(true, true)
                letVisible()
            } else if (!_isVisible) {
                fieldSet(true, true)
                letVisible()
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        if (hidden == true) {
            return
        }
        if (!isHidden) {
            hidden = false
            visibleFlag = false
            if (_isVisible) {
                fieldSet(false, false)
                letInVisible()
            }
        }
    }

    /**
     * Unlike onResume and onPause, this path has no guards. It always fires onVisible or
     * onInVisible and sets visibleFlag to match the new state.
     */
    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        fieldSet(!hidden, !hidden)
        if (hidden) {
            letInVisible()
        } else {
            letVisible()
        }
    }

    private fun fieldSet(isVisible: Boolean, visibleFlag: Boolean) {
        this._isVisible = isVisible
        this.visibleFlag = visibleFlag
    }

    private fun letVisible() {
        onVisible()
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            // Each child takes this fragment's hidden value, which then gates its own onResume and
            // onPause. It is shown only if it has already been first-visible, is marked invisible,
            // and visibleFlag says it was resumed.
            if (fragment is BaseNavVmDbFragment<*, *>) {
                fragment.hidden = hidden
                if (fragment.firstVisibleFlag && !fragment._isVisible && fragment.visibleFlag) {
                    fragment.fieldSet(true, true)
                    fragment.letVisible()
                }
            }
        }
    }

    private fun letInVisible() {
        onInVisible()
        val fragments = childFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is BaseNavVmDbFragment<*, *>) {
                fragment.hidden = hidden
                if (fragment.firstVisibleFlag && fragment._isVisible && fragment.visibleFlag) {
                    // visibleFlag stays true here, so a later letVisible from the parent still
                    // meets the visibleFlag condition and can show this child again.
                    fragment.fieldSet(false, true)
                    fragment.letInVisible()
                }
            }
        }
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String) {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    override fun lazyLoadTime(): Long {
        return 10
    }

    open fun onFirstVisible() {}

    open fun onVisible() {}

    open fun onInVisible() {}

    // Shared view models are taken from the application's provider, which requires a BaseApp
    val appViewModel: AppViewModel by lazy {
        // The safe cast gives null when the application is not a BaseApp, and requireNonNull then
        // throws NullPointerException with the given message. Because of requireActivity, first
        // access must happen while the fragment is attached.
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app!!.getAppViewModelProvider()[AppViewModel::class.java]
    }

    /**
     * Like appViewModel, this is computed once per fragment instance and comes from the same
     * application-wide provider, so fragments sharing the application share the instance.
     */
    val eventViewModel: EventViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app!!.getAppViewModelProvider()[EventViewModel::class.java]
    }

    val userViewModel: UserViewModel by lazy {
        val app = requireActivity().application as? BaseApp
        Objects.requireNonNull(app, "\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        app!!.getAppViewModelProvider()[UserViewModel::class.java]
    }


}
