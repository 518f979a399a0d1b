/*
 * Builds the URL for a single live by id with a count, adding max_id only when maxId is positive;
 * id 3, count 10 and maxId 0 give "stock_lives/3.json?...&count=10" with nothing after it.
 */
package cn.com.talbetec.nbdmobile.service.request;

public class LiveRequest extends NBDRequest {
	private static final long serialVersionUID = -94182680990851864L;
	public int count;
	public long id;
	public long maxId;

	@Override
	public String makeRequestUrl() {
		String url = String.format(
				"http://api.newsapp.example/v1/stock_lives/%s.json?"
						+ "client_type=1&app_key=YOUR_APP_KEY&count=%s%s", id, count,
				maxId > 0 ? String.format("&max_id=%s", maxId) : "");
		return url;
	}

	@Override
	public String toString() {
		return "LiveRequest [count=" + count + ", id=" + id + ", maxId=" + maxId + "]";
	}
}
