/*
 * Immutable bundle of qushi, qushiList, today, colorConfig and huashu, plus days, kline and close
 * series.
 */
package cn.com.talbetec.common.model.stock

/**
 * kline and close hold nullable Doubles, so entries may be missing; the generated equals compares
 * these arrays by reference.
 */
data class SearchKlineBean(
    val qushi: Qushi,
    val qushiList: ArrayList<QushiList>,
    val today: Today,
    val colorConfig: ArrayList<ColorConfig>,
    val huashu: String,
    val days: Array<String>,
    val kline: Array<Array<Double?>>,
    val close: Array<Double?>
)
