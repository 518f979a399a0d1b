package cn.com.talbetec.common.ui

import android.os.Bundle
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.R
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.databinding.FragmentEmptyBinding

/** The page shown where no page fits the requested type. */
class EmptyFragment : BaseFragment<BaseViewModel, FragmentEmptyBinding>() {

    override fun layoutId() = R.layout.fragment_empty

    override fun initView(savedInstanceState: Bundle?) {
    }
}
