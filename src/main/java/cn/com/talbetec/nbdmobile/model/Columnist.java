/*
 * Maps a columnist to a row of the columnists table, keyed by server id, with an optional link to
 * one Article. ArticleColumnist references this table to tie columnists to articles.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "columnists")
public class Columnist {

    public interface TAG {
        String COLUMNIST_ID = "columnist_id";
    }

    public interface DATABASE {
        String SERVER_ID = "server_id";
        String NAME = "name";
        String DESC = "desc";
        String AVATAR = "avatar";
        String SERVER_UPDATED_AT = "server_updated_at";
        String SERVER_CREATED_AT = "server_created_at";
        String SERVER_LAST_ARTICLE_ID = "server_last_article_id";
    }

    @DatabaseField(columnName = DATABASE.SERVER_ID, id = true, dataType = DataType.LONG, canBeNull = false)
    public long serverId;

    /**
     * Holds the article's serverId in server_last_article_id. canBeNull is left at its default, so
     * a columnist may have no such article. foreignAutoRefresh loads the full Article when the
     * columnist is read.
     */
    @DatabaseField(columnName = DATABASE.SERVER_LAST_ARTICLE_ID, foreign = true, foreignAutoRefresh = true)
    public Article serverLastArticle;

    @DatabaseField(columnName = DATABASE.NAME, dataType = DataType.STRING, canBeNull = true)
    public String name;

    @DatabaseField(columnName = DATABASE.DESC, dataType = DataType.STRING, canBeNull = true)
    public String desc;

    @DatabaseField(columnName = DATABASE.AVATAR, dataType = DataType.STRING, canBeNull = true)
    public String avatar;

    /**
     * The updatedAt and createdAt fields are stored in the server_updated_at and server_created_at
     * columns.
     */
    @DatabaseField(columnName = DATABASE.SERVER_UPDATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long updatedAt;

    @DatabaseField(columnName = DATABASE.SERVER_CREATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long createdAt;
}
