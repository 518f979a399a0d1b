/*
 * Shows one question with its answers: the question id comes in the launching intent, request()
 * shows the loading page and asks QuestionInfoViewModel for the details, and the observers set up
 * in createObserver fill the header, image grid, tag flow layout and answer list. Likes go through
 * mViewModel.answerLike, and a successful answerData result updates that row in place with a
 * payload refresh. isLikeClickLoading is set by showLoading and cleared by dismissLoading, and it
 * gates like clicks. On finish, the question id and the summed like counts are returned to the
 * caller.
 */
package cn.com.talbetec.fund.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.com.talbetec.base.ext.util.dp2px
import cn.com.talbetec.base.ext.util.getScreenWidth
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.px
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.Answer
import cn.com.talbetec.fund.data.bean.QuestionInfoBean
import cn.com.talbetec.fund.databinding.ActivityQuestionInfoBinding
import cn.com.talbetec.fund.ext.covertDateTime
import cn.com.talbetec.fund.ext.getQaTag
import cn.com.talbetec.fund.ext.setOnClickListener
import cn.com.talbetec.fund.ext.showXPopupImage
import cn.com.talbetec.fund.viewmodel.QuestionInfoViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import kotlin.math.ceil

class QuestionInfoActivity : BaseActivity<QuestionInfoViewModel, ActivityQuestionInfoBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_question_info
    }

    private lateinit var loadSir: LoadService<Any>
    /**
     * Set in initView from the "n_extras" extra; request() and finish() both read it, so initView
     * must run first.
     */
    private lateinit var questionId:String

    private val mRecycler: SwipeRecyclerView by lazy {
        mDatabind.recyclerView
    }

    private lateinit var adapter: BaseQuickAdapter<Answer, BaseViewHolder>

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra throws at once rather than leaving questionId uninitialised for a later
        // request.
        questionId = intent.getStringExtra("n_extras") ?: throw IllegalArgumentException("question id need")
        logw(questionId,"questionId")
        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        val layoutId = R.layout.item_question_answer
        // Answer rows: the full convert binds everything, while the payload overload only rebinds
        // the like views after a like toggle.
        adapter = object : BaseQuickAdapter<Answer, BaseViewHolder>(layoutId, mutableListOf()) {
            override fun convert(holder: BaseViewHolder, item: Answer) {
                val pos = holder.bindingAdapterPosition

                // tv0 is visible only on the first row (position 0) and gone on all later rows.
                holder.setGone(R.id.tv0, pos > 0)
                holder.setText(R.id.tv1, "样例财讯")
                holder.setText(R.id.tv2, "新闻决定影响力")

                val answer: TextView = holder.getView(R.id.tv3)
                val like = holder.getView<TextView>(R.id.tv4)
                val dislike = holder.getView<ImageView>(R.id.iv2)
                val tv5: TextView = holder.getView(R.id.tv5)
                // Html.fromHtml without flags is used below API 24 (N). LinkMovementMethod then
                // makes links inside the HTML answer clickable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    answer.text = Html.fromHtml(item.answer, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    answer.text = Html.fromHtml(item.answer)
                }
                answer.movementMethod = LinkMovementMethod.getInstance()
                like.text = item.like.toString()
                like.isSelected = item.ifLike
                dislike.isSelected = item.ifLike

                holder.setOnClickListener(R.id.ll) {
                    // Like clicks are ignored between showLoading and dismissLoading, so a new
                    // answerLike call is not sent while this flag is set.
                    if(!isLikeClickLoading) {
                        mViewModel.answerLike(item.id)
                    }
                }
                tv5.text = "编辑于" + item.updateTime.covertDateTime()
            }

            override fun convert(holder: BaseViewHolder, item: Answer, payloads: List<Any>) {
                super.convert(holder, item, payloads)
                //局部刷新 像点赞这种只需要刷新与点赞有关的view
                val like = holder.getView<TextView>(R.id.tv4)
                val dislike = holder.getView<ImageView>(R.id.iv2)
                like.text = item.like.toString()
                like.isSelected = item.ifLike
                dislike.isSelected = item.ifLike
            }
        }
        mRecycler.init(LinearLayoutManager(this), adapter)
        // The retry callback of the load page calls request() again. The first request is posted
        // to the root view so that it runs after the view has been laid out.
        loadSir = loadServiceInit(mDatabind.cl) {
            request()
        }
        mDatabind.root.post {
            request()
        }
    }
    /**
     * Written only by the showLoading and dismissLoading overrides below; these do not change the
     * page state held by loadSir.
     */
    var isLikeClickLoading: Boolean = false
    override fun showLoading(message: String) {
        isLikeClickLoading = true
    }

    override fun dismissLoading() {
        isLikeClickLoading = false
    }

    private fun request() {
        loadSir.showLoading()
        mViewModel.getQuestionInfo(questionId)
    }
    /**
     * Width of the image grid. With a 1080px screen and 12dp = 36px, the base is 1044px: 1 column
     * gives 783px (three quarters), 2 columns give 696px (two thirds), and 3 columns give the full
     * 1044px.
     */
    private fun rcvWidth(spanCount: Int): Int {
        return when (spanCount) {
            1 -> {
                ((getScreenWidth(this) - dp2px(this, 12)) * 3f / 4).toInt()
            }
            2 -> {
                ((getScreenWidth(this) - dp2px(this, 12)) / 3f * 2).toInt()
            }
            else -> {
                getScreenWidth(this) - dp2px(this, 12)
            }
        }
    }

    override fun createObserver() {
        mDatabind.root.post{
            // When data is null, the error page is shown and nothing else is bound. Otherwise the
            // answers replace the whole adapter list.
            mViewModel.data.observe(this) {

                if(it == null){
                    loadSir.showError()
                    return@observe
                }
                loadSir.showSuccess()
                adapter.setList(it.answers)

                //head
                //标题
                mDatabind.tvTitle.text = it.title
                //详情
                if(TextUtils.isEmpty(it.description)){
                    mDatabind.tvDescription.visibility = View.GONE
                }else{
                    mDatabind.tvDescription.visibility = View.VISIBLE
                    mDatabind.tvDescription.text = it.description
                }

                imagesHand(it)

                //flow layout
                val any = mutableListOf<String>()
                // Tags are collected in this order: manager values, then fund values, then topic
                // texts, and blank entries are skipped.
                if(it.manager.isNotEmpty()){
                    it.manager.filter { !TextUtils.isEmpty(it.value) }.forEach {
                        any.add(it.value) }
                }
                if(it.fund.isNotEmpty()){
                    it.fund.filter { !TextUtils.isEmpty(it.value) }.forEach {
                        any.add(it.value) }
                }
                if(it.topic.isNotEmpty()){
                    it.topic.filter { !TextUtils.isEmpty(it.text) }.forEach {
                        any.add(it.text) }
                }
                if(any.isNotEmpty()){
                    // Old tags are removed first, so a repeated emission does not add the same
                    // tags twice.
                    mDatabind.flowLayout.removeAllViews()
                    any.forEach {
                        mDatabind.flowLayout.addView(getQaTag(this@QuestionInfoActivity, it))
                    }
                    mDatabind.flowLayout.visibility = View.VISIBLE
                }else{
                    mDatabind.flowLayout.visibility = View.GONE
                }

                //创建时间
                mDatabind.tvCreateTime.text = "创建于"  + it.createTime.covertDateTime()
            }
            mViewModel.answerData.observe(this){
                //局部刷新
                if(it.success){
                    // If the answer id is in the list, its row flips ifLike and moves like by one.
                    // For example, 5 likes with ifLike false becomes 6 with ifLike true. The
                    // payload 111 sends notifyItemChanged to the payload convert overload instead
                    // of a full rebind.
                    var pos:Int = -1
                    adapter.data.forEachIndexed { index, answer ->
                        if (answer.id == it.answerId){
                            pos = index
                            return@forEachIndexed
                        }
                    }
                    // An answerId not present in the list leaves pos at -1, and nothing is
                    // changed.
                    if(pos>-1){
                        val get = adapter.getItem(pos)
                        get.apply {
                            ifLike = !ifLike
                            if(ifLike){
                                like += 1
                            }else{
                                like -= 1
                            }
                            adapter.notifyItemChanged(pos, 111)
                        }
                    }
                }
            }
        }

    }
    /**
     * Builds the image grid from the question's image URLs. A null bean or an empty list shows no
     * grid. Each call creates a new adapter, so calling it again from onResume rebuilds the grid.
     */
    private fun imagesHand(it: QuestionInfoBean?) {
        if(it == null){
            return
        }
        val rcvImg = mDatabind.rcvImg

        if (it.img.isEmpty()) {
            rcvImg.visibility = View.GONE
        } else {
            rcvImg.visibility = View.VISIBLE

            // Going through a set drops duplicate URLs and keeps their first-seen order.
            val imgs = it.img.toSet().toMutableList()
            val spanCount = spanCount(imgs.size)
            val w = rcvWidth(spanCount)
            val lp = rcvImg.layoutParams
            lp.width = w
            rcvImg.layoutParams = lp
            val imgLayoutId = R.layout.item_question_info_img
            // Cell size for 3 columns at 1044px: imgWidth is 348px, and ivWidth is 348 - 36 =
            // 312px. Each image is square at that size.
            val imgWidth = w / spanCount
            val ivWidth = imgWidth - dp2px(this@QuestionInfoActivity, 12)
            rcvImg.init(
                GridLayoutManager(this, spanCount),

                object : BaseQuickAdapter<String, BaseViewHolder>(
                    imgLayoutId, imgs
                ) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        val iv = holder.getView<ImageView>(R.id.iv1)
                        // space_bottom is shown on every row except the last. With 5 images in 3
                        // columns there are ceil(5/3) = 2 rows, so positions 0–2 (row 1) show it
                        // and positions 3–4 (row 2) do not.
                        holder.setVisible(
                            R.id.space_bottom,
                            (ceil((holder.bindingAdapterPosition + 1) * 1f / spanCount).toInt() < ceil(
                                (data.size * 1f / spanCount).toDouble()
                            ).toInt())
                        )
                        val layoutParams = iv.layoutParams
                        layoutParams.width = ivWidth
                        layoutParams.height = ivWidth
                        iv.layoutParams = layoutParams
                        Glide.with(this@QuestionInfoActivity).load(item)
                            .apply(
                                RequestOptions()
                                    .placeholder(cn.com.talbetec.common.R.drawable.defaule_cover_107_nine_patch)
                                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(8F.px())))
                                    .override(Int.MIN_VALUE)
                            )
                            .into(iv)
                        val rrl = holder.getView<View>(R.id.rrl)
                        // A click hands the holder, the iv1 id and the whole deduplicated URL list
                        // to showXPopupImage.
                        rrl.setOnClickListener {
                            holder.showXPopupImage(this@QuestionInfoActivity, R.id.iv1, data)
                        }
                    }

                }
            )
        }
    }


    override fun onResume() {
        super.onResume()
        // This rebinds images from the last loaded value. On the first resume the value can still
        // be null, and imagesHand then returns without doing anything.
        imagesHand(mViewModel.data.value)
    }

    override fun finish() {
        // reduce throws on an empty list, so no result is set when there are no answers. For likes
        // 3, 0 and 4, "n_content" carries 7.
        if(adapter.data.isNotEmpty()){
            val reduce = adapter.data.map { it.like }.reduce { acc, i -> acc + i }
            setResult(Activity.RESULT_OK,Intent()
                .putExtra("n_extras", questionId)
                .putExtra("n_content", reduce))
        }
        super.finish()

    }


    /**
     * 0 or 1 image gives 1 column, 2 or 4 images give 2 columns, and 3 or 5+ images give 3
     * columns.
     */
    private fun spanCount(size: Int): Int {
        if (size <= 1) return 1
        if (size == 2 || size == 4) return 2
        return 3
    }
}
