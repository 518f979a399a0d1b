/*
 * Maps one talk entry to a row of the answers_talks table through ORMLite annotations, keyed by
 * the id the server supplies. Equality and hashing both use only that id, so two instances that
 * were loaded or built separately still match in sets and maps. DATABASE holds the column names
 * the annotations use, and TAG holds a separate set of key names.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "answers_talks")
public class AnswerTalk {

    @DatabaseField(columnName = DATABASE.CONTENT, dataType = DataType.STRING, canBeNull = false)
    public String content;

    @DatabaseField(columnName = DATABASE.UPDATED_AT, dataType = DataType.LONG)
    public long updatedAt;

    @DatabaseField(columnName = DATABASE.CREATED_AT, dataType = DataType.LONG)
    public long createdAt;

    @DatabaseField(columnName = DATABASE.USER_NAME, dataType = DataType.STRING, canBeNull = false)
    public String userName;

    @DatabaseField(columnName = DATABASE.AVATAR, dataType = DataType.STRING, canBeNull = false)
    public String avatar;

    /**
     * Primary key taken as given rather than generated by the database, so two talks with the same
     * server id address the same row.
     */
    @DatabaseField(columnName = DATABASE.SERVER_ID, id = true, dataType = DataType.LONG, canBeNull = false)
    public long serverId;

    @DatabaseField(columnName = DATABASE.TYPE, dataType = DataType.LONG, canBeNull = false)
    public long type;

    @Override
    public boolean equals(Object o) {
        return o instanceof AnswerTalk ? serverId == ((AnswerTalk) o).serverId : super.equals(o);
    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits into the low 32 bits, as Long.hashCode does. For a serverId of
        // 4294967297, the high word is 1 and the low word is 1, so the result is 0.
        return (int) (serverId ^ (serverId >>> 32));
    }

    public interface DATABASE {
        String SERVER_ID = "server_id";
        String USER_NAME = "user_name";
        String AVATAR = "avatar";
        String CONTENT = "content";
        String UPDATED_AT = "updated_at";
        String CREATED_AT = "created_at";
        String TYPE = "type";
        String LIVE_SERVER_ID = "live_server_id";
    }

    public interface TAG {
        String ID = "id";
        String USER_NAME = "user_name";
        String AVATAR = "avatar";
        String CONTENT = "content";
        String CREATED_AT = "created_at";
        String TYPE = "type";
    }
}
