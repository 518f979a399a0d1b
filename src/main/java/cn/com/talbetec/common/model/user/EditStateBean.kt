/*
 * Carries two integer statuses saying whether the nickname and the avatar may be changed.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditStateBean(
        /** 用户昵称是否可更改*/
        val nickname_status: Int,
        /** 用户头像是否可更改*/
        val avatar_status: Int

): Parcelable
