/*
 * Records a saved Article as a row of favorites, with a generated id and the time the article was
 * saved. Favorites are ordered by that time. Equality goes by the saved article's server id,
 * because Article itself keeps Object equality.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "favorites")
public class Favorite implements Comparable<Favorite> {

    public interface DATABASE {
        String SERVER_ID = "server_id";
        String ID = "id";
        String TITLE = "title";
        String CONTENT = "content";
        String THUMBNAILS = "thumbnails";
        String CREATED_AT = "created_at";
    }

    @DatabaseField(columnName = DATABASE.ID, dataType = DataType.INTEGER, generatedId = true, canBeNull = false)
    public int id;

    /**
     * The article's serverId is stored in the column named server_id, while the favorite's own key
     * is the generated id.
     */
    @DatabaseField(columnName = DATABASE.SERVER_ID, canBeNull = false, foreign = true, foreignAutoRefresh = true)
    public Article article;

    @DatabaseField(columnName = DATABASE.CREATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long createdAt = System.currentTimeMillis();

    @Override
    public int compareTo(Favorite another) {
        // Orders by createdAt ascending, oldest first. The explicit comparisons avoid the overflow
        // that a long subtraction cast to int could hit.
        return this.createdAt < another.createdAt ? -1 : (this.createdAt == another.createdAt ? 0 : 1);
    }

    /**
     * 对比articel而非对象
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Favorite) {
            Article anotherArticle = ((Favorite) o).article;
            if (anotherArticle != null && article != null) {
                return anotherArticle.serverId == article.serverId;
            }
        }
        // When either article is null, only the same instance is equal.
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hash the article's server id, or fall back to identity.
        if (article != null) {
            // For a serverId of 7 this hashes the string "7", which gives 55.
            return String.valueOf(article.serverId).hashCode();
        }
        return super.hashCode();
    }

}
