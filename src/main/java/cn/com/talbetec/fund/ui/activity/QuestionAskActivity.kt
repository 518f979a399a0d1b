/*
 * Builds and submits a question. Fund and fund-manager tags can arrive in the launch intent or be
 * picked in search dialogs, and topics are picked in a dialog fed by the view model. All three
 * lists are shown as text chips and sent with the title and description. Dialog results come back
 * through onChooseTag and onChoose, which replace the held lists and redraw the chips. The submit
 * result observed in createObserver decides whether the screen closes.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.Children
import cn.com.talbetec.fund.data.bean.FundItem
import cn.com.talbetec.fund.data.bean.ManagerVO
import cn.com.talbetec.fund.data.bean.QuestionAskTopicBean
import cn.com.talbetec.fund.data.bean.post.PostQuestionAskRequest
import cn.com.talbetec.fund.databinding.ActivityQuestionAskBinding
import cn.com.talbetec.fund.ui.dialog.QuestionAskSearchDialogFragment
import cn.com.talbetec.fund.ui.dialog.QuestionAskSearchDialogFragment.Tag
import cn.com.talbetec.fund.ui.dialog.QuestionAskSearchDialogFragment.TagType
import cn.com.talbetec.fund.ui.dialog.TopicChooseDialogFragment
import cn.com.talbetec.fund.viewmodel.QuestionAskViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 发起提问：填写标题和描述，可关联基金、基金经理和话题，提交后返回
 */
class QuestionAskActivity : BaseActivity<QuestionAskViewModel, ActivityQuestionAskBinding>(),
    QuestionAskSearchDialogFragment.QuestionAskSearchListener, TopicChooseDialogFragment.TopicChooseListener {

    companion object {
        /** 向某只基金提问：带上这只基金 */
        fun ask2Funk(context: Context, thsFundCode: String, name: String, secCode: String) {
            val tag = Tag<Any>(TagType.Fund, FundItem(secCode = secCode, secIssuerId = thsFundCode, secShortNameCn = name))
            context.startActivity(Intent(context, QuestionAskActivity::class.java).putExtra("tags", arrayListOf(tag)))
        }

        /** 向某位基金经理提问：带上这位基金经理 */
        fun ask2Manger(context: Context, managerCode: String, managerName: String, companyName: String) {
            val tag = Tag<Any>(TagType.FundMana, ManagerVO(companyName = companyName, managerCode = managerCode, managerName = managerName))
            context.startActivity(Intent(context, QuestionAskActivity::class.java).putExtra("tags", arrayListOf(tag)))
        }
    }

    /**
     * fundTags must hold only FundItem data and managerTags only ManagerVO data, because submit
     * and showTags cast each tag's data to that type.
     */
    private val fundTags = arrayListOf<Tag<Any>>()
    private val managerTags = arrayListOf<Tag<Any>>()
    private val topics = arrayListOf<Children>()
    /**
     * Topic groups from the last dialog result, kept so the dialog reopens with the same list.
     * Stays null until the first choice.
     */
    private var topicList: ArrayList<QuestionAskTopicBean>? = null

    /** 底部操作：关联基金、关联基金经理、选话题 */
    private val bottomAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.item_question_ask_bottom, arrayListOf("#关联基金", "@关联基金经理", "选择话题")
    ) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }

    override fun layoutId(): Int = R.layout.activity_question_ask

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("tags") as? ArrayList<Tag<Any>>)?.forEach {
            if (it.type == TagType.Fund) fundTags.add(it) else if (it.type == TagType.FundMana) managerTags.add(it)
        }
        mDatabind.title.text = "提问"
        mDatabind.backBtn.setOnClickListener { finish() }
        mDatabind.ivCloseHint.setOnClickListener {
            mDatabind.tvHint.visibility = View.GONE
            mDatabind.ivCloseHint.visibility = View.GONE
        }
        mDatabind.rcvBottom.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), bottomAdapter)
        bottomAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // The dialog gets a copy, so its edits reach fundTags only through onChooseTag.
                0 -> QuestionAskSearchDialogFragment.newInstance(TagType.Fund, ArrayList(fundTags)).show(supportFragmentManager, "fund")
                1 -> QuestionAskSearchDialogFragment.newInstance(TagType.FundMana, ArrayList(managerTags)).show(supportFragmentManager, "manager")
                else -> (topicList ?: mViewModel.topicData.value)?.let {
                    TopicChooseDialogFragment.newInstance(it).show(supportFragmentManager, "topic")
                } ?: mViewModel.getQuestionAskTopic()
            }
        }
        mDatabind.tvSubmit.setOnClickListener { submit() }
        showTags()
        // Topics are requested up front so the third button can open the dialog from topicData.
        mViewModel.getQuestionAskTopic()
    }

    private fun submit() {
        val title = mDatabind.etTitle.text.toString().trim()
        // Only the title is required. An empty description is sent as an empty string.
        if (title.isEmpty()) {
            Toast.makeText(this, "请输入问题标题", Toast.LENGTH_SHORT).show()
            return
        }
        // Without a cached user, the token is sent as an empty string.
        val token = CacheUtil.getUser()?.access_token ?: ""
        // Each tag becomes a plain map, with a null fund secCode sent as "". The fourth argument
        // is always an empty list.
        mViewModel.questionAskSubmit(
            PostQuestionAskRequest(
                title, mDatabind.etDescription.text.toString().trim(), token, arrayListOf(),
                fundTags.map { (it.data as FundItem).let { f -> mapOf("secCode" to (f.secCode ?: ""), "secIssuerId" to f.secIssuerId, "secShortNameCn" to f.secShortNameCn) } },
                managerTags.map { (it.data as ManagerVO).let { m -> mapOf("managerCode" to m.managerCode, "managerName" to m.managerName) } },
                topics.map { mapOf("id" to it.id, "text" to it.text) }
            )
        )
    }

    /** 已关联的基金、基金经理和话题显示在输入框下方 */
    private fun showTags() {
        // Clears and rebuilds every chip on each change, in the order funds, managers, topics. For
        // example, one fund and one topic give "#name" then "#topic#".
        mDatabind.flowLayout.removeAllViews()
        val names = fundTags.map { "#" + (it.data as FundItem).secShortNameCn } +
                managerTags.map { "@" + (it.data as ManagerVO).managerName } + topics.map { "#" + it.text + "#" }
        names.forEach {
            mDatabind.flowLayout.addView(TextView(this).apply {
                text = it
                // Padding values are raw pixels, not dp.
                setPadding(12, 6, 12, 6)
            })
        }
    }

    override fun onChooseTag(tagType: TagType, chooseList: ArrayList<Tag<Any>>) {
        // Any tag type other than Fund is written into managerTags.
        val target = if (tagType == TagType.Fund) fundTags else managerTags
        target.clear()
        target.addAll(chooseList)
        showTags()
    }

    override fun onChoose(list: ArrayList<QuestionAskTopicBean>) {
        topicList = list
        topics.clear()
        // Keeps only the children marked selected across all groups. The whole list is stored, so
        // those selected flags go back into the next dialog.
        topics.addAll(list.flatMap { it.children }.filter { it.selected })
        showTags()
    }

    override fun createObserver() {
        mViewModel.questionAskSubmitData.observe(this) {
            // Only 1 and -1 are handled. 1 closes the screen; any other code leaves it open with
            // no message.
            when (it.status_code) {
                1 -> {
                    Toast.makeText(this, "提问成功", Toast.LENGTH_SHORT).show()
                    finish()
                }
                -1 -> Toast.makeText(this, "提问失败，请稍后再试", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
