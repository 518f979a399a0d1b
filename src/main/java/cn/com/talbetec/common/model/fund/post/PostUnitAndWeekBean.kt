package cn.com.talbetec.common.model.fund.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 *  文件描述：周数和交易日
 */
@Parcelize
data class PostUnitAndWeekBean(var date: String?,
                               //交易集合
                               var types: ArrayList<String>) : Parcelable
