/*
 * Activity that inflates activity_brand_nuggets through BaseActivity with a plain BaseViewModel.
 * Its initView does nothing, so the screen shows only its layout.
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityBrandNuggetsBinding

class BrandNuggetsActivity : BaseActivity<BaseViewModel, ActivityBrandNuggetsBinding>() {

    override fun layoutId() = R.layout.activity_brand_nuggets

    override fun initView(savedInstanceState: Bundle?) {

    }
}
