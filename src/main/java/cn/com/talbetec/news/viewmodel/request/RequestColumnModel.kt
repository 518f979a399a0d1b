/*
 * Builds the news column configuration from a JSON string held in the code rather than from a
 * request. Gson parses it into ColumnConfig, and the result is posted to columnData as a success
 * ResultState. getNewsColumns works synchronously and sets the LiveData value directly, so it must
 * be called on the main thread. Every call yields the same five columns.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.MutableLiveData
import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.state.ResultState
import cn.com.talbetec.common.model.news.ColumnConfig
import com.google.gson.Gson

class RequestColumnModel : BaseViewModel() {
    var columnData = MutableLiveData<ResultState<ColumnConfig>>()

    fun getNewsColumns() {
        // The JSON lists five columns of type 5 with ids 1, 2, 3, 6 and 7, each with fixed and
        // is_channel set to 0. Gson ignores the surrounding whitespace.
        val responseBody = "            {\n" +
                "            \"md5\": \"p083467heg365dhb937dhjbe63hgdnw3u2kdm\",\n" +
                "            \"clean_cache_ver\": 1,\n" +
                "            \"columns\": [\n" +
                "       {\n" +
                "\"type\": 5,\n" +
                "\"title\": \"关注\",\n" +
                "\"fixed\": 0,\n" +
                "\"column_id\": 1,\n" +
                "\"is_channel\": 0\n" +
                "},\n" +
                "{\n" +
                "\"type\": 5,\n" +
                "\"title\": \"推荐\",\n" +
                "\"fixed\": 0,\n" +
                "\"column_id\": 2,\n" +
                "\"is_channel\": 0\n" +
                "},\n" +
                "{\n" +
                "\"type\": 5,\n" +
                "\"title\": \"每经24小时\",\n" +
                "\"fixed\": 0,\n" +
                "\"column_id\": 3,\n" +
                "\"is_channel\": 0\n" +
                "},\n" +
                "{\n" +
                "\"type\": 5,\n" +
                "\"title\": \"每经号\",\n" +
                "\"fixed\": 0,\n" +
                "\"column_id\": 6,\n" +
                "\"is_channel\": 0\n" +
                "},\n" +
                "{\n" +
                "\"type\": 5,\n" +
                "\"title\": \"榜单\",\n" +
                "\"fixed\": 0,\n" +
                "\"column_id\": 7,\n" +
                "\"is_channel\": 0\n" +
                "}\n" +
                "            ]}\n" +
                "            \n" +
                "            \n" +
                "            "

        // A new Gson instance parses the text on the calling thread each time the method runs.
        val config = Gson().fromJson(responseBody, ColumnConfig::class.java)
        columnData.value = ResultState.onAppSuccess(config)
    }
}
