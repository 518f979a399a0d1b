/*
 * Account screens reached through AutoService.load, which gives null without an implementation.
 */
package cn.com.talbetec.common.autoservice

import android.content.Context

interface IUserService {

    fun startLoginActivity(context: Context?)

    fun startUserCenterAcitivty(context: Context?)

    fun startUserPocketActivity(context: Context?)
}
