/*
 * Shows a bottom dialog for searching funds or fund managers and ticking results into a selection
 * that goes back to the host activity. onCreate reads the tag type and earlier selection from the
 * arguments and builds the set of chosen ids. convertView wires the search box, result list and
 * buttons, and onViewCreated observes the view model's search results. Each text change calls
 * request, and the observer refills whichever list matches tagType. Row taps update chooseIds and
 * chooseList together, and confirm hands chooseList to the activity.
 */
package cn.com.talbetec.fund.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.common.ext.init
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showEmpty
import cn.com.talbetec.common.ext.showError
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.FundItem
import cn.com.talbetec.fund.data.bean.ManagerVO
import cn.com.talbetec.fund.ext.showLongToast
import cn.com.talbetec.fund.viewmodel.QuestionAskSearchViewModel

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.core.LoadService

import java.io.Serializable

/**
 * Only TagType.Fund and TagType.FundMana are accepted; onCreate throws for any other type, so
 * Topic cannot open this dialog.
 */
class QuestionAskSearchDialogFragment : BaseNbdDialog() {
    private lateinit var etSearch: EditText
    override fun intLayoutId(): Int {
        return R.layout.fragment_question_ask_search_dialog
    }


    /**
     * 1.选基金，基金经理
     * 2.都记录选过id
     * 3.回调出数据
     */
    lateinit var tagType: TagType
    /**
     * On deselection this field is reassigned to a new filtered ArrayList, while selections append
     * to the current list in place.
     */
    lateinit var chooseList: ArrayList<Tag<Any>>
    /**
     * Holds secIssuerId for funds or managerCode for managers; adapters read it to draw the
     * checked state, and every tap updates it together with chooseList.
     */
    lateinit var chooseIds: MutableSet<String>
    /**
     * The adapters are built over these exact list objects, so they are cleared and refilled in
     * place rather than replaced.
     */
    private val fundList = arrayListOf<FundItem>()
    private val manaList = arrayListOf<ManagerVO>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was created without arguments, so newInstance is
        // the expected way to build it.
        requireArguments().run {
            tagType = this.getSerializable("tagType") as TagType
            if (tagType != TagType.Fund && tagType != TagType.FundMana) {
                throw UnsupportedOperationException("tag type error")
            }
            chooseList = getSerializable("chooseList") as ArrayList<Tag<Any>>
            // Turns each tag into its item id; repeated ids collapse into one set entry, and data
            // that is neither FundItem nor ManagerVO throws.
            chooseIds = chooseList.map {
                if (it.data is FundItem) {
                    it.data.secIssuerId
                } else if (it.data is ManagerVO) {
                    it.data.managerCode
                } else {
                    throw UnsupportedOperationException("error")
                }
            }.toMutableSet()
        }
        // The view model is scoped to this fragment, so its searchData lives as long as the
        // dialog.
        mViewModel = ViewModelProvider(this).get(QuestionAskSearchViewModel::class.java)
    }

    private lateinit var loadSir: LoadService<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer uses loadSir and rcv, which convertView assigns, so convertView must have
        // run before a result arrives.
        mViewModel.searchData.observe(this) {
            if (it.isSucces) {
                // Only the list for the current tagType is read from a result; an empty list shows
                // the empty state and leaves the previous rows in the backing list.
                if (tagType == TagType.Fund) {
                    if (it.data.fundList.isEmpty()) {
                        loadSir.showEmpty()
                    } else {
                        loadSir.showSuccess()
                        fundList.clear()
                        fundList.addAll(it.data.fundList)
                        rcv.adapter?.notifyDataSetChanged()
                        if (fundList.isNotEmpty()) {
                            rcv.layoutManager?.scrollToPosition(0)
                        }
                    }
                } else {
                    if (it.data.managerVOList.isEmpty()) {
                        loadSir.showEmpty()
                    } else {
                        loadSir.showSuccess()
                        manaList.clear()
                        manaList.addAll(it.data.managerVOList)
                        rcv.adapter?.notifyDataSetChanged()
                        if (manaList.isNotEmpty()) {
                            rcv.layoutManager?.scrollToPosition(0)
                        }
                    }
                }
            } else {
                loadSir.showError()
            }
        }
        // Posting waits until the view is attached before asking for the keyboard on the search
        // box.
        view.post {
            KeyboardUtils.showSoftInput(etSearch)
        }
    }

    private lateinit var mViewModel: QuestionAskSearchViewModel
    private lateinit var rcv: RecyclerView
    override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
        setShowBottom(true)
        val llContent = holder.getView<View>(R.id.ll)

        // The lambda given to loadServiceInit runs request again with the current search text.
        loadSir = loadServiceInit(llContent) {
            request()
        }
        holder.setOnClickListener(R.id.tv_cancel, View.OnClickListener { dismiss() })
        etSearch = holder.getView(R.id.et_search)
        val ivDel: ImageView = holder.getView(R.id.iv_del)
        rcv = holder.getView(R.id.rcv)

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each change runs a search at once; the delete icon shows only when the trimmed text
            // is non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.trim()?.length ?: 0) == 0) {
                    ivDel.visibility = View.INVISIBLE
                } else {
                    ivDel.visibility = View.VISIBLE
                }
                request()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        ivDel.setOnClickListener {
            etSearch.setText(null)
            request()
        }



        // The adapter type is fixed once here by tagType and matches the list the observer fills.
        if (tagType == TagType.Fund) {
            rcv.init(LinearLayoutManager(activity), object :
                BaseQuickAdapter<FundItem, BaseViewHolder>(
                    R.layout.item_question_ask_search,
                    fundList
                ) {
                override fun convert(holder: BaseViewHolder, item: FundItem) {
                    val tv: TextView = holder.getView(R.id.tv)
                    val view: View = holder.getView(R.id.view)

                    tv.text = item.secShortNameCn
                    // contains is captured at bind time, and the click below relies on
                    // notifyItemChanged rebinding the row so the next tap sees the new state.
                    val contains = chooseIds.contains(item.secIssuerId)
                    if (contains) {
                        tv.setTextColor(Color.parseColor("#1989FA"))
                        view.setBackgroundResource(R.mipmap.icon_policy_checked)
                    } else {
                        tv.setTextColor(
                            ActivityCompat.getColor(
                                requireContext(),
                                R.color.custom_color_text_dark
                            )
                        )
                        view.setBackgroundResource(R.mipmap.icon_policy_unchecked)
                    }
                    tv.setOnClickListener {
                        if (contains) {
                            chooseIds.remove(item.secIssuerId)
                            // Drops every tag with this issuer id, casting each tag's data to
                            // FundItem.
                            chooseList = ArrayList(chooseList.filter {
                                (it.data as FundItem).secIssuerId != item.secIssuerId
                            })
                        } else {
                            chooseIds.add(item.secIssuerId)
                            chooseList.add(Tag(tagType, item))
                        }
                        // Rebinding only the tapped row refreshes its colour, icon and captured
                        // contains flag.
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }

                }

            })
        } else {
            rcv.init(LinearLayoutManager(activity), object :
                BaseQuickAdapter<ManagerVO, BaseViewHolder>(
                    R.layout.item_question_ask_search,
                    manaList
                ) {
                override fun convert(holder: BaseViewHolder, item: ManagerVO) {
                    val tv: TextView = holder.getView(R.id.tv)
                    val view: View = holder.getView(R.id.view)

                    // For managerName "Li" and companyName "Alpha" the label is "Li-Alpha"; an
                    // empty company leaves just "Li".
                    tv.text =
                        item.managerName + if (!TextUtils.isEmpty(item.companyName)) "-" + item.companyName else ""
                    val contains = chooseIds.contains(item.managerCode)
                    if (contains) {
                        tv.setTextColor(Color.parseColor("#1989FA"))
                        view.setBackgroundResource(R.mipmap.icon_policy_checked)
                    } else {
                        tv.setTextColor(
                            ActivityCompat.getColor(
                                requireContext(),
                                R.color.custom_color_text_dark
                            )
                        )
                        view.setBackgroundResource(R.mipmap.icon_policy_unchecked)
                    }
                    tv.setOnClickListener {
                        if (contains) {
                            chooseIds.remove(item.managerCode)
                        } else {
                            chooseIds.add(item.managerCode)
                        }
                        if (contains) {
                            chooseIds.remove(item.managerCode)
                            chooseList = ArrayList(chooseList.filter {
                                (it.data as ManagerVO).managerCode != item.managerCode
                            })
                        } else {
                            chooseIds.add(item.managerCode)
                            chooseList.add(Tag(tagType, item))
                        }
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                }

            })
        }
        // An empty selection shows a toast and keeps the dialog open; otherwise the dialog closes,
        // and the selection is delivered only if the activity implements
        // QuestionAskSearchListener.
        holder.setOnClickListener(R.id.btn_ok) {
            logw(chooseList.toString(), "1111")
            if (chooseList.isEmpty()) {
                "请选择".showLongToast()
                return@setOnClickListener
            }
            if (activity is QuestionAskSearchListener) {
                (activity as QuestionAskSearchListener).onChooseTag(
                    tagType,
                    chooseList
                )
            }
            dismiss()
        }
    }

    /**
     * A blank or whitespace-only query clears both lists and shows the content state without a
     * network call; any other query shows loading and leaves the result to the searchData
     * observer.
     */
    fun request() {
        val str = etSearch.text.trim().toString()
        if (TextUtils.isEmpty(str)) {
            manaList.clear()
            fundList.clear()
            loadSir.showSuccess()
            rcv.adapter?.notifyDataSetChanged()
        } else {
            loadSir.showLoading()
            mViewModel.getQuestionAskSearch(str)

        }
    }

    /**
     * Tag is Serializable so selections can travel in the arguments Bundle; Java serialization
     * also needs its data object to be serializable at runtime.
     */
    data class Tag<T>(val type: TagType, val data: T) : Serializable

    companion object {
        @JvmStatic
        fun newInstance(
            tagType: TagType,
            list: ArrayList<Tag<Any>>? = arrayListOf()
        ) = QuestionAskSearchDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("tagType", tagType)
                putSerializable("chooseList", list)
            }
        }
    }

    /**
     * Topic is declared here but rejected by onCreate.
     */
    enum class TagType {
        Fund,
        FundMana,
        Topic
    }

    /**
     * The host activity implements this to receive the confirmed type and selection.
     */
    interface QuestionAskSearchListener {
        /**
         * @param chooseList 已选择的标签
         */
        fun onChooseTag(tagType: TagType, chooseList: ArrayList<Tag<Any>>)
    }
}
