/*
 * Creates and versions the SQLite file nbd.sqlite that holds the app's ORM-mapped tables. OrmLite
 * calls onCreate for a new file and onUpgrade when the stored version is below 3.
 */
package cn.com.talbetec.nbdmobile.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.model.ArticleColumnist;
import cn.com.talbetec.nbdmobile.model.Columnist;
import cn.com.talbetec.nbdmobile.model.Favorite;
import cn.com.talbetec.nbdmobile.model.newspaper.ArticlesNewspapers;
import cn.com.talbetec.nbdmobile.model.newspaper.Newspapers;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseOpenHelper extends OrmLiteSqliteOpenHelper {
    public DatabaseOpenHelper(Context context) {
        // Raising this version number triggers onUpgrade on existing installs.
        super(context, "nbd.sqlite", null, 3);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // Each table is created only if absent. A failure prints its trace and skips the tables
        // after it.
        try {
            TableUtils.createTableIfNotExists(connectionSource, Article.class);
            TableUtils.createTableIfNotExists(connectionSource, ArticleColumn.class);
            TableUtils.createTableIfNotExists(connectionSource, Favorite.class);
            TableUtils.createTableIfNotExists(connectionSource, Columnist.class);
            TableUtils.createTableIfNotExists(connectionSource, ArticleColumnist.class);
            TableUtils.createTableIfNotExists(connectionSource, Newspapers.class);
            TableUtils.createTableIfNotExists(connectionSource, ArticlesNewspapers.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // Drops five tables and ignores errors for tables that are missing. Newspapers and
        // ArticlesNewspapers are kept, so their rows survive an upgrade.
        try {
            TableUtils.dropTable(connectionSource, Article.class, false);
            TableUtils.dropTable(connectionSource, ArticleColumn.class, false);
            TableUtils.dropTable(connectionSource, Favorite.class, false);
            TableUtils.dropTable(connectionSource, Columnist.class, false);
            TableUtils.dropTable(connectionSource, ArticleColumnist.class, false);
            // The base class's one-argument onCreate rebuilds the tables. The later call creates
            // nothing already present, since every create is if-not-exists.
            onCreate(database);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        onCreate(database);
    }
}
