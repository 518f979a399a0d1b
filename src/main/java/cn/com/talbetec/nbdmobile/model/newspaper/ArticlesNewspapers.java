/*
 * ORMLite table linking one article to one newspaper issue and recording the page and section
 * where it appears. article_id is the primary key (id = true), so the table holds at most one row
 * per article. The article and newspaper foreign fields store ids, which ORMLite resolves to full
 * objects on read. DATABASE keeps the column names in one place so the annotations and any queries
 * use the same spellings.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

import cn.com.talbetec.nbdmobile.model.Article;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * articles与newspapers的关联表
 *
 */
 @DatabaseTable(tableName = "articles_newspapers")
public class ArticlesNewspapers {

	 /**
	  * A non-null long column that is not the key; the key is article_id below.
	  */
	 @DatabaseField(columnName=DATABASE.ORMLITE_ID, canBeNull = false, dataType = DataType.LONG)
	 public long id;
	 
	 @DatabaseField(columnName=DATABASE.ARTICLE_ID, canBeNull = false, id = true, dataType = DataType.LONG)
	 public long article_id;
	 
	 @DatabaseField(columnName=DATABASE.NEWSPAPER_ID, canBeNull = false, dataType = DataType.LONG)
	 public long newspaper_id;
	 
	 @DatabaseField(columnName=DATABASE.PAGE, canBeNull = false, dataType = DataType.STRING)
	 public String page;
	 
	 @DatabaseField(columnName=DATABASE.SECTION, canBeNull = false, dataType = DataType.STRING)
	 public String section;
	 
	 @DatabaseField(columnName=DATABASE.CREATE_AT, dataType = DataType.LONG)
	 public long created_at;
	 
	 /**
	  * Stores the Article's id; foreignAutoRefresh makes ORMLite load the whole Article whenever
	  * this row is read.
	  */
	 @DatabaseField(columnName = DATABASE.ARTICLE, canBeNull = false,foreign = true, foreignAutoRefresh = true)
	 public Article article;
	 
	 /**
	  * Newspapers.articles_newspapers is filled by matching rows on this column.
	  */
	 @DatabaseField(columnName = DATABASE.NEWSPAPER, canBeNull = false,foreign = true, foreignAutoRefresh = true)
	 public Newspapers newspaper;

	 
	 
	 
	 public interface DATABASE{
		 public static final String ORMLITE_ID = "ormlite_id";
		 public static final String ARTICLE_ID = "article_id";
		 public static final String NEWSPAPER_ID = "newspaper_id";
		 public static final String ARTICLE = "article";
		 public static final String NEWSPAPER = "newspaper";
		 public static final String PAGE = "page";
		 public static final String SECTION = "section";
		 public static final String CREATE_AT = "create_at";
	 }



     
}
