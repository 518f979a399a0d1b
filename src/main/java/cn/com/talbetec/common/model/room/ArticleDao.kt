/*
 * Room queries on table db_nbd_v7 that count, page, find, add and remove articles; counting and
 * paging skip pinned rows.
 */
package cn.com.talbetec.common.model.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cn.com.talbetec.common.model.news.ArticleInfo

/**
 * 功能描述：数据库操作对象
 */
@Dao
interface ArticleDao{
    /**
     * IS NOT 1 also keeps rows whose is_pinned is NULL.
     */
    @Query("select count(*) from db_nbd_v7 where is_pinned is not 1")
    fun getArticleCount() :Int
    /**
     * Returns five rows ordered by ts, so firstIndex 10 gives rows 11 to 15, with the same pinned
     * filter as getArticleCount.
     */
    @Query("select * from db_nbd_v7 where is_pinned is not 1 order by ts limit 5 offset :firstIndex")
    fun getArticles(firstIndex:Int):List<ArticleInfo>
    @Query("select * from db_nbd_v7 where id is :id limit 1")
    fun findByArticleId(id:Int):ArticleInfo?
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertArticle(article:ArticleInfo)
    @Delete
    fun deleteArticle(article:ArticleInfo)
}
