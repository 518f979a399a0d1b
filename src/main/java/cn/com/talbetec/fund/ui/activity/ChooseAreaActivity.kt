/*
 * Lets the user pick one or more countries or regions and passes the comma-joined names on to
 * ChooseRiskResultActivity. initView wires the header and the Done button, asks the view model to
 * load the list, and creates the adapter. On each listData emission, createObserver calls
 * updataUIdata, which adds a letter side bar, fills the adapter from listDataView and copies the
 * same items into clickListArea. Item taps flip isChoose on clickListArea by position, and Done
 * reads those flags through dataCheck.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.data.bean.AreasBean
import cn.com.talbetec.fund.databinding.ActivityChooseAreaBinding
import cn.com.talbetec.fund.ui.adapter.AreaListAdapter
import cn.com.talbetec.fund.ui.view.SideLetterBar
import cn.com.talbetec.fund.viewmodel.ChooseAreaListViewModel

import com.blankj.utilcode.util.ToastUtils

class ChooseAreaActivity : BaseActivity<ChooseAreaListViewModel, ActivityChooseAreaBinding>() {

    private val mListView: ListView by lazy {
        mDatabind.listView
    }

    /**
     * 包含 自定义SideLetterBar 的线性布局
     */
    private val sideLayout by lazy {
        mDatabind.sideLayout
    }

    /**
     * ListView适配器
     */
    private lateinit var adapters: AreaListAdapter


    /**
     * 用户点击ITEM时 记录状态的记录
     */
    var clickListArea: ArrayList<AreasBean> = arrayListOf()

    override fun layoutId(): Int = R.layout.activity_choose_area

    override fun initView(savedInstanceState: Bundle?) {
        val ivBack = findViewById<ImageView>(R.id.head_back_tn)
        val tvTitle = findViewById<TextView>(R.id.head_title_tv)
        val tvRightBnt = findViewById<TextView>(R.id.head_right_tv)
        tvTitle.text = "请选择国家/地区"
        tvRightBnt.text = "完成"
        tvRightBnt.visibility = View.VISIBLE
        ivBack.setOnClickListener { finish() }
        tvRightBnt.setOnClickListener {
            val chooseName = dataCheck()
            if (chooseName.isNullOrEmpty() || "" == chooseName) {
                ToastUtils.showLong("请选择国家或地区")
            } else {
                val mIntent = Intent(this, ChooseRiskResultActivity::class.java)
                // The incoming is_choose_rick extra is forwarded unchanged alongside the chosen
                // names.
                val sceneType = intent.getSerializableExtra("is_choose_rick") as Int

                mIntent.putExtra("is_choose_rick", sceneType)
                    .putExtra("is_choose_level", chooseName)
                startActivity(mIntent)
                finish()
            }
        }
        request()
        initRecycler()
    }

    /**
     * Joins the names of the chosen areas with commas and strips the trailing comma. For example,
     * choosing A and C builds "A,C," and returns "A,C". With nothing chosen the buffer stays empty
     * and "" is returned, which the Done button turns into a toast.
     */
    fun dataCheck(): String {
        var cacheBaff = StringBuffer()
        if (clickListArea.size>0){
            for (area in clickListArea) {
                if (area.isChoose) {
                    cacheBaff.append(area.name).append(",")
                }
            }
        }
        var name = cacheBaff.toString()
        if (name.length > 1) {
            name = name.substring(0, name.length - 1)
            return name
        }
        return ""
    }

    fun initRecycler() {
        adapters = AreaListAdapter()
        mListView.adapter = adapters
        adapters.setOnClickListener(object : AreaListAdapter.ChooseClick {
            override fun itemClick(postion: Int, check: Boolean) {
                // Indexing clickListArea by the adapter position relies on both lists being filled
                // from the same listDataView in the same order.
                clickListArea.get(postion).isChoose = check
            }
        })
    }

    fun updataUIdata() {
        // Each time this runs, a new SideLetterBar is built from letterListData and added to
        // sideLayout.
        var sideLetter = SideLetterBar(this)
        sideLetter.setData(mViewModel.letterListData)
        //动态添加SlideBar
        sideLayout.addView(sideLetter)
        sideLetter.setOnLetterChangedListener(object : SideLetterBar.OnLetterChangedListener {

            override fun onLetterChanged(letter: String) {
                // Scrolls the list to the position the adapter reports for the tapped letter.
                val position = adapters.getLetterPosition1(letter.toString())
                mListView.setSelection(position)
            }
        })

        adapters?.listArea?.clear()
        adapters?.setData(mViewModel.listDataView, this)
        clickListArea.addAll(mViewModel.listDataView)
        adapters.notifyDataSetChanged()
    }

    private fun request() {
        mViewModel.loadChooseAreaList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.listData.observe(this) {
            updataUIdata()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 4 is KeyEvent.KEYCODE_BACK, so the back key closes this screen directly.
        if (keyCode == 4) {
            finish()
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
