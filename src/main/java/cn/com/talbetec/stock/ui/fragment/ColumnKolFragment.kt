/*
 * Shows one columnist's header and a paged, pull-to-refresh list of their articles. The columnist
 * bean arrives in the fragment arguments and is stored on the view model. The view model loads
 * pages with getListData, where true means the first page and false means the next one. The
 * listData observer hands each result to loadListData, which fills the adapter and updates the
 * load-state, refresh and footer views. Article taps open a web view, the share button opens a
 * share dialog, and follow taps go through the view model, whose syncOk signal redraws the follow
 * button.
 */
package cn.com.talbetec.stock.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseFragment
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.news.ArticleInfo
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.FragmentKolSingleListBinding
import cn.com.talbetec.stock.model.KolBeanV2
import cn.com.talbetec.stock.ui.adapter.KolItemAdapter
import cn.com.talbetec.stock.viewmodel.KolColumnViewModel
import cn.com.talbetec.webview.WebviewArticleActivity
import cn.com.talbetec.webview.WebviewLinkActivity

import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ColumnKolFragment : BaseFragment<KolColumnViewModel, FragmentKolSingleListBinding>() {
    var isSelf = false
    /**
     * Created once and reused for every share tap; its listener is replaced on each tap so that it
     * acts on the article that was tapped.
     */
    private val shareDialog: NbdShareDialog by lazy {
        NbdShareDialog()
    }
    /**
     * Starts with an empty list; rows arrive only through loadListData in the listData observer.
     */
    private val mAdapter: KolItemAdapter by lazy {
        KolItemAdapter(arrayListOf())
    }
    /**
     * Assigned in initView and then used by the retry callback, lazyLoadData and the listData
     * observer, so those throw if they run before initView.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Lazy so that mDatabind is read only on first use, which happens in initView after the
     * binding exists.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }

    private var footView: DefineLoadMoreView? = null

    companion object {
        /**
         * Stores the bean under the "kol" key, which initView reads back; both places must use the
         * same key.
         */
        fun newInstance(kolBean: KolBeanV2): ColumnKolFragment {
            val args = Bundle()
            val fragment = ColumnKolFragment()
            args.putParcelable("kol", kolBean)
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int = R.layout.fragment_kol_single_list

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments the view model keeps its current kolBean, so the header may show nulls
        // and the follow tap returns early.
        arguments?.getParcelable<KolBeanV2>("kol")?.let {
            mViewModel.kolBean = it
        }
        // Retry from the error or empty state shows the loading layout again and reloads from the
        // first page.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.getListData(true)
        }
        footView = mRecycler.init(
            LinearLayoutManager(context),
            mAdapter
        ).initFooter {
            "触发列表加载更多  .........".logw()
            // Runs when the footer asks for more, which requests the next page rather than
            // restarting.
            mViewModel.getListData(false)
        }
        // Pull-to-refresh reloads the first page while the swipe spinner shows progress, without
        // the load-state loading layout.
        mRefresh.init {
            mViewModel.getListData(true)
        }
        mAdapter.apply {
            // The cast assumes every row is an ArticleInfo; when access_control is null or the
            // fragment has no context, the tap does nothing.
            setOnItemClickListener { adapter, _, position ->
                val data = (adapter.data[position] as ArticleInfo)
                context?.let { context ->
                    val accessControl = data.access_control
                    accessControl?.let {
                        val url = it.url
                        // Redirect links open the plain link page and carry the share fields
                        // along; other articles open the article page and carry the reader's font
                        // size.
                        if (it.is_redirect_url) {
                            val intent = Intent(context, WebviewLinkActivity::class.java)
                            intent.putExtra("title", "示例财讯")
                            intent.putExtra("is_show_action_bar", true)
                            intent.putExtra("share_title", data.share_title)
                            intent.putExtra("share_digest", data.share_digest)
                            intent.putExtra("share_image", data.share_image)
                            intent.putExtra("rewrite_url", data.rewrite_url)
                            intent.putExtra("url", url)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(context, WebviewArticleActivity::class.java)
                            intent.putExtra("title", "示例财讯")
                            intent.putExtra("is_show_action_bar", true)
                            val fontSize = CacheUtil.fontSize
                            // The font size is added as a query parameter, with "&" if a query
                            // already exists and "?" if not. For example, with fontSize 2,
                            // ".../a?id=1" becomes ".../a?id=1&nbd_font_size=2". If url is null
                            // the activity still starts with article_id but no url extra.
                            url?.let {
                                val oriUrl = StringBuilder(it).run {
                                    append(
                                        if (it.contains("?")) {
                                            "&nbd_font_size=$fontSize"
                                        } else {
                                            "?nbd_font_size=$fontSize"
                                        }
                                    )
                                    this
                                }.toString()
                                "oriUrl ... $oriUrl".logw()
                                intent.putExtra("url", oriUrl)
                            }
                            intent.putExtra("article_id", data.article_id)
                            context.startActivity(intent)
                        }
                    }
                }
            }
            // Child clicks reach setOnItemChildClickListener only for view ids registered here.
            addChildClickViewIds(R.id.share_btn)
            setOnItemChildClickListener { adapter, view, position ->
                val data = (adapter.data[position] as ArticleInfo)
                if (view.id == R.id.share_btn) {
                    shareDialog.setShareTypeListener { shareType ->
                        when (shareType) {
                            // close
                            7 ->
                                shareDialog.dismiss()
                            // copy the short title
                            6 -> {
                                val clipboard =
                                    appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setText(data.short_title)
                                Toast.makeText(appContext, "已复制到剪切板", Toast.LENGTH_SHORT).show()
                                shareDialog.dismiss()
                            }
                            else -> {
                                // Any other share type goes to showShare with this article's share
                                // fields. Both the share and the dismiss need the host activity,
                                // so if it is gone the dialog stays open.
                                activity?.let {
                                    showShare(
                                        it,
                                        data.share_url,
                                        data.share_image,
                                        data.share_title,
                                        data.share_digest,
                                        shareType
                                    )
                                    shareDialog.dismiss()
                                }
                            }
                        }
                    }
                    shareDialog.setShowBottom(true)
                    // Uses childFragmentManager, so the dialog is tied to this fragment's
                    // lifetime.
                    shareDialog.show(childFragmentManager)
                }
            }
        }
        // The header is filled once from kolBean at view creation; later changes to kolBean reach
        // only the follow button, through syncOk.
        Glide.with(requireContext())
            .load(mViewModel.kolBean?.avatar)
            .apply(getGlideRequestOptions(1))
            .into(mDatabind.stockNewsLogo)
        mDatabind.stockNewsName.text = mViewModel.kolBean?.source_name
        // When desc can't be shown the view is set to GONE, so its space collapses rather than
        // leaving a blank line.
        if ((mViewModel.kolBean?.desc).canShow()) {
            mDatabind.stockNewsTime.visibility = View.VISIBLE
            mDatabind.stockNewsTime.text = mViewModel.kolBean?.desc
        } else {
            mDatabind.stockNewsTime.visibility = View.GONE
        }
        // This button styling is repeated in the syncOk observer, so the two blocks must be
        // changed together.
        if (mViewModel.kolBean != null && mViewModel.kolBean!!.has_user_followed) {
            mDatabind.stockNewsFollow.setBackgroundResource(R.drawable.btn_follow_blue)
            mDatabind.stockNewsFollow.text = "已关注"
            mDatabind.stockNewsFollow.showColor(R.color.kol_follow_blue_grey)
        } else {
            mDatabind.stockNewsFollow.setBackgroundResource(R.drawable.btn_unfollow_blue)
            mDatabind.stockNewsFollow.text = "关注"
            mDatabind.stockNewsFollow.showColor(R.color.custom_pure_white)
        }
        mDatabind.stockNewsFollow.setOnClickListener {
            if (mViewModel.kolBean == null) {
                return@setOnClickListener
            }
            // A non-blank access token counts as logged in. Otherwise the login screen is opened
            // through the service loader, and if no IUserService is found the tap does nothing.
            if ((appViewModel.userInfo.value?.access_token).canShow()) {
                mViewModel.followKolItem(mViewModel.kolBean!!)
            } else {
                val iService = AutoService.load(IUserService::class.java)
                iService?.startLoginActivity(activity)
            }
        }
        mDatabind.headLayout.setOnClickListener {
            // The header opens the columnist's page only when kolBean.url can be shown; native
            // pull-to-refresh is disabled for that page.
            if (!(mViewModel.kolBean?.url).canShow()) {
                return@setOnClickListener
            }
            val context = context ?: return@setOnClickListener
            val intent = Intent(context, WebviewLinkActivity::class.java)
            intent.putExtra("show_web_title", true)
            intent.putExtra("url", mViewModel.kolBean?.url ?: "")
            intent.putExtra("is_show_action_bar", true)
            intent.putExtra("can_native_refresh", false)
            context.startActivity(intent)
        }
    }

    /**
     * The first load shows the loading layout and then fetches page one; it depends on loadsir
     * having been set in initView.
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        mViewModel.getListData(true)
    }

    override fun createObserver() {
        // Observing on viewLifecycleOwner stops updates once the view is destroyed, so a late
        // result can't touch a dead binding.
        mViewModel.listData.observe (viewLifecycleOwner){
            it.loadListData(mAdapter, loadsir, mRecycler, mRefresh)
        }
        // Redraws the button from kolBean.has_user_followed, so it shows the new state only as far
        // as that flag has been changed when syncOk fires.
        mViewModel.syncOk.observeInFragment(this, Observer {
            if (mViewModel.kolBean != null && mViewModel.kolBean!!.has_user_followed) {
                mDatabind.stockNewsFollow.setBackgroundResource(R.drawable.btn_follow_blue)
                mDatabind.stockNewsFollow.text = "已关注"
                mDatabind.stockNewsFollow.showColor(R.color.kol_follow_blue_grey)
            } else {
                mDatabind.stockNewsFollow.setBackgroundResource(R.drawable.btn_unfollow_blue)
                mDatabind.stockNewsFollow.text = "关注"
                mDatabind.stockNewsFollow.showColor(R.color.custom_pure_white)
            }
        })
    }

}
