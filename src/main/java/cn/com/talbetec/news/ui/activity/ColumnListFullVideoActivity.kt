/*
 * Shows a column's articles as a vertically paged, full-screen video list, and moves one shared
 * player view into whichever page is selected. The pager layout manager's callbacks drive
 * playback: page 0 starts once layout completes, and each newly selected page takes the player
 * from its old container and starts its own video. Selecting the last item asks the view model for
 * more data, which reaches the adapter through the list observer. The player's callbacks tell the
 * adapter when playback starts and scroll on when it ends, while lifecycle hooks stop, restart and
 * release the player.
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
import cn.com.talbetec.common.manager.PointAssistantManager
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityFullVideoBinding
import cn.com.talbetec.news.ui.adapter.FulVideoAdapter
import cn.com.talbetec.news.ui.layoutmanager.OnViewPagerListener
import cn.com.talbetec.news.ui.layoutmanager.ViewPagerLayoutManager
import cn.com.talbetec.news.viewmodel.ColumnFullVideoViewModel
import com.tencent.liteav.demo.superplayer.SuperPlayerModel
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView
import com.zackratos.ultimatebarx.ultimatebarx.statusBarOnly
import java.util.Random

/**
 * 栏目列表的全屏竖滑视频播放
 * */
class ColumnListFullVideoActivity :
    BaseActivity<ColumnFullVideoViewModel, ActivityFullVideoBinding>() {

    /**
     * Guards onInitComplete so the first autoplay of page 0 happens only once, even if the layout
     * manager reports init again.
     */
    var isPlayedInit: Boolean = false

    private lateinit var mLayoutManager: ViewPagerLayoutManager

    /**
     * Created lazily by getPlayer and shared by every page; onDestroy releases it and sets it back
     * to null.
     */
    internal var videoPlayer: VerShortPlayerView? = null

    private val mAdapter: FulVideoAdapter by lazy {
        FulVideoAdapter(arrayListOf<ArticleInfo>())
    }

    internal val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    /**
     * Adapter position whose page hosts the player. It stays -1 until the first playVideo and is
     * used both to end the old page's play state and as the base for the auto-scroll target.
     */
    private var underPlayIndex = -1
    /**
     * Last position reported as selected; checking against it stops repeated onPageSelected calls
     * for the same page from restarting playback.
     */
    private var selectedIndex = -1
    /**
     * Stays -1 without extras, but Bundle.getInt gives 0 when extras exist without a "columnId"
     * key.
     */
    private var mColumnId = -1

    override fun layoutId(): Int {
        return R.layout.activity_full_video
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarOnly {
            fitWindow = true
            colorRes = R.color.black
            lvlColorRes = R.color.black
        }
        mDatabind.closeBtn.setOnClickListener {
            finish()
        }

        val extras = intent.extras
        if (extras != null) {
            // The tapped article goes to the view model as head data before the first refresh
            // request below is made.
            val enterArticle = extras.getParcelable<ArticleInfo>("click_item")
            if (enterArticle != null) {
                mViewModel.initHeadData(enterArticle)
            }
            mColumnId = extras.getInt("columnId")
        }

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
                // Only a release of the currently selected page reaches releaseVideo; releases of
                // other positions are ignored.
                if (position == selectedIndex) {
                    releaseVideo(selectedIndex)
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                logw("onPageSelected position $position   isBottom $isBottom ")
                if (selectedIndex != position) {
                    selectedIndex = position
                    playVideo(position)
                }
            }

        })
        // Only pos 1 opens the share dialog; every other value is ignored.
        mAdapter.shareClick = { pos: Int, item: ArticleInfo, _ ->
            when (pos) {
                1 -> {
                    showShareView(item)
                }
            }
        }

        // Passes true for this first request, while playVideo passes false when it asks for
        // further items.
        mViewModel.getRefreshData(true,mColumnId)
    }


    override fun createObserver() {
        mViewModel.listData.observe(this) {
            logw("list video data  $it")
            // A failed result leaves the adapter's current list as it was.
            if (it.isSuccess) {
                mAdapter.setList(it.listData)
            }
        }

        // A like update changes only one item's count, found by its position.
        mViewModel.likePos.observeInActivity(this) {
            mAdapter.changeSupport(it.pos, it.likes)
        }
    }

    /**
     * Builds the player only on the first call, sizes it to fill its container and wires its
     * callbacks; later calls return the same instance.
     */
    private fun getPlayer(): VerShortPlayerView {
        if (videoPlayer == null) {
            videoPlayer = VerShortPlayerView(this)
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            videoPlayer!!.layoutParams = params

            videoPlayer?.setFullWatcher(object : VerShortPlayerView.funDelegte {
                override fun onScreenChange(mode: Int) {
                    logw("onScreenChange..")
                }

                override fun startPlay() {
                    logw("startPlay..")
                    // underPlayIndex is read when the callback fires, so it names the page the
                    // player was last attached to.
                    mAdapter.startPlay(underPlayIndex)
                }

                override fun endPlay() {
                    logw("endPlay.. ")
                    // 播放结束后自动滑到下一条
                    mDatabind.recycler.smoothScrollToPosition(underPlayIndex + 1);
                }

            })

        }
        return videoPlayer!!
    }


    fun playVideo(position: Int) {
        // With 10 items, selecting position 9 requests more. A list of one item never triggers a
        // request.
        if (mAdapter.data != null && mAdapter.data.size > 1 && position == mAdapter.data.size - 1) {
            //如果是最后一个位置 请求数据
            mViewModel.getRefreshData(false , mColumnId)
        }
        // Child 0 is taken as the page to play, so the video container is looked up in whichever
        // page view is first in the recycler at this moment.
        val childAt = mDatabind.recycler.getChildAt(0)
        val videoViewLayout =
            childAt.findViewById<LinearLayoutCompat>(R.id.video_container)
        // Marks the previous page as ended before underPlayIndex is overwritten.
        if (underPlayIndex >= 0) {
            mAdapter.endPlay(underPlayIndex)
        }
        underPlayIndex = position

        // 把播放器从上一个容器中移出，再放进当前页
        val parent = videoPlayer?.parent as? ViewGroup
        // Empties the old container, because addView throws if the player still has a parent.
        parent?.removeAllViews()
        videoViewLayout.addView(getPlayer())
        val item = mAdapter.data[position]
        val superPlayerModel = SuperPlayerModel()
        superPlayerModel.appId = 1252627319;
        superPlayerModel.videoId = SuperPlayerVideoId();
        superPlayerModel.videoId.fileId = item.access_control?.tencent_video_id
        // Records point action 4 with the video id, or an empty string when the article has none.
        PointAssistantManager.instance.addPointByAction(4, item.access_control?.tencent_video_id ?:"")
        videoPlayer!!.playWithModel(superPlayerModel);
        // Reports the article as watched each time its page starts playing.
        mViewModel.watchVideo(item.article_id)
    }


    fun releaseVideo(position: Int) {
        logw("releaseVideo  ...... $position")
    }

    private fun showShareView(articleInfo: ArticleInfo) {
        // Type 7 only closes the dialog, and type 6 copies share_url to the clipboard with a
        // toast. Any other type goes to showShare with the article's share fields, and the dialog
        // is dismissed in every branch.
        shareDialog.setShareTypeListener listener@{ shareType ->
            if (shareType == 7) {
                shareDialog.dismiss()
                return@listener
            }
            if (shareType == 6) {
                val cm =
                    appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setText(articleInfo.share_url)
                Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                shareDialog.dismiss()
                return@listener
            }
            showShare(
                this@ColumnListFullVideoActivity, articleInfo.share_url, articleInfo.share_image,
                articleInfo.share_title, articleInfo.share_digest, shareType
            )
            shareDialog.dismiss()
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(supportFragmentManager)
    }

    override fun onStop() {
        super.onStop()
        // The player is stopped; it plays the current page again on restart and is released at
        // destroy.
        videoPlayer?.onStop()
    }

    override fun onRestart() {
        super.onRestart()
        // Replays the page under the player by building a fresh model for it. This is skipped
        // while underPlayIndex is still -1 or no longer inside the list.
        if (underPlayIndex in mAdapter.data.indices) {
            val superPlayerModel = SuperPlayerModel()
            superPlayerModel.appId = 1252627319
            superPlayerModel.videoId = SuperPlayerVideoId()
            superPlayerModel.videoId.fileId = mAdapter.data[underPlayIndex].access_control?.tencent_video_id
            videoPlayer?.playWithModel(superPlayerModel)
        }
    }

    override fun onDestroy() {
        // Releases the player before dropping the reference, so getPlayer would build a new one
        // instead of reusing a released view.
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroy()
    }




    /**
     * An inner class, so closePage finishes the particular activity instance that created it.
     */
    inner class Proxy {
        fun closePage() {
            finish()
        }
    }


    /**
     * Lazily built timer that runs for 60 s and ticks every 100 ms, which gives up to 600 ticks.
     * Each tick sends a danmu text carrying a random number from 0 to 999, with the boolean
     * argument true when that number is divisible by 5.
     */
    val codeTimer : CountDownTimer by lazy {
        object : CountDownTimer(60000, 100){
            override fun onTick(millisUntilFinished: Long) {

                val nextInt = Random().nextInt(1000)
                videoPlayer?.sendDanmu("显示弹幕 $nextInt", (nextInt.rem(5) == 0 ) , nextInt)
            }

            override fun onFinish() {
            }
        }
    }

    companion object {
        /**
         * Packs the article and column id under the same keys that initView reads back.
         */
        fun startDyListVideoPage(context: Context, enterArticle: ArticleInfo, columnId : Int) {
            val intent = Intent(context, ColumnListFullVideoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("click_item", enterArticle)
            bundle.putInt("columnId", columnId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
