/*
 * Hosts two list fragments in one container and switches between them with two tabs. On start it
 * clears any fragment already in the container, such as one restored with the activity, and shows
 * the fund list. The manager list is added on the first switch to its tab; later switches only
 * hide and show, so both fragments keep their state. The isUnderManager flag records which tab is
 * active, and both tab listeners read and set it.
 */
package cn.com.talbetec.fund.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.common.app.base.BaseActivity
import cn.com.talbetec.fund.R
import cn.com.talbetec.fund.databinding.ActivityUserFundBinding
import cn.com.talbetec.fund.ui.fragment.UserFundListFragment
import cn.com.talbetec.fund.ui.fragment.UserManagerListFragment

class UserFundActivity : BaseActivity<BaseViewModel, ActivityUserFundBinding>() {

    /**
     * Lazy, so the instance is created on first access, which initView makes right away.
     */
    private val fundFragment:UserFundListFragment by lazy {
        UserFundListFragment()
    }
    private val managerFragment:UserManagerListFragment by lazy {
        UserManagerListFragment.newInstance()
    }

    /**
     * True while the manager list is showing; each tab listener returns without changes when its
     * own tab is already active.
     */
    var isUnderManager = false

    override fun layoutId(): Int {
        return R.layout.activity_user_fund
    }

    override fun initView(savedInstanceState: Bundle?) {
        val transaction = supportFragmentManager.beginTransaction()
        // Removing whatever already sits in the container stops a recreated activity from stacking
        // a second fund list over a restored one.
        supportFragmentManager.fragments.filter { it.id == R.id.result_contanier }.forEach { transaction.remove(it) }
        transaction.add(R.id.result_contanier,fundFragment)
        // Unlike commit, this does not throw after the state is saved, but the change may then be
        // lost if the activity is restored.
        transaction.commitAllowingStateLoss()

        mDatabind.backBtn.setOnClickListener {
            finish()
        }
        mDatabind.searchBtn.setOnClickListener {
            val intent = Intent(this, FundSearchActivity::class.java)
            startActivity(intent)
        }
        mDatabind.fundFilterAll.setOnClickListener {
            if(isUnderManager){
                isUnderManager = false
                val resources = resources
                mDatabind.fundFilterAll.setTextColor(resources.getColor(R.color.custom_tag_red))
                mDatabind.moodLeftLine.visibility = View.VISIBLE
                mDatabind.moodRightLine.visibility = View.GONE
                mDatabind.fundFilterNew.setTextColor(resources.getColor(R.color.custom_color_text_dark))

                // The manager fragment is already added here, because isUnderManager only becomes
                // true in the other listener, which adds it.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.hide(managerFragment)
                transaction.show(fundFragment)
                transaction.commitAllowingStateLoss()
            }

        }

        mDatabind.fundFilterNew.setOnClickListener {
            if(!isUnderManager){
                isUnderManager = true
                val resources = resources
                mDatabind.moodLeftLine.visibility = View.GONE
                mDatabind.moodRightLine.visibility = View.VISIBLE
                mDatabind.fundFilterNew.setTextColor(resources.getColor(R.color.custom_tag_red))
                mDatabind.fundFilterAll.setTextColor(resources.getColor(R.color.custom_color_text_dark))
                // The first switch adds the fragment; every later switch only toggles visibility.
                if(managerFragment.isAdded){
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.hide(fundFragment)
                    transaction.show(managerFragment)
                    transaction.commitAllowingStateLoss()
                }else{
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.hide(fundFragment)
                    transaction.add(R.id.result_contanier,managerFragment)
                    transaction.commitAllowingStateLoss()
                }

            }
        }

    }


}
