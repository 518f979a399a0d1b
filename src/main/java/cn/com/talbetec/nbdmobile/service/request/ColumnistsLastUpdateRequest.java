/*
 * Builds the columnists last-update URL for one page; page starts at 1, so a new request asks for
 * the first page unless the caller changes it.
 */
package cn.com.talbetec.nbdmobile.service.request;

/**
 * 作者最后更新的文章
 */
public class ColumnistsLastUpdateRequest extends NBDRequest {
	private static final long serialVersionUID = 461491407123970100L;
	public int page = 1;

	@Override
	public String makeRequestUrl() {
		String url = String
				.format("http://api.newsapp.example/v1/columnists/last_update.json?client_type=1&app_key=YOUR_APP_KEY&page=%s",
						page);
		return url;
	}

	@Override
	public String toString() {
		return "ColumnistsLastUpdateRequest [page=" + page + "]";
	}
}
