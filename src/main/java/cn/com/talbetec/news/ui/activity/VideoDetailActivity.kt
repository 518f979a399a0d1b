/*
 * Video detail screen that plays the "video_id" video through the shared VodManager and shows the
 * "article_id" article in a VideoDetailFragment below it, with favorite and share buttons.
 * initView asks VideoDetailViewModel for the article info and adds the fragment. The articleInfo
 * observer stores the result as shareArticle, sets columnType 88, inserts it at the head of the
 * fragment and sets the favorite icon. Favorite taps go through collectionArticle, and the
 * isCollect observer keeps the icon in step. onNewIntent reuses the same fragment and player for a
 * new article and video.
 */
package cn.com.talbetec.news.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.parseState
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityVideoDetailBinding
import cn.com.talbetec.news.ui.fragment.VideoDetailFragment
import cn.com.talbetec.news.video.VideoLifeObserver
import cn.com.talbetec.news.video.vod.VodManager
import cn.com.talbetec.news.viewmodel.VideoDetailViewModel

/**
 * 视频详情页
 */
class VideoDetailActivity : BaseActivity<VideoDetailViewModel, ActivityVideoDetailBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_video_detail
    }

    /**
     * Built or restored in initView, reloaded by onNewIntent and given the head article by the
     * articleInfo observer.
     */
    internal var contentFragment: VideoDetailFragment? = null

    /**
     * Stays -1 when the extra is missing, and is still passed to getArticleInfo and newInstance.
     */
    private var mArticleId: Int = -1

    /**
     * Built on first use as one dialog for all shares; each showShreView call replaces its
     * listener.
     */
    private val shareDialog by lazy {
        NbdShareDialog()
    }

    private var vid:String?=null

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(VideoLifeObserver())
        mArticleId = intent.getIntExtra("article_id", -1)
        vid = intent.getStringExtra("video_id")
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        mViewModel.getArticleInfo(mArticleId)
        // Playback starts only when a video id was passed. routeToOtherActivity is called on the
        // same VodManager instance before startPlay attaches it to this activity's container.
        vid?.let {
            VodManager.instance.run {
                routeToOtherActivity()
                startPlay(this@VideoDetailActivity,mDatabind.videoContainer,it)
            }
        }

        // After a recreation the restored fragment stays the content instead of a second one.
        contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_layout) as? VideoDetailFragment
            ?: VideoDetailFragment.newInstance(mArticleId)
        // The fragment is added only if it is not yet attached, so a restored fragment is not
        // added twice.
        supportFragmentManager.beginTransaction().run {
            contentFragment?.let {
                if (!it.isAdded) {
                    add(R.id.fragment_container_layout,it)
                }
            }
            commitAllowingStateLoss()
        }

        mDatabind.articleCollectBtn.setOnClickListener {
            // A logged-in user toggles the favorite; anyone else is sent to login. If AutoService
            // cannot load IUserService, the tap does nothing.
            if(appViewModel.userInfo.value!=null) {
                // -1 removes the favorite, 1 adds it
                val collectAction = if (mViewModel.isCollect.value == true) {
                    -1
                } else {
                    1
                }
                mViewModel.collectionArticle(mArticleId,collectAction)
            }else{
                AutoService.load(IUserService::class.java)?.startLoginActivity(this)
            }
        }

        mDatabind.articleSharetBtn.setOnClickListener{
            showShreView()
        }
    }

    private fun showShreView(){
        // Nothing opens until a successful articleInfo has set shareArticle, so a tap before that
        // does nothing.
        mViewModel.shareArticle?.let { article ->
            shareDialog.setShareTypeListener { target ->
                // 6 copies the link, 7 only closes the dialog, others share to the target
                when (target) {
                    6 -> {
                        val clipboard =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.text = article.share_url
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        shareDialog.dismiss()
                    }
                    7 -> {
                        shareDialog.dismiss()
                    }
                    else -> {
                        // The chosen target is passed straight to showShare with the article's
                        // share fields.
                        showShare(
                            this,
                            article.share_url,
                            article.share_image,
                            article.share_title,
                            article.share_digest,
                            target
                        )
                        shareDialog.dismiss()
                    }
                }
            }
            shareDialog.setShowBottom(true)
            shareDialog.show(supportFragmentManager)
        }
    }

    override fun createObserver() {
        mViewModel.articleInfo.observe(this) {
            // The first lambda handles a successful load and the second handles a failure.
            parseState(it, { article ->
                mViewModel.shareArticle = article
                article.columnType = 88
                contentFragment?.insertHeadArticle(article)
                // A missing user info or favorite flag counts as not favorited.
                val collectStatus = article.user_article_info?.favorite?:false
                if (collectStatus) {
                    mDatabind.articleCollectIcon.setBackgroundResource(cn.com.talbetec.webview.R.drawable.article_collected_svg)
                } else {
                    mDatabind.articleCollectIcon.setBackgroundResource(cn.com.talbetec.webview.R.drawable.article_collect_svg)
                }
            }, {
                // On failure shareArticle keeps whatever an earlier load set, and the icon falls
                // back to not favorited.
                Toast.makeText(appContext, "加载失败", Toast.LENGTH_SHORT).show()
                mDatabind.articleCollectIcon.setBackgroundResource(cn.com.talbetec.webview.R.drawable.article_collect_svg)

            })
        }

        // The icon follows isCollect after each toggle, using the same two drawables as the load
        // result.
        mViewModel.isCollect.observe(this){
            if(it){
                mDatabind.articleCollectIcon.setBackgroundResource(cn.com.talbetec.webview.R.drawable.article_collected_svg)
            }else{
                mDatabind.articleCollectIcon.setBackgroundResource(cn.com.talbetec.webview.R.drawable.article_collect_svg)
            }
        }


    }

    /**
     * The fragment reloads for the new id before the new article info is requested. The player
     * switches videos only when a new video id is present.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mArticleId = intent?.getIntExtra("article_id", -1)!!
        vid = intent?.getStringExtra("video_id")
        contentFragment?.reLoadPage(mArticleId)
        vid?.let {
            VodManager.instance.startOtherVideo(it)
        }
        mViewModel.getArticleInfo(mArticleId)
    }

    /**
     * Only calls super and does not kill any playback.
     */
    override fun onStop() {
        super.onStop()
    }

}
