/*
 * Maps one talk of a live broadcast to a row of lives_talks, keyed by server id and tied to its
 * Live through a non-null foreign key. Equality and hashing use only the server id, so a talk that
 * is read twice counts as the same element in sets and maps.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "lives_talks")
public class LiveTalk {

    @DatabaseField(columnName = DATABASE.SERVER_ID, id = true, dataType = DataType.LONG, canBeNull = false)
    public long serverId;

    /**
     * Stores the Live's serverId in live_server_id and reloads the full Live on read; a talk
     * cannot be saved without a Live.
     */
    @DatabaseField(canBeNull = false, foreign = true, foreignAutoRefresh = true, columnName = DATABASE.LIVE_SERVER_ID)
    public Live live;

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

    @DatabaseField(columnName = DATABASE.TYPE, dataType = DataType.LONG, canBeNull = false)
    public long type;

    @Override
    public boolean equals(Object o) {
        return o instanceof LiveTalk ? serverId == ((LiveTalk) o).serverId : super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the same folding as Long.hashCode: a serverId of 42 hashes to 42, while a serverId
        // of 4294967297 hashes to 0.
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
