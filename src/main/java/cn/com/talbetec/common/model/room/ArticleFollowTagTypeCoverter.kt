package cn.com.talbetec.common.model.room

import androidx.room.TypeConverter
import cn.com.talbetec.common.model.news.ArticleTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room stores an article's tag list as a JSON text column; the two methods are inverse Gson round
 * trips.
 */
class ArticleFollowTagTypeCoverter {

    @TypeConverter
    fun getTagsFromString(value: String?): ArrayList<ArticleTag>? {
        return Gson().fromJson(value, object : TypeToken<ArrayList<ArticleTag>>() {}.type)
    }

    @TypeConverter
    fun storeTagsToString(tags: ArrayList<ArticleTag>?): String {
        return Gson().toJson(tags)
    }
}
