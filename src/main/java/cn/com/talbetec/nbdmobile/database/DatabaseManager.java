/*
 * Keeps the app's local SQLite store of articles, column links, favorites and columnists behind
 * one shared instance, built on OrmLite DAOs from DatabaseOpenHelper. Write methods save an
 * article or columnist row before the link row that points to it. Read methods fill a list the
 * caller passes in and may then post a Handler message, so callers can run them off the main
 * thread and wait for that message. loadFromDatabase sends a request to the matching read method,
 * using a list cached in AppDataManager under a key. Nearly every method first checks that the
 * helper is open and returns quietly if it is not.
 */
package cn.com.talbetec.nbdmobile.database;

import android.content.Context;
import android.os.Handler;

import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.model.ArticleColumnist;
import cn.com.talbetec.nbdmobile.model.Columnist;
import cn.com.talbetec.nbdmobile.model.Favorite;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.ColumnistsLastUpdateRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.service.request.RollingArticlesRequest;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.util.Utils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {
    /**
     * Lazily created shared instance, cleared again by close().
     */
    private static DatabaseManager mDatabaseManager;
    private DatabaseOpenHelper mDatabaseOpenHelper;
    private Dao<ArticleColumn, Integer> mArticleColumnDao;
    private Dao<Favorite, Integer> mFavoriteDao;
    private Dao<Article, Long> mArticleDao;
    /**
     * Obtained for ArticleColumn, so live entries share the article-column table with addArticle.
     */
    private Dao<ArticleColumn, Integer> mLiveDao;
    private Dao<Columnist, Integer> mColumnistDao;
    private Dao<ArticleColumnist, Integer> mArticleColumnistDao;

    /**
     * Keeps only the application context. If a getDao call throws, the trace is printed and the
     * DAOs not yet assigned stay null.
     */
    private DatabaseManager(Context context) {
        mDatabaseOpenHelper = new DatabaseOpenHelper(context.getApplicationContext());

        try {
            mArticleDao = mDatabaseOpenHelper.getDao(Article.class);
            mArticleColumnDao = mDatabaseOpenHelper.getDao(ArticleColumn.class);
            mLiveDao = mDatabaseOpenHelper.getDao(ArticleColumn.class);
            mFavoriteDao = mDatabaseOpenHelper.getDao(Favorite.class);
            mColumnistDao = mDatabaseOpenHelper.getDao(Columnist.class);
            mArticleColumnistDao = mDatabaseOpenHelper.getDao(ArticleColumnist.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first caller's context is used. Later calls return the same instance until close()
     * resets it.
     */
    public static DatabaseManager getInstance(Context context) {
        if (mDatabaseManager == null) {
            mDatabaseManager = new DatabaseManager(context);
        }
        return mDatabaseManager;
    }

    /**
     * Saves the article and reloads it from its stored row, then saves the link row that refers to
     * it.
     */
    public void addArticle(ArticleColumn articleColumn) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        mArticleDao.createOrUpdate(articleColumn.article);
        mArticleDao.refresh(articleColumn.article);
        mArticleColumnDao.createOrUpdate(articleColumn);
    }

    /**
     * Fills outArticles with up to count links for a column, newest first. maxPosition wins over
     * maxId as the paging cursor, and both at 0 give the first page. For example, maxPosition 50
     * keeps server_pos < 50; maxPosition 0 with maxId 1200 keeps article_id < 1200.
     */
    public void getArticles(int columnId, ArrayList<ArticleColumn> outArticles, int count, long maxId, long maxPosition, boolean loadRolling, Handler handler, int what) {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        try {
            QueryBuilder<Article, Long> articlesBuilder = mArticleDao.queryBuilder();
            // Subquery of article server ids. It is limited to rolling news only when loadRolling
            // is set, so otherwise every article qualifies.
            articlesBuilder.selectColumns("server_id");
            if (loadRolling) {
                articlesBuilder.where().eq("is_rolling_news", loadRolling);
            }
            QueryBuilder<ArticleColumn, Integer> articlesColumnBuilder = mArticleColumnDao.queryBuilder();
            Where<ArticleColumn, Integer> where = articlesColumnBuilder.where();
            where.eq("column_id", columnId);
            if (maxPosition != 0) {
                where.and();
                where.lt("server_pos", maxPosition);
            } else if (maxId != 0) {
                where.and();
                where.lt("article_id", maxId);
            }
            where.and();
            where.in("article_id", articlesBuilder);

            // Ties on server_pos are broken by article_id, also descending.
            articlesColumnBuilder.orderBy("server_pos", false);
            articlesColumnBuilder.orderBy("article_id", false);
            articlesColumnBuilder.limit((long) count);
            if (outArticles != null) {
                PreparedQuery<ArticleColumn> articlesPrepared = articlesColumnBuilder.prepare();
                outArticles.addAll(mArticleColumnDao.query(articlesPrepared));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sent even when the query failed or outArticles was null, but not when the helper was
        // closed.
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Returns false on any exception, and does not check that the helper is open.
     */
    public boolean checkFavorite(Article article) {
        try {
            QueryBuilder<Favorite, Integer> articlesBuilder = mFavoriteDao.queryBuilder();
            articlesBuilder.where().eq("server_id", article);
            Favorite first = mFavoriteDao.queryForFirst(articlesBuilder.prepare());
            if (first != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public void deleteFavorite(Article article) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        DeleteBuilder<Favorite, Integer> articlesBuilder = mFavoriteDao.deleteBuilder();
        articlesBuilder.where().eq("server_id", article);
        mFavoriteDao.delete(articlesBuilder.prepare());
    }

    /**
     * Loads every favorite and deletes that list. Returns false if the helper is closed or the SQL
     * fails.
     */
    public boolean deleteFavorites() {
        if (!mDatabaseOpenHelper.isOpen()) {
            return false;
        }
        try {
            List<Favorite> deleteAll = mFavoriteDao.queryForAll();
            mFavoriteDao.delete(deleteAll);
        } catch (SQLException e) {
            return false;
        }
        return true;
    }

    /**
     * A new Favorite is wrapped around the given article on each call.
     */
    public void addFavorite(Article article) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        Favorite favorite = new Favorite();
        favorite.article = article;
        mFavoriteDao.createOrUpdate(favorite);
    }

    /**
     * handler must be non-null, and it gets the message only when the query succeeds.
     */
    public void getFavorites(ArrayList<Favorite> favoritesInOut, Handler handler, int what) {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        try {
            List<Favorite> articles = mFavoriteDao.queryForAll();
            favoritesInOut.addAll(articles);
            handler.sendEmptyMessage(what);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * The unread change is written through createOrUpdate, then the object is reloaded from its
     * row.
     */
    public void setRead(Article article) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        article.unread = false;
        mArticleDao.createOrUpdate(article);
        mArticleDao.refresh(article);
    }

    public void addOrUpdateLive(ArticleColumn live) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        mLiveDao.createOrUpdate(live);
    }

    /**
     * The article and columnist rows are stored before the link row that points to both.
     */
    public void addColumnist(ArticleColumnist articleColumnist) throws SQLException {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }
        mArticleDao.createOrUpdate(articleColumnist.article);
        mColumnistDao.createOrUpdate(articleColumnist.columnist);
        mArticleColumnistDao.createOrUpdate(articleColumnist);
    }

    /**
     * Returns one link per columnist, as grouped on columnist_id, in pages. page is 1-based: page
     * 3 with count 10 gives offset 20.
     */
    public void getColumnists(ArrayList<ArticleColumnist> outColumnsts, int count, int page, Handler handler, int what) {
        if (!mDatabaseOpenHelper.isOpen()) {
            return;
        }

        try {
            QueryBuilder<ArticleColumnist, Integer> builder = mArticleColumnistDao.queryBuilder();
            builder.groupBy("columnist_id");
            builder.orderBy("article_id", false);
            builder.distinct();
            builder.limit((long) count);
            builder.offset((long) (page - 1) * count);
            // Logs the generated SQL.
            Utils.debug(builder.prepareStatementString());
            List<ArticleColumnist> articleColumnists = mArticleColumnistDao.query(builder.prepare());
            outColumnsts.addAll(articleColumnists);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Fills the list cached under key synchronously, with no Handler. Returns false when nothing
     * is cached or the command has no local query. It returns true even if the query adds no rows.
     */
    public boolean loadFromDatabase(NBDRequest request, String key) {
        boolean has = true;
        Object data = AppDataManager.getInstance().getData(key);
        if (data == null) {
            return false;
        }
        switch (request.command) {
            case loadColumnArticles:
                ArrayList<ArticleColumn> outArticles = (ArrayList<ArticleColumn>) data;
                // Rolling requests restrict results to rolling news; any other request for this
                // command is cast to ArticlesRequest.
                if (request instanceof RollingArticlesRequest) {
                    RollingArticlesRequest rollingRequest = (RollingArticlesRequest) request;
                    getArticles(rollingRequest.columnId, outArticles, rollingRequest.count, rollingRequest.maxId, rollingRequest.maxPosition, true, null, -1);
                } else {
                    ArticlesRequest articlesRequest = (ArticlesRequest) request;
                    getArticles(articlesRequest.columnId, outArticles, articlesRequest.count, articlesRequest.maxId, articlesRequest.maxPosition, false, null, -1);
                }
                break;
            case loadColumnistsLastUpdate:
                ColumnistsLastUpdateRequest columnistsLastUpdateRequest = (ColumnistsLastUpdateRequest) request;
                List<ArticleColumnist> articleColumnistList = (List<ArticleColumnist>) data;
                // Columnist pages are fixed at 10 entries.
                getColumnists((ArrayList<ArticleColumnist>) articleColumnistList, 10, columnistsLastUpdateRequest.page, null, 0);
                break;
            default:
                has = false;
                break;
        }
        return has;
    }

    /**
     * Resets the shared instance so the next getInstance builds a new helper. This instance must
     * not be used afterwards, because its helper is gone.
     */
    public void close() {
        mDatabaseManager = null;
        mDatabaseOpenHelper.close();
        mDatabaseOpenHelper = null;
    }
}
