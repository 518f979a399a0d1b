/*
 * Shows a paged, pull-to-refresh list of articles from one fixed column and reports analytics
 * events. The base list activity asks makeRequestData to fill its request, and mPageIndex decides
 * which page is fetched. A pull refresh resets it to 1, and a click on the list footer advances it
 * before the base class reloads. Tapping a row also reports a read to HomeComponent. Tapping an
 * article image opens its link in whatever app handles that URL.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.api.HomeComponent;
import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.widget.GeneralListAdapter;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

import org.hjh.async.framework.AppHandler;

public class FindActivity extends BaseListActivity<ArticleColumn>
		implements PullToRefreshListView.OnRefreshListener,View.OnClickListener,GeneralListAdapter.OnImageClickListener{
	
	GeneralListAdapter adapter;
	/**
	 * Sent with each request. It must be changed before the base call in onRefresh or onClick so
	 * that the request built afterwards carries the new value.
	 */
	private int mPageIndex = 1;  //分页号

	@Override
	protected void makeRequestData(NBDRequest[] requests) {
		// The slot is empty on the first load. On later loads the same request object is reused
		// and its fields are overwritten.
		if (requests[0] == null) {
			requests[0] = new ArticlesRequest();
		}
		ArticlesRequest request = (ArticlesRequest) requests[0];
		request.command = NBDRequest.Command.loadColumnArticles;
		// Each page asks for 10 articles from the fixed column id below.
		request.count = 10;
		request.page =mPageIndex;
		request.columnId= 410;	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adapter is only assigned in getAdapter, so this line relies on super.onCreate having
		// built it and must stay after that call.
		adapter.setImageClickListener(this);
	}
	
    
	@Override
	public void onRefresh() {
		mPageIndex = 1;
		super.onRefresh();
		MobclickAgent.onEvent(this, "Insight-Refresh");
	}
	@Override
	public void onClick(View v) {
		mPageIndex++;
		super.onClick(v);
	}
	
	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> list) {
		return adapter  =new  GeneralListAdapter(getApplicationContext(), list);
	}
	
	 @Override
	 protected AppHandler getAppHandler() {
		 
		 
		    // The hooks are empty, so messages and connection-dialog callbacks from this handler
		    // are ignored on this screen.
		    return new AppHandler(mContext){

				@Override
				public void disposeMessage(Message msg) {			
				}

				@Override
				protected void showConnectDialog() {
				}

				@Override
				protected void shutDownConnectDialog() {
				}};
	 }	

	//重写自统计相关方法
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
	 //为增加阅读数修改的方法
	@Override
	public
	void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// Each row view carries the adapter's ViewHolder as its tag. The article's server id taken
		// from it selects the article whose read count is raised.
		GeneralListAdapter.ViewHolder holder = (GeneralListAdapter.ViewHolder) view.getTag();
		long mAritleServerId =holder.articleColumn.article.serverId;
	    HomeComponent.getInstance().addReadNumber(
	    		mAritleServerId, mmHandler);
	}
	@Override
	public void onImageClick(View view, Article object) {
		Article article =object;
		// An empty link skips the jump. Only a non-empty link is handed to an ACTION_VIEW intent.
		if(article.link.length()!=0){//当imageView图片的链接不为空的时候就进行跳转
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");    
			Uri content_url = Uri.parse(article.link);  
			intent.setData(content_url);  
			startActivity(intent); 
		}
	}	
}
