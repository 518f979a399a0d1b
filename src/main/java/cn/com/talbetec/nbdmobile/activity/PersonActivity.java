/*
 * Lists the articles of one column, with pull-to-refresh and paging, on top of BaseListActivity.
 * Each request asks for 10 articles of column 406 at mPageIndex, which a refresh resets to 1 and
 * each click advances before the base class runs. Image taps open the article's link in an
 * external viewer. Resume and pause are reported to MobclickAgent.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.service.request.ArticlesRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.widget.GeneralListAdapter;

import com.markupartist.android.widget.PullToRefreshListView;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

public class PersonActivity extends BaseListActivity<ArticleColumn> implements
		AdapterView.OnItemClickListener,PullToRefreshListView.OnRefreshListener,View.OnClickListener,GeneralListAdapter.OnImageClickListener{

	private int mPageIndex = 1;
	@Override
	protected void makeRequestData(NBDRequest[] requestContainer) {
		// Slot 0 is created only on the first call and reused after that; its fields are set again
		// each call so the page follows mPageIndex.
		if (requestContainer[0] == null) {
			requestContainer[0] = new ArticlesRequest();
		}
		ArticlesRequest request = (ArticlesRequest) requestContainer[0];
		request.command = NBDRequest.Command.loadColumnArticles;
		request.count = 10;
		request.page = mPageIndex;
		request.columnId = 406;
		
	}

	@Override
	public void onRefresh() {
		mPageIndex = 1;
		super.onRefresh();
	}

	@Override
	public void onClick(View v) {
		mPageIndex++;
		super.onClick(v);
	}


	@Override
	protected void loadDatabase(ArrayList<ArticleColumn> descriptionList,
			Handler handler) {

	}

	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> dataSource) {
		return new GeneralListAdapter(getApplicationContext(),dataSource);
		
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
	public void onImageClick(View view, Article object) {
		 Article article = (Article) object;
			 // An empty link does nothing; otherwise the link is parsed into a Uri and sent with
			 // ACTION_VIEW.
			 if (article.link.length()!=0) {
				Intent intent= new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				Uri content_url = Uri.parse(article.link);
				intent.setData(content_url);
				startActivity(intent);
			}
	}
}
