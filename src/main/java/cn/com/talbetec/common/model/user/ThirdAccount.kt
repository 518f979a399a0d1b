/*
 * Describes one linked third-party account by its nickname and provider name.
 */
package cn.com.talbetec.common.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdAccount (
        var nickname : String,
        var provider : String
): Parcelable
