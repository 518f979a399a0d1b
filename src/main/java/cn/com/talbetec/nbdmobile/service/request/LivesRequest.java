/*
 * Builds the live list URL from count and page, which starts at 1, adding max_id only when maxId
 * is positive; count 20, page 2 and maxId 50 end with "count=20&page=2&max_id=50".
 */
package cn.com.talbetec.nbdmobile.service.request;

public class LivesRequest extends NBDRequest {
	private static final long serialVersionUID = 7815904649559612872L;
	public int count;
	public int page = 1;
	public long maxId;

	@Override
	public String makeRequestUrl() {
		String url = String.format(
				"http://api.newsapp.example/v1/stock_lives.json?"
						+ "client_type=1&app_key=YOUR_APP_KEY&count=%s&page=%s%s", count, page,
				maxId > 0 ? String.format("&max_id=%s", maxId) : "");
		return url;
	}

	@Override
	public String toString() {
		return "LivesRequest [count=" + count + ", page=" + page + ", maxId=" + maxId + "]";
	}
}
