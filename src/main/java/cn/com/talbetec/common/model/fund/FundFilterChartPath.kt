package cn.com.talbetec.common.model.fund

import android.graphics.Path

import java.util.ArrayList

/**
 * 筛选
 */
data class FundFilterChartPath(
        val pointCount: Int,
        val path: Path,
        val fillPath: Path,
        val tagList: ArrayList<FundChartviewPointData>,
        var maxIndex: Float,
        var minIndex: Float,
        var startIndex: Float,
        var percent: Float,
        var chartPercent: Float,
        var name: String,
        var upNum: Int,
        var downNum: Int,
        var changeList: ArrayList<String>)
