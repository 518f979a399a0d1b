/*
 * Shows articles as a stacked, card-style scrolling list and pages more in from the view model as
 * the user nears the end. initView wires the load-state view, the layout manager's position
 * callback, the per-card button actions, pull-to-refresh and the bottom tab buttons, then requests
 * the first page. createObserver receives each page result and either replaces or appends the
 * adapter data, switching the load-state view to match. It also reacts to reading-playback events
 * for column 4 by showing or hiding the reading panel. Card buttons start reading playback, open
 * the article or its link in a web view, or open an image-share dialog.
 */
package cn.com.talbetec.news.ui.activity

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IMainPageService
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.ext.saveToAlbum
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.manager.reading.readingPlayer
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivitySlideArticleBinding
import cn.com.talbetec.news.ui.adapter.ScrollArticleAdapter
import cn.com.talbetec.news.ui.layoutmanager.slide.ScrollStackLayoutManager
import cn.com.talbetec.news.viewmodel.ScrollArticleViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity
import cn.com.talbetec.webview.reading.ReadingDetailActivity
import cn.com.talbetec.webview.widget.ArticleDetailShareDialog

import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService

class ScrollListArticleActivity : BaseActivity<ScrollArticleViewModel, ActivitySlideArticleBinding>() {

    private var footView: DefineLoadMoreView? = null

    /**
     * Path of the most recently saved share image; it is overwritten on every image share.
     */
    var mShareImgPath: String? = null

    /**
     * Assigned at the start of initView; the retry lambda reads it only when it later runs, so the
     * lateinit is set by then.
     */
    private lateinit var loadsir: LoadService<Any>

    private val mAdapter: ScrollArticleAdapter by lazy {
        ScrollArticleAdapter(this)
    }

    private val shareNormalWithPicDialog by lazy {
        ArticleDetailShareDialog()
    }

    /**
     * Its position callback, set in initView, is what triggers loading the next page.
     */
    private val mNpStackLayoutManger = ScrollStackLayoutManager(4, 3)

    private val mRecycler by lazy {
        mDatabind.recyclerView
    }

    private val mRefresh by lazy {
        mDatabind.swipeRefresh
    }

    override fun showMajorStatusBar() {
        showTransStatusBar()
    }

    override fun layoutId(): Int {
        return R.layout.activity_slide_article
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Retry from the error or empty view shows loading again and requests a fresh first page,
        // the same as the initial load.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }
        mNpStackLayoutManger.setItemChangedListener(object : ScrollStackLayoutManager.ItemChangedListener {
            override fun onItemChanged(position: Int) {
                "scroll item pos changed ... $position".loge()
                // load the next page when the third-to-last item comes up
                if (position == (mAdapter.data?.size ?: 0) - 3) {
                    // Example: with 10 items this fires when position 7 is reached. With no data
                    // the target is -3, which no position matches. It fires again each time
                    // position 7 is reached.
                    mViewModel.getListData(false)
                }
            }
        })
        mRecycler.init(mNpStackLayoutManger, mAdapter)

        // The index picks the card's action: 3 starts reading playback, 2 opens the web page and 1
        // opens the share dialog. Any other index does nothing.
        mAdapter.setBtmFuncClickListener { p, position ->
            when (position) {
                3 -> {
                    //弹出播放器
                    readingPlayer.startPlayWithData(p, 4)
                    // The column value 4 passed above matches the column check in createObserver,
                    // so reading-panel updates follow this playback.
                    ReadingDetailActivity.startActivityWithAnim(this,true)
                }
                2 -> {
                    //跳转链接，跳整改后webView
                    p.access_control?.let {
                        val cUrl = it.url
                        val isRedirectUrl = it.is_redirect_url

                        // Redirect links open the plain link viewer, carrying the share title,
                        // digest, image and URL for its share action. The URL extra may be null.
                        if (isRedirectUrl) {
                            //跳转接直接跳转链接
                            val intent = Intent(this, WebviewLinkActivity::class.java)
                            intent.putExtra("title","每日经济新闻")
                            intent.putExtra("is_show_action_bar",true)

                            val shareTitle = p.share_title
                            val shareDigest = p.share_digest
                            val shareImage = p.share_image
                            val shareUrl = p.share_url
                            intent.putExtra("share_title",shareTitle)
                            intent.putExtra("share_digest",shareDigest)
                            intent.putExtra("share_image",shareImage)
                            intent.putExtra("rewrite_url",shareUrl)
                            intent.putExtra("url", cUrl)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this, WebviewArticleActivity::class.java)
                            intent.putExtra("title","每日经济新闻")
                            intent.putExtra("is_show_action_bar",true)

                            //newsDetail 拼接字体大小
                            val fontSize = CacheUtil.fontSize
                            // The font size is appended as a query parameter. For example,
                            // "a/b?id=1" becomes "a/b?id=1&nbd_font_size=N", and "a/b" becomes
                            // "a/b?nbd_font_size=N".
                            val newUrl = cUrl?.let { b ->
                                if (b.contains("?")) {
                                    "$b&nbd_font_size=$fontSize"
                                } else {
                                    "$b?nbd_font_size=$fontSize"
                                }
                            }

                            // If the link URL is null, no url extra is set and the web view gets
                            // only the article id.
                            if (newUrl != null) {
                                "oriUrl ... $newUrl".logw()

                                intent.putExtra("url", newUrl)
                            }
                            intent.putExtra("article_id", p.article_id)
                            startActivity(intent)
                        }
                    }
                }
                1-> {
                    showAiPicShare(p)
                }
            }
        }

        mDatabind.newsReadingPanel.setItemClickListener {
            ReadingDetailActivity.startActivityWithAnim(this,true)
        }

        // Pull-to-refresh reloads the first page; the spinner is cleared in the list observer when
        // the result arrives.
        mRefresh.init {
            "refresh called".logw()
            mViewModel.getListData(true)
        }

        // The first load is requested only after the listeners and adapter are attached, so the
        // first result has a list to fill.
        loadsir.showLoading()
        mViewModel.getListData(true)

        // Each bottom button stops playback and asks the main-page service to open a tab (indices
        // 0, 3, 1 and 2 in button order), then closes this screen. If no service is found, the
        // screen just closes.
        mDatabind.bottomFunc1.setOnClickListener {
            readingPlayer.killPlay()

            val iService = AutoService.load(IMainPageService::class.java)
            iService?.jumpToMainPage(this,0)

            finish()
        }

        mDatabind.bottomFunc2.setOnClickListener {
            readingPlayer.killPlay()

            val iService = AutoService.load(IMainPageService::class.java)
            iService?.jumpToMainPage(this,3)

            finish()
        }

        mDatabind.bottomFunc3.setOnClickListener {
            readingPlayer.killPlay()

            val iService = AutoService.load(IMainPageService::class.java)
            iService?.jumpToMainPage(this,1)

            finish()
        }

        mDatabind.bottomFunc4.setOnClickListener {
            readingPlayer.killPlay()

            val iService = AutoService.load(IMainPageService::class.java)
            iService?.jumpToMainPage(this,2)

            finish()
        }
    }

    private fun showAiPicShare(mShareArticle: ArticleInfo?) {
        // A null article returns here, so the safe calls below never actually see null.
        mShareArticle ?: return
        val title = mShareArticle?.title ?: ""
        val spTxt = mShareArticle?.article_plain_text ?: ""
        // Uses the first content image, or null when the list is empty or absent.
        val spImg = mShareArticle?.content_images?.let {
            if (it.size > 0) {
                it[0]
            } else {
                null
            }
        }
        val spUrl = mShareArticle?.share_url ?: ""
        val publishedAt = mShareArticle.published_at?.toLong()

        // The dialog is one lazy instance, so each call replaces the listener, and the callback
        // captures the current article's values.
        shareNormalWithPicDialog.setShareTypeListener { type, bitmap ->
            when (type) {
                // Type 6 copies the share URL to the clipboard, type 9 saves the rendered bitmap,
                // type 7 only closes the dialog, and every other type shares.
                6 -> {
                    val cmb = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.text = spUrl
                    Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                    shareNormalWithPicDialog.dismiss()
                }
                9 -> {
                    if (bitmap != null) {
                        checkPermissionToSave(bitmap)
                    }
                }
                7-> {
                    shareNormalWithPicDialog.dismiss()
                }
                else -> {
                    if (bitmap != null) {
                        // The file name is seconds since the epoch, so two saves within the same
                        // second get the same name.
                        val fileName = System.currentTimeMillis() / 1000
                        mShareImgPath = saveShareImageToLocal(this@ScrollListArticleActivity, bitmap, "$fileName" + ".jpg")
                        // When a bitmap is present, the image is written locally and shared by
                        // path; the dialog stays open in this branch.
                        showShareImage(this@ScrollListArticleActivity, mShareImgPath!!, type)
                    } else {
                        // With no bitmap, a link share is sent with the URL, the first image, the
                        // title and the plain text, and the dialog is closed.
                        showShare(this@ScrollListArticleActivity, spUrl, spImg, title, spTxt, type)
                        shareNormalWithPicDialog.dismiss()
                    }
                }
            }
        }
        shareNormalWithPicDialog.setShowBottom(true)
        shareNormalWithPicDialog.show(supportFragmentManager)
        // The content is filled in after show() on the same dialog instance.
        shareNormalWithPicDialog.setContent(mShareArticle?.thumbnails?.xx_large, mShareArticle?.title ?: "", mShareArticle?.share_digest_for_pic, mShareArticle?.published_at!!, mShareArticle?.share_url, mShareArticle?.thumbnail_copyright,mShareArticle?.editors_show_str,mShareArticle?.journalists_show_str)
    }


    /**
     * Asks for storage write permission with an explanatory message. Only when the permission is
     * granted is the bitmap saved to the album, with a seconds-based name. Success or a caught
     * exception is reported by a snackbar anchored to the bottom jump layout.
     */
    internal fun checkPermissionToSave(bmp: Bitmap) {


        val string1 = "存储权限说明\n保存图片需要您同意获取读取权限才能正常使用"
        "申请权限".logw()
        requestPermissionWithInfo(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), string1, hasRequested = {
            "用户授权文件读取".logw()
            try {
                bmp.saveToAlbum(this@ScrollListArticleActivity, "${System.currentTimeMillis() / 1000}" + ".jpg")
                val sb = Snackbar.make(mDatabind.bottomJumpLayout, "保存成功", Snackbar.LENGTH_SHORT)
                sb.show()
            } catch (t: Exception) {
                val sb = Snackbar.make(mDatabind.bottomJumpLayout, "保存失败", Snackbar.LENGTH_SHORT)
                sb.show()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Reading playback is stopped whenever this activity leaves the foreground.
        readingPlayer.killPlay()
    }


    override fun createObserver() {
        // Every result clears the refresh spinner. A failure shows the error message. isFirstEmpty
        // or an empty refresh shows the empty view. A non-empty refresh replaces the data and
        // scrolls to the top. A next page is appended to the existing list, and nothing is added
        // if the adapter data is null.
        mViewModel.listData.observe(this) {
            mRefresh.isRefreshing = false
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    loadsir.showEmpty()
                } else {
                    if (it.isRefresh) {
                        if (it.isEmpty) {
                            loadsir.showEmpty()
                        } else {
                            mAdapter.data = it.listData
                            mAdapter.notifyDataSetChanged()
                            mRecycler.scrollToPosition(0)
                            loadsir.showSuccess()
                        }
                    } else {
                        mAdapter.data?.addAll(it.listData)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                loadsir.showError(it.errMessage)
            }
        }

        // Only events for column 4, the value used when playback is started from a card, are
        // handled. State 2 updates the panel and state 4 hides and stops it; other states are
        // ignored.
        eventViewModel.voiceReadingState.observeInActivity(this,Observer {
            if (it.column == 4) {
                when (it.state) {
                    2 -> {
                        // The panel is made visible and its collapse timer started only when the
                        // event asks for the outer panel; the info text is updated either way.
                        if (it.showOutPanel) {
                            mDatabind.newsReadingPanel.visibility = View.VISIBLE
                            mDatabind.newsReadingPanel.startCollapseTimer()
                        }
                        // The title and the first list image fall back to empty strings when
                        // absent.
                        mDatabind.newsReadingPanel.showReadingInfo(it.article?.title ?: "", it.article?.list_show_control?.images?.getOrNull(0) ?: "")
                    }
                    4 -> {
                        mDatabind.newsReadingPanel.visibility = View.GONE
                        mDatabind.newsReadingPanel.stopView()
                    }
                }
            }
        })
    }
}
