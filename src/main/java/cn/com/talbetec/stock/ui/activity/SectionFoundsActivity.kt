/*
 * Shows a two-tab funds screen that puts either a sector pair or an individual-stock pair of
 * fragments into one container, and adds a share button to the header. initView reads the launch
 * extras, sets the title, and then calls initTabModel when the view type contains 板块 and
 * initTabPersonal otherwise. Each of these adds the starting fragment and builds a tab strip whose
 * clicks hide one fragment and show or add the other. mShowPostion and viewType are shared by the
 * tab clicks and the share callback, so both must be set from the extras before either init runs.
 */
package cn.com.talbetec.stock.ui.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.util.logw
import cn.com.talbetec.base.ext.util.toHtml
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ui.dialog.NbdShareDialog
import cn.com.talbetec.common.utils.showShare
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivitySectionFundsBinding
import cn.com.talbetec.common.app.ext.Constant
import cn.com.talbetec.stock.ext.copyText
import cn.com.talbetec.stock.model.ChooseDateBean
import cn.com.talbetec.stock.ui.fragment.PersnalFundsNorthWardFragment
import cn.com.talbetec.stock.ui.fragment.PersonalFundsMainForceFragment
import cn.com.talbetec.stock.ui.fragment.SectorFundsMainForceFragment
import cn.com.talbetec.stock.ui.fragment.SectorFundsNorthWardFragment
import cn.com.talbetec.stock.ui.view.NewsModelTitleView

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class SectionFoundsActivity : BaseActivity<BaseViewModel, ActivitySectionFundsBinding>() {

    //初始显示的tab位置
    private var fundType = 0
    /**
     * Index of the tab whose fragment is shown, 0 or 1. It starts as fundType and is updated by
     * tab clicks, which ignore a tap on this index.
     */
    private var mShowPostion  = 0

    /**北向资金fragment*/
    private val northWardFragment = SectorFundsNorthWardFragment()

    /**主力资金fragment*/
    private val mainForceFragment = SectorFundsMainForceFragment()

    /**北向资金fragment*/
    private val persnalNorthFragment = PersnalFundsNorthWardFragment()

    /**主力资金fragment*/
    private val personalMainFragment = PersonalFundsMainForceFragment()

    /**
     * Both tab adapters use this list. Its size gives the tab count, and each index must match the
     * 0 and 1 branches of the click handlers.
     */
    var tabList = arrayListOf("北向资金", "主力资金")
    //板块或个股
    private var viewType = "板块"

    //当前选择时间的列表
    var mDataList = arrayListOf(
        ChooseDateBean("最近"), ChooseDateBean("3日"), ChooseDateBean("5日"), ChooseDateBean("10日")
    )

    /**
     * Created on first access, which is the showShare call at the end of initView, so one dialog
     * instance is reused for every tap on the share button.
     */
    private val shareDialog: NbdShareDialog by lazy{
        NbdShareDialog()
    }

    override fun layoutId(): Int {
        return R.layout.activity_section_funds
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.head_back_tn).setOnClickListener {
            finish()
        }
        val rightBtn = findViewById<ImageView>(R.id.head_right_btn)
        rightBtn.visibility = View.VISIBLE
        val titleName = findViewById<TextView>(R.id.head_title_tv)

        mDatabind.root.post {
        }

        // The intent must carry an Int under types and a String under view_types. The as casts
        // throw if either is missing or has another type.
        fundType = intent.getSerializableExtra("types") as Int

        viewType = intent.getSerializableExtra("view_types") as String
        titleName.text = viewType
        mShowPostion = fundType

        // This substring test picks the fragment pair. The share callback repeats the same test to
        // choose which link to use.
        if (viewType.contains("板块")) {
            initTabModel()
        } else {
            initTabPersonal()
        }

        showShare(shareDialog)
    }

    /**
     * Each tap on the header's right layout sets the type listener and then shows the dialog as a
     * bottom sheet. Type 7 only closes the dialog. Type 6 copies the link, and any other type
     * passes that type on to the top-level showShare, which is chosen over this private method by
     * its argument list. After type 6 or another type, the dialog is dismissed.
     */
    private fun showShare(dialog: NbdShareDialog){
        val rightBtn = findViewById<ImageView>(R.id.head_right_btn)
        rightBtn.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.head_right_layout).setOnClickListener {
            dialog.setShareTypeListener { type ->
                if (type == 7) {
                    dialog.dismissAllowingStateLoss()
                } else {
                    if(type == 6){
                        // The copied link is the sector link when viewType contains 板块 and the
                        // individual-stock link otherwise.
                        copyText(if (viewType.contains("板块")) Constant.data_nuggets_bankuai_share_url else Constant.data_nuggets_gegu_share_url)
                    }else{
                        // With viewType 板块, the share title becomes 数据掘金-板块资金. Any other view type
                        // gives 数据掘金-个股资金.
                        val shareHead = "数据掘金-" + if (viewType.contains("板块")){"板块资金"}else{"个股资金"}
                        val shareUrl = if (viewType.contains("板块")) {
                            Constant.data_nuggets_bankuai_share_url
                        } else {
                            Constant.data_nuggets_gegu_share_url
                        }
                        showShare(
                            this,
                            shareUrl,
                            null,
                            shareHead,
                            "每日经济新闻APP",
                            type
                        )
                    }
                    dialog.dismiss()
                }
            }
            dialog.setShowBottom(true)
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * Sets up the sector pair: northWardFragment for tab 0 and mainForceFragment for tab 1. Only
     * the starting fragment is added here. The other is added the first time its tab is clicked
     * and is then hidden and shown, so its state is kept.
     */
    private fun initTabModel() {
        // showNum is set before either fragment is attached, so each one already has 500 when it
        // starts.
        northWardFragment.showNum = 500
        mainForceFragment.showNum = 500

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Any fragment already in fragment_layout, such as one the fragment manager brought back,
        // is removed in the same transaction as the add. This leaves a single new fragment in the
        // container.
        supportFragmentManager.fragments.filter { it.id == R.id.fragment_layout }.forEach { fragmentTransaction.remove(it) }
        if (mShowPostion == 0) {
            fragmentTransaction.add(R.id.fragment_layout, northWardFragment)
                .commitAllowingStateLoss()
        } else {
            fragmentTransaction.add(R.id.fragment_layout, mainForceFragment)
                .commitAllowingStateLoss()
        }

        // There is no ViewPager behind this strip, so the click handlers below move the indicator
        // themselves.
        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val titleView = NewsModelTitleView(appContext, -6710887, -1168842, R.drawable.bj_f4f5f6_shape5, R.color.white)
                titleView.setTitleName(tabList[i].toHtml())
                titleView.setOnClickListener {
                    logw("title click pos  $i ...")
                    // Example: the screen opens with types 1, so mainForceFragment is added. A tap
                    // on tab 0 finds northWardFragment not added, so mainForceFragment is hidden
                    // and northWardFragment is added. A later tap on tab 1 finds mainForceFragment
                    // added, so it is shown again and northWardFragment is hidden.
                    if (i != mShowPostion) {
                        // onPageSelected marks the chosen title. onPageScrolled with offset 0 puts
                        // the line indicator fully under tab i.
                        mDatabind.tabIndicator.onPageSelected(i)
                        mDatabind.tabIndicator.onPageScrolled(i, 0f, 0)
                        mShowPostion = i
                        var transaction = supportFragmentManager.beginTransaction()
                        when (mShowPostion) {
                            0 -> {
                                if (northWardFragment.isAdded == true) {
                                    transaction.hide(mainForceFragment).show(northWardFragment)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(mainForceFragment).add(
                                        R.id.fragment_layout,
                                        northWardFragment
                                        ).commitAllowingStateLoss()
                                }
                            }
                            1 -> {
                                if (mainForceFragment.isAdded == true) {
                                    transaction.hide(northWardFragment).show(mainForceFragment)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(northWardFragment).add(
                                        R.id.fragment_layout,
                                        mainForceFragment
                                        ).commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                return titleView
            }

            // MODE_EXACTLY draws the line at the fixed lineWidth of 17.5dp, centred under the
            // title, rather than the title's width. It is 2dp high with a 1dp corner radius.
            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(-1168842)
                return indicator
            }

        }

        // Adjust mode spreads the two titles over the full width of the strip instead of sizing
        // each one to its text.
        commonNavigator.isAdjustMode = true
        mDatabind.tabIndicator.navigator = commonNavigator
        // This highlights the starting tab so it matches the fragment added above, since no page
        // change has happened yet.
        mDatabind.tabIndicator.onPageSelected(mShowPostion)
    }

    /**
     * Does the same as initTabModel but uses persnalNorthFragment for tab 0 and
     * personalMainFragment for tab 1. It is used when viewType does not contain 板块, and it also
     * sets showNum to 500 before attaching.
     */
    private fun initTabPersonal() {
        persnalNorthFragment.showNum = 500
        personalMainFragment.showNum = 500

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // As in initTabModel, fragments left in the container are removed so only the starting
        // fragment is in it.
        supportFragmentManager.fragments.filter { it.id == R.id.fragment_layout }.forEach { fragmentTransaction.remove(it) }
        if (mShowPostion == 0) {
            fragmentTransaction.add(R.id.fragment_layout, persnalNorthFragment)
                .commitAllowingStateLoss()
        } else {
            fragmentTransaction.add(R.id.fragment_layout, personalMainFragment)
                .commitAllowingStateLoss()
        }

        val commonNavigator = CommonNavigator(appContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val titleView = NewsModelTitleView(appContext, -6710887, -1168842, R.drawable.bj_f4f5f6_shape5, R.color.white)
                titleView.setTitleName(tabList[i].toHtml())
                titleView.setOnClickListener {
                    logw("title click pos  $i ...")
                    // Same hide, show or add pattern as the sector tabs. A fragment is added only
                    // the first time its tab is chosen and is then toggled by hide and show.
                    if (i != mShowPostion) {
                        mDatabind.tabIndicator.onPageSelected(i)
                        mDatabind.tabIndicator.onPageScrolled(i, 0f, 0)
                        mShowPostion = i
                        var transaction = supportFragmentManager.beginTransaction()
                        when (mShowPostion) {
                            0 -> {
                                if (persnalNorthFragment.isAdded == true) {
                                    transaction.hide(personalMainFragment).show(persnalNorthFragment)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(personalMainFragment).add(
                                        R.id.fragment_layout,
                                        persnalNorthFragment)
                                        .commitAllowingStateLoss()
                                }
                            }
                            1 -> {
                                if (personalMainFragment.isAdded == true) {
                                    transaction.hide(persnalNorthFragment).show(personalMainFragment)
                                        .commitAllowingStateLoss()
                                } else {
                                    transaction.hide(persnalNorthFragment).add(
                                        R.id.fragment_layout,
                                        personalMainFragment)
                                        .commitAllowingStateLoss()
                                }
                            }
                        }
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(appContext, 2.0).toFloat()
                indicator.lineWidth = UIUtil.dip2px(appContext, 17.5).toFloat()
                indicator.roundRadius = UIUtil.dip2px(appContext, 1.0).toFloat()
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(2.0f)
                indicator.setColors(-1168842)
                return indicator
            }

        }

        commonNavigator.isAdjustMode = true
        mDatabind.tabIndicator.navigator = commonNavigator
        mDatabind.tabIndicator.onPageSelected(mShowPostion)
    }

    /**
     * Back closes the activity at once. Returning true means super.onKeyDown never sees the back
     * key, while every other key still goes to it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
