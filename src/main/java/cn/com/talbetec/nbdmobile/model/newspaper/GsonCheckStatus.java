/*
 * Gson target for the newspaper date check: code and msg, plus a nested status and date.
 */
package cn.com.talbetec.nbdmobile.model.newspaper;

/**
 * 对检查电子报时间的json格式对象
 *
 */
public class GsonCheckStatus {
	public int code;
	public String msg;
	public Self newspaper;
	
	public class Self{
		public int status;
		public String date;
	}

}
