/*
 * Bundles three BannerRankBean lists into one Parcelable by writing each bean in turn into the
 * same Parcel. It rebuilds them by reading that Parcel back in the same order.
 */
package cn.com.talbetec.common.model.stock

import android.os.Parcel
import android.os.Parcelable
import cn.com.talbetec.common.model.news.BannerRankBean

data class StockRankAndHot(
	val fire_line_articles: BannerRankBean,
	val invest_hot_articles: BannerRankBean,//热搜文章
	val stock_bar_posts: BannerRankBean//讨论热搜
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		fire_line_articles.writeToParcel(dest, flags)
		invest_hot_articles.writeToParcel(dest, flags)
		stock_bar_posts.writeToParcel(dest, flags)
	}

	companion object CREATOR : Parcelable.Creator<StockRankAndHot> {
		override fun createFromParcel(parcel: Parcel): StockRankAndHot {
			// Reads the three beans in write order: fire_line_articles, invest_hot_articles,
			// stock_bar_posts. Changing the order on either side alone swaps the lists.
			return StockRankAndHot(BannerRankBean.CREATOR.createFromParcel(parcel),
					BannerRankBean.CREATOR.createFromParcel(parcel),
					BannerRankBean.CREATOR.createFromParcel(parcel))
		}

		override fun newArray(size: Int): Array<StockRankAndHot?> {
			return arrayOfNulls(size)
		}
	}

}
