/*
 * Parcelable data holders for a brand group and its stock items. Parcelize generates the Parcel
 * code, so these objects can travel in Intents and Bundles.
 */
package cn.com.talbetec.stock.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandNuggets(
    val des: String,
    val id: String,
    val list: List<Item>,
    val name: String,
    val type: String
) : Parcelable {

/**
 * The isFocus property is the only mutable one, and it can be null, as pinpaiRank can.
 */
@Parcelize
data class Item(
    val close: String,
    val code: String,
    val inClose: String,
    val inDay: String,
    val inPolicy: List<InPolicy>,
    val name: String,
    val pinpaiRank: Int?,
    val pinpaiUrl: String,
    val qushi: Qushi,

    val ratio: Double,
    val tillNowRatio: String,
    val stockDetailUrl:String,
    var isFocus : Boolean?
) : Parcelable

/**
 * Each Item holds exactly one Qushi.
 */
@Parcelize
data class Qushi(
    val color: String,
    val qushi: String,
    val x: String,
    val y: Double
):Parcelable

/**
 * Each Item holds a list of these id and name pairs.
 */
@Parcelize
data class InPolicy(
    val id: String,
    val name: String
):Parcelable

}
