/*
 * Shows a paged list of fast-news articles with pull-to-refresh, a load-more footer, tap-to-expand
 * rows and a share preview dialog. initView wires the refresh layout, the load-state wrapper, the
 * list and the click handlers. lazyLoadData then asks the view model for the first page, and
 * createObserver passes each listData emission to loadListData to update the adapter, load state
 * and refresh indicator. A share click stores the tapped article in mShareArticle, and the preview
 * dialog's callback later reads it to copy, save or share. initView must run before lazyLoadData
 * because loadsir is only assigned there.
 */
package cn.com.talbetec.stock.ui.fragment

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.requestPermissionWithInfo
import cn.com.talbetec.common.ext.saveShareImageToLocal
import cn.com.talbetec.common.ext.saveToAlbum
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.stock.GraphArticle
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.ui.dialog.NbdShareShotWithLinkDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.utils.showShareImage
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentStockFastNewsBinding
import cn.com.talbetec.stock.ui.adapter.StockTimeFastAdapter
import cn.com.talbetec.stock.ui.view.StockTimeFastStickDecoration
import cn.com.talbetec.stock.viewmodel.StockFastViewModel

import com.google.android.material.snackbar.Snackbar
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class StockTimeFastNews : BaseFragment<StockFastViewModel, FragmentStockFastNewsBinding>() {

    private var columnId: String? = null

    /**
     * Assigned only in initView; lazyLoadData and the retry callback use it, so calling either
     * earlier throws an uninitialized-property error.
     */
    private lateinit var loadsir: LoadService<Any>

    private var footView: DefineLoadMoreView? = null

    /**
     * Article whose share button was tapped most recently; the share callback reads it later, when
     * the dialog reports a choice.
     */
    var mShareArticle: GraphArticle? = null

    /**
     * File path of the share image saved locally when the dialog returns a bitmap for a share
     * target.
     */
    var mShareImgPath: String? = null

    /**
     * One dialog instance is reused for every share click; its listener is replaced on each click
     * so the callback sees the current article's values.
     */
    internal val sharePreviewDialog: NbdShareShotWithLinkDialog by lazy {
        NbdShareShotWithLinkDialog()
    }

    val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }

    //快讯列表适配器
    private val articleAdapter: StockTimeFastAdapter by lazy { StockTimeFastAdapter(arrayListOf()) }
    /**
     * Resolved on first access, which happens inside initView after the binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    companion object {
        /**
         * Stores the id under the key "cloumn_id"; initView reads the same key, so both must be
         * changed together.
         */
        fun newInstance(columnId: String): StockTimeFastNews {
            val bundle = Bundle()
            bundle.putString("cloumn_id", columnId)
            val fragment = StockTimeFastNews()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_stock_fast_news
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            columnId = it.getString("cloumn_id").toString()
        }

        // The retry callback shows the loading view again and requests with true, the same
        // argument used for every fresh-list path.
        loadsir = loadServiceInit(mRefresh) {
            // 重新展示加载动画并重新请求列表
            loadsir.showLoading()
            mViewModel.getListData(true)
        }

        // init sets the layout manager and adapter and adds the sticky decoration; initFooter
        // attaches the load-more footer, whose callback is the only caller passing false.
        footView =
            mRecycler.init(LinearLayoutManager(context), articleAdapter).apply {
                addItemDecoration(StockTimeFastStickDecoration())
            }.initFooter {
                //触发加载更多时调用
                "触发列表加载更多  .........".logw()
                mViewModel.getListData(false)
            }

        // Pull-to-refresh reloads from the start with true, like the retry and first-load paths.
        mRefresh.init {
            mViewModel.getListData(true)
        }

        //story: 点击整个item
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val itemData = adapter.data[position] as GraphArticle
            // Flips the row's expanded flag; notifyItemChanged rebinds only that row, so tapping
            // twice returns it to its original state.
            itemData.isShowTypeOpen = !itemData.isShowTypeOpen
            articleAdapter.notifyItemChanged(position)
        }

        // The child click listener below only fires for view ids registered here.
        articleAdapter.addChildClickViewIds(R.id.fast_share_btn)
        articleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.fast_share_btn) {
                "这是点击分享的位置 $position".logw()
                // Assumes every adapter item is a GraphArticle; the cast throws otherwise.
                mShareArticle = adapter.data[position] as GraphArticle

                // Null fields fall back to an empty string, or to 0L for the time, so the preview
                // always gets values.
                val title = mShareArticle?.title ?: ""
                val desc = mShareArticle?.summary ?: ""
                val img = mShareArticle?.thumbnailUrl
                val webLink = mShareArticle?.resourceUrl ?: ""
                val timeStamp = mShareArticle?.publishTime ?: 0L

                // Set on every click, replacing the previous listener, so the captured webLink
                // belongs to the article just tapped.
                sharePreviewDialog.setShareTypeListener { type, bmp ->
                    when (type) {
                        // 复制链接
                        6 -> {
                            val clip =
                                appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            // The copied text is resourceUrl, not sharedWebLink, which the web
                            // share branch uses.
                            clip.text = webLink
                            Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                            sharePreviewDialog?.dismiss()
                        }
                        // 保存到相册
                        9 -> {
                            if (bmp != null) {
                                // Saving happens only when the dialog supplies a bitmap; with
                                // none, nothing happens and no message is shown.
                                checkPermissionToSave(bmp!!)
                            }
                        }
                        // 关闭
                        7 -> {
                            sharePreviewDialog?.dismiss()
                        }
                        else -> {
                            // The image file is named from the current time in whole seconds plus
                            // ".jpg", and its path is kept in mShareImgPath before sharing to the
                            // chosen target.
                            if (bmp != null) {
                                // 保存分享图片
                                mShareImgPath = saveShareImageToLocal(
                                    mActivity,
                                    bmp,
                                    "${System.currentTimeMillis() / 1000}.jpg"
                                )
                                showShareImage(mActivity, mShareImgPath!!, type)
                            } else {
                                // Without a bitmap, this falls back to a link share built from the
                                // article's shared fields, then closes the dialog; nothing runs if
                                // mActivity is null.
                                mActivity?.let {
                                    showShare(
                                        it,
                                        mShareArticle?.sharedWebLink,
                                        mShareArticle?.sharedImage,
                                        mShareArticle?.sharedTitle,
                                        mShareArticle?.sharedSummary,
                                        type
                                    )
                                    sharePreviewDialog?.dismiss()
                                }
                            }
                        }
                    }
                }


                // The dialog is shown before its content is set; setContent returns the dialog so
                // that showContent can be chained.
                sharePreviewDialog.setShowBottom(true)
                sharePreviewDialog.show(childFragmentManager)
                sharePreviewDialog.setContent(
                    img,
                    title,
                    desc,
                    timeStamp,
                    null,
                    null,
                    null,
                    false,
                    null
                ).showContent()
            }
        }

    }

    /**
     * Asks for write-storage permission with an explanation text; the block runs only after the
     * user grants it. The bitmap is saved to the album under a name of the current time in seconds
     * plus ".jpg", and a Snackbar on the refresh layout reports the result. Any exception from the
     * save is caught and shown as a failure message rather than crashing.
     */
    fun checkPermissionToSave(bmp: Bitmap) {
        "申请权限".logw()
        mActivity.requestPermissionWithInfo(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "存储权限说明\n保存图片需要您同意获取读取权限才能正常使用"
        ) {
            "用户授权文件读取".logw()
            try {
                bmp.saveToAlbum(mActivity, "${System.currentTimeMillis() / 1000}.jpg")
                Snackbar.make(mDatabind.swipeRefresh, "保存成功", Snackbar.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Snackbar.make(mDatabind.swipeRefresh, "保存失败", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /** 打开分享弹窗 */
    private fun showShareChoose() {
        shareDialog.setShareTypeListener { type ->
            if (mShareImgPath.canShow()) {
                when (type) {
                    // 关闭
                    7 -> {
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    // 复制
                    6 -> {
                        val clip =
                            appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clip.text = mShareImgPath
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog.dismiss()
                    }
                    else -> {
                        activity?.let {
                            showShareImage(it, mShareImgPath!!, type)
                            mShareImgPath = null
                            shareDialog?.dismiss()
                        }
                    }
                }

            } else {
                when (type) {
                    // 关闭
                    7 -> {
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    // 复制
                    6 -> {
                        val clip = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clip.text = ""
                        Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                        mShareImgPath = null
                        shareDialog?.dismiss()
                    }
                    else -> {
                        activity?.let {
                            showShare(it,
                                mShareArticle?.sharedWebLink,
                                mShareArticle?.sharedImage,
                                mShareArticle?.sharedTitle,
                                mShareArticle?.sharedSummary,
                                type
                            )
                            mShareImgPath = null
                            shareDialog?.dismiss()
                        }
                    }
                }

            }
        }
        shareDialog.setShowBottom(true)
        shareDialog.show(childFragmentManager)
    }

    /**
     * First load: shows the loading view, then requests the list with true.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed. Each emission is
     * handed to loadListData together with the adapter, load service, list and refresh layout,
     * which applies the result to them.
     */
    override fun createObserver() {
        mViewModel.listData.observe(viewLifecycleOwner, {
            it.loadListData(articleAdapter, loadsir, mRecycler, mRefresh)
        })
    }

}
