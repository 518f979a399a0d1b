/*
 * Pairs a phone number with its verification code, parcelable for passing between Android
 * components.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SmsCode(
        /** 电话*/
        var tel: String,
        /** 验证码*/
        var code: String
) : Parcelable
