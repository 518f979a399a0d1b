/*
 * Shows a bottom dialog for picking tags in two panes: topics on the left, and on the right the
 * children of the highlighted topic, both filtered by the search text. The topic list comes in as
 * JSON in the arguments and is parsed back in onCreate. The right list holds the same Children
 * objects as list, so tapping a child changes the selected flag in list itself. On confirm, that
 * whole list is handed to the host activity. adapterChangeBySearch rebuilds leftList and rightList
 * in place, using leftIndexId as the shared state.
 */
package cn.com.talbetec.fund.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.Children
import cn.com.talbetec.fund.data.bean.QuestionAskTopicBean
import cn.com.talbetec.fund.ext.convertT
import cn.com.talbetec.fund.ext.showLongToast
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TopicChooseDialogFragment : BaseNbdDialog() {
    private lateinit var etSearch: EditText
    private lateinit var rcvLeft: RecyclerView
    private lateinit var rcvRight: RecyclerView
    /**
     * The full topic tree. Its Children are the objects shown on the right, so their selected
     * flags are the dialog's result.
     */
    private lateinit var list: ArrayList<QuestionAskTopicBean>

    /**
     * This is the left adapter's backing list. It is only cleared and refilled, never replaced, so
     * the adapter keeps seeing it.
     */
    private var leftList = ArrayList<QuestionAskTopicBean>()

    private val rightList = ArrayList<Children>()
    /**
     * Id of the highlighted topic. It becomes null when no topic matches the search.
     */
    internal var leftIndexId: String? = null

    companion object {
        @JvmStatic

        fun newInstance(list: ArrayList<QuestionAskTopicBean>) = TopicChooseDialogFragment().apply {
            arguments = Bundle().apply {
                // The list is stored as a JSON string in the arguments, and onCreate reads it
                // back.
                putString("list", GsonUtils.toJson(list))
            }
        }
    }

    override fun intLayoutId() = R.layout.fragment_topic_choose_dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was built without arguments, for example when
        // newInstance was bypassed.
        list = requireArguments().getString("list").convertT(QuestionAskTopicBean::class.java)
    }

    override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
        setShowBottom(true)
        holder.setOnClickListener(
            R.id.tv_cancel,
            View.OnClickListener { this.dismiss() })//设置点击事件
        etSearch = holder.getView(R.id.et_search)
        val ivDel = holder.getView<ImageView>(R.id.iv_del)
        rcvLeft = holder.getView(R.id.rcv_left)
        rcvRight = holder.getView(R.id.rcv_right)
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimmed length is checked, so text made only of spaces hides the delete icon.
                // Filtering still runs on every change.
                if ((s?.trim()?.length ?: 0) == 0){
                    ivDel.visibility = View.INVISIBLE
                }else{
                    ivDel.visibility = View.VISIBLE
                }
                adapterChangeBySearch()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        ivDel.setOnClickListener {
            // setText fires onTextChanged, so the lists are also rebuilt from that callback, not
            // only by the next line.
            etSearch.setText(null)
            adapterChangeBySearch()
        }

        // Fills leftList before the adapter is attached. adapterChangeBySearch refills it shortly
        // after.
        leftList.addAll(list)

        val mLayoutManager = LinearLayoutManager(activity)
        rcvLeft.init(mLayoutManager,
            object : BaseQuickAdapter<QuestionAskTopicBean, BaseViewHolder>(
                R.layout.item_topic_chooce_left, leftList
            ) {
                override fun convert(holder: BaseViewHolder, item: QuestionAskTopicBean) {
                    val tv = holder.getView<TextView>(R.id.tv)
                    tv.text = item.text
                    // The highlighted topic gets a white background and a visible marker; every
                    // other row stays transparent.
                    tv.setBackgroundResource(if (item.id == leftIndexId) R.color.white else android.R.color.transparent)
                    holder.setVisible(R.id.view, item.id == leftIndexId)
                    tv.setOnClickListener {
                        // Tapping the topic that is already highlighted does nothing. Otherwise
                        // all rows rebind to move the highlight, and only the right list is
                        // rebuilt, with searchChanged false, so the left filter stays as it is.
                        if (item.id == leftIndexId)return@setOnClickListener
                        leftIndexId = item.id
                        notifyDataSetChanged()
                        adapterChangeBySearch(false)
                    }
                }

            })

        val mLayoutManager1 = LinearLayoutManager(activity)
        rcvRight.init(mLayoutManager1,
            object : BaseQuickAdapter<Children, BaseViewHolder>(
                R.layout.item_topic_chooce_right, rightList
            ) {
                override fun convert(holder: BaseViewHolder, item: Children) {
                    val tv = holder.getView<TextView>(R.id.tv)
                    val view = holder.getView<View>(R.id.view)
                    if (item.selected) {
                        tv.setTextColor(Color.parseColor("#1989FA"))
                        view.setBackgroundResource(R.mipmap.icon_policy_checked)
                    } else {
                        tv.setTextColor(ActivityCompat.getColor(requireContext(), R.color.custom_color_text_dark))
                        view.setBackgroundResource(R.mipmap.icon_policy_unchecked)
                    }
                    tv.text = item.text
                    tv.setOnClickListener {
                        // Flipping the flag on the shared object keeps the choice across searches
                        // and topic switches.
                        item.selected = !item.selected
                        notifyItemChanged(holder.bindingAdapterPosition)

                    }
                }

            })

        // This runs after both lists are attached: the topic holding the first marked child (else the
        // first matching topic) is selected and its children are shown on open.
        leftIndexId = list.firstOrNull { it.children.any { c -> c.selected } }?.id
        adapterChangeBySearch()

        holder.setOnClickListener(R.id.btn_ok, View.OnClickListener {
            logw(list.toString(),"1111")
            // At least one child must be selected across all topics, including topics the current
            // search hides.
            if (list.flatMap { it.children }.none { it.selected }){
                "请选择标签".showLongToast()
                return@OnClickListener
            }
            // The result is delivered only when the host activity implements TopicChooseListener.
            // The dialog closes either way.
            val activity = activity
            if (activity is TopicChooseListener) {
                activity.onChoose(list)
            }
            dismiss()
        })
    }

    /**
     * 默认搜索文本框变动，切换左、右列表
     */
    internal fun adapterChangeBySearch(searchChanged : Boolean = true) {
        // An empty key matches every child, because indexOf("") returns 0.
        val key = etSearch.text.trim().toString()
        if (searchChanged) {
            //左列表改变
            leftList.clear()
            list.forEach {
                // A topic stays if any child's text contains the key, and the match is
                // case-sensitive. For example, key "bond" keeps a topic with child "bond fund" but
                // drops one with only "Bond fund".
                if (it.children.find { it.text.indexOf(key) != -1 } != null) {
                    leftList.add(it)
                }
            }
            when {
                leftList.isNotEmpty() -> {
                    // The current highlight is kept if its topic is still listed. Otherwise the
                    // first remaining topic is taken.
                    if (leftList.none { it.id == leftIndexId }) {
                        leftIndexId = leftList[0].id
                    }
                }
                else -> {
                    // With no matching topic, the highlight is cleared and the right list ends up
                    // empty.
                    leftIndexId = null
                }
            }
            rcvLeft.adapter?.notifyDataSetChanged()
            if (leftList.isEmpty()) {
            }
            // Scrolls back to the top after the left list has been refilled.
            rcvLeft.layoutManager?.scrollToPosition(0)
        }
        //右列表改变
        rightList.clear()
        if (leftList.isNotEmpty()){
            // If leftIndexId is null, this falls back to the first listed topic.
            val item =  when {
                leftIndexId != null -> {
                    leftList.firstOrNull { it.id == leftIndexId }
                }
                else -> {
                    leftList[0]
                }
            }
            // The right pane shows only the chosen topic's children whose text also contains the
            // key.
            rightList.addAll(item!!.children.filter { it.text.indexOf(key) != -1 })
        }
        rcvRight.adapter?.notifyDataSetChanged()
        if (rightList.isEmpty()) {
        }
        rcvRight.layoutManager?.scrollToPosition(0)
    }

    /**
     * Implemented by the host activity to receive the full list with its selected flags set.
     */
    interface TopicChooseListener {
        fun onChoose(list: ArrayList<QuestionAskTopicBean>)
    }
}
