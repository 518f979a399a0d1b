/*
 * Shows a video column: the header text and logo come first from intent extras and are overwritten
 * when the view model publishes headBean. A two-column grid lists the column's items.
 * Pull-to-refresh, the load-state retry and the initial load each request the first page with
 * getColumnArticle(true, columnId), while the list footer asks for the next page with false. Each
 * listData result is passed to loadListData, which fills the adapter and updates the refresh and
 * load states. likePos redraws one grid cell after addLike.
 */
package cn.com.talbetec.news.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.talbetec.base.ext.util.loge
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.getGlideRequestOptions
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.recyclerview.DefineLoadMoreView
import cn.com.talbetec.news.R
import cn.com.talbetec.news.databinding.ActivityColumnVideoDetailBinding
import cn.com.talbetec.news.ui.adapter.ColumnFixVideoAdapter
import cn.com.talbetec.news.viewmodel.request.ColumnVideoListViewModel
import com.bumptech.glide.Glide
import com.kingja.loadsir.core.LoadService
import com.tencent.bugly.crashreport.inner.InnerAPI

class ColumnVideoActivity:BaseActivity<ColumnVideoListViewModel,ActivityColumnVideoDetailBinding>(){

    /**
     * Stays -1 when the launching intent has no "column_id", and that value is still sent
     * unchanged with every request.
     */
    private var columnId=-1


    private var columnDesc:String?=null

    private var columnName:String?=null

    private var columnLogo:String?=null

    /**
     * Assigned in initView before its first showLoading call; the retry lambda reads it only when
     * a retry is triggered later.
     */
    private lateinit var loadsir: LoadService<Any>

    private var footView : DefineLoadMoreView?=null




    override fun layoutId(): Int =R.layout.activity_column_video_detail

    override fun initView(savedInstanceState: Bundle?) {

        columnId = intent.getIntExtra("column_id",-1)
        columnDesc = intent.getStringExtra("column_desc")
        columnName = intent.getStringExtra("column_name")
        columnLogo = intent.getStringExtra("column_logo")
        mDatabind.videoCoumnDesc.text = columnDesc
        mDatabind.titleTv.text = columnName
        mDatabind.columnNameTv.text = columnName
        Glide.with(this)
            .load(columnLogo)
            .apply(getGlideRequestOptions(1))
            .into(mDatabind.columnTopLogo)
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        // The retry callback shows the loading state again before it reloads the first page.
        loadsir = loadServiceInit(mDatabind.swipeRefresh) {
            loadsir.showLoading()
            mViewModel.getColumnArticle(true,columnId)
        }
        mDatabind.swipeRefresh.init {
            mViewModel.getColumnArticle(true,columnId)

        }
        footView = mDatabind.recyclerView.init(GridLayoutManager(InnerAPI.context,2),articleAdapter).initFooter {
            logw("触发列表加载更多  .........")
            mViewModel.getColumnArticle(false,columnId)
        }

        // A tap with type 3 likes the item at pos; any other type opens the full-screen video list
        // for that item and this column.
        articleAdapter.itemClick = {posData,type,pos->
            loge("click item is $posData")
            // type 3 is a tap on the like button
            if(type==3){
                mViewModel.addLike(posData,pos)
            }else{
                ColumnListFullVideoActivity.startDyListVideoPage(this,posData,columnId)
            }
        }
        // The first load starts only after the adapter, footer and listeners are wired, so the
        // first result has an adapter to fill.
        loadsir.showLoading()
        mViewModel.getColumnArticle(true,columnId)
    }

    override fun createObserver() {
        mViewModel.apply {
            listData.observe(this@ColumnVideoActivity) {
                it.loadListData(articleAdapter,loadsir,mDatabind.recyclerView, mDatabind.swipeRefresh)
            }
            // The server header replaces the values taken from the intent, so the intent's text
            // shows until this arrives.
            headBean.observeInActivity(this@ColumnVideoActivity){
                columnDesc = it.desc
                columnName = it.name
                columnLogo = it.avatar
                mDatabind.videoCoumnDesc.text = columnDesc
                mDatabind.titleTv.text = columnName
                mDatabind.columnNameTv.text = columnName
                Glide.with(this@ColumnVideoActivity)
                    .load(columnLogo)
                    .apply(getGlideRequestOptions(1))
                    .into(mDatabind.columnTopLogo)
            }
            likePos.observeInActivity(this@ColumnVideoActivity){
                // Redraws only the liked cell, using the pos that was passed to addLike.
                articleAdapter.notifyItemChanged(it.pos)
            }
        }
    }



    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }



    /**
     * Created on first access, so the grid and the listData observer share one instance.
     */
    private val articleAdapter by lazy {
        ColumnFixVideoAdapter(lifecycle, mutableListOf())
    }



}
