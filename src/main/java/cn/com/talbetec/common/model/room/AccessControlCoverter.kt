package cn.com.talbetec.common.model.room

import androidx.room.TypeConverter
import cn.com.talbetec.common.model.news.ArticleJumpControl
import com.google.gson.Gson

/**
 * Room stores ArticleJumpControl as a JSON text column, so these two methods must stay inverse
 * Gson round trips.
 */
class AccessControlCoverter {

    @TypeConverter
    fun getAccessControlFromString(value:String?):ArticleJumpControl?{
        return Gson().fromJson(value, ArticleJumpControl::class.java )
    }

    @TypeConverter
    fun storeAccessControlToStrinf(control: ArticleJumpControl?):String{
        return Gson().toJson(control)
    }
}
