/*
 * Builds the URL that asks whether the live with liveId has entries newer than timeline; liveId 7
 * and timeline 100 put "stock_lives/7/check_new.json" with "timeline=100".
 */
package cn.com.talbetec.nbdmobile.service.request;

public class CheckNewTalkRequest extends NBDRequest {
	private static final long serialVersionUID = -5148453623627525351L;
	public long timeline;
	public long liveId;

	@Override
	public String makeRequestUrl() {
		return String.format(
				"http://api.newsapp.example/v1/stock_lives/%s/check_new.json?client_type=1&app_key=YOUR_APP_KEY&timeline=%s",
				liveId, timeline);
	}

	@Override
	public String toString() {
		return "CheckNewTalkRequest [timeline=" + timeline + ", liveId=" + liveId + "]";
	}
}
