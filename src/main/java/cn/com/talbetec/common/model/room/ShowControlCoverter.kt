package cn.com.talbetec.common.model.room

import androidx.room.TypeConverter
import cn.com.talbetec.common.model.news.ArticleShowControl
import com.google.gson.Gson

/**
 * 功能描述：转换器
 */
class ShowControlCoverter {
    /**
     * Stored as JSON text; both converters must stay inverse so a saved ArticleShowControl reads
     * back the same.
     */
    @TypeConverter
    fun getShowControlFromString(value:String?):ArticleShowControl?{
        return Gson().fromJson(value,ArticleShowControl::class.java)
    }

    @TypeConverter
    fun storeShowControlToString(control: ArticleShowControl?):String{
        return Gson().toJson(control)
    }
}
