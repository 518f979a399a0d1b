/*
 * ORMLite table of newspaper issues keyed by the n_index string (id = true), so there is one row
 * per n_index. server_id keeps the remote id separately. articles_newspapers is a lazy collection
 * of link rows whose newspaper column points at this issue. Objects created with new rather than
 * read through a DAO keep it null.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 电子报数据库对象
 * 
 */
@DatabaseTable(tableName = "newspapers")
public class Newspapers {
	@DatabaseField(columnName = DATABASE.ORMLITE_ID, canBeNull = false, dataType = DataType.LONG)
	public long id;

	@DatabaseField(columnName = DATABASE.SERVER_ID, canBeNull = false, dataType = DataType.LONG)
	public long server_id;

	@DatabaseField(columnName = DATABASE.N_INDEX, canBeNull = false, dataType = DataType.STRING, id = true)
	public String n_index;

	@DatabaseField(columnName = DATABASE.CREATE_AT, dataType = DataType.LONG)
	public long created_at;

	/**
	 * eager = false means the link rows are queried when the collection is iterated, not when the
	 * issue is loaded.
	 */
	@ForeignCollectionField(eager = false)
	public ForeignCollection<ArticlesNewspapers> articles_newspapers = null;

	public interface DATABASE {
		public static final String ORMLITE_ID = "ormlite_id";
		public static final String SERVER_ID = "server_id";
		public static final String N_INDEX = "n_index";
		public static final String CREATE_AT = "create_at";
	}

}
