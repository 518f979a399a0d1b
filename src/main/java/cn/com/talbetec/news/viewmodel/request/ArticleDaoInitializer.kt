/*
 * Supplies an article DAO on demand by opening the article Room database with the application
 * context.
 */
package cn.com.talbetec.news.viewmodel.request

import cn.com.talbetec.base.base.appContext
import cn.com.talbetec.common.model.room.ArticleDao
import cn.com.talbetec.common.model.room.ArticleRoomDatabase

internal object ArticleDaoInitializer : () -> ArticleDao {
    override fun invoke(): ArticleDao =
        ArticleRoomDatabase.getPersonRoomDatabase(appContext).articleDao()
}
