/*
 * Shows a full-screen playlist for the shared `readingPlayer`, highlighting the article being read
 * aloud and driving play, previous/next, voice choice and a sleep timer. `initView` wires the
 * list, pull-to-refresh, load state, app bar collapse handling, buttons and dialogs, then
 * `showPlayView` either reuses the player's loaded list or asks the view model for one.
 * `createObserver` feeds each loaded list into both the player's data source and the adapter. It
 * also mirrors the play index, play state and timer countdown that arrive through
 * `eventViewModel`. Clicks here call into `readingPlayer`, and its changes come back through those
 * observers rather than being applied to the views directly.
 */
package cn.com.talbetec.webview.reading

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.invisible
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.VoiceProxy
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.event.VoiceStateWithArticle
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.webview.R
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.databinding.ActivityReadingPageBinding

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ReadingDetailActivity : BaseActivity<ReadingListViewModel, ActivityReadingPageBinding>() {

    companion object {
        /**
         * Launches this screen and passes `isScroll` as the `is_scroll` extra; `initView` reads it
         * back and forwards it to every `getListData` call.
         */
        fun startActivityWithAnim(
                activity: AppCompatActivity,
                isScroll: Boolean = false
        ) {
            val intent = Intent(activity, ReadingDetailActivity::class.java)
            intent.putExtra("is_scroll", isScroll)
            activity.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_reading_page
    }

    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    private var isScroll = false

    /**
     * Each dialog is created once and reused; its listener is set again on every button click
     * before it is shown.
     */
    private val changeRoleDialog: ChangeVoiceDialog by lazy {
        ChangeVoiceDialog()
    }

    private val timerCloseDialog: TimeCloseDialog by lazy {
        TimeCloseDialog()
    }

    /**
     * Must be assigned in `initView` before `showPlayView` runs, because `showPlayView` may call
     * `loadSir.showLoading()`.
     */
    private lateinit var loadSir: LoadService<Any>
    private var footView: DefineLoadMoreView? = null

    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }
    private val mRefresh: SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }

    private val barLayout: AppBarLayout by lazy {
        mDatabind.appBarLayout
    }

    /**
     * Stays empty until `initView` loads it from the cache or falls back to the
     * `zh-CN-XiaoyanNeural` role.
     */
    var voiceRole: String = ""

    /**
     * Holds a timer type in the scheme described above `startTimerCounter`; the default 4 means no
     * shutdown timer.
     */
    private var timerType: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a slide-in-from-bottom entry animation, paired with the slide-out exit animation
        // set in `finish`.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            isScroll = it.getBooleanExtra("is_scroll", false)
        }

        // The adapter's highlighted row is set from the player's current index before the adapter
        // is attached, so the first layout already marks the playing item.
        val index = readingPlayer.dataSource.index
        mAdapter.apply {
            readingIndex = index
        }
        mRecycler.init(LinearLayoutManager(this), mAdapter)

        // Tapping a different row moves the highlight and redraws both the old and new rows. It
        // then starts playback at that position and refreshes the header; tapping the row already
        // playing does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter.readingIndex != position) {
                val readingIndex = mAdapter.readingIndex
                mAdapter.readingIndex = position
                mAdapter.notifyItemChanged(readingIndex)
                mAdapter.notifyItemChanged(position)
                readingPlayer.playIndexRadio(position)
                showHeadPlayInfo(readingPlayer.dataSource.currentPlayItem)
            }
        }

        // Pull-to-refresh stops playback before requesting the list again, so audio does not
        // continue over a list that is being replaced.
        mRefresh.init {
            readingPlayer.stopPlay()
            mViewModel.getListData(true, isScroll)
        }

        // The load-state view's retry action repeats the same list request as pull-to-refresh, but
        // without stopping playback.
        loadSir = loadServiceInit(mRefresh) {
            mViewModel.getListData(true, isScroll)
        }

        //toolbar 滚动状态切换
        barLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener
                { appBarLayout, verticalOffset ->
                    //toolbar的高度
                    val scrollRange = appBarLayout!!.getTotalScrollRange()
                    // The bar counts as collapsed only when the absolute offset equals the total
                    // scroll range. Any partial offset takes the expanded branch, which restores
                    // the large header and hides the compact title panel.
                    if (Math.abs(verticalOffset) === scrollRange) {
                        //垂直方向偏移超出了toolbar的高度 收起状态
                        barLayout.setElevation(0F)
                        mDatabind.titlePanel.visible()
                        mDatabind.middleTitle.gone()
                        mDatabind.topInfoLayout.invisible()
                        mDatabind.bottomInfoLayout.setBackgroundResource(R.drawable.reading_top_info_bg)
                    }else{
                        //展开状态
                        mDatabind.titlePanel.gone()
                        mDatabind.topInfoLayout.visible()
                        mDatabind.middleTitle.visible()
                        mDatabind.bottomInfoLayout.setBackgroundResource(R.drawable.reading_bottom_info_bg)
                    }
                })

        // Both the header and compact-title play buttons only toggle the player; their icons
        // change later, when `voiceReadingState` is observed.
        mDatabind.playStopBtn.setOnClickListener {
            readingPlayer.changePlayState()
        }

        mDatabind.titlePlayStopBtn.setOnClickListener {
            readingPlayer.changePlayState()
        }

        mDatabind.closeBtn.setOnClickListener {
            finish()
        }

        mDatabind.prevClickBtn.setOnClickListener {
            readingPlayer.prevPlay()
        }

        mDatabind.titlePrevBtn.setOnClickListener {
            readingPlayer.prevPlay()
        }

        mDatabind.titleNextBtn.setOnClickListener {
            readingPlayer.nextPlay()
        }

        mDatabind.nextClickBtn.setOnClickListener {
            readingPlayer.nextPlay()
        }

        // Runs after `loadSir` is assigned, since its loading branch uses it.
        showPlayView()

        // Falls back to the `zh-CN-XiaoyanNeural` role when no role has been cached.
        voiceRole = CacheUtil.getVoiceRole() ?: "zh-CN-XiaoyanNeural"
        showVoiceView()

        mDatabind.funcVoice.setOnClickListener {
            changeRoleDialog.setChangeRoleListener {
                // The dialog reports a boolean: true selects `zh-CN-XiaoyanNeural`, false
                // `zh-CN-YunxiNeural`. The choice is cached, shown on the label and passed to the
                // player so playback switches voice.
                voiceRole = if (it) "zh-CN-XiaoyanNeural" else "zh-CN-YunxiNeural"
                CacheUtil.setVoiceRole(voiceRole)
                showVoiceView()
                readingPlayer.changeVoice(voiceRole)
            }
            changeRoleDialog.setShowBottom(true)
            changeRoleDialog.setOutCancel(true)
            changeRoleDialog.show(supportFragmentManager)
        }

        mDatabind.funcSleep.setOnClickListener {
            timerCloseDialog.setCloseTimer {
                // Passing `isReset` = true both applies the chosen timer and caches its type, so
                // `showPlayView` can restore it the next time the list must be loaded.
                startTimerCounter(it, true)
            }
            timerCloseDialog.setShowBottom(true)
            timerCloseDialog.setOutCancel(true)
            timerCloseDialog.show(supportFragmentManager)
        }

        // Opens the current play item as a web page. A redirect URL goes to `WebviewLinkActivity`
        // with share extras; otherwise `WebviewArticleActivity` gets the URL plus a font-size
        // parameter and the article id. The screen always closes afterwards, even when there is no
        // current item or access control and nothing is opened.
        mDatabind.funcArticle.setOnClickListener {
            val articleInfo = readingPlayer.dataSource.currentPlayItem
            articleInfo?.let {
                val articleControl = it.access_control
                articleControl?.let {
                    val oriUrl: String? = articleControl.url
                    val isUrl = articleControl.is_redirect_url
                    if (isUrl) {
                        val intent = Intent(this, WebviewLinkActivity::class.java)
                        intent.putExtra("title", "每日经济新闻")
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("share_title", articleInfo?.share_title)
                        intent.putExtra("share_digest", articleInfo?.share_digest)
                        intent.putExtra("share_image", articleInfo?.share_image)
                        intent.putExtra("rewrite_url", articleInfo?.share_url)
                        intent.putExtra("url", oriUrl)
                        startActivity(intent)
                    } else {
                            val intent = Intent(this, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "每日经济新闻")
                            intent.putExtra("is_show_action_bar", true)
                            val fontSizeType = CacheUtil.fontSize
                            var finalUrl: String? = oriUrl
                            finalUrl?.let {
                                //字体支持
                                finalUrl += when {
                                    finalUrl!!.contains("?") -> "&nbd_font_size=$fontSizeType"
                                    else -> "?nbd_font_size=$fontSizeType"
                                }
                                logw("oriUrl ... ${finalUrl}")
                                intent.putExtra("url", finalUrl)
                            }
                            intent.putExtra("article_id", articleInfo.article_id)
                            startActivity(intent)
                        }
                    }
            }
            finish()
        }

    }

    override fun createObserver() {
        mViewModel.listData.observe(this) {
            // Each loaded list is appended to the player's data source before the adapter is
            // updated, which keeps the player's indexes aligned with the rows shown.
            readingPlayer.dataSource.attachMoreList(it.listData)
            loadListData(it, mAdapter, loadSir, mRecycler, mRefresh)
        }
        //语音朗读播放的位置变化
        eventViewModel.voiceReadingIndex.observeInActivity(this) {
            val readingIndex = mAdapter.readingIndex
            mAdapter.readingIndex = it
            // An index of -1 means no item is playing, so only the previously highlighted row is
            // redrawn. Otherwise the header is updated only when the index lies inside the
            // adapter's data, which guards against an index from a list not yet shown.
            if (it != -1) {
                mAdapter.notifyItemChanged(readingIndex)
                mAdapter.notifyItemChanged(it)
                val size = mAdapter.data.size
                if (it in 0 until size) {
                    showHeadPlayInfo(mAdapter.data.getOrNull(it))
                }
            }else{
                mAdapter.notifyItemChanged(readingIndex)
            }
        }
        //播放状态改变
        eventViewModel.voiceReadingState.observeInActivity(this) {
            // Only the playing and stopped states change the icons; any other state leaves both
            // buttons as they were.
            when(it.state){
                VoiceProxy.STATE_PLAYING -> {
                    mDatabind.playStopBtn.setBackgroundResource(R.mipmap.reading_icon_stop)
                    mDatabind.titlePlayStopBtn.setBackgroundResource(R.mipmap.reading_icon_stop)
                }
                VoiceProxy.STATE_STOP -> {
                    mDatabind.playStopBtn.setBackgroundResource(R.mipmap.reading_icon_play)
                    mDatabind.titlePlayStopBtn.setBackgroundResource(R.mipmap.reading_icon_play)
                }
            }
        }

        eventViewModel.readingTimerCount.observeInActivity(this){
            // The count is formatted as minutes and seconds, for example 125 → "02:05"; zero or a
            // negative count hides the label.
            if (it > 0) {
                mDatabind.funcSleepTime.visible()
                val minute = it / 60
                val second = it % 60
                mDatabind.funcSleepTime.text = String.format("%02d:%02d",minute,second)
            }else{
                mDatabind.funcSleepTime.gone()
            }
        }
    }

    private val mAdapter: VoiceReadingListAdapter by lazy {
        VoiceReadingListAdapter(ArrayList())
    }

    /**
     * A null article leaves the header untouched. Otherwise the cover is shown only when
     * `canShow()` accepts it and is hidden otherwise, and the title is written to both the
     * expanded and collapsed headers.
     */
    private fun showHeadPlayInfo(article: ArticleInfo?){
        if (article != null) {
            //cover
            val cover = article.thumb_shown_for_head
            if (cover.canShow()) {
                mDatabind.topCoverImg.visible()
                Glide
                        .with(this)
                        .load(cover)
                        .apply(
                                getGlideRequestOptions(14)
                        )
                        .into(mDatabind.topCoverImg)
            }else{
                mDatabind.topCoverImg.gone()
            }
            //title
            mDatabind.topTitleTv.text = article.title
            mDatabind.titleArticleTitle.text = article.title
        }
    }

    // 1: 30 minutes, 2: 1 hour, 3: 2 hours, 4: no shutdown timer
    private fun startTimerCounter(type: Int, isReset: Boolean = false): Unit {
        // Types 1–3 start the player's shutdown timer in milliseconds, for example type 2 → 60 ×
        // 60 × 1000 = 3,600,000 ms. Type 4 cancels the timer, and any other value changes nothing.
        when (type) {
            1 -> readingPlayer.setShutdownTimer(30 * 60 * 1000L)
            2 -> readingPlayer.setShutdownTimer(60 * 60 * 1000L)
            3 -> readingPlayer.setShutdownTimer(120 * 60 * 1000L)
            4 -> readingPlayer.cancelShutdownTimer()
        }
        if (isReset) {
            CacheUtil.setTimerCounter(type)
        }
    }

    private fun showVoiceView() {
        // Only the two known roles set the label ("女声" for the female voice, "男声" for the male
        // voice); any other value leaves the previous text.
        if (voiceRole == "zh-CN-XiaoyanNeural") {
            mDatabind.funcVoiceIcon.setText("女声")
        } else if (voiceRole == "zh-CN-YunxiNeural") {
            mDatabind.funcVoiceIcon.setText("男声")
        }
    }

    private fun showPlayView() {
        val dataSource = readingPlayer.dataSource
        // When the player already holds a full list, it is shown directly without a request.
        // Otherwise the loading state and refresh spinner are shown, the list is requested, and
        // the cached timer type is reapplied, with a missing value becoming 4, which cancels any
        // timer.
        if (dataSource.isFillList) {
            mAdapter.setList(dataSource.fullList)
            showHeadPlayInfo(dataSource.currentPlayItem)
        } else {
            loadSir.showLoading()
            mRefresh.setRefreshing(true)
            mViewModel.getListData(true, isScroll)
            showHeadPlayInfo(dataSource.currentPlayItem)
            timerType = CacheUtil.getTimerCounter()?:4
            startTimerCounter(timerType)
        }
    }

    override fun finish() {
        // Before closing, the player's current state, column and current item are posted to the
        // shared `eventViewModel` so observers outside this screen see where playback stands.
        eventViewModel.voiceReadingState.postValue(
            VoiceStateWithArticle(readingPlayer.manager.getState()
                ,readingPlayer.underColumn
                ,readingPlayer.dataSource.currentPlayItem,true))
        super.finish()
        overridePendingTransition(0,R.anim.slide_out_bottom)
    }

    /**
     * Back presses go through the same `finish`, so they also post the player state and use the
     * slide-out animation.
     */
    override fun onBackPressed() {
        finish()
    }

}
