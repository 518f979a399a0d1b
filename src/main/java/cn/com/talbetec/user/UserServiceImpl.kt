/*
 * Implements IUserService by starting LoginActivity, UserCenterActivity or UserPocketActivity from
 * the caller's context, each with a plain Intent that carries no extras.
 */
package cn.com.talbetec.user

import android.content.Context
import android.content.Intent

import cn.com.talbetec.common.autoservice.IUserService
import cn.com.talbetec.user.ui.activity.LoginActivity
import cn.com.talbetec.user.ui.activity.UserCenterActivity
import cn.com.talbetec.user.ui.activity.UserPocketActivity

/**
 * Opens the user screens for the other modules. A null context starts nothing.
 */
class UserServiceImpl : IUserService {
    override fun startLoginActivity(context: Context?) {
        // The same context both builds the Intent and starts it.
        context?.startActivity(Intent(context, LoginActivity::class.java))
    }

    override fun startUserCenterAcitivty(context: Context?) {
        context?.startActivity(Intent(context, UserCenterActivity::class.java))
    }

    override fun startUserPocketActivity(context: Context?) {
        context?.startActivity(Intent(context, UserPocketActivity::class.java))
    }
}
