/*
 * Parcelable version info; @Parcelize generates the Parcel write and read code, so a new
 * constructor field needs no manual serialization.
 */
package cn.com.talbetec.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VersionInfo(
        // 版本号
        val ver: String,
        // 更新信息描述
        val desc: String,
        // 是否强制更新，1为强制更新，0为非强制更新
        val force_update: Int) : Parcelable
