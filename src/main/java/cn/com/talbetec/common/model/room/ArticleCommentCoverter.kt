package cn.com.talbetec.common.model.room

import androidx.room.TypeConverter
import cn.com.talbetec.common.model.news.ArticleUserInfo
import com.google.gson.Gson

/**
 * Room stores the user's state of an article (favourite) as a JSON text column; the two methods
 * are inverse Gson round trips. An article without that state is stored and read back as null.
 */
class ArticleCommentCoverter {

    @TypeConverter
    fun getUserInfoFromString(value: String?): ArticleUserInfo? {
        return Gson().fromJson(value, ArticleUserInfo::class.java)
    }

    @TypeConverter
    fun storeUserInfoToString(info: ArticleUserInfo?): String? {
        return info?.let { Gson().toJson(it) }
    }
}
