/*
 * Shows a paged list of question-and-answer items from QuestionHallListViewModel in a
 * swipe-refresh recycler, with tags and a like count on each row. The ask button and row taps need
 * a stored access token; without one, the user-service login screen opens instead. A row tap opens
 * QuestionInfoActivity through an activity-result launcher, and the id and like count it returns
 * update the matching row. When that id equals the question id this screen was started with, the
 * count is kept in `like`, and finish() hands the id and count back to the caller.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.autoservice.AutoService
import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.common.ext.canShow
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.initFooter
import cn.com.talbetec.common.ext.loadListData
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.weight.views.FlowLayout
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundQuestionItem
import cn.com.talbetec.fund.databinding.ActivityQuestionHallListBinding
import cn.com.talbetec.fund.ext.getQaTag
import cn.com.talbetec.fund.ext.launch4Result
import cn.com.talbetec.fund.ext.startAct
import cn.com.talbetec.fund.viewmodel.QuestionHallListViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import java.io.Serializable

//问答大厅
class QuestionHallListActivity : BaseActivity<QuestionHallListViewModel, ActivityQuestionHallListBinding>() {
    /**
     * Lazy, so mDatabind is only read once it is bound.
     */
    private val mRecycler: SwipeRecyclerView by lazy { mDatabind.recyclerView }
    private val mRefresh: SwipeRefreshLayout by lazy { mDatabind.swipeRefresh }//刷新

    private lateinit var loadSir: LoadService<Any>
    private lateinit var adapter: BaseQuickAdapter<FundQuestionItem, BaseViewHolder>
    /**
     * Comes from the launching intent; while it is null, finish() sets no result.
     */
    private var questionId: String? = null
    /**
     * Latest known like count for questionId; it stays null until the list data or a returned
     * result supplies one.
     */
    private var like: Int? = null

    override fun layoutId(): Int {
        return R.layout.activity_question_hall_list
    }

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.backBtn.setOnClickListener {
            finish()
        }

        questionId = intent.getStringExtra("n_extras")

        mDatabind.tvQuestion.setOnClickListener {
            if (CacheUtil.getUser()?.access_token.canShow()) startAct(QuestionAskActivity::class.java)
            else AutoService.load<IUserService>(IUserService::class.java)?.startLoginActivity(this@QuestionHallListActivity)
        }

        // Registered inside initView, before the activity is started, as the result API requires;
        // every row's click handler reuses this one launcher.
        val launcher= registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val id = data.getStringExtra("n_extras")
                    // A result without the count extra reads as 0.
                    val like = data.getIntExtra("n_content", 0)
                    // The row is found by question id; -1 means it is not loaded, so only the
                    // questionId check below can apply.
                    val index= adapter.data.indexOfFirst { it.questions.id==id }
                    if(index>-1){
                        val item=adapter.data[index]
                        val questionAnswer=item.questionAnswer
                        // The row is rebound only when the count actually differs, e.g. a stored 2
                        // and a returned 3.
                        if(questionAnswer.like != like){
                            questionAnswer.like = like
                            adapter.notifyItemChanged(index)//跟新like值到列表item
                        }
                    }

                    if(questionId == id){
                        this.like = like//把这个值存下来，供从itemInfo回来时处理
                    }

                }
            }
        }

        adapter = object : BaseQuickAdapter<FundQuestionItem, BaseViewHolder>(R.layout.item_question_hall,
            ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: FundQuestionItem) {
                holder.setText(R.id.tv1, item.questions.title)
                val tv2=holder.getView<TextView>(R.id.tv2)
                if(TextUtils.isEmpty((item.questionAnswer.answer))){
                    tv2.visibility=View.GONE
                }else{
                    tv2.visibility=View.VISIBLE
                    // The two-argument form with FROM_HTML_MODE_LEGACY exists from API 24; older
                    // devices use the one-argument form.
                    if (Build.VERSION.SDK_INT >= 24) {
                        tv2.text = Html.fromHtml(item.questionAnswer.answer, Html.FROM_HTML_MODE_LEGACY)
                    } else {
                        tv2.text = Html.fromHtml(item.questionAnswer.answer)
                    }
                }
                // Tags are gathered in order: manager values, then fund values, then topic text,
                // skipping empty strings.
                val tags= arrayListOf<String>()
                val questions=item.questions
                if(questions.manager.isNotEmpty()) tags.addAll(questions.manager.filter { !TextUtils.isEmpty(it.value) }.map { it.value })
                if(questions.fund.isNotEmpty()) tags.addAll(questions.fund.filter { !TextUtils.isEmpty(it.value) }.map { it.value })
                if(questions.topic.isNotEmpty()) tags.addAll(questions.topic.filter { !TextUtils.isEmpty(it.text) }.map { it.text })

                val flowLayout= holder.getView< FlowLayout>(R.id.fl)
                if(tags.isNotEmpty()){
                    // A recycled holder may still hold the previous item's tags, so they are
                    // cleared before the new ones are added.
                    flowLayout.removeAllViews()
                    tags.forEach {
                        flowLayout.addView(getQaTag(context,it))
                    }
                    flowLayout.visibility=View.VISIBLE
                }else{
                    flowLayout.visibility=View.GONE
                }
                // A like count of 3 shows "3赞同"; 0 or below shows "暂无赞同".
                holder.setText(R.id.tv3,
                    if(item.questionAnswer.like>0) item.questionAnswer.like.toString()+"赞同" else "暂无赞同")

                holder.itemView.setOnClickListener {
                    // The item's question id goes in "n_extras", the same key the launcher reads
                    // back from the result.
                    if (CacheUtil.getUser()?.access_token.canShow()) this@QuestionHallListActivity.launch4Result(launcher, QuestionInfoActivity::class.java) {
                        it.putExtra("n_extras", item.questions.id)
                    }
                    else AutoService.load<IUserService>(IUserService::class.java)?.startLoginActivity(this@QuestionHallListActivity)
                }
            }
        }

        mRecycler.init(LinearLayoutManager(this), adapter).initFooter {
            // Load-more is skipped while a refresh runs, so a later page is not requested while
            // the first page is reloading.
            if (mRefresh.isRefreshing) return@initFooter
            logw("触发列表加载更多  .........")
            mViewModel.getQuestions(false)
        }

        // Pull-to-refresh reloads from the first page, which true selects.
        mRefresh.init {
            mViewModel.getQuestions(true)
        }

        // The load service's retry path reruns request().
        loadSir = loadServiceInit(mRefresh) {
            request()
        }
        // Posted so the first load runs after initView has finished assigning loadSir and the
        // adapter.
        mDatabind.root.post { request() }
    }

    /**
     * Shows the loading state and the refresh spinner, then asks for the first page.
     */
    private fun request(){
        loadSir.showLoading()
        mRefresh.isRefreshing=true
        mViewModel.getQuestions(true)
    }

    override fun createObserver() {
        // Posting delays registration to a later turn of the queue; the lateinit adapter and
        // loadSir must be assigned before the observer fires.
        mDatabind.root.post{
            mViewModel.listData.observe(this) {
                // The matching item's count is copied into like, so finish() reports the current
                // count even if the detail screen was never opened.
                if(questionId!=null){
                    val item= it.listData.firstOrNull {it.questions.id==questionId}
                    if(item!=null){
                        like=item.questionAnswer.like
                    }
                }
                it.loadListData(adapter, loadSir, mRecycler, mRefresh)
            }
        }
    }

    override fun finish() {
        if(like!=null&& questionId!=null){
            // The id and count use the same two keys that this screen's own launcher reads from
            // QuestionInfoActivity.
            setResult(RESULT_OK, Intent().putExtra("n_extras", questionId).putExtra("n_content", like as Serializable))
        }
        super.finish()
    }
}
