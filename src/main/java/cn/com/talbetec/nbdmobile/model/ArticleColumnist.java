/*
 * Join table articles_columnist between Article and Columnist, with an id the database generates.
 * Both foreign fields belong to one unique combination, so a given article is linked to a given
 * columnist only once. Each side stores its serverId here and is auto-refreshed from its own table
 * on read.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "articles_columnist")
public class ArticleColumnist {

    public interface TAG {
        String COLUMNIST_ID = "columnist_id";
    }

    public interface DATABASE {
        String ID = "id";
        String ARTICLE_ID = "article_id";
        String COLUMNIST_ID = "columnist_id";
    }

    @DatabaseField(columnName = DATABASE.ID, dataType = DataType.INTEGER, generatedId = true, canBeNull = false)
    public int id;

    @DatabaseField(columnName = DATABASE.ARTICLE_ID, canBeNull = false, foreign = true, foreignAutoRefresh = true, uniqueCombo = true)
    public Article article;

    @DatabaseField(columnName = DATABASE.COLUMNIST_ID, canBeNull = false, foreign = true, foreignAutoRefresh = true, uniqueCombo = true)
    public Columnist columnist;
}
