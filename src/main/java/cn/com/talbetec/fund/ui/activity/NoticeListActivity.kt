/*
 * Shows a paged list of announcements for the fund code passed in the "datas" extra, and opens
 * each announcement's decoded link in PdfViewActivity. request() asks FundDetailViewModel for page
 * pageNum with pageSize rows. Results come back through noticeListData, whose observer either
 * shows the empty layout or appends the rows via loadListData and advances pageNum. The first
 * request is posted on the root view after setup, and later pages come from the recycler footer's
 * load-more callback. Pull-to-refresh is disabled, so pageNum only grows while the activity lives.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.model.fund.FundDetailNoticeBean
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityNoticeListBinding
import cn.com.talbetec.fund.ext.setOnClickListener
import cn.com.talbetec.fund.viewmodel.FundDetailViewModel
import cn.com.talbetec.webview.PdfViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import java.net.URLDecoder

class NoticeListActivity : BaseActivity<FundDetailViewModel, ActivityNoticeListBinding>() {

    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }

    private val mRefresh: SwipeRefreshLayout by lazy {
        mDatabind.swipeRefresh
    }
    var stringUtils = StringUtils()
    var thsFundCode =""
    private var footView: DefineLoadMoreView? = null
    private lateinit var adapter: BaseQuickAdapter<FundDetailNoticeBean, BaseViewHolder>
    /**
     * loadSir wraps the refresh layout and is passed to loadListData, while loadsir wraps the
     * recycler and is used only to show the empty state.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var loadsir: LoadService<Any>


    /**
     * Zero-based index of the next page to request; it is incremented each time a result is
     * handled, except for an empty first page.
     */
    private var pageNum = 0

    private var pageSize = 30


    override fun layoutId() = R.layout.activity_notice_list

    override fun initView(savedInstanceState: Bundle?) {
        thsFundCode = intent.getSerializableExtra("datas") as String
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener { finish() }
        findViewById<TextView>(R.id.head_title_tv).text = "公告"
        //初始化recyclerView
        mRefresh.init {

        }

        loadsir  = loadServiceInit(mRecycler) {
        }


        adapter = object :
            BaseQuickAdapter<FundDetailNoticeBean, BaseViewHolder>(R.layout.item_funddetail_question_view,   mutableListOf<FundDetailNoticeBean>()) {
            override fun convert(holder: BaseViewHolder, item: FundDetailNoticeBean) {
                holder.setText(R.id.item_tv1,item.title)
                holder.setText(R.id.item_tv2,item.date)

                holder.setOnClickListener(R.id.linear) {
                    // The link is treated as URL-encoded and decoded as UTF-8 before it is passed
                    // as pdf_url, so for example %2F becomes /.
                    val pdfUrl = URLDecoder.decode(item.announcementOriginalLink,"utf-8")
                    this@NoticeListActivity.startActivity(
                        Intent(
                            this@NoticeListActivity,
                            PdfViewActivity::class.java
                        ).apply {
                            putExtra("pdf_url", pdfUrl)
                        })
                }
            }

        }

        footView = mRecycler.init(LinearLayoutManager(this),adapter).initFooter {
            // Skips load-more while a refresh indicator is showing.
            if (mRefresh.isRefreshing){
                return@initFooter
            }
            "触发列表加载更多  .........".logw()
            request()
        }

        loadSir = loadServiceInit(mRefresh) {
        }


        // Disabling the layout turns off the swipe gesture, which leaves the footer as the only
        // trigger after the first page.
        mRefresh.isEnabled = false

        // Posted so the first request runs after the current pass over the view hierarchy.
        mDatabind.root.post(Runnable {
            request()
        })
    }

    private fun request() {
        // Sends the current pageNum. It advances only in the observer, so the next call asks for
        // the following page once a result has been handled.
        mViewModel.getFundAnnouncement(thsFundCode, pageSize, pageNum)
    }



    override fun createObserver() {
        super.createObserver()
        mDatabind.root.post(Runnable {
            mViewModel.noticeListData.observe(this) { it ->
                // 首页数据为空时展示空布局
                if (pageNum == 0 && (mViewModel.noticeListData?.value?.listData?.size == 0) == true) {
                   loadsir.showEmpty()
                } else {
                    pageNum++
                    it.loadListData(adapter, loadSir, mRecycler, mRefresh)
                }


            }
        })
    }





    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the activity and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
