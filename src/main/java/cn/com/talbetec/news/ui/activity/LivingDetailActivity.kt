/*
 * Shows the live detail page. On setup it registers VideoLifeObserver, hands its video container
 * to the LivingManager singleton and starts a countdown timer. Back presses and the layout's close
 * action both switch the player mode to 0 and then finish. Proxy is bound to the layout to handle
 * closing and opening the comment dialog.
 */
package cn.com.talbetec.news.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.CommitCommentDialog
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityLivingDetailBinding
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.news.video.living.LivingManager

class LivingDetailActivity : BaseActivity<BaseViewModel, ActivityLivingDetailBinding>() {

    /**
     * Created on first access in initView, and lasts 60 seconds with 100 ms ticks.
     */
    val codeTimer: CountDownTimer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { LivingDetailCodeTimer(60 * 1000L) }
    private val danmuDialog: CommitCommentDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CommitCommentDialog() }

    override fun layoutId(): Int = R.layout.activity_living_detail

    override fun showMajorStatusBar() = showTransStatusBar()

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        mDatabind.click = Proxy()
        LivingManager.instance.changePlayerContainer(this, mDatabind.videoContainer)
        codeTimer.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true keeps the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LivingManager.instance.switchPlayerMode(0)
            finish()
            return true //消费该事件
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onStop() {
        super.onStop()
    }

    inner class Proxy {
        fun closePage() {
            LivingManager.instance.switchPlayerMode(0)
            finish()
        }

        fun openCommitDialog() {
            danmuDialog.setShareTypeListener {
                // Text submitted from the comment dialog is logged.
                logw("danmu content  " + it)
            }
            danmuDialog.setShowBottom(true)
            danmuDialog.show(supportFragmentManager)
        }
    }
}
