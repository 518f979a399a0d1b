/*
 * Copies a fund filter home screen's content in and out of an Android Parcel by hand, writing
 * fields in a fixed order in writeToParcel and reading them back in that same order in CREATOR.
 * Each list is written as its size followed by its elements. Each nullable object is written as a
 * 0/1 flag, followed by the object only when the flag is 1. The two sides must stay in lockstep:
 * adding, removing or reordering a field on only one side shifts every later read and corrupts the
 * rest of the object.
 */
package cn.com.talbetec.common.model.fund

import android.os.Parcel
import android.os.Parcelable

data class FundFilterHomeBean(
    val etfMustRead: ArrayList<FundArticleV3>,
    val carouselArticles: ArrayList<FundArticleV3>,
    val etfFundTags: HotEtfTagConfig?,
    val fundTags: EasyFundTagNetConfig?,
    val fundTopics:ArrayList<FundArticleV3>,
    val fundFieldDescVO: FundTipsWrapperBean?,
    val etfMustReadLink:String?,
    val originArticles: ArrayList<FundArticleV3>
):Parcelable{

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(etfMustRead.size)
    for (item in etfMustRead){
      item.writeToParcel(parcel,flags)
    }
    parcel.writeInt(carouselArticles.size)
    for (item in carouselArticles){
      item.writeToParcel(parcel,flags)
    }
    // A 0 flag means null and nothing else is written. A 1 flag means the object's own data
    // follows, and createFromParcel tests this same flag before reading it.
    if (etfFundTags == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      etfFundTags.writeToParcel(parcel,flags)
    }
    if (fundTags == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      fundTags.writeToParcel(parcel,flags)
    }
    parcel.writeInt(fundTopics.size)
    for (item in fundTopics){
      item.writeToParcel(parcel,flags)
    }
    if (fundFieldDescVO == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      fundFieldDescVO.writeToParcel(parcel,flags)
    }
    // writeString accepts null, so this nullable link needs no presence flag; readString in
    // createFromParcel returns it as null again.
    parcel.writeString(etfMustReadLink)
    parcel.writeInt(originArticles.size)
    for (item in originArticles){
      item.writeToParcel(parcel,flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FundFilterHomeBean> {
    override fun createFromParcel(parcel: Parcel): FundFilterHomeBean {
      val etfMustRead = arrayListOf<FundArticleV3>()
      // count and i are reused for all four lists and reset before each loop. A count of 0 gives
      // an empty list and consumes nothing beyond the size int.
      var count = parcel.readInt()
      var i = 0
      while (i < count){
        val item = FundArticleV3.CREATOR.createFromParcel(parcel)
        etfMustRead.add(item)
        i++
      }
      val carouselArticles = arrayListOf<FundArticleV3>()
       count = parcel.readInt()
       i = 0
      while (i < count){
        val item = FundArticleV3.CREATOR.createFromParcel(parcel)
        carouselArticles.add(item)
        i++
      }
      // Each flag int is read whether or not the object follows, which keeps the position aligned
      // with the write side.
      val etfFundTags = if (parcel.readInt() == 0) null else HotEtfTagConfig.CREATOR.createFromParcel(parcel)
      val fundTags  = if (parcel.readInt() == 0) null else EasyFundTagNetConfig.createFromParcel(parcel)
      val fundTopics = arrayListOf<FundArticleV3>()
      count = parcel.readInt()
      i = 0
      while (i < count){
        val item = FundArticleV3.CREATOR.createFromParcel(parcel)
        fundTopics.add(item)
        i++
      }
      val fundFieldDescVO = if (parcel.readInt() == 0) null else FundTipsWrapperBean.CREATOR.createFromParcel(parcel)
      val etfMustReadLink = parcel.readString()
      val originArticles = arrayListOf<FundArticleV3>()
      count = parcel.readInt()
      i = 0
      while (i < count){
        val item = FundArticleV3.CREATOR.createFromParcel(parcel)
        originArticles.add(item)
        i++
      }

      // The arguments follow the constructor order, which matches the order in which the fields
      // were read above.
      return FundFilterHomeBean(etfMustRead,carouselArticles,etfFundTags,fundTags,fundTopics,fundFieldDescVO,etfMustReadLink,originArticles)
    }

    override fun newArray(size: Int): Array<FundFilterHomeBean?> {
      return arrayOfNulls(size)
    }
  }

}
