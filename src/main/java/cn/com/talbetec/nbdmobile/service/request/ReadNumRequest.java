/*
 * Builds the click count URL for the single article id held in ids; unlike the other requests it
 * sends client_key=android instead of client_type.
 */
package cn.com.talbetec.nbdmobile.service.request;

/**
 * 获取文章阅读数
 */

public class ReadNumRequest extends NBDRequest {
	private static final long serialVersionUID = 4094578884157224312L;
	public long ids;

	@Override
	public String makeRequestUrl() {
		String url = String.format(
				"http://api.newsapp.example/1/columns/mobile_click_count?"
						+ "ids=%s&app_key=YOUR_APP_KEY&client_key=android", ids);
		return url;
	}

	@Override
	public String toString() {
		return "ReadNumRequest [ids=" + ids + "]";
	}

}
