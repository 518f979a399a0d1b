/*
 * Builds the rolling news URL, passing columnId as a query parameter rather than in the path;
 * max_id comes from the inherited maxId, not maxPosition, and is added only when positive.
 * toString prints no field values.
 */
package cn.com.talbetec.nbdmobile.service.request;

/**
 * 拉取滚动栏目的文章列表
 */
public class RollingArticlesRequest extends ArticlesRequest {
	private static final long serialVersionUID = -5557467044508237201L;

	public RollingArticlesRequest() {
	}

	@Override
	public String makeRequestUrl() {
		String url = String
				.format("http://api.newsapp.example/v1/articles/rolling_news.json?client_type=1&app_key=YOUR_APP_KEY&column_id=%s&count=%s&page=%s%s",
						columnId, count, page, maxId > 0 ? String.format("&max_id=%s", maxId) : "");
		return url;
	}

	@Override
	public String toString() {
		return "RollingArticlesRequest []";
	}
}
