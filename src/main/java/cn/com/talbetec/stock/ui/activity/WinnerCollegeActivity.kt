/*
 * Shows two lists of study videos and plays a chosen video inline inside its own row. request()
 * shows the loading state and asks the view model for the study list. The studyListData observer
 * then hands each section to updateView, which routes it by title to the simple or the said
 * adapter. Tapping a cover calls playVideo, which moves the single shared player into that row's
 * container. The fields contanier, coveriv and video_playiv remember the row that is playing, so
 * the next play, zoom, back press or destroy can restore it or stop it.
 */
package cn.com.talbetec.stock.ui.activity

import android.app.ActionBar
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.stock.StudyDetailBean
import cn.com.talbetec.common.model.stock.WinnerStudyBean
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityWinnerCollegeBinding
import cn.com.talbetec.stock.ui.view.StringUtils
import cn.com.talbetec.stock.viewmodel.WinnerCollegeViewModel

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI
import com.tencent.liteav.demo.superplayer.list.VerShortPlayerView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class WinnerCollegeActivity : BaseActivity<WinnerCollegeViewModel, ActivityWinnerCollegeBinding>() {
    /**
     * These resolve from mDatabind on first access, so they must not be read before the binding
     * exists.
     */
    private val mRefresh:SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private val mSimpleRecycler: SwipeRecyclerView by lazy { mDatabind.simpleRecyclerView }
    private val mSaidRecycler: SwipeRecyclerView by lazy { mDatabind.saidRecyclerView }
    private val mSimpleTitleView :TextView  by lazy { mDatabind.simpleTitle }
    private val mSaidTitleView :TextView  by lazy { mDatabind.saidTitle }
    /**
     * Assigned in initView before the first request(); request() calls showLoading on it, so that
     * order must hold.
     */
    private lateinit var loadSir: LoadService<Any>
    /**
     * These three stay null until the first playVideo call, then point at the views of the row
     * that is playing.
     */
    private var contanier: LinearLayoutCompat ? = null
    /**
     * Created once by getPlayer and reused for every row, so only one video plays at a time.
     */
    private var videoPlayer: VerShortPlayerView? = null
    private var coveriv: ImageView? = null
    private var  video_playiv : ImageView? = null
    /**
     * Both adapters are assigned in initRecycler; updateView uses them, so they must exist before
     * the first result is routed.
     */
    private lateinit var mSimpleAdapter: BaseQuickAdapter<StudyDetailBean, BaseViewHolder>
    private lateinit var mSaidAdapter: BaseQuickAdapter<StudyDetailBean, BaseViewHolder>
    override fun layoutId(): Int = R.layout.activity_winner_college

    /**
     * request() runs before initRecycler(), so this relies on the result reaching updateView only
     * after both adapters are assigned.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val  mBack = findViewById<ImageView>(R.id.head_back_tn)
        // The header back button stops playback before finishing, the same as the back key in
        // onKeyDown.
        mBack.setOnClickListener{
            videoPlayer?.onStop()
            finish()
        }
        val  mTitle = findViewById<TextView>(R.id.head_title_tv)
        mTitle.text = "赢家学院"
        // The retry callback re-runs request(), which shows loading again and refetches.
        loadSir = loadServiceInit(mRefresh) { request() }
        mRefresh.isEnabled = true
        request()
        initRecycler()
    }

    private fun request(){
        // This only starts the load; the result comes back through the studyListData observer in
        // createObserver.
        loadSir.showLoading()
        mViewModel.getAppStudyList()
    }


    fun initRecycler( ) {
        val simpleLayout :  Int  = R.layout.item_winner_college_video_single
        val list : MutableList<StudyDetailBean> =  ArrayList<StudyDetailBean>()
        mSimpleAdapter = object : BaseQuickAdapter<StudyDetailBean, BaseViewHolder>(simpleLayout, list) {
            override fun convert(holder: BaseViewHolder, item: StudyDetailBean) {
                holder.setText(R.id.video_title, item.title)
                val footView : ImageView  = holder.getView(R.id.video_review_left_image)
                Glide.with(this@WinnerCollegeActivity)
                    .load(item.cover)
                    .apply(getGlideRequestOptions(2))
                    .into(footView)
                // Example: with 3 rows in this adapter, only position 2 equals data.size - 1, so
                // only that row hides view_line.
                val position =holder.layoutPosition
                // Rows count against this adapter's own data. The latest study list data must
                // be non-null when rows bind, or this throws.
                val list =  mViewModel.studyListData.value!!
                // hide the divider under the last item
                holder.setVisible(R.id.view_line, position != data.size - 1)
                // Each bind sets a new listener that captures this holder, so a tap plays the
                // video into the row it was tapped in.
                footView.setOnClickListener{
                    playVideo(holder, item.video)
                }
            }
        }
        // canScrollVertically returns false, so the simple list never scrolls by itself; the said
        // list below uses a default LinearLayoutManager.
        val manager : RecyclerView.LayoutManager = object : LinearLayoutManager(InnerAPI.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mSimpleRecycler.init(manager, mSimpleAdapter)

        val saidLayout : Int   = R.layout.item_winner_college_video_single

        val list1 : MutableList<StudyDetailBean> =  ArrayList<StudyDetailBean>()
        mSaidAdapter = object : BaseQuickAdapter<StudyDetailBean, BaseViewHolder>(saidLayout, list1) {
            override fun convert(holder: BaseViewHolder, item: StudyDetailBean) {
                holder.setText(R.id.video_title, item.title)
                val footView : ImageView  = holder.getView(R.id.video_review_left_image)
                Glide.with(this@WinnerCollegeActivity)
                    .load(item.cover)
                    .apply(getGlideRequestOptions(2))
                    .into(footView)


                val position =holder.layoutPosition
                // This list counts its rows from its own adapter data, the section routed to it
                // in updateView.
                val list =  mViewModel.studyListData.value!!
                // hide the divider under the last item
                holder.setVisible(R.id.view_line, position != data.size - 1)
                // This does the same as in the simple list: the tap plays into this said row.
                footView.setOnClickListener{
                    playVideo(holder, item.video)
                }
            }
        }
        val manager1 : RecyclerView.LayoutManager =  LinearLayoutManager(this)
        mSaidRecycler.init(manager1, mSaidAdapter)
    }

    /**
     * The first four lines restore the previous row through the old references, before lines
     * further down overwrite them with this row's views. If the same row is tapped again, the
     * player is removed and added back, then plays the url from the start.
     */
    fun playVideo(holder: BaseViewHolder, url: String){
        contanier?.removeAllViews()
        contanier?.visibility = View.GONE
        coveriv?.visibility = View.VISIBLE
        video_playiv?.visibility =View.VISIBLE
        // When clicked, this restores whichever row contanier points to, stops the player and
        // passes the url to the full-screen activity under the "play_url" key.
        holder.getView<RelativeLayout>(R.id.video_zoom_btn).setOnClickListener{
            contanier?.removeAllViews()
            contanier?.visibility = View.GONE
            coveriv?.visibility = View.VISIBLE
            videoPlayer?.onStop()
            startActivity(Intent(this, WinnerCollegeFullScreenActivity::class.java).putExtra("play_url", url))
        }
        coveriv  = holder.getView<ImageView>(R.id.video_review_left_image)
        contanier = holder.getView<LinearLayoutCompat>(R.id.linearCompat)
        video_playiv =  holder.getView<ImageView>(R.id.video_playiv)
        video_playiv?.visibility =View.GONE
        coveriv?.visibility =  View.GONE
        contanier?.visibility = View.VISIBLE
        // The previous container was emptied at the top, so the shared player has no parent when
        // it is added here.
        contanier?.addView(getPlayer())
        videoPlayer?.play(url)
        // Tapping the playing area stops playback but leaves the player in place; the cover comes
        // back only on the next playVideo or zoom.
        contanier?.setOnClickListener{
            videoPlayer?.onStop()
        }

    }

    /**
     * The player is made on the first call with MATCH_PARENT size; its watcher callbacks only log.
     */
    private fun getPlayer(): VerShortPlayerView {
        if(videoPlayer == null){
            videoPlayer  = VerShortPlayerView(this)
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            videoPlayer?.layoutParams = params
            videoPlayer?.setFullWatcher(object : VerShortPlayerView.funDelegte {
                override fun onScreenChange(mode: Int) {
                    logw("onScreenChange..")
                }
                override fun startPlay() {
                    logw("startPlay..")
                }

                override fun endPlay() {
                    logw("endPlay..")
                }
            })

        }
        // This cannot be null here, because the if block above assigns it whenever it was null.
        return videoPlayer!!
    }

    /**
     * Sections with a null title, or a title that contains neither keyword, are skipped. Because
     * of the else-if, a title with both keywords goes only to the simple list. An empty list
     * changes nothing, so earlier titles and rows stay.
     */
    fun updateView(list: ArrayList<WinnerStudyBean>){
        if(list.size > 0){
            val  strUtils  : StringUtils = StringUtils()
            var i = 0
            while (i <list.size){
                if(list[i].title !=null && list[i].title!!.contains("极简")){
                    // Each section is passed as one complete page: hasMore is false, and isEmpty
                    // comes from that section's own list.
                    val state = ListDataUiState(
                        isSuccess = true,
                        isEmpty = list[i].list.isEmpty(),
                        hasMore =  false,
                        isRefresh =false,
                        listData = list[i].list
                    )
                    state.loadListData(mSimpleAdapter, loadSir, mSimpleRecycler, mRefresh)
                    // The same section title that chose the adapter is shown in bold above the
                    // list.
                    mSimpleTitleView.text = strUtils.setAllStyleBold(list[i].title!!)
                }else if(list[i].title !=null && list[i].title!!.contains("庖丁")){
                    val state = ListDataUiState(
                        isSuccess = true,
                        isEmpty = list[i].list.isEmpty(),
                        hasMore =  false,
                        isRefresh =false,
                        listData = list[i].list
                    )
                    state.loadListData(mSaidAdapter, loadSir, mSaidRecycler, mRefresh)
                    mSaidTitleView.text = strUtils.setAllStyleBold(list[i].title!!)
                }
                i++
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // For non-null data the page shows success, then updateView routes the sections. For null
        // data the page shows the empty state, and neither adapter is touched.
        mViewModel.studyListData.observe(this) { data ->
            if (data != null){
                loadSir.showSuccess()
                updateView(data.listData)
            }else{

                loadSir.showEmpty()
            }

        }
    }

    /**
     * The back key is consumed (true) after playback stops and the activity finishes; other keys
     * go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            videoPlayer?.onStop()
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reports the destroyed state. Playback is stopped in onDestroy.
     */
    override fun isDestroyed(): Boolean {
        return super.isDestroyed()
    }

    override fun onDestroy() {
        // Playback is stopped before super.onDestroy(), so the shared player does not keep playing
        // after the activity is gone.
        videoPlayer?.onStop()
        super.onDestroy()
    }
}
