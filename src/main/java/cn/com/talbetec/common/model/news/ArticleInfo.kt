/*
 * ArticleInfo describes one news article or list item. Room stores it as an entity, and the
 * hand-written Parcelable implementation passes it between Android components. Fields marked
 * @Ignore have no table column, but they are still written to and read from the parcel.
 * writeToParcel writes every constructor parameter in declaration order, and createFromParcel
 * reads them back in that same order as positional constructor arguments. Adding, removing or
 * moving a field therefore needs the same edit at the same position in both methods, or every
 * later value is read from the wrong bytes.
 */
package cn.com.talbetec.common.model.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

@Entity(tableName = "db_nbd_v7")
data class ArticleInfo(
    var article_id: Int,
    var id: Int,
    var title: String,
    var digest: String,
    var pos: Int,
    var url: String?,
    var list_show_control: ArticleShowControl?,
    var access_control: ArticleJumpControl?,
    var tag: ArrayList<ArticleTag>?,
    var columnType: Int,
    var audio_play: Boolean,
    var mobile_click_count: String,
    var created_at: String? = null,
    @Ignore
    var isHeadTime: String? = null,
    @Ignore
    var isHeadPos: Boolean = false,
    var article_plain_text: String? = null,
    @Ignore
    var isShowTypeOpen: Boolean = false,
    @ColumnInfo(name = "ts")
    var published_at: Long? = null,
    @Ignore
    var content_images: ArrayList<String>? = null,
    var live_link: String? = null,
    var cover_img: String? = null,
    var type: String? = null,
    var type_text: String? = null,
    var featureTitle: String? = null,
    var user_article_info: ArticleUserInfo? = null,
    var share_url: String? = null,
    var share_image: String? = null,
    var share_title: String? = null,
    var share_digest: String? = null,
    @PrimaryKey(autoGenerate = true)
    var local_id: Int? = null,
    var rewrite_url: String? = null,
    @ColumnInfo(name = "is_pinned")
    @JvmField
    var is_stick: Boolean = false,
    @Ignore
    var articles: ArrayList<ArticleInfo>? = null,
    @Ignore
    val videos: ArrayList<ArticleInfo>? = null,
    @Ignore
    val features: ArrayList<FeatureBean>? = null,
    @Ignore
    val news: ArrayList<ArticleInfo>? = null,
    @Ignore
    var index: NbdIndexBean? = null,
    @Ignore
    var we_media: PugcHeadItem? = null,
    @Ignore
    var is_rolling_news: Boolean = false,
    @Ignore
    var show_tag: ArticleColorTag? = null,
    @Ignore
    var isTail: Boolean = false,
    var voice_playing: Boolean = false,
    var share_to_pic_with_color: Int=0,
    @Ignore
    var nextArticle: ArticleInfo? = null,
    var short_title: String? = null,
    @Ignore
    var is_feature: Boolean = false,
    var show_icon: Boolean = false,
    @Ignore
    var rank: BannerRankBean? = null,
    @Ignore
    var column_ids: ArrayList<Int>? = null,
    var search_tail_type: Int = 0,
    @Ignore
    var video_source: VideoPugcHeadItem? = null,
    var likes: Int = 0,
    var hasLike: Boolean = false,
    var share_type: Int = 0,
    @Ignore
    val thumbnails: ArticleThumbnail? = null,
    @Ignore
    val thumbnail_copyright: String? = null,
    var share_digest_for_pic: String? = null,
    var align_right_text: String? = null,
    var rumour_text: String? = null,
    @Ignore
    var fund_tags: ArrayList<String>? = null,
    var journalists_show_str: String? = null,
    var editors_show_str: String? = null,
    @Ignore
    val digest_explain: String? = null,
    @Ignore
    val thumb_shown_for_head: String? = null,
    @Ignore
    var sub_feature_bean: FeatureBean? = null,
    var show_feature_tail: Boolean = false,
    @Ignore
    var data: ArrayList<ArticleLinkBean>? = null,
    @Ignore
    var banner_data: ArticleSubColumnTitle? = null,
    @Ignore
    var zhinengti_cfg: ArticleModelBean? = null,
    var show_likes_function: Int = 0,
    var like_by_user: Int = 0,
    var first_content_image_desc: String? = null,
    @Ignore
    val content_images2: ArrayList<ArticleSharePicture>? = null,
    var videoTags:String?=null
): Parcelable {
    // The no-argument constructor sets the Int fields to -1 and the required Strings to empty. It
    // also passes an empty string for created_at, and every later parameter takes its declared
    // default.
    constructor() : this(-1, -1, "", "", -1, "", null, null, null, -1, false, "", "")

    // Writes one ArticleInfo in constructor order, with three encodings. Plain Ints and Strings
    // are written directly. Booleans become 1 or 0. Each nullable object or list is written
    // through an explicit flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(article_id)
        parcel.writeInt(id)
        // title and digest are non-null types, so the reader can assert non-null with !! when it
        // reads them back.
        parcel.writeString(title)
        parcel.writeString(digest)
        parcel.writeInt(pos)
        parcel.writeString(url)
        // A present object writes 1 followed by its own fields. A null one writes only 0, and the
        // reader skips the object's creator when it sees 0.
        parcel.writeInt(list_show_control?.let { 1 } ?: 0)
        list_show_control?.writeToParcel(parcel, flags)
        parcel.writeInt(access_control?.let { 1 } ?: 0)
        access_control?.writeToParcel(parcel, flags)
        // A tag list with two tags is written as 1, 2, tag0, tag1. An empty list is written as 1,
        // 0 and comes back as an empty list, not null.
        parcel.writeInt(tag?.let { 1 } ?: 0)
        tag?.let { tagList ->
            parcel.writeInt(tagList.size)
            tagList.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(columnType)
        // The reader turns this back into a Boolean with `!= 0`, so any nonzero value would read
        // as true.
        parcel.writeInt(if (audio_play) 1 else 0)
        parcel.writeString(mobile_click_count)
        parcel.writeString(created_at)
        parcel.writeString(isHeadTime)
        parcel.writeInt(if (isHeadPos) 1 else 0)
        parcel.writeString(article_plain_text)
        parcel.writeInt(if (isShowTypeOpen) 1 else 0)
        // A null published_at writes only the 0 flag. A set value writes 1 and then the Long, so
        // null and 0L stay distinct after the round trip.
        parcel.writeInt(published_at?.let { 1 } ?: 0)
        published_at?.let { parcel.writeLong(it) }
        // writeStringList carries its own null marker, so no separate flag is written here.
        // createStringArrayList on the reading side restores null or the list.
        parcel.writeStringList(content_images)
        parcel.writeString(live_link)
        parcel.writeString(cover_img)
        parcel.writeString(type)
        parcel.writeString(type_text)
        parcel.writeString(featureTitle)
        parcel.writeInt(user_article_info?.let { 1 } ?: 0)
        user_article_info?.writeToParcel(parcel, flags)
        parcel.writeString(share_url)
        parcel.writeString(share_image)
        parcel.writeString(share_title)
        parcel.writeString(share_digest)
        // The flag keeps a null local_id distinct from a real id, which matters because Room
        // assigns this key.
        parcel.writeInt(local_id?.let { 1 } ?: 0)
        local_id?.let { parcel.writeInt(it) }
        parcel.writeString(rewrite_url)
        parcel.writeInt(if (is_stick) 1 else 0)
        // Nested ArticleInfo elements recurse into this same method, so each element is written
        // with the full layout of this class.
        parcel.writeInt(articles?.let { 1 } ?: 0)
        articles?.let { parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(videos?.let { 1 } ?: 0)
        videos?.let { parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(features?.let { 1 } ?: 0)
        features?.let { parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(news?.let { 1 } ?: 0)
        news?.let { parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // index and we_media follow the same flag-then-object pattern, using their own
        // writeToParcel.
        parcel.writeInt(index?.let { 1 } ?: 0)
        index?.writeToParcel(parcel, flags)
        parcel.writeInt(we_media?.let { 1 } ?: 0)
        we_media?.writeToParcel(parcel, flags)
        parcel.writeInt(if (is_rolling_news) 1 else 0)
        parcel.writeInt(show_tag?.let { 1 } ?: 0)
        show_tag?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isTail) 1 else 0)
        parcel.writeInt(if (voice_playing) 1 else 0)
        parcel.writeInt(share_to_pic_with_color)
        // nextArticle is written recursively after its 1 flag. Its whole nested layout sits
        // between share_to_pic_with_color and short_title.
        parcel.writeInt(nextArticle?.let { 1 } ?: 0)
        nextArticle?.writeToParcel(parcel, flags)
        parcel.writeString(short_title)
        parcel.writeInt(if (is_feature) 1 else 0)
        parcel.writeInt(if (show_icon) 1 else 0)
        parcel.writeInt(rank?.let { 1 } ?: 0)
        rank?.writeToParcel(parcel, flags)
        // column_ids is written as flag, size, then raw Ints. For example, [3, 7] becomes 1, 2, 3,
        // 7.
        parcel.writeInt(column_ids?.let { 1 } ?: 0)
        column_ids?.let {
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(search_tail_type)
        parcel.writeInt(video_source?.let { 1 } ?: 0)
        video_source?.writeToParcel(parcel, flags)
        parcel.writeInt(likes)
        parcel.writeInt(if (hasLike) 1 else 0)
        parcel.writeInt(share_type)
        // thumbnails is a val, but it is still parceled, so it survives the round trip even though
        // Room ignores it.
        parcel.writeInt(thumbnails?.let {1} ?: 0)
        thumbnails?.writeToParcel(parcel, flags)
        parcel.writeString(thumbnail_copyright)
        parcel.writeString(share_digest_for_pic)
        parcel.writeString(align_right_text)
        parcel.writeString(rumour_text)
        // fund_tags uses the same self-describing string-list encoding as content_images.
        parcel.writeStringList(fund_tags)
        parcel.writeString(journalists_show_str)
        parcel.writeString(editors_show_str)
        parcel.writeString(digest_explain)
        parcel.writeString(thumb_shown_for_head)

        // sub_feature_bean is written with FeatureBean's own writer, and the reader uses
        // FeatureBean.CREATOR at the matching position.
        parcel.writeInt(sub_feature_bean?.let { 1 } ?: 0)
        sub_feature_bean?.writeToParcel(parcel, flags)

        parcel.writeInt(if (show_feature_tail) 1 else 0)
        // data is a list of ArticleLinkBean, written as flag, size, then each element.
        parcel.writeInt(data?.let { 1 } ?: 0)
        data?.let {
            parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(banner_data?.let { 1 } ?: 0)
        banner_data?.writeToParcel(parcel, flags)
        parcel.writeInt(zhinengti_cfg?.let { 1 } ?: 0)
        zhinengti_cfg?.writeToParcel(parcel, flags)
        parcel.writeInt(show_likes_function)
        parcel.writeInt(like_by_user)
        parcel.writeString(first_content_image_desc)
        // content_images2 is a list of ArticleSharePicture written the same way. It comes just
        // before videoTags, which must stay the final value.
        parcel.writeInt(content_images2?.let { 1 } ?: 0)
        content_images2?.let { parcel.writeInt(it.size)
            it.forEach { it.writeToParcel(parcel, flags) } }
        // videoTags is the last value written. A new field appended here must also be read last in
        // createFromParcel.
        parcel.writeString(videoTags)

    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Android
    // Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<ArticleInfo> {
        // Each nullable value is preceded by a presence flag; lists also carry their size.
        override fun createFromParcel(parcel: Parcel): ArticleInfo {
            // Every argument is positional, so the read order here is the only thing that pairs
            // each value with its parameter. The trailing comments name the fields but do not
            // enforce the order.
            return ArticleInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ArticleShowControl.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ArticleJumpControl>().createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // The size is read only after a nonzero flag. A flag of 0 yields null and
                    // consumes no size.
                    val size = parcel.readInt()
                    // The capacity is presized with the read count. A count of 0 gives an empty
                    // list, and the loop body never runs.
                    ArrayList<ArticleTag>(size).apply {
                        for (i in 0 until size) {
                            // Each tag consumes exactly the bytes its writer produced, so the next
                            // element starts at the right place.
                            add(ArticleTag.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ArticleUserInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let {
                    // articles is rebuilt by calling this same creator for each element, which
                    // mirrors the recursive write.
                    val size = parcel.readInt()
                    ArrayList<ArticleInfo>(size).apply {
                        for (i in 0 until size) {
                            // Each nested article reads its full field sequence, including its own
                            // nested lists and nextArticle.
                            add(ArticleInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // videos is read in the position it was written, right after articles, with
                    // the same size-then-elements loop.
                    val size = parcel.readInt()
                    ArrayList<ArticleInfo>(size).apply {
                        for (i in 0 until size) {
                            // Elements are rebuilt through ArticleInfo.CREATOR, matching the
                            // writer's call to each element's writeToParcel.
                            add(ArticleInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // features holds FeatureBean elements, so FeatureBean.CREATOR must read
                    // exactly what FeatureBean wrote.
                    val size = parcel.readInt()
                    ArrayList<FeatureBean>(size).apply {
                        for (i in 0 until size) {
                            // The loop runs size times. For example, a written size of 3 adds
                            // three FeatureBean objects.
                            add(FeatureBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // news is the last of the four list fields, and it is followed by the index
                    // flag.
                    val size = parcel.readInt()
                    ArrayList<ArticleInfo>(size).apply {
                        for (i in 0 until size) {
                            // A nested article read here may itself carry news, articles or videos
                            // lists, each with its own flags and sizes.
                            add(ArticleInfo.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt().takeIf { it != 0 }?.let { NbdIndexBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { PugcHeadItem.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ArticleColorTag>().createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { ArticleInfo.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt().takeIf { it != 0 }?.let { BannerRankBean.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let {
                    // column_ids is read back as boxed Ints. For the written sequence 1, 2, 3, 7,
                    // this produces [3, 7].
                    val size = parcel.readInt()
                    ArrayList<Int>(size).apply {
                        for (i in 0 until size) {
                            // Each element is a bare Int with no per-element flag, so null entries
                            // could not be represented in this list.
                            add(parcel.readInt())
                        }
                    }
                },
                parcel.readInt(),//search_tail_type
                parcel.readInt().takeIf { it != 0 }?.let { VideoPugcHeadItem.CREATOR.createFromParcel(parcel) },// video_source
                parcel.readInt(),// likes
                parcel.readInt() != 0,// hasLike
                parcel.readInt(),// share_type
                parcel.readInt().takeIf { it != 0 }?.let { ArticleThumbnail.CREATOR.createFromParcel(parcel) },// thumbnails
                parcel.readString(),// thumbnail_copyright
                parcel.readString(),// share_digest_for_pic
                parcel.readString(),// align_right_text
                parcel.readString(),// rumour_text
                parcel.createStringArrayList(),// fund_tags
                parcel.readString(),// journalists_show_str
                parcel.readString(),// editors_show_str
                parcel.readString(),// digest_explain
                parcel.readString(),// thumb_shown_for_head
                parcel.readInt().takeIf { it != 0 }?.let { FeatureBean.CREATOR.createFromParcel(parcel) },// sub_feature_bean
                parcel.readInt() != 0,// show_feature_tail
                parcel.readInt().takeIf { it != 0 }?.let {
                    // data is rebuilt from ArticleLinkBean elements, read after show_feature_tail
                    // to match the write order.
                    val size = parcel.readInt()
                    ArrayList<ArticleLinkBean>(size).apply {
                        for (i in 0 until size) {
                            // Each ArticleLinkBean consumes its own encoded fields before the next
                            // one begins.
                            add(ArticleLinkBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                },// data
                parcel.readInt().takeIf { it != 0 }?.let { ArticleSubColumnTitle.CREATOR.createFromParcel(parcel) },// banner_data
                parcel.readInt().takeIf { it != 0 }?.let { ArticleModelBean.CREATOR.createFromParcel(parcel) },// zhinengti_cfg
                parcel.readInt(),// show_likes_function
                parcel.readInt(),// like_by_user
                parcel.readString(),// first_content_image_desc
                parcel.readInt().takeIf { it != 0 }?.let {
                    // content_images2 is read just before the final videoTags string.
                    val size = parcel.readInt()
                    ArrayList<ArticleSharePicture>(size).apply {
                        for (i in 0 until size) {
                            // ArticleSharePicture.CREATOR must stay in step with
                            // ArticleSharePicture's writer, or videoTags is read from misplaced
                            // bytes.
                            add(ArticleSharePicture.CREATOR.createFromParcel(parcel))
                        }
                    }
                },// content_images2
                parcel.readString()// videoTags
            )
        }

        /**
         * Android calls newArray when it unparcels typed arrays of this class. The slots start as
         * null until they are filled.
         */
        override fun newArray(size: Int): Array<ArticleInfo?> {
            return arrayOfNulls(size)
        }
    }

}
