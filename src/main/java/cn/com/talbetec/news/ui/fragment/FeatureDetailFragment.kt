/*
 * Shows one feature (topic) page: a collapsing header with cover image, title, lead text and an
 * optional tag navigation bar, above a list of articles. A load of the current columnId can start
 * from lazyLoadData, the load-state retry button, pull-to-refresh or reLoadPage, and each calls
 * getFeatureDetail on the view model. createObserver then applies listData to the adapter and
 * load-state view, and featureBean to the header. Item and child clicks open other activities
 * according to the article's access_type. A scroll listener stops inline video once its row leaves
 * the screen. initView must run before any load, because it assigns loadsir.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.view.gone
import cn.com.talbetec.base.ext.view.invisible
import cn.com.talbetec.base.ext.view.visible
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.ListDataUiState
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.model.news.ArticleTag
import cn.com.talbetec.common.model.news.FeatureBean
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FragmentFeatureDetailBinding
import cn.com.talbetec.news.ext.VideoManager
import cn.com.talbetec.news.ext.jumpToTagPage
import cn.com.talbetec.news.ext.getFeatureTagView
import cn.com.talbetec.news.ui.activity.FeatureDetailActivity
import cn.com.talbetec.news.ui.activity.VideoDetailActivity
import cn.com.talbetec.news.ui.adapter.FeatureDetailAdapter
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.request.FeatureDetailViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.util.ArrayList

import kotlin.math.abs

class FeatureDetailFragment : BaseFragment<FeatureDetailViewModel, FragmentFeatureDetailBinding>() {
    /**
     * Every fetch reads this value at call time. It comes from the "cloumn_id" argument in
     * initView, or from initColumn or reLoadPage, and stays 0 if none of these set it.
     */
    private var columnId: Int = 0


    /**
     * Assigned only in initView. lazyLoadData, reLoadPage and the listData observer all use it, so
     * calling them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Created lazily and starts empty. The recycler setup, the click listeners and the listData
     * observer all work on this one instance.
     */
    private val articleAdapter: FeatureDetailAdapter by lazy { FeatureDetailAdapter(ArrayList()) }

    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }

    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private var columnType: String = ""


    private val barLayout: AppBarLayout by lazy { mDatabind.appBarLayout }




    companion object {
        /**
         * The id is stored under "cloumn_id", and initView reads the same key. Both strings must
         * stay identical or columnId stays at its previous value.
         */
        fun newInstance(columnId: Int): FeatureDetailFragment {

            val bundle = Bundle()
            bundle.putInt("cloumn_id",columnId)
            val fragment = FeatureDetailFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun layoutId(): Int {
        return R.layout.fragment_feature_detail
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Without arguments, columnId keeps whatever initColumn set before the view was created.
        arguments?.let {
            columnId = it.getInt("cloumn_id")
            columnType = "feature-${columnId}"

        }
        // The retry callback shows the loading state and fetches again. The result comes back
        // through the listData observer, which switches loadsir to success, empty or error.
        loadsir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            loadsir.showLoading()
            mViewModel.getFeatureDetail(columnId)
        }

        // Close and share do nothing unless the host activity is a FeatureDetailActivity.
        mDatabind.closeBtn.setOnClickListener {
            if (mActivity is FeatureDetailActivity) {
                (mActivity as FeatureDetailActivity).closePage()
            }
        }

        mDatabind.shareBtn.setOnClickListener {
            if (mActivity is FeatureDetailActivity) {
                (mActivity as FeatureDetailActivity).shareFeature()
            }
        }

        mRecycler
            .init(LinearLayoutManager(context), articleAdapter)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)


                    // A value of -1 means no inline video is playing in the list.
                    val indexPlaying = articleAdapter.underListPlayingIndex
                    val itemView = recyclerView.layoutManager as LinearLayoutManager
                    val oldPosition = itemView.findFirstVisibleItemPosition()
                    val lastPosition = itemView.findLastVisibleItemPosition()
                    if (indexPlaying != -1) {

                        "当前有在播放视频的位置 ${articleAdapter.underListPlayingIndex}".logw()
                        // Playback stops when the playing row lies outside the first..last visible
                        // range. For example, with rows 3..7 visible and index 2 playing, it
                        // stops. Equal first and last positions skip the check, which covers a
                        // single visible row or both being -1 on an empty layout.
                        if((oldPosition > indexPlaying || lastPosition < indexPlaying)&&(oldPosition!= lastPosition)){
                            // While VideoManager reports a jump to fullscreen, the inline player
                            // is left running even though its row scrolled away.
                            if(!VideoManager.INSTANCE.isJumpToFull) {
                                articleAdapter.resetViedoPlay()
                                VodManager.instance.stop()
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })

        // The video is stopped before refetching so the player does not keep running for a row
        // that setList is about to replace.
        mRefresh.init {
            VodManager.instance.stop()
            mViewModel.getFeatureDetail(columnId)
        }


        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter.data[position] as ArticleInfo)

            "这是点击对象的标题${data.title}  ${data.list_show_control?.display_form}".logw()
            // Any inline video is stopped before the click is handled, including the expand-more
            // row.
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                articleAdapter.resetViedoPlay()
            }

            // 1024 为“展开更多”条目
            if(data.list_show_control?.display_form==1024){
                // Clearing show_feature_tail on the next article and calling updateShowMore
                // reveals the hidden items. The early return skips the reading record and all
                // navigation for this row.
                data?.nextArticle?.let { it.show_feature_tail = false }
                mViewModel.updateShowMore()
                return@setOnItemClickListener
            }


            // The reading record is added for every ordinary row, even when access_control turns
            // out null and no page opens.
            mViewModel.addReadingRecord(data)

            readingPlayer.stopPlay()
            // With a null context, nothing below runs: no event report and no navigation.
            context?.let {
                if (data.type == "Event") {
                    mViewModel.reportEventJoin(data)
                }
                // 界面跳转
                val access_control = (data.access_control

                    ?: return@setOnItemClickListener)


                when (access_control.access_type) {
                    //直接文章页面
                    "Article" -> {
                        val title = "示例资讯"
                        val oriUrl = access_control.url

                        // Redirect articles open the plain link page with the share extras and
                        // return, so the font-size parameter below is never added to them.
                        if (access_control.is_redirect_url) {
                            val intent = Intent(it, WebviewLinkActivity::class.java)
                            intent.putExtra("title", title)
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("share_title",data.share_title)
                            intent.putExtra("share_digest",data.share_digest)
                            intent.putExtra("share_image",data.share_image)
                            intent.putExtra("rewrite_url",data.rewrite_url)
                            intent.putExtra("url", oriUrl)
                            context?.startActivity(intent)
                            return@setOnItemClickListener
                        }
                        //文章模式
                        val intent = Intent(it, WebviewArticleActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("is_show_action_bar", true)
                        val fontSize = CacheUtil.fontSize
                        // The cached font size is appended with "&" when the URL already has a
                        // query, or with "?" otherwise. For example, "a?id=1" with size 2 becomes
                        // "a?id=1&nbd_font_size=2". A null URL sends no "url" extra at all.
                        if (oriUrl != null) {
                            val targetUrl = if (oriUrl.contains("?")) {
                                "$oriUrl&nbd_font_size=${fontSize}"
                            } else {
                                "$oriUrl?nbd_font_size=${fontSize}"
                            }
                            "oriUrl ... $targetUrl".logw()
                            intent.putExtra("url", targetUrl)
                        }
                        intent.putExtra("article_id", data.article_id)
                        context?.startActivity(intent)
                    }
                    "Feature" -> {
                        // A nested feature opens another FeatureDetailActivity. The feature_id is
                        // passed under the "article_id" key together with page_type 1.
                        val webIntent =
                            Intent(it, FeatureDetailActivity::class.java)
                        webIntent.putExtra("title", "示例资讯")
                        webIntent.putExtra("is_show_action_bar", true)
                        webIntent.putExtra("article_id", access_control.feature_id)
                        webIntent.putExtra("page_type", 1)
                        context?.startActivity(webIntent)
                    }
                    "Video" -> {
                        // Any access_type other than Article, Feature or Video falls through the
                        // when, and no page opens.
                        val intent = Intent(it, VideoDetailActivity::class.java)
                        "video jump id ${access_control.tencent_video_id}".logw()
                        intent.putExtra("title", "示例资讯")
                        intent.putExtra("video_id", access_control.tencent_video_id)
                        intent.putExtra("is_show_action_bar", true)
                        intent.putExtra("article_id", data.article_id)
                        context?.startActivity(intent)
                    }


                }

            }

        }
        // Only these registered view ids trigger the child click listener below.
        articleAdapter.addChildClickViewIds(
            R.id.news_top_tag_1,
            R.id.news_top_tag_2,
            R.id.news_top_tag_3,
            R.id.news_top_tag_4,
            R.id.voice_play_btn_blue,
            R.id.voice_play_btn_white
        )
        // An inline video is stopped first, as in the item click handler, before tag or audio
        // handling.
        articleAdapter.setOnItemChildClickListener { adapter, mView, position ->
            if (articleAdapter.underListPlayingIndex != -1) {
                VodManager.instance.stop()
                articleAdapter.resetViedoPlay()
            }
            val dataUser = (adapter.data[position] as ArticleInfo)

            // Each of the four tag views maps to tag list index 0 to 3. A null tag list yields
            // null, and no jump happens.
            val jumpTag: ArticleTag? = when (mView.id) {
                R.id.news_top_tag_1 -> {
                    "点击了标签1的位置   $position".logw()
                    dataUser.tag?.get(0)
                }
                R.id.news_top_tag_2 -> {
                    "点击了标签2的位置   $position".logw()
                    dataUser.tag?.get(1)
                }
                R.id.news_top_tag_3 -> {
                    "点击了标签3的位置   $position".logw()
                    dataUser.tag?.get(2)
                }
                R.id.news_top_tag_4 -> {
                    "点击了标签3的位置   $position".logw()
                    dataUser.tag?.get(3)
                }
                R.id.voice_play_btn_white, R.id.voice_play_btn_blue -> {
                    "点击了听新闻   $position".logw()
                    // The voice buttons hand the whole article to readingPlayer and open the
                    // reading page. They then yield null so no tag jump follows.
                    readingPlayer.startPlayWithData(dataUser, 3)
                    ReadingDetailActivity.startActivityWithAnim(mActivity)


                    null
                }


                else -> null
            }
            // A tag page opens only when one of the tag views resolved a tag.
            if (jumpTag != null) {
                jumpTag.jumpToTagPage(this.context)
            }

        }
        // The bar counts as fully collapsed only when the absolute offset equals totalScrollRange.
        // For example, a range of 480 and an offset of -480 collapses it, showing the middle
        // title, the white background and the dark icons. Any smaller offset restores the expanded
        // look with white icons and the header info.
        barLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                 barLayout.elevation = 0F
                mDatabind.middleTitle.visible()
                mDatabind.topInfoLayout.invisible()
                mDatabind.titleWhiteBg.visible()
                mDatabind.closeIcon.setBackgroundResource(R.drawable.icon_back_tans_black)
                mDatabind.shareIcon.setBackgroundResource(R.drawable.icon_share_trans_black)
            } else {

                mDatabind.titleWhiteBg.gone()
                mDatabind.topInfoLayout.visible()
                mDatabind.closeIcon.setBackgroundResource(R.drawable.icon_back_trans_white)
                mDatabind.shareIcon.setBackgroundResource(R.drawable.icon_share_trans_white)
                mDatabind.middleTitle.gone()
            }

        }

    }

    /**
     * This is the first load. The loading state is shown until the listData observer replaces it.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getFeatureDetail(columnId)
    }

    override fun createObserver() {
        // The refresh spinner is stopped on every emission, whether it succeeds or fails.
        mViewModel.listData.observe(viewLifecycleOwner) { it: ListDataUiState<ArticleInfo> ->

            mRefresh.setRefreshing(false)
            if (it.isSuccess) {
                when {
                    it.isFirstEmpty -> {
                        loadsir.showEmpty()
                    }

                    // Refresh and non-refresh results both call setList, so each emission replaces
                    // the whole list rather than appending to it.
                    it.isRefresh -> {
                        articleAdapter.setList(it.listData)
                        loadsir.showSuccess()
                    }

                    else -> {

                        articleAdapter.setList(it.listData)
                        loadsir.showSuccess()
                    }

                }
            } else {
                loadsir.showError(it.errMessage)
            }
        }
        // parseState is given only a success callback here, so only a successful result updates
        // the header.
        mViewModel.featureBean.observe(viewLifecycleOwner){
            resultState ->
            parseState(resultState,{
                featureBean: FeatureBean ->

                Glide.with(this).load(featureBean.cover_img).apply(getGlideRequestOptions(9, 0F, true)).into(mDatabind.featureHeadImg)
                mDatabind.featureTitle.text = featureBean.title
                mDatabind.middleTitle.text = featureBean.title
                // A lead that canShow rejects hides the whole description group.
                if (featureBean.lead.canShow()) { mDatabind.descGroup.visible()

                     // A lead longer than 150 characters is cut to 150, followed by six dots and "
                     // 展开". The span runs from line.length+6 to +9, which is the space plus the
                     // two characters. For example, a 200-character lead gives 159 characters,
                     // with the blue underline on 156..159.
                     if(featureBean.lead.length>150){
                         val line = featureBean.lead.substring(0,150)

                         val span = ForegroundColorSpan(Color.parseColor("#1A75DF"))
                         val clickSpan = SpannableStringBuilder(line+"......" + " 展开")
                         clickSpan.setSpan(span, line.length + 6, line.length+9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                         clickSpan.setSpan(UnderlineSpan(), line.length + 6, line.length+9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                         mDatabind.featureDesc.text = clickSpan
                        // Tapping the description swaps in the full lead. The listener stays
                        // attached, so later taps set the same text again.
                        mDatabind.featureDesc.setOnClickListener {
                            mDatabind.featureDesc.text = featureBean.lead
                        }
                     }else{
                         mDatabind.featureDesc.text = featureBean.lead
                         // The listener is cleared so an expand handler left from an earlier,
                         // longer lead cannot replace this text.
                         mDatabind.featureDesc.setOnClickListener(null)
                     }



                } else { mDatabind.descGroup.gone() }


                if (featureBean.show_tag_navigate == 1) {
                    mDatabind.featureTagsLayout.visible()
                    mDatabind.featureTagsLayoutBg.visible()
                    mDatabind.featureTagsBtm.visible()
                    // Old tag views are removed first so a reload does not duplicate the bar.
                    mDatabind.featureTagsLayout.removeAllViews()
                    featureBean.app_feature_labels?.forEachIndexed { index, featureLable ->
                        featureLable.articles?.let {
                            // Only labels with at least one article get a view. The click position
                            // therefore counts only those labels, and that position is what
                            // getTagHeadPos receives.
                            if(it.size>0){
                                mDatabind.featureTagsLayout.addView(
                                    requireContext().getFeatureTagView(
                                        featureLable.name
                                    )
                                )
                            }
                        }

                    }
                    mDatabind.featureTagsLayout.setItemClickListener {
                        position: Int ->
                        val scrollIndex =    mViewModel.getTagHeadPos(position)
                        "点击了专题的定位标签  ${position}   --- ${scrollIndex}".logw()
                        // A negative index means no matching head row. On a match, the list jumps
                        // there and the app bar collapses so the row is not hidden under the
                        // header.
                        if(scrollIndex>-1){
                            mRecycler.scrollToPosition(scrollIndex)
                            barLayout.setExpanded(false)
                        }
                    }
                } else {
                    mDatabind.featureTagsLayout.gone()
                    mDatabind.featureTagsLayoutBg.gone()
                    mDatabind.featureTagsBtm.gone()
                }

            })
        }
    }


    /**
     * The value is read from the view model at call time, so it reflects the latest loaded
     * feature. Types 1 to 4 map to URL, image, title and digest, and any other type gives null.
     */
    fun getShareInfo(type: Int): String? {
        return when(type){
            1->{
                mViewModel.share_url
            }
            2->{
                mViewModel.share_image
            }
            3 ->{
                mViewModel.share_title
            }
            4->{
                mViewModel.share_digest
            }
            else->{
                null
            }
        }
    }

    /**
     * Sets the id without fetching. If the fragment has arguments, initView later overwrites it
     * with "cloumn_id".
     */
    fun initColumn(initColumn: Int) {
        columnId = initColumn
    }

    /**
     * Sets the id and fetches at once. This needs initView to have run, because loadsir is used
     * here.
     */
    fun reLoadPage(newColumn: Int) {
        columnId = newColumn
        loadsir.showLoading()
        mViewModel.getFeatureDetail(columnId)
    }


}
