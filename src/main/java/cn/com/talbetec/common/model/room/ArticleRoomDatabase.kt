/*
 * Builds one shared Room database file, db_nbd_v7, holding ArticleInfo rows and using four
 * converters; callers get ArticleDao through getPersonRoomDatabase.
 */
package cn.com.talbetec.common.model.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cn.com.talbetec.common.model.news.ArticleInfo

/**
 * 功能描述：数据库
 */
@Database(entities =arrayOf(ArticleInfo::class),version=1)
@TypeConverters(ShowControlCoverter::class,AccessControlCoverter::class,ArticleFollowTagTypeCoverter::class,ArticleCommentCoverter::class)
abstract class ArticleRoomDatabase:RoomDatabase(){
    abstract fun articleDao():ArticleDao
    companion object {
        @Volatile
        private  var instance: ArticleRoomDatabase?=null
        fun getPersonRoomDatabase(context: Context):ArticleRoomDatabase{
            // The volatile field and the second null check inside the lock stop two threads that
            // arrive together from building two databases.
            if (instance==null){
                synchronized(ArticleRoomDatabase::class){
                    if (instance==null){
                        // The application context keeps the singleton from holding an activity,
                        // and queries may run on the main thread.
                        instance= Room.databaseBuilder(context.applicationContext,
                            ArticleRoomDatabase::class.java,"db_nbd_v7").allowMainThreadQueries().build()
                    }
                }
            }
            return instance!!
        }
    }
}
