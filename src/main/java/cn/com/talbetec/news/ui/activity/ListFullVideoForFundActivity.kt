/*
 * Shows fund videos as a vertical pager with one page per list item, and moves a single shared
 * player view into the container of the page being played. The layout manager's callbacks drive
 * the flow: the first layout plays page 0 and each newly selected page calls playVideo. playVideo
 * ends the previous page in the adapter, moves the player into the new page and starts it from the
 * item's resourceId. When a video finishes, the player's callbacks scroll to the next page. onStop
 * stops playback, onRestart replays the current item and onDestroy releases the player.
 */
package cn.com.talbetec.news.ui.activity

import android.app.ActionBar
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.model.fund.FundArticleV3
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFullVideoBinding
import cn.com.talbetec.news.ui.adapter.FullFundVideoAdapter
import cn.com.talbetec.news.ui.layoutmanager.OnViewPagerListener
import cn.com.talbetec.news.ui.layoutmanager.ViewPagerLayoutManager
import cn.com.talbetec.news.viewmodel.FundFullVideoViewModel

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView

class ListFullVideoForFundActivity :
    BaseActivity<FundFullVideoViewModel, ActivityFullVideoBinding>() {


    /**
     * Set once onInitComplete has started page 0, so later init callbacks do not restart playback
     * from the top.
     */
    var isPlayedInit = false

    private lateinit var mLayoutManager: ViewPagerLayoutManager
    private var videoPlayer: VerShortPlayerView? = null
    private val mAdapter: FullFundVideoAdapter by lazy {
        FullFundVideoAdapter(
            arrayListOf()
        )
    }
    val shareDialog: NbdShareDialog by lazy { NbdShareDialog() }
    /**
     * Index of the page that holds the player, or -1 before anything plays; the player callbacks
     * use it to mark the adapter and to pick the scroll target.
     */
    private var underPlayIndex = -1
    /**
     * Last page reported as selected; it keeps a repeated selection of the same page from
     * restarting its video.
     */
    private var selectedIndex = -1
    private var startVid= ""
    private var startAid= ""
    /**
     * Sent with every list request, the first one and each next page.
     */
    private var category = ""

    override fun layoutId(): Int = R.layout.activity_full_video

    override fun showMajorStatusBar() {
        showTransStatusBarAndNavigation()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.closeBtn.setOnClickListener { finish() }
        // Without a "click_item" parcel the view model gets no head data, and the list still
        // loads.
        intent.extras?.let {
            val item = it.getParcelable<FundArticleV3>("click_item")
            item?.let {
                mViewModel.initHeadData(item)
            }
        }
        mLayoutManager = ViewPagerLayoutManager(this, RecyclerView.VERTICAL)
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
                // Only the released page that is also the selected one is handed to releaseVideo,
                // which just logs.
                if (position == selectedIndex) {
                    releaseVideo(selectedIndex)
                }

            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                logw("onPageSelected position $position   isBottom $isBottom ")
                // If page 3 is reported twice, the second report finds selectedIndex already 3 and
                // does nothing.
                if (selectedIndex != position) {
                    selectedIndex = position
                    playVideo(position)
                }
            }
        })

        mAdapter.shareClick = {
            showShareView(it)
        }

        //初始化数据
        mViewModel.getRefreshData(true, category)
    }


    override fun createObserver() {
        // Only successful results reach setList; a failed result leaves the current list on
        // screen.
        mViewModel.listData.observe(this, Observer { resultState ->
            if (resultState.isSuccess) {
                mAdapter.setList(resultState.listData)
            }
        })
    }


    /**
     * The getter builds the player only when videoPlayer is null, so after onDestroy clears the
     * field, the next use would build a new one.
     */
    private val player: VerShortPlayerView
        get() {
            if (videoPlayer == null) {
                videoPlayer = VerShortPlayerView(this).also {
                    it.layoutParams =
                        ActionBar.LayoutParams(
                            ActionBar.LayoutParams.MATCH_PARENT,
                            ActionBar.LayoutParams.MATCH_PARENT
                        )
                    it.setFullWatcher(object : VerShortPlayerView.funDelegte {
                        override fun onScreenChange(mode: Int) {
                            logw("onScreenChange..")
                        }

                        override fun startPlay() {
                            logw("startPlay..")
                            // Tells the adapter which page began playing, so that page can update
                            // its own item view.
                            mAdapter.startPlay(underPlayIndex)

                        }

                        override fun endPlay() {
                            logw("endPlay.. ")
                            // With underPlayIndex 2, this scrolls to page 3; the layout manager
                            // then reports that page as selected, which calls playVideo for it.
                            mDatabind.recycler.smoothScrollToPosition(underPlayIndex + 1)
                        }
                    })
                }
            }
            // One player is created on first use and moved between pages; it is released at
            // destroy.
            return videoPlayer!!
        }


    /**
     * Needs position to be a valid index into the adapter data, because the item is read without a
     * bounds check.
     */
    fun playVideo(position: Int) {
        // near the end of the list: load the next page
        if (mAdapter.data != null && mAdapter.data.size > 1 && position == mAdapter.data.size - 1) {
            mViewModel.getRefreshData(false,category)
        }

        // The container is taken from the recycler's first attached child, so it is read before
        // any other view changes.
        var frameLayout =
            mDatabind.recycler.getChildAt(0).findViewById<LinearLayoutCompat>(R.id.video_container)

        // The previous page is ended in the adapter before underPlayIndex moves, so the adapter
        // sees the old index.
        if (underPlayIndex >= 0) {
            mAdapter.endPlay(underPlayIndex)
        }
        underPlayIndex = position
        // detach the shared player from its previous container
        val parent = videoPlayer?.parent
        if (parent is ViewGroup) {
            parent.removeAllViews()
        }
        frameLayout.addView(player)

        val videoInfo = mAdapter.data[position]
        val model = SuperPlayerModel()
        // Tencent Cloud VOD app id
        model.appId = 0
        model.videoId = SuperPlayerVideoId().apply {
            fileId = videoInfo.resourceId
        }
        videoPlayer?.playWithModel(model)


    }

    fun releaseVideo(position: Int) {
        logw("releaseVideo  ...... $position")
    }

    private  fun showShareView(articleInfo: FundArticleV3) {
        shareDialog.setShareTypeListener { it ->
            when (it) {
                // cancel
                7 -> shareDialog.dismiss()
                // copy link
                6 -> {
                    val clipboardManager: ClipboardManager =
                        appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setText(articleInfo.sharedWebLink)
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareDialog.dismiss()
                }
                else -> showShare(
                    this,
                    articleInfo.sharedWebLink,
                    articleInfo.sharedImage,
                    articleInfo.sharedTitle,
                    articleInfo.sharedSummary,
                    it
                ).also { shareDialog.dismiss() }
            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }


    /**
     * Only stops the player; it stays attached to its page so onRestart can reuse it.
     */
    override fun onStop() {
        super.onStop()

        videoPlayer?.onStop()

    }

    override fun onRestart() {
        super.onRestart()
        // The indices check covers -1 before the first play and an index past the end after the
        // list changes; the model is rebuilt from the stored resourceId.
        if (underPlayIndex in mAdapter.data.indices) {
            val model = SuperPlayerModel()
            model.appId = 0
            model.videoId = SuperPlayerVideoId().apply {
                fileId = mAdapter.data[underPlayIndex].resourceId
            }
            videoPlayer?.playWithModel(model)
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy and then set to null, so no callback keeps using a
        // released player.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }


}
