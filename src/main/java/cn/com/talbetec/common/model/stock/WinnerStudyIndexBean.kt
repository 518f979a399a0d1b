/*
 * Wraps a list of WinnerStudyBean entries under one data field.
 */
package cn.com.talbetec.common.model.stock

import java.util.ArrayList

data class WinnerStudyIndexBean(
        val data: ArrayList<WinnerStudyBean>
)
