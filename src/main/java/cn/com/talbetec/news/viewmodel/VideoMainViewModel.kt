/*
 * Supplies the video column list. Any cached ColumnConfig is published at once, then the server
 * list is fetched. On first load, fixed and default columns are marked chosen and the config is
 * cached. When the cached md5 differs from the server's, the server list is reordered as fixed
 * columns, then newly default columns, then the user's still-existing choices, then everything
 * else. refreshColumns writes a user-edited list back into that cached config.
 */
package cn.com.talbetec.news.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.com.talbetec.base.base.viewmodel.BaseViewModel
import cn.com.talbetec.base.ext.request
import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.news.data.newsNetRequest

class VideoMainViewModel : BaseViewModel() {
    var columnData: MutableLiveData<List<ColumnBean>> = MutableLiveData()
    var mLocalColumns : ColumnConfig?= null


    fun getVideoColumns() {
        // Observers get the cached list before the network reply, and it stays in place if the
        // request fails, since the error handler is empty.
        val localConfig = CacheUtil.getLocalVideoConfig()
        if(localConfig != null){
            columnData.value = localConfig!!.columns
            mLocalColumns = localConfig
        }
        request({
            newsNetRequest.getVideoColumns()
        }, {
            if (localConfig != null) {    //存在本地栏目缓存，需要更新
                // An equal md5 means the cached order and choices are kept and the network result
                // is discarded.
                if (localConfig.md5 != it.md5) {    //栏目有重新设置
                        //提取出来的用户选择过且本次还存在的栏目
                        val localColumns = localConfig.columns
                        val netColumns = it.columns
                        // This holds the server's objects for columns the user chose that still
                        // exist, in cached order. isStillExist also flags them so later loops skip
                        // them.
                        val needColumns: MutableList<ColumnBean> = mutableListOf()
                        for (column in localColumns) {
                            if(column.user_choose == 1){    //用户选择过的栏目
                                val judge = isStillExist(column,netColumns)
                                if(judge != null){
                                    needColumns.add(judge)
                                }
                            }
                        }
                        //提取出用户本没有选择但是新版本默认选中的栏目   需要去掉 默认缓存栏目中  已经 存在的
                        for(column in localColumns){
                            if(column.user_choose != 1 && column.default_choose == 1){   //用户没有主动选择  且为默认栏目
                                // The return value is unused; only mark_flag matters. It stops a
                                // default the user had left unselected from being re-added below
                                // as a new default.
                                markStillExist(column,netColumns)
                            }
                        }


                        //封装好最终要的数据列表
                        val editMap : MutableList<ColumnBean> = mutableListOf()             //最终要放在最终列表的数组
                        for(index in netColumns.indices){
                            // Fixed columns always go first and are chosen. isStillExist skips
                            // them, so they are never added twice.
                            if(netColumns[index].fixed == 1){// 默认的固定栏目
                                netColumns[index].still_exist_flag = true
                                netColumns[index].user_choose = 1
                                editMap.add(netColumns[index])
                            }
                        }
                        for(index in netColumns.indices){
                            // This picks defaults that match neither a kept user choice nor a
                            // declined old default. Example: cache has A chosen and B
                            // default-unchosen, server sends F fixed, A, B default, C default, D.
                            // The result is F, C, A, B, D, with B and D unchosen.
                            if(netColumns[index].default_choose == 1
                                && !netColumns[index].still_exist_flag   //原本不存在的
                                && !netColumns[index].mark_flag){    //栏目没有被标记
                                netColumns[index].still_exist_flag = true
                                netColumns[index].user_choose = 1
                                editMap.add(netColumns[index])
                            }
                        }

                        editMap.addAll(needColumns)
                        for(index in netColumns.indices){
                            // Remaining columns keep the user_choose the server sent.
                            if(!netColumns[index].still_exist_flag){
                                editMap.add(netColumns[index])
                            }
                        }

                        // The merged list is cached under the server's md5, so the next unchanged
                        // md5 skips this merge.
                        it.columns = editMap
                        CacheUtil.setLocalVideoConfig(it)
                        columnData.value = editMap
                        mLocalColumns = it
                }
            } else {    //第一次缓存
                val data = it.columns
                for(index in data.indices){
                    if(data[index].fixed == 1 || data[index].default_choose == 1){     //默认选择的栏目
                        data[index].user_choose = 1
                    }
                }
                CacheUtil.setLocalVideoConfig(it)
                columnData.value = it.columns
                mLocalColumns = it
            }
        }, {

        })
    }

    //判断是否还存在
    private fun markStillExist(judgColumn: ColumnBean, netList: List<ColumnBean>) : ColumnBean?{
        // Columns match on title plus column_ids, and only the first match counts. A fixed match
        // returns null and is left unmarked.
        var result: ColumnBean ?= null
        for(index in netList.indices){
            if(judgColumn.title == netList[index].title && judgColumn.column_ids == netList[index].column_ids){
                if(netList[index].fixed != 1){
                    netList[index].mark_flag = true
                    result = netList[index]
                }
                break
            }
        }
        return result
    }

    //判断是否还存在
    private fun isStillExist(judgColumn: ColumnBean, netList: List<ColumnBean>) : ColumnBean?{
        var result: ColumnBean ?= null
        for(index in netList.indices){
            // Same match rule as markStillExist, but it marks the server column as existing and
            // chosen.
            if(judgColumn.title == netList[index].title && judgColumn.column_ids == netList[index].column_ids){
                if(netList[index].fixed != 1){
                    netList[index].still_exist_flag = true
                    netList[index].user_choose = 1
                    result = netList[index]
                }
                break
            }
        }
        return result
    }


    fun refreshColumns(columns: List<ColumnBean>){
        // Nothing is saved before a config has been loaded. The md5 of that config is kept, so
        // user edits survive until the server md5 changes.
        if(mLocalColumns != null){
            mLocalColumns!!.columns = columns
            CacheUtil.setLocalVideoConfig(mLocalColumns!!)
            columnData.value = columns
        }
    }
}
