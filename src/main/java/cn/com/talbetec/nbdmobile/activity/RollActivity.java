/*
 * Shows a paged list of articles from one column, keeping the page number in mPageIndex: refresh
 * resets it to 1, a click advances it, and makeRequestData copies it into the request. Adapter
 * taps count reads, and image taps open a one-key share sheet.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.api.HomeComponent;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.widget.RollAdapter;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

import org.hjh.async.framework.AppHandler;

public class RollActivity extends BaseListActivity<ArticleColumn> implements
		 AdapterView.OnItemClickListener, PullToRefreshListView.OnRefreshListener, View.OnClickListener,
		 RollAdapter.OnAddClickListener, RollAdapter.OnImageClickListener {

	/**
	 * Page asked for next; starts at 1, reset by onRefresh and increased by onClick.
	 */
	private int mPageIndex = 1;
	
	/**
	 * Assigned only in getAdapter; onCreate uses it after super.onCreate, so the base class must
	 * have built the adapter by then.
	 */
	RollAdapter adapter;

	@Override
	protected void loadDatabase(ArrayList<ArticleColumn> lists,
			Handler mHandler) {
		
	}

	@Override
	protected void makeRequestData(NBDRequest[] requests) {
		// Creates a request only when the slot is empty; an existing one is reused and cast, so it
		// must be an ArticlesRequest.
		if (requests[0] == null) {
			requests[0] = new ArticlesRequest();
		}
		ArticlesRequest temp = (ArticlesRequest) requests[0];
		temp.command = NBDRequest.Command.loadColumnArticles;
		temp.count = 10;
		temp.page = mPageIndex;
		temp.columnId = 375;
	}

	@Override
	public void onRefresh() {
		// Reset before super.onRefresh so a request built during the refresh asks for page 1
		// again.
		mPageIndex = 1;
		super.onRefresh();
		MobclickAgent.onEvent(this, "Rolling-Refresh");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adapter.setOnAddClickListener(this);
		adapter.setImageClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int positon,
			long id) {
		
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}

	@Override
	protected AppHandler getAppHandler() {
		// All hooks are empty: no connection dialog is shown and messages reaching disposeMessage
		// are ignored.
		return new AppHandler(this.mContext) {

			@Override
			protected void showConnectDialog() {
			}

			@Override
			protected void shutDownConnectDialog() {
			}

			@Override
			public void disposeMessage(Message msg) {
			}

		};
	}

	@Override
	public void onClick(View v) {
		// Advanced before super.onClick so a request made from this click carries the next page.
		mPageIndex++;
		super.onClick(v);
	}

	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> list) {
		adapter = new RollAdapter(this.getApplicationContext(), list);
		return adapter;
	}

	@Override
	public void onItemClick(View parent, long id) {
		// Counts a read for the tapped article id; the result goes to mmHandler.
		HomeComponent.getInstance().addReadNumber(id, mmHandler);
	}

	@Override
	public void onImageClick(View view, Article article) {		
		// Only articles with a null type are shared; for others the tap does nothing. The share
		// text is the digest followed directly by the URL.
		if (article.type == null) {
	        ShareSDK.initSDK(this);
			OnekeyShare oks = new OnekeyShare();
			//关闭sso授权
			oks.disableSSOWhenAuthorize();
			// title标题
			oks.setTitle(article.title);
			// titleUrl是标题的网络链接
			oks.setTitleUrl(article.url);
			// text是分享文本
			oks.setText(article.digest + article.url);
			// imageUrl是图片的网络路径
			oks.setImageUrl("http://static.news-app.example/images/app_icon.png");
			// url是分享的链接
			oks.setUrl(article.url);
			// 启动分享GUI
			oks.show(this);
		}
	}
	



}
