/*
 * Success callback for the column configuration request, which takes the server configuration t
 * and either refreshes the existing local configuration or builds a new one. If localConfigNew
 * exists and its md5 differs from the server's, merging goes to MergeColumnsV3 on the IO
 * dispatcher while the local copy is cached and published at once. If localConfigNew is null, an
 * IO coroutine builds a fresh configuration from t, caches it, runs dealColumnIdBeforeShow and
 * posts it. That configuration keeps fixed, default-chosen and still-existing user-chosen columns.
 * Both paths share and mutate the ColumnBean objects of the server response.
 */
package cn.com.talbetec.news.viewmodel.request

import androidx.lifecycle.viewModelScope

import cn.com.talbetec.common.app.util.CacheUtil
import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfig
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 栏目配置更新成功的回调处理类
 * 
 * 该类负责处理栏目配置更新成功后的业务逻辑，包括：
 * 1. 比较新旧配置的差异
 * 2. 更新本地配置和ViewModel状态
 * 3. 保持用户个性化设置的一致性
 * 
 * @param localConfigNew 本地新栏目配置（可为空）
 * @param viewModel MainRecommendRequestNestedViewModel实例，用于访问ViewModel状态
 * @param localConfigOld 本地旧栏目配置（可为空）
 */
class ColumnConfigUpdateHandler(
    private val localConfigNew: ColumnConfigWithInterviewee?,
    private val viewModel: MainRecommendRequestNestedViewModel,
    private val localConfigOld: ColumnConfig?
) : (ColumnConfigWithInterviewee) -> Unit {

    /**
     * 处理栏目配置更新成功的回调
     * 
     * @param t 服务器返回的最新栏目配置
     */
    override fun invoke(t: ColumnConfigWithInterviewee) {
        // 情况1：本地已有初始化配置，比较MD5判断是否需要更新
        localConfigNew?.let { localConfig ->
            if (localConfig.md5 != t.md5) {
                // MD5不同，说明有更新，启动后台同步任务
                viewModel.viewModelScope.launch(Dispatchers.IO, block = MergeColumnsV3(t, localConfig, viewModel))

                // 更新本地缓存和内存状态
                CacheUtil.setLocalNewsConfigV3(localConfig)
                // These steps do not wait for the merge coroutine launched above, which runs at
                // the same time on an IO thread. When the md5 values are equal, neither the launch
                // nor these steps run.
                viewModel.dealColumnIdBeforeShow(localConfig)
                // The value is assigned directly here, while the coroutine branch below uses
                // postValue because it runs on an IO thread.
                viewModel.columnConfigV3.value = localConfig
                viewModel.localConfigV3 = localConfig
            }
        } ?: run {
            // 情况2：本地没有初始化配置，创建新配置
            val columnConfigV3Bean = ColumnConfigWithInterviewee("", arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf(), arrayListOf())
            
            // Everything in this block runs on an IO thread. columnConfigV3Bean starts with an
            // empty md5 and empty lists, and exactly one of the two branches below fills it before
            // it is saved.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                // 合并所有栏目数据，便于后续处理
                val tempList = arrayListOf<ColumnBean>()
                // tempList holds the same ColumnBean objects as t's five lists, in the order
                // columns, features, journalists, gov_media, self_media. Flags set through
                // tempList therefore show up later when t's own lists are filtered.
                tempList.addAll(t.columns)
                tempList.addAll(t.features)
                tempList.addAll(t.journalists)
                tempList.addAll(t.gov_media)
                tempList.addAll(t.self_media)

                // The branch depends only on whether an old-format configuration was passed in,
                // because the new-format one is already known to be null here.
                if (localConfigOld != null) {
                    // 用户之前有自定义设置，保持用户选择的栏目
                    val oldConfigUserChosen = localConfigOld.columns
                    val userChosenColumn = arrayListOf<ColumnBean>()
                    
                    // 找出用户之前选择过且仍然存在的栏目
                    oldConfigUserChosen.forEach {
                        // Only columns the user had selected are carried over. A null result from
                        // isStillExist drops the column, and a non-null result is added in place
                        // of the old bean.
                        if (it.user_choose == 1) {  // 用户之前选择了该栏目
                            val exist = viewModel.isStillExist(it, tempList)
                            if (exist != null) {
                                userChosenColumn.add(exist)
                            }
                        }
                    }
                    
                    // 添加固定栏目（总是显示）
                    val allColumns = arrayListOf<ColumnBean>()
                    // For an empty tempList, 0..size - 1 is an empty range and nothing is added.
                    // Fixed columns come first, in tempList order. Setting still_exist_flag keeps
                    // them out of the default pass below and out of the leftover lists.
                    for (i in 0..tempList.size - 1) {
                        if (tempList[i].fixed == 1) {
                            tempList[i].still_exist_flag = true
                            tempList[i].user_choose = 1
                            allColumns.add(tempList[i])
                        }
                    }
                    
                    // 添加默认选择的栏目（ 新增栏目需要显示）
                    for (i in 0..tempList.size - 1) {
                        // A column that is both fixed and default-chosen was already flagged by
                        // the fixed pass, so it is added only once. For example, with tempList [A
                        // fixed, B default, C neither], allColumns becomes [A, B] and only C stays
                        // unflagged.
                        if (tempList[i].default_choose == 1 && !tempList[i].still_exist_flag) {
                            tempList[i].still_exist_flag = true
                            tempList[i].user_choose = 1
                            allColumns.add(tempList[i])
                        }
                    }
                    
                    // 将用户之前选择的栏目添加到最后
                    allColumns.addAll(userChosenColumn)
                    
                    // 处理各类型栏目，过滤掉已存在的栏目
                    val columns = arrayListOf<ColumnBean>()
                    // This loop keeps, in server order, only the beans whose still_exist_flag is
                    // still false. That removes every fixed or default-chosen column flagged
                    // above, so in the example only C remains in its category list.
                    for (i in 0..t.columns.size - 1) {
                        if (!t.columns[i].still_exist_flag) {
                            columns.add(t.columns[i])
                        }
                    }
                    
                    // The same filter is applied to features, which share their bean objects with
                    // tempList.
                    val features = arrayListOf<ColumnBean>()
                    for (i in 0..t.features.size - 1) {
                        if (!t.features[i].still_exist_flag) {
                            features.add(t.features[i])
                        }
                    }
                    
                    // The same filter is applied to journalists.
                    val journalists = arrayListOf<ColumnBean>()
                    for (i in 0..t.journalists.size - 1) {
                        if (!t.journalists[i].still_exist_flag) {
                            journalists.add(t.journalists[i])
                        }
                    }
                    
                    // The same filter is applied to gov_media.
                    val gov_medias = arrayListOf<ColumnBean>()
                    for (i in 0..t.gov_media.size - 1) {
                        if (!t.gov_media[i].still_exist_flag) {
                            gov_medias.add(t.gov_media[i])
                        }
                    }
                    
                    // The same filter is applied to self_media.
                    val self_medias = arrayListOf<ColumnBean>()
                    for (i in 0..t.self_media.size - 1) {
                        if (!t.self_media[i].still_exist_flag) {
                            self_medias.add(t.self_media[i])
                        }
                    }
                    
                    // 构建新的配置对象
                    columnConfigV3Bean.apply {
                        // Stores the server md5, which is the value the md5 branch compares
                        // against.
                        md5 = t.md5
                        // userColumns is ordered fixed, then default-chosen, then carried-over
                        // user choices. The five category lists hold only the unflagged remainder.
                        userColumns = allColumns
                        this.columns = columns
                        this.features = features
                        this.journalists = journalists
                        gov_media = gov_medias
                        self_media = self_medias
                    }
                } else {
                    // 用户之前没有自定义设置，使用默认选择的栏目
                    val allColumns = arrayListOf<ColumnBean>()
                    
                    // 添加固定栏目
                    for (i in 0..tempList.size - 1) {
                        // This repeats the fixed and default passes of the branch above, but with
                        // no carried-over user choices, so userColumns holds only fixed and then
                        // default-chosen columns.
                        if (tempList[i].fixed == 1) {
                            tempList[i].still_exist_flag = true
                            tempList[i].user_choose = 1
                            allColumns.add(tempList[i])
                        }
                    }
                    
                    // 添加默认选择的栏目
                    for (i in 0..tempList.size - 1) {
                        // A column that is both fixed and default-chosen was flagged by the
                        // previous loop, so it is not added a second time.
                        if (tempList[i].default_choose == 1 && !tempList[i].still_exist_flag) {
                            tempList[i].still_exist_flag = true
                            tempList[i].user_choose = 1
                            allColumns.add(tempList[i])
                        }
                    }
                    
                    // 处理各类型栏目，过滤掉已存在的栏目
                    val columns = arrayListOf<ColumnBean>()
                    // Same as the other branch, only unflagged beans stay in each category list.
                    for (i in 0..t.columns.size - 1) {
                        if (!t.columns[i].still_exist_flag) {
                            columns.add(t.columns[i])
                        }
                    }
                    
                    val features = arrayListOf<ColumnBean>()
                    for (i in 0..t.features.size - 1) {
                        if (!t.features[i].still_exist_flag) {
                            features.add(t.features[i])
                        }
                    }
                    
                    val journalists = arrayListOf<ColumnBean>()
                    for (i in 0..t.journalists.size - 1) {
                        if (!t.journalists[i].still_exist_flag) {
                            journalists.add(t.journalists[i])
                        }
                    }
                    
                    val gov_medias = arrayListOf<ColumnBean>()
                    for (i in 0..t.gov_media.size - 1) {
                        if (!t.gov_media[i].still_exist_flag) {
                            gov_medias.add(t.gov_media[i])
                        }
                    }
                    
                    val self_medias = arrayListOf<ColumnBean>()
                    for (i in 0..t.self_media.size - 1) {
                        if (!t.self_media[i].still_exist_flag) {
                            self_medias.add(t.self_media[i])
                        }
                    }
                    
                    // 构建新的配置对象
                    columnConfigV3Bean.apply {
                        // Stores the same fields as the other branch, with userColumns limited to
                        // fixed and default-chosen columns.
                        md5 = t.md5
                        userColumns = allColumns
                        this.columns = columns
                        this.features = features
                        this.journalists = journalists
                        gov_media = gov_medias
                        self_media = self_medias
                    }
                }

                // 保存新配置到本地缓存
                CacheUtil.setLocalNewsConfigV3(columnConfigV3Bean)
                // The order is cache, then dealColumnIdBeforeShow, then publish, which matches the
                // md5 branch above.
                viewModel.dealColumnIdBeforeShow(columnConfigV3Bean)
                
                // 更新ViewModel状态，触发UI更新
                viewModel.columnConfigV3.postValue(columnConfigV3Bean)
                // postValue delivers later on the main thread, so localConfigV3 can already hold
                // the new bean before observers of columnConfigV3 see it.
                viewModel.localConfigV3 = columnConfigV3Bean
            }
        }
    }
}
