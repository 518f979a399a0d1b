/*
 * Shows a full-screen, vertically paged list of short videos that share one player view, which
 * moves into whichever page is selected. Intent extras seed the view model with the tapped
 * article, and successful list results fill the adapter. The pager layout manager's callbacks call
 * playVideo, which updates underPlayIndex, asks for more data on the last page and reports the
 * watch. Player callbacks mark the playing row in the adapter and scroll to the next page when a
 * video ends. Lifecycle overrides stop, restart and release the shared player.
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
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFullVideoBinding
import cn.com.talbetec.news.ui.adapter.FulVideoAdapter
import cn.com.talbetec.news.ui.layoutmanager.OnViewPagerListener
import cn.com.talbetec.news.ui.layoutmanager.ViewPagerLayoutManager
import cn.com.talbetec.news.viewmodel.FullVideoViewModel
import cn.com.talbetec.webview.WebviewLinkActivity

import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView

import java.util.Random

class ListFullVideoActivity : BaseActivity<FullVideoViewModel, ActivityFullVideoBinding>() {

    companion object {
        /**
         * Stores the tapped article and the optional id under the keys "click_item" and
         * "emptyHeadId", which initView reads back. Either one may be null.
         */
        fun startDyListVideoPage(context: Context, enterArticle: ArticleInfo?, emptyWithId: String? = null) {
            val intent = Intent(context, ListFullVideoActivity::class.java)
            val bundle = Bundle().apply {
                putParcelable("click_item", enterArticle)
                putString("emptyHeadId", emptyWithId)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
    }

    private lateinit var mLayoutManager: ViewPagerLayoutManager

    /**
     * Stops onInitComplete from auto-playing the first page more than once if the layout manager
     * reports initialisation again.
     */
    var isPlayedInit: Boolean = false

    /**
     * Passed only to the first refresh request in initView. Load-more calls in playVideo leave it
     * out.
     */
    var emptyHeadId: String? = null
    override fun layoutId(): Int {
        return R.layout.activity_full_video
    }

    override fun showMajorStatusBar() {
        showTransStatusBarAndNavigation()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.closeBtn.setOnClickListener {
            finish()
        }

        val bundle = intent.extras;
        if (bundle != null) {

            val clickItem = bundle.getParcelable<ArticleInfo>("click_item")
            emptyHeadId = bundle.getString("emptyHeadId")
            if (clickItem != null) {
                // Head data is seeded only when an article came in the extras. The list request at
                // the end of initView runs either way.
                mViewModel.initHeadData(clickItem)
            }
        }

        mLayoutManager = ViewPagerLayoutManager(this, OrientationHelper.VERTICAL)
        mDatabind.recycler.apply {
            layoutManager = mLayoutManager
            adapter = this@ListFullVideoActivity.mAdapter
        }

        mLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onInitComplete() {

                logw("onInitComplete")
                //初始化后主动点击第一个
                if (!isPlayedInit) {
                    // selectedIndex is set before playing, so a later onPageSelected(0) fails the
                    // inequality check and does not restart the same video.
                    selectedIndex = 0
                    playVideo(0)
                    isPlayedInit = true
                }
            }

            override fun onPagerRelease(isNext: Boolean, position: Int) {
                logw("onPagerRelease  position  $position   isNext  $isNext")

                // Only the page that is currently selected is passed on. Releases of other pages
                // are ignored.
                if (position == selectedIndex) {
                    releaseVideo(selectedIndex)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                logw("onPageSelected position $position   isBottom $isBottom ")
                // Selecting the page that is already selected does nothing, so playback is not
                // restarted.
                if (selectedIndex != position) {
                    selectedIndex = position
                    playVideo(selectedIndex)
                }
            }

        })

        // shareType 1 opens the share dialog, 2 toggles the favourite, and 3 opens the video
        // source page. Any other value is ignored.
        mAdapter.shareClick = { shareType, articleInfo, pos ->
            when (shareType) {
                1 -> {
                    showShareView(articleInfo)
                }
                2 -> {
                    if (appViewModel.userInfo.value != null) {
                        // A favourite that is null or false gives 1 (add), and true gives -1
                        // (remove).
                        val status = if (articleInfo.user_article_info?.favorite == true) -1 else 1
                        mViewModel.collectionArticle(articleInfo, status, pos)
                    } else {
                        // Users who are not logged in are sent to login. Nothing happens if
                        // AutoService returns no user service.
                        AutoService.load(IUserService::class.java)?.startLoginActivity(this)
                    }

                }
                3 -> {
                    // The web page opens only when canShow accepts the possibly null source URL.
                    if ((articleInfo.video_source?.url).canShow()) {
                        val intent = Intent(this@ListFullVideoActivity, WebviewLinkActivity::class.java)
                        intent.putExtra("show_web_title", true)
                        intent.putExtra("url", articleInfo.video_source?.url)
                        intent.putExtra("is_show_action_bar", true)
                        startActivity(intent)
                    }

                }
            }

        }

        //获取数据
        mViewModel.getRefreshData(true, 1812, emptyHeadId)
    }

    /**
     *  视频列表数据
     */
    override fun createObserver() {
        // Only successful list results replace the adapter contents, so a failed load keeps the
        // list already shown. likePos and collectPos each patch a single row.
        mViewModel.run {
            listData.observe(this@ListFullVideoActivity) {
                logw("list video data  $it")
                if (it.isSuccess) {
                    mAdapter.setList(it.listData)
                }
            }
            likePos.observeInActivity(this@ListFullVideoActivity) {
                mAdapter.changeSupport(it.pos, it.likes)

            }

            collectPos.observeInActivity(this@ListFullVideoActivity) {
                loge("collectPost called  $it")
                // Whatever status was sent, the row is set to collected.
                mAdapter.changeCollect(it.pos, true)

            }

        }

    }

    /**
     * Created on first use, which happens when initView assigns it to the recycler.
     */
    private val mAdapter: FulVideoAdapter by lazy {
        FulVideoAdapter(arrayListOf())
    }

    internal var videoPlayer: VerShortPlayerView? = null

    /**
     * Builds the single player on first call and returns the same instance afterwards, until
     * onDestroy clears it.
     */
    private fun getPlayer(): VerShortPlayerView {
        if (videoPlayer == null) {
            videoPlayer = VerShortPlayerView(this)
            videoPlayer?.layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            videoPlayer?.setFullWatcher(object : VerShortPlayerView.funDelegte {
                override fun onScreenChange(mode: Int) {
                    logw("onScreenChange..")
                }

                override fun startPlay() {
                    logw("startPlay..")
                    // underPlayIndex is set in playVideo before playWithModel, so it names the row
                    // that has just started.
                    mAdapter.startPlay(underPlayIndex)

                }

                override fun endPlay() {
                    logw("endPlay.. ")
                    // Scrolling to the next page makes the pager fire onPageSelected, which plays
                    // the following video.
                    mDatabind.recycler.smoothScrollToPosition(underPlayIndex + 1)

                }

            })
        }

        return videoPlayer!!
    }


    internal val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }


    /**
     * underPlayIndex is the row whose container holds the player, and selectedIndex is the page
     * the pager last chose. Both are -1 until the first play.
     */
    private var underPlayIndex: Int = -1
    private var selectedIndex: Int = -1



    fun playVideo(position: Int) {
        // Loads the next page when the last item is selected. For example, size 10 and position 9
        // calls getRefreshData(false, 1812). A list of one item never triggers this.
        if (mAdapter.data != null && mAdapter.data.size > 1 && position == mAdapter.data.size-1) {

            mViewModel.getRefreshData(false, 1812)
        }


        // The container is found in the recycler's first attached child, not by adapter position.
        val container = mDatabind.recycler.getChildAt(0).findViewById<LinearLayoutCompat>(R.id.video_container)
        // The previous row's play state is ended before the player moves away from it.
        if (underPlayIndex >= 0) {
            mAdapter.endPlay(underPlayIndex)
        }
        underPlayIndex = position
        (videoPlayer?.parent as? ViewGroup)?.removeAllViews()


        // This works because the player was detached from its old parent just above. Adding a view
        // that still has a parent throws.
        container.addView(getPlayer())

        val item = mAdapter.data[position]
        val model = SuperPlayerModel()
        val videoId = SuperPlayerVideoId()
        model.appId = 0 // Tencent Cloud VOD app id
        videoId.fileId = item.access_control?.tencent_video_id
        model.videoId = videoId

        // Records action 4 for this video id, using an empty string when the id is missing.
        PointAssistantManager.instance.addPointByAction(
            4,
            item.access_control?.tencent_video_id ?: ""
        )
        //startPlay...
        videoPlayer?.playWithModel(model)

        // Reports the watch by article id after playback is requested.
        mViewModel.watchVideo(item.article_id)

    }

    /**
     * Created on first access. It ticks every 100 ms for one minute and sends a danmu text with a
     * random n from 0 to 999. The flag is true when n is divisible by 5, so 435 gives true and 436
     * gives false.
     */
    val codeTimer: CountDownTimer by lazy {
        object : CountDownTimer(1000 * 60, 100) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                val nextInt = Random().nextInt(1000)
                videoPlayer?.sendDanmu("显示弹幕 $nextInt", nextInt % 5 == 0, nextInt)

            }

        }
    }

    fun releaseVideo(position: Int) {
        logw("releaseVideo  ...... $position")
    }

    private fun showShareView(articleInfo: ArticleInfo) {
        // The listener is set again on every call, so the single lazily built dialog always acts
        // on the latest article. Type 6 copies share_url to the clipboard, type 7 only closes the
        // dialog, and any other type is passed to showShare.
        shareDialog.setShareTypeListener {
            when (it) {
                6 -> {
                    val  clipboard: ClipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.text = articleInfo.share_url;
                    Toast.makeText(appContext,"已复制到剪切板",Toast.LENGTH_SHORT).show()
                    shareDialog.dismiss()
                }
                7 -> {
                    shareDialog.dismiss()
                }
                else -> {
                    showShare(
                        this@ListFullVideoActivity,
                        articleInfo.share_url,
                        articleInfo.share_image,
                        articleInfo.share_title,
                        articleInfo.share_digest,
                        it
                    )
                    shareDialog.dismiss()
                }
            }

        }

        // The listener is set before show, so the article is bound before the user can pick a
        // type.
        shareDialog.setShowBottom(true);
        shareDialog.show(this.supportFragmentManager)
    }


    override fun onStop() {
        super.onStop()
        // Stops the shared player along with the activity. A player that was never created is
        // skipped.
        videoPlayer?.onStop()

    }

    override fun onRestart() {
        super.onRestart()
        // Plays the current row again from a fresh model when it is still inside the data. With no
        // video played yet, the index is -1 and nothing happens.
        if (underPlayIndex in mAdapter.data.indices) {
            val model = SuperPlayerModel()
            val videoId = SuperPlayerVideoId()
            model.appId = 0 // Tencent Cloud VOD app id
            videoId.fileId = mAdapter.data[underPlayIndex].access_control?.tencent_video_id
            model.videoId = videoId
            videoPlayer?.playWithModel(model)
        }
    }

    override fun onDestroy() {
        // The player is released and its reference cleared before super. A later getPlayer call
        // would build a new player.
        videoPlayer?.release();
        videoPlayer = null
        super.onDestroy()
    }

}
