/*
 * Applies a fetched ColumnConfig to the model, merging it with any saved local config. With no
 * local config, fixed and default columns are marked chosen and the response is used in server
 * order. With a local config whose md5 differs, one ordered list is rebuilt, cached through
 * CacheUtil, published to columnData and kept as mLocalColumns. A matching md5 leaves everything
 * untouched.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfig

internal class NewsColumnsApplier(
    private val localConfig: ColumnConfig?,
    private val model: MainRecommendRequestNestedViewModel
) : (ColumnConfig) -> Unit {
    override fun invoke(respColumnConfig: ColumnConfig) {
        if (localConfig != null) {
            // Only rebuild when the server config changed; order is fixed, then default, then user-chosen, then the rest
            if (localConfig.md5 != respColumnConfig.md5) {
                val localColumns = localConfig.columns
                val respColumns = respColumnConfig.columns
                val addColumns = mutableListOf<ColumnBean>()
                // Only columns the user had chosen are carried over, and only when isStillExist
                // returns a match among the fetched columns.
                for (i in localColumns.indices) {
                    val localColumn = localColumns[i]
                    if (localColumn.user_choose == 1) {
                        val respColumn = model.isStillExist(localColumn, respColumns)
                        respColumn?.let {
                            addColumns.add(respColumn)
                        }
                    }
                }
                val finalColumns = mutableListOf<ColumnBean>()
                for (i in respColumns.indices) {
                    if (respColumns[i].fixed == 1) {
                        respColumns[i].still_exist_flag = true
                        respColumns[i].user_choose = 1
                        finalColumns.add(respColumns[i])
                    }
                }
                // The still_exist_flag set by the fixed pass stops a fixed default from being
                // listed twice.
                for (i in respColumns.indices) {
                    if (respColumns[i].default_choose == 1 && !respColumns[i].still_exist_flag) {
                        respColumns[i].still_exist_flag = true
                        respColumns[i].user_choose = 1
                        finalColumns.add(respColumns[i])
                    }
                }
                finalColumns.addAll(addColumns)
                // Unlike the V3 merge, unchosen columns stay in the same list, placed after all
                // chosen ones.
                for (i in respColumns.indices) {
                    if (!respColumns[i].still_exist_flag) {
                        finalColumns.add(respColumns[i])
                    }
                }

                respColumnConfig.columns = finalColumns
                CacheUtil.setLocalNewsConfig(respColumnConfig)
                model.columnData.value = finalColumns
                model.mLocalColumns = respColumnConfig
            }
        } else {
            // First run: fixed or default columns become chosen, other columns keep their server
            // user_choose value, and server order is kept.
            val respColumns = respColumnConfig.columns
            for (i in respColumns.indices) {
                if (respColumns[i].fixed == 1 || respColumns[i].default_choose == 1) {
                    respColumns[i].user_choose = 1
                }
            }
            CacheUtil.setLocalNewsConfig(respColumnConfig)
            model.columnData.value = respColumnConfig.columns
            model.mLocalColumns = respColumnConfig
        }
    }
}
