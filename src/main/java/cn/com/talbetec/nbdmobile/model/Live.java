/*
 * Maps a live broadcast to a row of the lives table, keyed by server id, with title, image, status
 * and start and end times. LiveTalk rows reference a Live through live_server_id. LiveAndTalks
 * pairs one Live with a list of those talks outside the database. TAG lists key names such as
 * LIVES, LIVE and TALKS that have no column in this class.
 */
package cn.com.talbetec.nbdmobile.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "lives")
public class Live {

    /**
     * Values stored in status, in the order prepare, begin, finish.
     */
    public static final int LIVE_STATUS_PREPARE = 0;
    public static final int LIVE_STATUS_BEGIN = 1;
    public static final int LIVE_STATUS_FINISH = 2;

    public interface TAG {
        String LIVES = "lives";
        String LIVE = "live";
        String ID = "id";
        String TITLE = "title";
        String TYPE = "type";
        String USER_NAME = "user_name";
        String STATUS = "status";
        String START_AT = "start_at";
        String END_AT = "end_at";
        String IMAGE = "image";
        String TALKS = "talks";
    }

    public interface DATABASE {
        String SERVER_ID = "server_id";
        String TITLE = "title";
        String DESC = "desc";
        String IMAGE = "image";
        String USER_NAME = "user_name";
        String STATUS = "status";
        String START_AT = "start_at";
        String END_AT = "end_at";
        String CREATED_AT = "created_at";
        String UPDATED_AT = "updated_at";
        String TYPE = "type";
        String COMPERE_NAME = "compere_name";
    }

    @DatabaseField(columnName = DATABASE.TITLE, dataType = DataType.STRING, canBeNull = true)
    public String title;

    @DatabaseField(columnName = DATABASE.DESC, dataType = DataType.STRING, canBeNull = true)
    public String desc;

    @DatabaseField(columnName = DATABASE.SERVER_ID, id = true, dataType = DataType.LONG, canBeNull = false)
    public long serverId;

    @DatabaseField(columnName = DATABASE.IMAGE, dataType = DataType.STRING, canBeNull = true)
    public String image;

    /**
     * Stored in the compere_name column, not in the user_name column named by DATABASE.USER_NAME.
     */
    @DatabaseField(columnName = DATABASE.COMPERE_NAME, dataType = DataType.STRING, canBeNull = true)
    public String userName;

    /**
     * An int holding one of the LIVE_STATUS_ values. An unset status reads as 0, the same value as
     * LIVE_STATUS_PREPARE.
     */
    @DatabaseField(columnName = DATABASE.STATUS, dataType = DataType.INTEGER, canBeNull = true)
    public int status;

    @DatabaseField(columnName = DATABASE.START_AT, dataType = DataType.LONG, canBeNull = true)
    public long startAt;

    @DatabaseField(columnName = DATABASE.END_AT, dataType = DataType.LONG, canBeNull = true)
    public long endAt;

    @DatabaseField(columnName = DATABASE.CREATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long createdAt;

    @DatabaseField(columnName = DATABASE.UPDATED_AT, dataType = DataType.LONG, canBeNull = true)
    public long updatedAt;

    /**
     * type is a long here, while Article keeps its type as a string.
     */
    @DatabaseField(columnName = DATABASE.TYPE, dataType = DataType.LONG, canBeNull = true)
    public long type;
}
