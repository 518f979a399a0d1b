/*
 * Shows a vertically paged list of short videos with one player view, which moves into whichever
 * page is selected. The paging layout manager's callbacks drive playVideo. playVideo asks the view
 * model for more data at the last page, detaches the player from the old page and starts the
 * selected item by its key. Data observed from the view model replaces the adapter list.
 * underPlayIndex, selectedIndex and videoPlayer are shared by the callbacks, the player's own
 * listener and the lifecycle methods, which stop, replay and release the player.
 */
package cn.com.talbetec.news.ui.activity

import android.app.ActionBar
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.OrientationHelper

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.StockVideoBean
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFullVideoBinding
import cn.com.talbetec.news.ui.adapter.FulStockVideoAdapter
import cn.com.talbetec.news.ui.layoutmanager.OnViewPagerListener
import cn.com.talbetec.news.ui.layoutmanager.ViewPagerLayoutManager
import cn.com.talbetec.news.viewmodel.JijianFullVideoViewModel

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView

class ListFullVideoForJjActivity : BaseActivity<JijianFullVideoViewModel, ActivityFullVideoBinding>() {
    companion object {
        /**
         * Passes the tapped article under "click_item". Without a "vid" extra, initView starts the
         * list from this article's id.
         */
        fun startDyListVideoPage(context: Context, enterArticle: ArticleInfo) {
            val intent = Intent(context, ListFullVideoForJjActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("click_item", enterArticle)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private lateinit var mLayoutManager: ViewPagerLayoutManager
    /**
     * Makes onInitComplete start page 0 only the first time it fires.
     */
    var isPlayedInit: Boolean = false
    private val mAdapter: FulStockVideoAdapter by lazy { FulStockVideoAdapter(arrayListOf()) }
    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    /**
     * Index of the page that holds the player, and -1 until the first playVideo. The player
     * callbacks use it to mark the adapter and to scroll onward.
     */
    private var underPlayIndex: Int = -1
    /**
     * Last page reported by the pager, so a repeated onPageSelected for the same page does not
     * restart it.
     */
    private var selectedIndex = -1
    private var startVid: String = ""
    internal var videoPlayer: VerShortPlayerView? = null

    val codeTimer: CountDownTimer by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ListFullVideoCodeTimer(this, 60 * 1000L) }

    override fun layoutId(): Int = R.layout.activity_full_video

    override fun showMajorStatusBar() = showTransStatusBarAndNavigation()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.closeBtn.setOnClickListener { finish() }
        // A "vid" extra takes priority, then the clicked article's id, then an empty string. The
        // same value is sent with every data request.
        startVid = intent.getStringExtra("vid")
            ?: intent.getParcelableExtra<ArticleInfo>("click_item")?.article_id?.toString() ?: ""
        mLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        mDatabind.recycler.layoutManager = mLayoutManager
        mDatabind.recycler.adapter = mAdapter

        mLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {
                logw("onInitComplete")

                if (!isPlayedInit) {
                    selectedIndex = 0
                    playVideo(0)
                    isPlayedInit = true
                }
            }

            override fun onPagerRelease(isNext: Boolean, position: Int) {
                logw("onPagerRelease  position  $position   isNext  $isNext")
                if (position == selectedIndex) {
                    releaseVideo(selectedIndex)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                logw("onPageSelected position $position   isBottom $isBottom ")
                // Reselecting the page already playing does nothing.
                if (selectedIndex != position) {
                    selectedIndex = position
                    playVideo(position)
                }
            }
        })
        // true requests the first page of data, while later requests from playVideo pass false.
        mViewModel.getRefreshData(true, startVid)
    }

    override fun createObserver() {
        mViewModel.listData.observe(this, {
            logw("list video data  " + it)
            when {
                it.isSuccess->{
                    // Each successful emission replaces the whole adapter list, and other results
                    // leave the list as it is.
                    mAdapter.setList(it.listData)
                }

            }

        })
    }

    /**
     * Creates the single player view on first call, sized to fill its container, and wires its
     * callbacks. Later calls return that same instance until onDestroy clears it.
     */
    private fun getPlayer(): VerShortPlayerView {
        if (videoPlayer == null) {
            videoPlayer = VerShortPlayerView(this)
            val actionBar = ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            videoPlayer?.layoutParams = actionBar

            videoPlayer?.setFullWatcher(object : VerShortPlayerView.funDelegte {
                override fun onScreenChange(mode: Int) {
                    logw("onScreenChange..")
                }

                override fun startPlay() {
                    logw("startPlay..")
                    mAdapter.startPlay(underPlayIndex)
                }

                override fun endPlay() {
                    logw("endPlay.. ")
                    // When a video ends, the list advances one page past the page that holds the
                    // player.
                    mDatabind.recycler.smoothScrollToPosition(underPlayIndex + 1)
                }
            })
        }
        return videoPlayer!!
    }

    fun playVideo(position: Int) {
        if (mAdapter.data != null && mAdapter.data.size > 1) {
            // With 10 items, selecting position 9 requests the next batch. A list of 0 or 1 items
            // never triggers this request.
            if (position ==  mAdapter.data.size - 1) {
                mViewModel.getRefreshData(false, startVid)
            }
        }

        // Takes the recycler's first attached child as the current page and looks up its video
        // container.
        val holder = mDatabind.recycler.getChildAt(0)
        val videoViewContainer: LinearLayoutCompat = holder.findViewById(R.id.video_container);

        // The adapter is told that the previous page stopped before underPlayIndex moves to the
        // new one.
        if (underPlayIndex >= 0) {
            mAdapter.endPlay(underPlayIndex);
        }

        underPlayIndex = position

        // A view can have only one parent, so the player is detached before it is added again.
        // removeAllViews also empties the rest of the old container.
        var parent = videoPlayer?.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }

        videoViewContainer.addView(getPlayer())
        // The item's key is played as the VOD file id.
        val videoBean: StockVideoBean = mAdapter.data[position]
        val mSuperPlayerModelV3 = SuperPlayerModel()
        mSuperPlayerModelV3.appId = 0 // placeholder: Tencent VOD app id
        mSuperPlayerModelV3.videoId = SuperPlayerVideoId()
        mSuperPlayerModelV3.videoId.fileId = videoBean.key
        videoPlayer?.playWithModel(mSuperPlayerModelV3)
    }

    fun releaseVideo(position: Int) {
        logw("releaseVideo  ...... $position")
    }

    private fun showShareView(articleInfo: ArticleInfo) {
        shareDialog.setShareTypeListener {
            // Type 7 only closes the dialog, and type 6 copies the share URL with a toast. Any
            // other type is passed with the article's share fields to showShare.
            when (it) {
                7 -> {
                    shareDialog.dismiss()
                }
                6 -> {
                    val cmb = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = articleInfo.share_url
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog?.dismiss()
                }
                else -> {
                    showShare(this@ListFullVideoForJjActivity, articleInfo.share_url, articleInfo.share_image, articleInfo.share_title, articleInfo.share_digest, it)
                    shareDialog?.dismiss()
                }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    /**
     * The player is stopped whenever the activity leaves the screen and plays the current page
     * again when it comes back. getPlayer keeps and reuses the same view object until destroy.
     */
    override fun onStop() {
        super.onStop()
        videoPlayer?.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // The range check skips the replay when nothing has played yet (-1) or when the list no
        // longer reaches that index. The model is rebuilt from the same item key.
        if (underPlayIndex in mAdapter.data.indices) {
            val model = SuperPlayerModel()
            model.appId = 0 // placeholder: Tencent VOD app id
            model.videoId = SuperPlayerVideoId()
            model.videoId.fileId = mAdapter.data[underPlayIndex].key
            videoPlayer?.playWithModel(model)
        }
    }

    override fun onDestroy() {
        // The player is released and cleared before super, so no later getPlayer call can reuse
        // the released view.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }
}
