/*
 * Shows a pull-to-refresh, paged list of quick news items for one column and lets the user share
 * any item. initView reads the column id, wires loading, refresh, load-more and click handlers.
 * lazyLoadData and the refresh/load-more callbacks ask NewsFastViewModel for pages, and
 * createObserver pushes each result into the adapter, load state and refresh views. A share tap
 * stores the article in mShareArticle and opens one of three preview dialogs. The two screenshot
 * previews save an image into mShareImgPath and then open showShareChoose, which reads both fields
 * and clears the path once it acts.
 */
package cn.com.talbetec.news.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.isLhArticle
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.ext.saveToAlbum
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.NbdShareFakeShotDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotLhDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.FabListBinding
import cn.com.talbetec.news.ui.adapter.NewsFastAdapter
import cn.com.talbetec.news.ui.view.AiNewsStickDecoration
import cn.com.talbetec.news.viewmodel.request.NewsFastViewModel
import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class NewsFastFragment : BaseFragment<NewsFastViewModel, FabListBinding>() {

    /**
     * Holds the footer view returned by initFooter when the list is set up.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Article whose share button was tapped last; the preview dialogs and showShareChoose read it
     * after the tap that set it.
     */
    var mShareArticle: ArticleInfo? = null
    /**
     * Local path of the last saved preview image. When showShareChoose finds it unusable, it falls
     * back to sharing the article link.
     */
    var mShareImgPath: String? = null
    /**
     * Each dialog is built once and reused, so every share tap replaces the listener set on the
     * previous tap.
     */
    val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }
    internal val sharePreviewDialog: NbdShareShotWithLinkDialog by lazy { NbdShareShotWithLinkDialog() }

    internal val shareLhPreviewDialog: NbdShareShotLhDialog by lazy { NbdShareShotLhDialog() }
    internal val shareFakeShotDialog: NbdShareFakeShotDialog by lazy { NbdShareFakeShotDialog() }

    /**
     * Starts empty; rows arrive only through loadListData in createObserver.
     */
    private val articleAdapter: NewsFastAdapter by lazy { NewsFastAdapter(arrayListOf()) }

    /**
     * Lazy so the binding is read on first use during initView, not at construction.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }
    private lateinit var loadsir: LoadService<Any>

    /**
     * Assigned in initView, so lazyLoadData and the list callbacks must not run before it.
     */
    private lateinit var columnId: String


    companion object {
        /**
         * The argument key must match the one read in initView, spelling included.
         */
        fun newInstance(columnId: String): NewsFastFragment {
            val args = Bundle()
            args.putString("cloumn_id", columnId)
            val fragment = NewsFastFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun layoutId(): Int = R.layout.fab_list

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            columnId = getString("cloumn_id").toString()
        }
        // The retry callback reads loadsir, which is already assigned by the time the callback can
        // run.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            // Passing true asks for the first page again; load-more passes false to append the
            // next page.
            mViewModel.getListData(true,columnId)
        }
        mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
            addItemDecoration(AiNewsStickDecoration())
            footView = this.initFooter {
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false,columnId)
            }
        }
        mRefresh.init {
            mViewModel.getListData(true,columnId)
        }
        articleAdapter.run {
            // Tapping a row flips its expanded flag and rebinds only that position, so other rows
            // keep their state.
            setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as ArticleInfo
                "item click is ok ....".logw()
                info.isShowTypeOpen = !info.isShowTypeOpen
                notifyItemChanged(position)
            }
            // Registering the id is what makes the child-click listener below fire for the share
            // button.
            addChildClickViewIds(R.id.fast_share_btn)
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.fast_share_btn) {
                    "这是点击分享的位置 $position".logw()
                    (adapter.data[position] as ArticleInfo).run {
                        mShareArticle = this
                    }
                    var title: String = mShareArticle?.title ?: ""
                    var content: String = mShareArticle?.article_plain_text ?: ""
                    var share_url: String = mShareArticle?.share_url ?: ""
                    var image: String? = null
                    // Uses the first content image when the list is non-empty; otherwise the
                    // previews get a null image.
                    if (mShareArticle?.content_images != null && mShareArticle?.content_images!!.size > 0) {
                        image = mShareArticle?.content_images?.get(0)
                    }

                    // A missing publish time becomes 0 rather than null.
                    var publishTime: Long = mShareArticle?.published_at ?: 0
                    var lhContent: String? = mShareArticle?.rumour_text

                    // The branch order sets priority: rumour text shown by canShow wins, then
                    // articles that isLhArticle flags, then the generic preview with link actions.
                    if (lhContent.canShow()) {
                        shareFakeShotDialog.setShareTypeListener {
                            // The file is named after the current time in whole seconds, e.g.
                            // 1234567 ms gives "1234.jpg". Two saves within the same second
                            // therefore get the same name.
                            mShareImgPath = saveShareImageToLocal(
                                mActivity!!,
                                it,
                                "${System.currentTimeMillis() / 1000}.jpg"
                            )
                            shareFakeShotDialog.dismiss()
                            // Opens the second-step share chooser, which reads the image path
                            // stored just above.
                            showShareChoose()
                        }
                        // Unlike the generic preview, the screenshot-only previews hide their
                        // bottom area.
                        shareFakeShotDialog.setShowBottom(false)
                        shareFakeShotDialog.show(this@NewsFastFragment.childFragmentManager)
                        shareFakeShotDialog.setContent(
                            mShareArticle?.rumour_text ?: "",
                            title,
                            content,
                            image,
                            publishTime
                        ).showContent()

                    } else if (mShareArticle?.isLhArticle() == true) {
                        shareLhPreviewDialog.setShareTypeListener {
                            mShareImgPath = saveShareImageToLocal(
                                mActivity!!,
                                it,
                                "${System.currentTimeMillis() / 1000}.jpg"
                            )
                            shareLhPreviewDialog.dismiss()
                            showShareChoose()
                        }
                        shareLhPreviewDialog.setShowBottom(false)
                        shareLhPreviewDialog.show(this@NewsFastFragment.childFragmentManager)
                        shareLhPreviewDialog.setContent(image, title, content, publishTime)
                            .showContent()
                    } else {
                        // This listener receives a type code plus an optional bitmap of the
                        // rendered preview.
                        sharePreviewDialog!!.setShareTypeListener { type, bitmap ->
                            when (type) {
                                6 -> {
                                    val cmb = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                    // Copies the share_url captured at tap time, which is an empty
                                    // string when the article has none.
                                    cmb.setText(share_url)
                                    Toast.makeText(
                                        appContext,
                                        "已复制到剪切板",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    sharePreviewDialog?.dismiss()
                                }
                                9 -> {
                                    if (bitmap != null) {
                                        // Type 9 saves the bitmap to the album, and only when the
                                        // preview produced one.
                                        checkPermissionToSave(bitmap)
                                    }
                                }
                                7 -> {
                                    sharePreviewDialog?.dismiss()
                                }
                                else -> {
                                    // With a bitmap the image file is shared directly. Without one
                                    // it falls back to a link share built from the article's
                                    // share_* fields, skipped when the activity is gone.
                                    if (bitmap != null) {
                                        mShareImgPath = saveShareImageToLocal(
                                            mActivity!!,
                                            bitmap,
                                            "${System.currentTimeMillis() / 1000}.jpg"
                                        )
                                        showShareImage(mActivity!!, mShareImgPath!!, type)
                                    } else {
                                        if (mActivity != null) {
                                            showShare(
                                                mActivity!!,
                                                mShareArticle?.share_url,
                                                mShareArticle?.share_image,
                                                mShareArticle?.share_title,
                                                mShareArticle?.share_digest,
                                                type
                                            )
                                            sharePreviewDialog?.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                        sharePreviewDialog?.setShowBottom(true)
                        sharePreviewDialog?.show(this@NewsFastFragment.childFragmentManager)
                        sharePreviewDialog?.setContent(
                            image,
                            title,
                            content,
                            publishTime,
                            mShareArticle?.align_right_text,
                            mShareArticle?.first_content_image_desc,
                            mShareArticle?.fund_tags,
                            mShareArticle != null && mShareArticle!!.share_to_pic_with_color == 1,
                            mShareArticle?.content_images2
                        )?.showContent()
                    }
                }
            }
        }
    }



    /**
     * Asks for storage write permission with an explanation text. Only inside the grant callback
     * does it save the bitmap under a seconds-based name. Any exception from the save is caught
     * and shown as a failure snackbar instead of crashing.
     */
    internal fun checkPermissionToSave(bmp: Bitmap) {
        "申请权限".logw()
        mActivity.requestPermissionWithInfo(
            arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            "存储权限说明\n保存图片需要您同意获取读取权限才能正常使用"
        ) {
            "用户授权文件读取".logw()
            try {
                bmp.saveToAlbum(mActivity, "${System.currentTimeMillis() / 1000}.jpg")
                // The snackbar is anchored to the refresh layout, so the binding must still exist
                // when permission is granted.
                Snackbar.make(mDatabind.swipeRefresh, "保存成功", Snackbar.LENGTH_SHORT)
                    .show()
            } catch (e: Exception) {
                Snackbar.make(mDatabind.swipeRefresh, "保存失败", Snackbar.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Sets the chooser's listener and shows it. The action depends on whether a saved image path
     * passes canShow: with a path, type 6 copies the path text and other types share the image
     * file. Without one, type 6 copies the article link and other types share the link.
     */
    internal fun showShareChoose() {
        shareDialog.setShareTypeListener {
            if (mShareImgPath.canShow()) {
                when (it) {
                    6 -> {
                        val cmb =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setText(mShareImgPath)
                        Toast.makeText(
                            appContext,
                            "已复制到剪切板",
                            Toast.LENGTH_SHORT
                        ).show()
                        // Each handled action clears the path, so a later link-only share cannot
                        // pick up a stale image.
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    7 -> {
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    else -> {
                        // When the activity is null nothing happens: the path is kept and the
                        // dialog stays open.
                        if (activity != null) {
                            showShareImage(activity!!, mShareImgPath!!, it)
                            mShareImgPath = null
                            shareDialog?.dismiss()
                        }
                    }
                }
            } else {
                when (it) {
                    6 -> {
                        val cmb =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // Falls back to an empty string when there is no article or link.
                        cmb.setText(mShareArticle?.share_url ?: "")
                        Toast.makeText(
                            appContext,
                            "已复制到剪切板",
                            Toast.LENGTH_SHORT
                        ).show()
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    7 -> {
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    else -> {
                        if (activity != null) {
                            showShare(
                                activity!!,
                                mShareArticle?.share_url,
                                mShareArticle?.share_image,
                                mShareArticle?.share_title,
                                mShareArticle?.share_digest,
                                it
                            )
                            mShareImgPath = null
                            shareDialog?.dismiss()
                        }
                    }
                }
            }
        }
        // The chooser shows its bottom area, matching the generic preview.
        shareDialog.setShowBottom(true)
        shareDialog.show(this@NewsFastFragment.childFragmentManager)
    }

    /**
     * Shows the loading state and requests the first page for the column read in initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true,columnId)
    }

    override fun createObserver() {
        // Bound to the view lifecycle, so emissions stop when the view is destroyed. Each state is
        // applied to the adapter, load-sir, recycler footer and refresh spinner together.
        mViewModel.listData.observe(viewLifecycleOwner, Observer { state ->
            state.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        })
    }
}
