/*
 * Builds the column article list URL from columnId, count and page, adding max_id only when
 * maxPosition is positive; columnId 5, count 20, page 1 and maxPosition 0 give
 * ".../columns/5/articles.json?...&count=20&page=1".
 */
package cn.com.talbetec.nbdmobile.service.request;

public class ArticlesRequest extends NBDRequest {
	private static final long serialVersionUID = 7257522395380170724L;
	public int count;
	public int columnId;
	/**
	 * RollingArticlesRequest reads this for its max_id; this class's own URL uses maxPosition.
	 */
	public long maxId;
	public long maxPosition;
	public int page;

	@Override
	public String makeRequestUrl() {
		String url = String.format(
				"http://api.newsapp.example/2/columns/%s/articles.json?client_type=1&app_key=YOUR_APP_KEY&count=%s&page=%s%s",
				columnId, count, page, maxPosition > 0 ? String.format("&max_id=%s", maxPosition) : "");
		return url;
	}

	@Override
	public String toString() {
		return "ArticlesRequest [count=" + count + ", columnId=" + columnId + ", maxPosition=" + maxPosition + ", page="
				+ page + "]";
	}
}
