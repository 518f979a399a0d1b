/*
 * Edits a user's stock list and its groups in two fragments that share one container, switched by
 * two header tabs. The stock editor is added at start. The group editor is added on its first tab
 * visit and is only shown or hidden after that. The more button asks the editors to store their
 * changes. syncOk records each page's finished save and closes the activity once both are done;
 * the back key is ignored, so closing goes only through syncOk.
 */
package cn.com.talbetec.stock.ui.activity

import android.os.Bundle

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.common.ext.showColor
import cn.com.talbetec.stock.R
import cn.com.talbetec.stock.databinding.ActivityUserStockManagerBinding
import cn.com.talbetec.stock.ui.fragment.UserStockEditFragment
import cn.com.talbetec.stock.ui.fragment.UserStockTabEditFragment

class UserStockManagerActivity : BaseActivity<BaseViewModel, ActivityUserStockManagerBinding>() {
    /**
     * Tracks which tab is visible and keeps the tab handlers from redoing a switch.
     */
    var showType = 0  //0 股票管理 1 分组管理
    /**
     * Set by syncOk(0) and syncOk(1); the page closes only when both are true.
     */
    var isStockSyncOk = false
    var isTabSyncOk = false
    override fun layoutId() = R.layout.activity_user_stock_manager
    private val stockManagerFragment: UserStockEditFragment by lazy { UserStockEditFragment() }
    private val tabHeadManagerFragment: UserStockTabEditFragment by lazy { UserStockTabEditFragment() }
    /**
     * Becomes true on the first visit to the group tab and decides whether saving includes the
     * group editor.
     */
    var isTabPageAdded = false
    override fun initView(savedInstanceState: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Removes any fragments already in the container, such as ones restored after recreation,
        // so only the fresh stock editor stays.
        supportFragmentManager.fragments.filter { it.id == R.id.fragment_container }.forEach { transaction.remove(it) }
        transaction.add(R.id.fragment_container, stockManagerFragment)
        transaction.commitAllowingStateLoss()

        mDatabind.stockManagerLeftTab.setOnClickListener {
            // Tapping the tab that is already active does nothing.
            if (showType != 0) {
                mDatabind.stockManagerLeftTab.showColor(R.color.nbd_custom_red)
                mDatabind.stockManagerLeftTab.setBackgroundResource(R.drawable.head_tab_selected)
                mDatabind.stockManagerRightTab.showColor(R.color.custom_grey_99)
                mDatabind.stockManagerRightTab.setBackgroundResource(R.drawable.head_tab_unselected)

                val transaction2 = supportFragmentManager.beginTransaction()
                transaction2.hide(tabHeadManagerFragment)
                transaction2.show(stockManagerFragment)
                transaction2.commitAllowingStateLoss()
                showType = 0
            }
        }

        mDatabind.stockManagerRightTab.setOnClickListener {
            if (showType != 1) {
                mDatabind.stockManagerRightTab.showColor(R.color.nbd_custom_red)
                mDatabind.stockManagerRightTab.setBackgroundResource(R.drawable.head_tab_selected)

                mDatabind.stockManagerLeftTab.showColor(R.color.custom_grey_99)
                mDatabind.stockManagerLeftTab.setBackgroundResource(R.drawable.head_tab_unselected)
                // The first visit adds the group editor; later visits show the existing instance.
                if (tabHeadManagerFragment.isAdded) {
                    val transaction2 = supportFragmentManager.beginTransaction()
                    transaction2.hide(stockManagerFragment)
                    transaction2.show(tabHeadManagerFragment)
                    transaction2.commitAllowingStateLoss()
                } else {
                    val transaction2 = supportFragmentManager.beginTransaction()
                    transaction2.hide(stockManagerFragment)
                    transaction2.add(R.id.fragment_container, tabHeadManagerFragment)
                    transaction2.commitAllowingStateLoss()
                }
                isTabPageAdded = true
                showType = 1
            }
        }
        mDatabind.moreBtn.setOnClickListener {
            // If the group tab was never opened there are no group edits to store, so its flag is
            // set at once and syncOk(0) alone can close the page.
            if (isTabPageAdded) {
                tabHeadManagerFragment?.storeStockChange()
            } else {
                isTabSyncOk = true
            }
            stockManagerFragment?.storeStockChange()
        }
    }

    /**
     * pageType 0 marks the stock list and 1 the groups; other values change nothing. For example,
     * after a save with the group tab never opened, isTabSyncOk is already true, so one syncOk(0)
     * call finishes the activity.
     */
    fun syncOk(pageType: Int) {
        if (pageType == 0) {
            isStockSyncOk = true
        }
        if (pageType == 1) {
            isTabSyncOk = true
        }
        if (isStockSyncOk && isTabSyncOk) {
            finish()
        }
    }

    /**
     * Because super is not called, the back key has no effect, and the page closes only through
     * syncOk.
     */
    override fun onBackPressed() {
        //返回键不做处理，页面在同步完成后关闭
    }
}
