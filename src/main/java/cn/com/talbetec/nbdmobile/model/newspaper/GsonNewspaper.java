/*
 * Gson target for one newspaper issue response: code and msg wrap the issue id, n_index, creation
 * time and article array.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

/**
 * 用于Gson解析中，电子报每期的json格式对象
 * 
 */
public class GsonNewspaper {
	public int code;
	public String msg;
	public Self newspaper;
	
	
	public class Self{
		public long id;
		public String n_index;
		public long created_at;
		public GsonArticle[] articles;
		
	}
}
