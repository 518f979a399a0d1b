/*
 * Binds the newspaper layout to a NewsPaperListViewmodel. initView is empty, so the screen shows
 * only what the layout and the base class set up.
 */
package cn.com.talbetec.news.ui.activity

import android.os.Bundle

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityNewspaperBinding
import cn.com.talbetec.news.viewmodel.request.NewsPaperListViewmodel

class NewsPaperActivity : BaseActivity<NewsPaperListViewmodel, ActivityNewspaperBinding>() {


    override fun layoutId(): Int {
        return R.layout.activity_newspaper
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
