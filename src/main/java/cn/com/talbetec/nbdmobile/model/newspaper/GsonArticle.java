/*
 * Field holder that Gson fills from one article object in a newspaper JSON response. No
 * annotations rename anything, so each field name must equal its JSON key or it stays at its
 * default.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

/**
 * 用于Gson解析中，文章json格式的对象
 *
 */
public class GsonArticle {
	 public long id;
	 public long column_id;
	 
	 /**
	  * 文章类型
	  */
	 public String type;
	 /**
	  * 在列表中的展现方式
	  */
	 public String display_way;
	 /**
	  * 文章标题
	  */
	 public String title;
	 /**
	  * 列表头图
	  */
	 public String image;
	 /**
	  * 头图
	  */
	 public String image_src;
	 /**
	  * 文章摘要
	  */
	 public String digest;
	 /**
	  * 文章链接
	  */
	 public String link;
	 /**
	  * 绑定广告位
	  */
	 public String ad_position;
	 /**
	  * 文章正文
	  */
	 public String content;
	 /**
	  * 本快讯在列表里的index
	  */
	 public long pos;
	 /**
	  * 快讯列表
	  */
	 public String category;
	 /**
	  * 快讯中的标识是否为红色快讯
	  */
	 public int is_rolling_news;
	 
	 /**
	  * Named like the page and section columns of ArticlesNewspapers.
	  */
	 public String section;
	 public String page;
	 
	 /**
	  * These fields carry no documentation, and a missing key leaves 0 or null.
	  */
	 public int width;
	 public int height;
	 public String url;
	 public long created_at;
}
