/*
 * Shows one of five ranked lists of fund managers or fund companies, chosen by an integer type
 * that arrives in the launching Intent together with that list as a JSON string. initView reads
 * both extras, sets the header texts and colors for the type, and uses Gson to parse the JSON into
 * the one list field that matches the type. It then wires the back button and two load services,
 * builds the RecyclerView adapter and hands it the parsed list. typeView keeps the type and picks
 * both the adapter setter and the list a tapped row is read from, so typeView and the filled list
 * field must agree.
 */
package cn.com.talbetec.fund.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.loadServiceInit
import cn.com.talbetec.common.ext.showLoading
import cn.com.talbetec.common.model.fund.DoubleTenManagerBean
import cn.com.talbetec.common.model.fund.FivePositiveManagerBean
import cn.com.talbetec.common.model.fund.FixedPlusManagerBean
import cn.com.talbetec.common.model.fund.FundCorpVOBean
import cn.com.talbetec.common.model.fund.MostHotManagerBean
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityChooseHotManagerBinding
import cn.com.talbetec.fund.ui.adapter.HotManagerListAdapter
import cn.com.talbetec.fund.viewmodel.FundByChooseRickListViewModel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kingja.loadsir.core.LoadService

class ChooseHotManagerActivity : BaseActivity<FundByChooseRickListViewModel, ActivityChooseHotManagerBinding>() {

    companion object {
        /**
         * Puts the type under "type_view" and the JSON list under "datas", the keys initView
         * reads. Both must be present, since the casts there to non-null Int and String fail on a
         * missing extra.
         */
        fun start(activity: Activity, type: Int, obj: String) {
            val intent = Intent(activity, ChooseHotManagerActivity::class.java)
            intent.putExtra("type_view", type).putExtra("datas", obj)
            activity.startActivity(intent)
        }
    }

    /**
     * Created in initRecycler; updataUIdata and the click handler may only use it after that call.
     */
    private lateinit var adapters: HotManagerListAdapter
    /**
     * Both services are built in initView around the same mRefresh view, each with its own retry
     * action.
     */
    private lateinit var loadSir: LoadService<Any>
    private lateinit var loadsir: LoadService<Any>
    /**
     * Read from the Intent in initView; 0 to 4 select a list, and any other value leaves every
     * list empty.
     */
    private var typeView = 0;
    /**
     * The binding fields are read once, on first use.
     */
    private val mRecycler by lazy { mDatabind.recyclerView }
    private val mRefresh by lazy { mDatabind.swipeRefresh }
    private val rootLayout by lazy { mDatabind.rootLayout }
    private val titleTV by lazy { mDatabind.titletv }
    private val tv2 by lazy { mDatabind.tv2 }
    private val tv3 by lazy { mDatabind.tv3 }

    var stringUtils = StringUtils()
    /**
     * Only the list that matches typeView is filled from JSON; the others stay empty and are never
     * indexed, because the click handler picks its list by the same type.
     */
    var doubleTenlist: ArrayList<DoubleTenManagerBean> = arrayListOf();
    var fivePositivelist: ArrayList<FivePositiveManagerBean> = arrayListOf();
    var fixedlist: ArrayList<FixedPlusManagerBean> = arrayListOf();
    var fundCorpVOlist: ArrayList<FundCorpVOBean> = arrayListOf();
    var mostManagerlist: ArrayList<MostHotManagerBean> = arrayListOf();

    /**
     * A vertical, non-reversed layout, attached to the RecyclerView in initRecycler.
     */
    private val linearLayoutManager = LinearLayoutManager(
        this,
        RecyclerView.VERTICAL, false
    )

    override fun layoutId(): Int {
        return R.layout.activity_choose_hot_manager
    }

    override fun initView(savedInstanceState: Bundle?) {

        titleTV.setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        // getSerializableExtra works here because the Int put by start is boxed into a
        // Serializable Integer.
        typeView = intent.getSerializableExtra("type_view") as Int
        val strData = intent.getSerializableExtra("datas") as String

        when (typeView) {
            0 -> {
                titleTV.text = "今年最热基金经理"
                tv2.text = "今年以来收益前列的基金经理TOP20"
                titleTV.setTextColor(resources.getColor(R.color.color_1A75DF))
                tv2.setTextColor(resources.getColor(R.color.color_1A75DF))
                tv2.setBackgroundColor(resources.getColor(R.color.color_331A75DF))
                rootLayout.setBackgroundColor(resources.getColor(R.color.fund_main_page_blue_light))
                // The TypeToken keeps the element type at runtime, so Gson builds
                // MostHotManagerBean objects rather than generic maps; each branch below does the
                // same for its own bean type.
                val type = object : TypeToken<List<MostHotManagerBean>>() {}.type
                mostManagerlist = Gson().fromJson<java.util.ArrayList<MostHotManagerBean>>(strData, type)

            }
            1 -> {
                titleTV.text = "公司品牌"
                tv2.text = "每经2021公募基金品牌价值榜单"
                titleTV.setTextColor(resources.getColor(R.color.color_009DD8))
                tv2.setTextColor(resources.getColor(R.color.color_009DD8))
                tv2.setBackgroundColor(resources.getColor(R.color.color_33009DD8))
                rootLayout.setBackgroundColor(resources.getColor(R.color.color_DEF0FF))
                val type = object : TypeToken<List<FundCorpVOBean>>() {}.type
                fundCorpVOlist = Gson().fromJson<ArrayList<FundCorpVOBean>>(strData, type)
            }
            // Types 2 and 4 also make tv3 visible with a second line; the other types leave it as
            // the layout sets it.
            2 -> {
                titleTV.text = "双十基金经理"
                tv2.text = "从业年限≥10年，且年化收益≥10%"
                tv3.text = "擅长偏股型或混合型"
                tv3.visibility = View.VISIBLE
                titleTV.setTextColor(resources.getColor(R.color.color_C46C14))
                tv2.setTextColor(resources.getColor(R.color.color_C46C14))
                tv2.setBackgroundColor(resources.getColor(R.color.color_33C46C14))
                tv3.setTextColor(resources.getColor(R.color.color_C46C14))
                tv3.setBackgroundColor(resources.getColor(R.color.color_33C46C14))
                rootLayout.setBackgroundColor(resources.getColor(R.color.color_FFE8DE))
                val type = object : TypeToken<List<DoubleTenManagerBean>>() {}.type
                doubleTenlist = Gson().fromJson<ArrayList<DoubleTenManagerBean>>(strData, type)
            }
            3 -> {
                titleTV.text = "连续5年正收益基金经理"
                tv2.text = "连续5年正收益基金经理"
                titleTV.setTextColor(resources.getColor(R.color.color_1A75DF))
                tv2.setTextColor(resources.getColor(R.color.color_1A75DF))
                tv2.setBackgroundColor(resources.getColor(R.color.color_331A75DF))
                rootLayout.setBackgroundColor(resources.getColor(R.color.fund_main_page_blue_light))
                val type = object : TypeToken<List<FivePositiveManagerBean>>() {}.type
                fivePositivelist = Gson().fromJson<ArrayList<FivePositiveManagerBean>>(strData, type)
            }
            4 -> {
                titleTV.text = "固收+基金经理"
                tv2.text = "投资范围和收益空间超越货基和短期理财"
                tv3.text = "擅长FOF或混合债基"
                tv3.visibility = View.VISIBLE
                titleTV.setTextColor(resources.getColor(R.color.color_2B8FB4))
                tv2.setTextColor(resources.getColor(R.color.color_2B8FB4))
                tv2.setBackgroundColor(resources.getColor(R.color.color_332B8FB4))
                tv3.setTextColor(resources.getColor(R.color.color_2B8FB4))
                tv3.setBackgroundColor(resources.getColor(R.color.color_332B8FB4))
                rootLayout.setBackgroundColor(resources.getColor(R.color.color_DEF0FF))
                val type = object : TypeToken<List<FixedPlusManagerBean>>() {}.type
                fixedlist = Gson().fromJson<ArrayList<FixedPlusManagerBean>>(strData, type)
            }
            else -> {
            }
        }

        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener {
            finish()
        }
        // A retry on this service shows its loading state and then asks the view model to reload
        // the hot-manager list.
        loadsir = loadServiceInit(mRefresh) {
            loadsir.showLoading()
            mViewModel.loadFundHotManagerList()
        }
        // This second service retries through request, which shows the swipe spinner instead of
        // the loading state.
        loadSir = loadServiceInit(mRefresh) {
            // 点击重试时触发的操作
            request()
        }
        // The order matters: initRecycler creates adapters, which updataUIdata uses, and the list
        // fields are already parsed above, so the adapter receives filled data.
        initRecycler()
        updataUIdata()
    }

    /*初始化recyclerView*/
    fun initRecycler() {
        mRecycler.layoutManager = linearLayoutManager
        adapters = HotManagerListAdapter()
        mRecycler.adapter = adapters
        // item is the row position and is used directly as an index into the list for typeView.
        // For example, with typeView 2, tapping position 3 passes doubleTenlist[3].managerCode to
        // the detail screen under "datas".
        adapters.setOnClickListener(object : HotManagerListAdapter.ChooseClick {
            override fun itemClick(item: Int) {
                val intent = Intent(
                    this@ChooseHotManagerActivity,
                    FundManagerDetailActivity::class.java
                )
                if (typeView == 0) {
                    intent.putExtra("datas", mostManagerlist[item].managerCode)
                } else if (typeView == 2) {
                    intent.putExtra("datas", doubleTenlist[item].managerCode)
                } else if (typeView == 3) {
                    intent.putExtra("datas", fivePositivelist[item].managerCode)
                } else if (typeView == 4) {
                    intent.putExtra("datas", fixedlist[item].managerCode)
                }

                // Company rows (type 1) open nothing. For every other type the detail screen
                // starts with an empty "type_view" string, and for a typeView outside 0 to 4 it
                // starts with no "datas" extra.
                if (typeView != 1) {
                    intent.putExtra("type_view", "")
                    startActivity(intent)
                }
            }

        })

    }

    /*更新数据*/
    fun updataUIdata() {
        // Each branch passes its list together with the type number, so the adapter knows which
        // bean type it holds. The final else covers type 4 and also any unknown type, which then
        // shows the empty fixedlist tagged as 4.
        if (typeView == 0) {
            adapters.setHotManagerData(mostManagerlist, 0)
        } else if (typeView == 1) {
            adapters.setFundCorpVOData(fundCorpVOlist, 1)
        }else if (typeView==2){
            adapters.setDoubleTenData(doubleTenlist,2)
        }else if (typeView==3){
            adapters.setFivePositiveData(fivePositivelist,3)
        }else{
            adapters.setFixedData(fixedlist,4)
        }
        // Redraws every row after the data is set; no per-item change notices are sent.
        adapters.notifyDataSetChanged()
    }


    private fun request() {
        // The swipe spinner is shown first so the reload is visible, and then the view model is
        // asked for the list.
        mRefresh.isRefreshing = true
        mViewModel.loadFundHotManagerList()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes the screen and returns true, so the key is consumed; every other key goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


}
