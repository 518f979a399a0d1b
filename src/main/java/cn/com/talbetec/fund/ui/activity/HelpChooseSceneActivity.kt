/*
 * Shows a grid of four scene tiles and sends the tapped position on to ChooseAreaActivity.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.entry.IotResource
import cn.com.talbetec.fund.databinding.ActivityChooseSceneBinding
import cn.com.talbetec.fund.ui.adapter.ChooseSceneAdapter

/**
 * 帮我选基：选一个场景（第 0 个是按风险偏好），再去选地区/等级，最后看推荐结果
 */
class HelpChooseSceneActivity : BaseActivity<BaseViewModel, ActivityChooseSceneBinding>() {

    /**
     * Each entry holds only a drawable id for its tile. The list order decides the position sent
     * on, so reordering changes which scene position 0 means.
     */
    private val scenes = arrayListOf(
        IotResource(R.drawable.oval_1a75df_shape), IotResource(R.drawable.oval_f0bb4c_shape),
        IotResource(R.drawable.oval_3eedd4_shape), IotResource(R.drawable.oval_b0a3e_shape)
    )

    override fun layoutId(): Int = R.layout.activity_choose_scene

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.headBackTn.setOnClickListener { finish() }
        mDatabind.gridView.adapter = ChooseSceneAdapter(this, scenes)
        // The raw grid position is sent under "is_choose_rick" with no mapping.
        mDatabind.gridView.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, ChooseAreaActivity::class.java).putExtra("is_choose_rick", position))
        }
    }
}
