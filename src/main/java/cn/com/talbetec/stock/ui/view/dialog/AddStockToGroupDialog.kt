/*
 * Lets the user put one stock, identified by the code passed in the fragment arguments, into one
 * or more of their stock groups, and create new groups. On view creation the group list is loaded
 * through MyViewModel, whose groupData LiveData drives both the adapter and the visibility of the
 * add-more row. Every later value of that LiveData, including the one set after creating a group,
 * refreshes the list the same way. Ticked groups are kept by name in checkedNames and sent with
 * the code on confirm. New names come from the nested MyAddGroupDialog, are validated here, and
 * are sent as the full existing group list plus the new entry.
 */
package cn.com.talbetec.stock.ui.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.talbetec.base.base.BaseApp
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.common.model.stock.GroupStockBean
import cn.com.talbetec.common.ui.dialog.BaseNbdDialog
import cn.com.talbetec.common.ui.dialog.DialogHolder
import cn.com.talbetec.common.viewmodel.EventViewModel
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.ext.DefaultTag
import cn.com.talbetec.stock.ext.loadingDialog
import cn.com.talbetec.stock.ext.requestNoCheckWithTag
import cn.com.talbetec.stock.model.request.PostGroupList
import cn.com.talbetec.stock.model.request.PostStockToGroup
import cn.com.talbetec.stock.model.request.RequestGroupBean
import cn.com.talbetec.stock.net.stockApi
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AddStockToGroupDialog : BaseNbdDialog() {
    /**
     * Read from the arguments in onCreate; it is both the stock sent to the server and the first
     * value of the pair posted as an event.
     */
    lateinit var code: String
    private lateinit var myViewModel: MyViewModel
    override fun intLayoutId(): Int {
        return R.layout.dialog_stock_group
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this dialog fragment, so the three requests and the groupData observer all go
        // through this one instance.
        myViewModel = ViewModelProvider(this).get(MyViewModel::class.java)
        // The non-null assertion throws if the dialog was not built through showDialog, which
        // always puts "code" into the arguments.
        code = requireArguments().getString("code")!!
    }

    lateinit var adapter: BaseQuickAdapter < GroupStockBean, BaseViewHolder >
    /**
     * Selection is by group name, not id. The add flow rejects a name that is already listed.
     */
    val checkedNames = ArrayList < String >()
    /**
     * Assigns adapter and moreGroup; the observer set up in onViewCreated relies on both being set
     * before the first groupData value arrives.
     */
    override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
        val contentRv = holder.getView < RecyclerView >(R.id.content_rv)
        moreGroup = holder.getView < View >(R.id.add_more_group)
        contentRv.layoutManager = LinearLayoutManager(requireContext())
        adapter = object : BaseQuickAdapter < GroupStockBean, BaseViewHolder >(
            R.layout.item_stock_group, ArrayList())
        {
            override fun convert(holder: BaseViewHolder,
            item: GroupStockBean) {
                val tv = holder.getView < TextView >(R.id.tv)
                val iv = holder.getView < ImageView >(R.id.iv)
                tv.text = item.name
                // The icon is derived from checkedNames on every bind, so a recycled row shows the
                // state of its own item.
                iv.setImageResource(if (checkedNames.contains(item.name)) R.mipmap.icon_policy_checked else R.mipmap.icon_policy_unchecked)
                holder.itemView.setBackgroundResource(R.drawable.selector_item_list_bg)
                // Toggles membership and swaps the icon in place without notifying the adapter; a
                // later bind rereads checkedNames, so the two stay in step.
                holder.itemView.setOnClickListener {
                    if (checkedNames.contains(item.name)) {
                        checkedNames.remove(item.name)
                        iv.setImageResource(R.mipmap.icon_policy_unchecked)
                    }
                    else
                    {
                        checkedNames.add(item.name)
                        iv.setImageResource(R.mipmap.icon_policy_checked)
                    }
                }
            }
        }

        contentRv.adapter = adapter

        val negTv = holder.getView < TextView >(R.id.negative_tv)
        val posTv = holder.getView < TextView >(R.id.positive_tv)

        negTv.setOnClickListener {
            dismiss()
        }
        posTv.setOnClickListener {
            // At least one ticked group is required; with none, only a toast is shown and nothing
            // is sent.
            if (checkedNames.isEmpty()) {
                Toast.makeText(requireContext(), "请选择分组", Toast.LENGTH_SHORT).show()
            }
            else
            {
                // Both callbacks dismiss the loading dialog, so it does not stay up after the
                // request ends.
                loading.show()
                myViewModel.addToGroup(
                    code,
                    checkedNames,
                    {
                        Toast.makeText(requireContext(), "添加成功", Toast.LENGTH_SHORT).show()
                        loading.dismiss()
                        dismiss()
                        // Publishes the pair (code, true) on the app-scoped EventViewModel for
                        // whatever observes tempAddStocksEvent.
                        eventViewModel.tempAddStocksEvent.value = code to true
                    },
                    {
                        // The text is either the server message or the request error text, and can
                        // be empty when the response carries no message.
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                        loading.dismiss()
                    }
                )
            }
        }

        holder.getView < View >(R.id.add_more_btn).setOnClickListener {
            // Inside this apply block, requireContext and dismiss resolve to the nested
            // MyAddGroupDialog, while adapter, loading and myViewModel come from this outer
            // dialog. A successful add therefore closes only the name dialog and leaves the group
            // list open.
            MyAddGroupDialog().apply {
                // Checks run in order: empty, longer than six characters, then an exact,
                // case-sensitive match against the listed names. For example, "Tech" with groups
                // ["Tech", "Bank"] stops at the duplicate toast and sends nothing.
                okListener = {
                    if (TextUtils.isEmpty(it))
                    {
                        Toast.makeText(requireContext(), "请输入分组名称", Toast.LENGTH_SHORT).show()
                    }
                    else if (it.length > 6)
                    {
                        Toast.makeText(requireContext(), "最多六个字", Toast.LENGTH_SHORT).show()
                    }
                    else
                    {
                        val names = ArrayList < String >()
                        adapter.data.forEach {
                            names.add(it.name)
                        }

                        if (names.contains(it))
                        {
                            Toast.makeText(requireContext(), "分组名称已存在", Toast.LENGTH_SHORT).show()
                        }
                        else
                        {
                            loading.show()
                            // On success the ViewModel replaces groupData, and the observer in
                            // onViewCreated redraws the list, so no manual refresh is done here.
                            myViewModel.addGroup(
                                it,
                                adapter.data,
                                {
                                    Toast.makeText(requireContext(), "添加分组成功", Toast.LENGTH_SHORT).show()
                                    loading.dismiss()
                                    dismiss()
                                },
                                {
                                    Toast.makeText(requireContext(), "$it", Toast.LENGTH_SHORT).show()
                                    loading.dismiss()
                                }
                            )
                        }
                    }
                }
            }.show(childFragmentManager, MyAddGroupDialog::class.java.name)
        }
    }
    companion object {
        @JvmStatic
        fun showDialog(f: Fragment, code: String) {
            // Shown on the caller's childFragmentManager, with the caller's class name as the tag.
            newInstance(code).show(f.childFragmentManager, f::class.java.name)
        }

        private fun newInstance(code: String): AddStockToGroupDialog {
            val args = Bundle()
            args.putString("code", code)
            val fragment = AddStockToGroupDialog()
            fragment.arguments = args
            return fragment
        }

        /**
         * The add-more row is hidden once the list holds more than this many groups: 6 groups keep
         * it visible, 7 hide it. The six-character name limit is a separate literal, not this
         * constant.
         */
        private const val MAX_GROUP_SIZE = 6
        /**
         * Confirm neither validates nor dismisses; both are left to okListener.
         */
        class MyAddGroupDialog: BaseNbdDialog() {
            override fun intLayoutId(): Int {
                return R.layout.dialog_add_group
            }

            var okListener: ((String) -> Unit)? = null
            override fun convertView(holder: DialogHolder, dialog: BaseNbdDialog) {
                val et = holder.getView < EditText >(R.id.content_et)
                val negTv = holder.getView < TextView >(R.id.negative_tv)
                val posTv = holder.getView < TextView >(R.id.positive_tv)
                negTv.setOnClickListener { dismiss() }
                posTv.setOnClickListener {
                    // The text is trimmed first, so "  ab " arrives as "ab" and whitespace-only
                    // input arrives empty.
                    okListener ?.invoke(et.text.toString().trim())
                }
                // Posted so the keyboard request runs on a later main-thread turn, after
                // convertView has returned.
                posTv.post{
                    KeyboardUtils.showSoftInput(et)
                }
            }

            override fun onDismiss(dialog: DialogInterface) {
                super.onDismiss(dialog)
                // Hides the keyboard through the activity on every dismissal, whichever way the
                // dialog was closed.
                KeyboardUtils.hideSoftInput(requireActivity())
            }
        }
        class MyViewModel:BaseViewModel() {
            /**
             * One tag shared by all three requests of this ViewModel.
             */
            private val requestTag = DefaultTag()
            /**
             * Only getGroup sets null, on failure; the outer observer reacts by closing the whole
             * dialog.
             */
            val groupData = MutableLiveData < ArrayList < GroupStockBean >> ()

            fun getGroup() {
                // Both a non-success response and a request error post null.
                requestNoCheckWithTag(requestTag, {
                    stockApi.getUserAllGroup(0)
                }, {
                    if (it.isSucces) {
                        groupData.value = it.data.stockGroupInfos
                    }
                    else
                    {
                        groupData.value = null
                    }
                }, {
                    groupData.value = null
                })
            }

            fun addToGroup(code: String, groups: ArrayList < String >, success: () -> Unit, fail: (String) -> Unit) {
                // The single code is wrapped in a one-element list, together with every ticked
                // group name.
                val addToGroupParam = PostStockToGroup(stockCodes = arrayListOf(code), groupNames = groups)
                // fill the common request parameters by field name
                addToGroupParam::class.java.declaredFields.forEach {
                    // Fields are matched by their declared JVM names, and any other field keeps
                    // its constructed value. uuid and app_token are set only when the stored value
                    // is non-empty.
                    it.isAccessible = true
                    // timestamp is whole seconds plus Constant.timeCount: 12_345_678 ms with
                    // timeCount 3 gives "12348".
                    when (it.name) {
                        "app_key" -> it.set(addToGroupParam, "YOUR_APP_KEY")
                        "uuid" -> if (!Constant.devUUID.isNullOrEmpty()) it.set(addToGroupParam, Constant.devUUID)
                        "timestamp" -> it.set(addToGroupParam, (System.currentTimeMillis() / 1000 + Constant.timeCount).toString())
                        "app_version_name" -> it.set(addToGroupParam, "8.0.13")
                        "app_token" -> if (!Constant.userToken.isNullOrEmpty()) it.set(addToGroupParam, Constant.userToken)
                    }
                }
                requestNoCheckWithTag(requestTag, {
                    stockApi.addStockToGroups(addToGroupParam)
                }, {
                    // Success runs only when isSucces is true; otherwise fail gets the message, or
                    // an empty string.
                    if (it.isSucces) success()
                    else fail(it.msg ?: "")
                }, {
                    fail(it.errorMsg)
                })
            }

            fun addGroup(name: String, groupStocks: List < GroupStockBean >, success: () -> Unit, fail: (String) -> Unit) {
                val stockGroupInfos = groupStocks.map {
                    // Existing groups keep their order, and a null id is sent as an empty string.
                    RequestGroupBean(id = it.id ?: "", shouldShow = it.shouldShow, name = it.name)
                }.toMutableList()
                // The new group is appended last, shown, with an empty id. For example, [A id "1",
                // B id null] plus "C" becomes [A "1", B "", C ""].
                stockGroupInfos.add(RequestGroupBean(id = "", shouldShow = true, name = name))
                val addGroupParam = PostGroupList(ArrayList(stockGroupInfos))
                // fill the common request parameters by field name
                addGroupParam::class.java.declaredFields.forEach {
                    // Same field filling as in addToGroup.
                    it.isAccessible = true
                    when (it.name) {
                        "app_key" -> it.set(addGroupParam, "YOUR_APP_KEY")
                        "uuid" -> if (!Constant.devUUID.isNullOrEmpty()) it.set(addGroupParam, Constant.devUUID)
                        "timestamp" -> it.set(addGroupParam, (System.currentTimeMillis() / 1000 + Constant.timeCount).toString())
                        "app_version_name" -> it.set(addGroupParam, "8.0.13")
                        "app_token" -> if (!Constant.userToken.isNullOrEmpty()) it.set(addGroupParam, Constant.userToken)
                    }
                }

                requestNoCheckWithTag(requestTag, {
                    stockApi.syncGroups(addGroupParam)
                }, {
                    if (it.isSucces) {
                        // setValue dispatches to the active observer at once, so the list is
                        // redrawn before success closes the name dialog.
                        groupData.value = it.data.stockGroupInfos
                        success()
                    }
                    else
                    {
                        fail(it.msg ?: "")
                    }
                }, {
                    fail(it.errorMsg)
                })
            }
        }
    }

    /**
     * Assigned in convertView and read only by the groupData observer.
     */
    private lateinit var moreGroup: View
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value, from the first load or a later sync, dismisses the loading dialog first.
        myViewModel.groupData.observe(this) {
            loading.dismiss()
            if (it == null) {
                Toast.makeText(requireContext(), "加载失败", Toast.LENGTH_SHORT).show()
                dismiss()
            }
            else
            {
                adapter.setList(it)
                // Recomputed on every update, so a sync that pushes the count past MAX_GROUP_SIZE
                // hides the row straight away.
                moreGroup.visibility = if (it.size > MAX_GROUP_SIZE) View.GONE else View.VISIBLE
            }
        }
        request()
    }

    /**
     * Shows loading before the request; the groupData observer hides it whatever the outcome.
     */
    fun request() {
        loading.show()
        myViewModel.getGroup()
    }

    /**
     * Created on first use and shared by the load, add-to-group and add-group flows.
     */
    private val loading: MaterialDialog by lazy {
        loadingDialog()
    }

    /**
     * Comes from the application-wide provider, so it is the same instance across screens. It
     * throws NullPointerException when the application is not a BaseApp.
     */
    private val eventViewModel: EventViewModel by lazy {
        val app = (requireActivity().application as? BaseApp)
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(EventViewModel::class.java)
    }

}
