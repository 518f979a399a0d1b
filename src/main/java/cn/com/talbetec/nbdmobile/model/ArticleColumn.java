/*
 * Links an Article to a column id as a row of articles_columns, together with a position within
 * that column. The article and the column id form one unique combination, so an article can appear
 * in many columns but only once in each.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "articles_columns")
public class ArticleColumn {

    public interface TAG {
        String POS = "pos";
    }

    public interface DATABASE {
        String ID = "id";
        String ARTICLE_ID = "article_id";
        String COLUMN_ID = "column_id";
        String SERVER_POS = "server_pos";
        String UPDATED_AT = "updated_at";
        String CREATED_AT = "created_at";
    }

    @DatabaseField(columnName = DATABASE.ID, dataType = DataType.INTEGER, generatedId = true, canBeNull = false)
    public int id;

    /**
     * Stores the article's serverId; foreignAutoRefresh loads the rest of the Article when this
     * row is read.
     */
    @DatabaseField(columnName = DATABASE.ARTICLE_ID, canBeNull = false, foreign = true, foreignAutoRefresh = true, uniqueCombo = true)
    public Article article;

    @DatabaseField(columnName = DATABASE.COLUMN_ID, dataType = DataType.LONG, canBeNull = false, uniqueCombo = true)
    public long columnId;

    @DatabaseField(columnName = DATABASE.SERVER_POS, dataType = DataType.LONG, canBeNull = false)
    public long serverPos;

    /**
     * Both timestamps default to the construction time in milliseconds; rows loaded from the table
     * receive the stored values instead.
     */
    @DatabaseField(columnName = DATABASE.CREATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long createdAt = System.currentTimeMillis();

    @DatabaseField(columnName = DATABASE.UPDATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long updatedAt = System.currentTimeMillis();
}
