/*
 * Merges a freshly fetched V3 column configuration into the stored one and rewrites localConfig in
 * place. All five fetched categories are pooled into one list of the same ColumnBean objects, so
 * flags set through the pool also show in the per-category lists. The selection is rebuilt as
 * fixed columns, then unmarked defaults, then saved user columns still matched on the server, and
 * each category keeps only unflagged columns. Nothing is cached or published here; callers see the
 * result only through localConfig.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.common.model.news.ColumnBean
import cn.com.talbetec.common.model.news.ColumnConfigWithInterviewee
import kotlinx.coroutines.CoroutineScope

internal class MergeColumnsV3(
    private val fetchedConfig: ColumnConfigWithInterviewee,
    private val localConfig: ColumnConfigWithInterviewee,
    private val model: MainRecommendRequestNestedViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pool shares objects with fetchedConfig, which lets the still_exist_flag writes below
        // drop chosen columns from the rebuilt category lists.
        val fetchedAllColumns = mutableListOf<ColumnBean>().apply {
            addAll(fetchedConfig.columns)
            addAll(fetchedConfig.features)
            addAll(fetchedConfig.journalists)
            addAll(fetchedConfig.gov_media)
            addAll(fetchedConfig.self_media)
        }
        val addColumns = mutableListOf<ColumnBean>()

        // Each saved user column is matched against the pool; only non-null results from
        // isStillExist are kept, in local order, for the tail of the selection.
        for (i in localConfig.userColumns.indices) {
            val localColumn = localConfig.userColumns[i]
            val respColumn = model.isStillExist(localColumn, fetchedAllColumns)
            respColumn?.let {
                addColumns.add(respColumn)
            }
        }

        // Default columns the user already had locally are marked so they are not re-added as defaults
        for (i in localConfig.columns.indices) {
            val localColumn = localConfig.columns[i]
            if (localColumn.default_choose == 1) {
                model.markStillExist(localColumn, fetchedAllColumns)
            }
        }
        for (i in localConfig.features.indices) {
            val localColumn = localConfig.features[i]
            if (localColumn.default_choose == 1) {
                model.markStillExist(localColumn, fetchedAllColumns)
            }
        }
        for (i in localConfig.journalists.indices) {
            val localColumn = localConfig.journalists[i]
            if (localColumn.default_choose == 1) {
                model.markStillExist(localColumn, fetchedAllColumns)
            }
        }
        for (i in localConfig.gov_media.indices) {
            val localColumn = localConfig.gov_media[i]
            if (localColumn.default_choose == 1) {
                model.markStillExist(localColumn, fetchedAllColumns)
            }
        }
        for (i in localConfig.self_media.indices) {
            val localColumn = localConfig.self_media[i]
            if (localColumn.default_choose == 1) {
                model.markStillExist(localColumn, fetchedAllColumns)
            }
        }

        // Fixed columns come first and are always chosen; setting still_exist_flag here keeps a
        // column that is both fixed and default from being added again.
        val finalColumns = arrayListOf<ColumnBean>()
        for (i in fetchedAllColumns.indices) {
            if (fetchedAllColumns[i].fixed == 1) {
                fetchedAllColumns[i].still_exist_flag = true
                fetchedAllColumns[i].user_choose = 1
                finalColumns.add(fetchedAllColumns[i])
            }
        }
        // Defaults join only if unflagged and without mark_flag. Example: pool A(fixed),
        // B(default), C(default, mark_flag) plus matched user column D gives userColumns A, B, D.
        for (i in fetchedAllColumns.indices) {
            if (fetchedAllColumns[i].default_choose == 1 &&
                !fetchedAllColumns[i].still_exist_flag &&
                !fetchedAllColumns[i].mark_flag
            ) {
                fetchedAllColumns[i].still_exist_flag = true
                fetchedAllColumns[i].user_choose = 1
                finalColumns.add(fetchedAllColumns[i])
            }
        }
        // Matched user columns go last and are not flagged here, so each keeps the
        // still_exist_flag it already has.
        finalColumns.addAll(addColumns)

        // Categories are rebuilt from fetchedConfig without flagged columns, so in the example C
        // stays in its list while A and B leave theirs.
        val columns = arrayListOf<ColumnBean>()
        for (i in fetchedConfig.columns.indices) {
            if (!fetchedConfig.columns[i].still_exist_flag) {
                columns.add(fetchedConfig.columns[i])
            }
        }
        val features = arrayListOf<ColumnBean>()
        for (i in fetchedConfig.features.indices) {
            if (!fetchedConfig.features[i].still_exist_flag) {
                features.add(fetchedConfig.features[i])
            }
        }
        val journalists = arrayListOf<ColumnBean>()
        for (i in fetchedConfig.journalists.indices) {
            if (!fetchedConfig.journalists[i].still_exist_flag) {
                journalists.add(fetchedConfig.journalists[i])
            }
        }
        val gov_media = arrayListOf<ColumnBean>()
        for (i in fetchedConfig.gov_media.indices) {
            if (!fetchedConfig.gov_media[i].still_exist_flag) {
                gov_media.add(fetchedConfig.gov_media[i])
            }
        }
        val self_media = arrayListOf<ColumnBean>()
        for (i in fetchedConfig.self_media.indices) {
            if (!fetchedConfig.self_media[i].still_exist_flag) {
                self_media.add(fetchedConfig.self_media[i])
            }
        }

        // The lists are replaced, not merged, and md5 now marks which server config this state
        // reflects.
        localConfig.md5 = fetchedConfig.md5
        localConfig.userColumns = finalColumns
        localConfig.columns = columns
        localConfig.features = features
        localConfig.journalists = journalists
        localConfig.gov_media = gov_media
        localConfig.self_media = self_media
    }
}
