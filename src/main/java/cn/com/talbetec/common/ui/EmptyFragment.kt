package cn.com.talbetec.common.ui

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.R
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.databinding.FragmentEmptyBinding

/**
 * 空白页：没有对应页面时的占位 Fragment
 */
class EmptyFragment : BaseFragment<BaseViewModel, FragmentEmptyBinding>() {

    override fun layoutId(): Int = R.layout.fragment_empty

    override fun initView(savedInstanceState: Bundle?) {}
}
