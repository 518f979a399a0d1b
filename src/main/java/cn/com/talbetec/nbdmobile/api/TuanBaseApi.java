/*
 * An API base whose URL config targets the group-buy host and business.
 */
package cn.com.talbetec.nbdmobile.api;

public class TuanBaseApi extends BaseApi {
	public TuanBaseApi() {
		urlConfig.setHost("www.group-buy.example");
		urlConfig.setBusiness(BaseConfig.TUAN_WEB_BISUNESS);
	}

}
