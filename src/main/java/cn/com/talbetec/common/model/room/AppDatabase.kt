package cn.com.talbetec.common.model.room

import cn.com.talbetec.base.base.appContext

/** The app's one article database. */
object AppDatabase {

    fun getRoomDb(): ArticleRoomDatabase = ArticleRoomDatabase.getPersonRoomDatabase(appContext)
}
