/*
 * Maps a news article to a row of the articles table through ORMLite annotations, keyed by the
 * server id. ArticleColumn, ArticleColumnist, Columnist and Favorite hold Article as a foreign
 * field. Those tables store this serverId and, with auto-refresh, load the full Article back when
 * they are read. TAG lists key names and DATABASE lists the column names used by the fields below;
 * UNREAD and ISCHECK appear only in DATABASE. Article keeps Object equality, so code that compares
 * articles compares serverId directly, as Favorite does.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "articles")
public class Article {

    /**
     * Key names kept apart from the column names; ARTICLES and COLUMN_ID have no matching column
     * in this class.
     */
    public interface TAG {
        String ARTICLES = "articles";
        String COLUMN_ID = "column_id";
        String ID = "id";
        String TITLE = "title";
        String CONTENT = "content";
        String IMAGE = "image";
        String LINK = "link";
        String UPDATED_AT = "updated_at";
        String CREATED_AT = "created_at";
        String POS = "pos";

        String DISPALY_WAY = "display_way";
        String SPECIAL = "special";
        String TYPE = "type";
        String DIGEST = "digest";

        String IMAGE_SRC = "image_src";
        String IS_ROLLING_NEWS = "is_rolling_news";
        String MOBILE_CLICK_COUNT = "mobile_click_count";
        String URL = "url";
        String CATEGORY = "category";
        String AD_POSITON = "ad_position";

        String HEIGHT = "height";
        String WIDTH = "width";
    }

    /**
     * Column names referenced from the annotations; every field in this class takes its column
     * name from here.
     */
    public interface DATABASE {
        String SERVER_ID = "server_id";
        String TITLE = "title";
        String CONTENT = "content";
        String IMAGE = "image";
        String LINK = "link";
        String UPDATED_AT = "updated_at";
        String CREATED_AT = "created_at";
        String POS = "pos";
        String UNREAD = "unread";
        String DISPALY_WAY = "display_way";
        String SPECIAL = "special";
        String TYPE = "type";
        String DIGEST = "digest";

        String IMAGE_SRC = "image_src";
        String IS_ROLLING_NEWS = "is_rolling_news";
        String MOBILE_CLICK_COUNT = "mobile_click_count";
        String URL = "url";
        String CATEGORY = "category";
        String AD_POSITON = "ad_position";

        String HEIGHT = "height";
        String WIDTH = "width";

        String ISCHECK = "ischeck";
    }

    @DatabaseField(columnName = DATABASE.TITLE, dataType = DataType.STRING, canBeNull = false)
    public String title;

    /**
     * Primary key supplied from outside rather than generated, so one server id always refers to
     * one row. Foreign fields in other tables store this value.
     */
    @DatabaseField(columnName = DATABASE.SERVER_ID, id = true, dataType = DataType.LONG, canBeNull = false)
    public long serverId;

    /**
     * content, image and link may be null; title is the only text column declared non-null.
     */
    @DatabaseField(columnName = DATABASE.CONTENT, dataType = DataType.STRING, canBeNull = true)
    public String content;

    @DatabaseField(columnName = DATABASE.IMAGE, dataType = DataType.STRING, canBeNull = true)
    public String image;

    @DatabaseField(columnName = DATABASE.LINK, dataType = DataType.STRING, canBeNull = true)
    public String link;

    @DatabaseField(columnName = DATABASE.UPDATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long updatedAt;

    @DatabaseField(columnName = DATABASE.CREATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long createdAt;

    /**
     * Starts true for every new instance, so an article counts as unread until something sets this
     * to false and saves it.
     */
    @DatabaseField(columnName = DATABASE.UNREAD, dataType = DataType.BOOLEAN, canBeNull = true)
    public boolean unread = true;// default unread

    @DatabaseField(columnName = DATABASE.DISPALY_WAY, dataType = DataType.STRING, canBeNull = true)
    public String display_way;

    @DatabaseField(columnName = DATABASE.SPECIAL, dataType = DataType.LONG, canBeNull = true)
    public long special;

    @DatabaseField(columnName = DATABASE.TYPE, dataType = DataType.STRING, canBeNull = true)
    public String type;

    @DatabaseField(columnName = DATABASE.DIGEST, dataType = DataType.STRING, canBeNull = true)
    public String digest;

    @DatabaseField(columnName = DATABASE.IMAGE_SRC, dataType = DataType.STRING, canBeNull = true)
    public String image_src;

    /**
     * Primitive fields like this one cannot hold null in Java, so an unset value reads as false,
     * or 0 for the numeric fields, even though canBeNull is true.
     */
    @DatabaseField(columnName = DATABASE.IS_ROLLING_NEWS, dataType = DataType.BOOLEAN, canBeNull = true)
    public boolean isRollingNews;

    @DatabaseField(columnName = DATABASE.MOBILE_CLICK_COUNT, dataType = DataType.LONG, canBeNull = true)
    public long clickCount;

    @DatabaseField(columnName = DATABASE.URL, dataType = DataType.STRING, canBeNull = true)
    public String url;

    @DatabaseField(columnName = DATABASE.CATEGORY, dataType = DataType.STRING, canBeNull = true)
    public String category;

    @DatabaseField(columnName = DATABASE.AD_POSITON, dataType = DataType.STRING, canBeNull = true)
    public String ad_position;

    @DatabaseField(columnName = DATABASE.HEIGHT, dataType = DataType.INTEGER, canBeNull = true)
    public int height;

    @DatabaseField(columnName = DATABASE.WIDTH, dataType = DataType.INTEGER, canBeNull = true)
    public int width;

    /**
     * Defaults to false; like unread, this flag has no TAG key.
     */
    @DatabaseField(columnName = DATABASE.ISCHECK, dataType = DataType.BOOLEAN, canBeNull = true)
    public boolean ischeck = false;

    /**
     * Stored as a long in the pos column; ArticleColumn keeps its own serverPos for each column.
     */
    @DatabaseField(columnName = DATABASE.POS, dataType = DataType.LONG, canBeNull = true)
    public long pos;
}
