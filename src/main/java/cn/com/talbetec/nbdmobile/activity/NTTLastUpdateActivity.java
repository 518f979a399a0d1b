/*
 * Lists the latest columnist updates in pages. Cached rows are loaded from the database, and page
 * mPageIndex is requested from the server. initialize registers an article list with
 * AppDataManager under a tag. On each row tap, extractArticles refills that list from the current
 * columnist rows, and the tag plus the row's index go to ArticleDetailForJpushActivity so the
 * detail screen works on the same articles.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.model.ArticleColumnist;
import cn.com.talbetec.nbdmobile.service.request.ColumnistsLastUpdateRequest;
import cn.com.talbetec.nbdmobile.service.request.NBDRequest;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.widget.NTTLastUpdateListAdapter;

import java.util.ArrayList;

public class NTTLastUpdateActivity extends BaseListActivity<ArticleColumnist>{

	private int mPageIndex = 1;  //分页号
	protected String mArticlesDataTag;
	/**
	 * Shared with the detail screen through mArticlesDataTag. It has to be cleared and refilled in
	 * place, because assigning a new list would break the link to the registered one.
	 */
	private ArrayList<ArticleColumn> mArticles;
	//此方法用于初始化文章列表并登记其数据标签
	@Override
	protected void initialize() {
		super.initialize();
		mArticles = new ArrayList<>();
		mArticlesDataTag = AppDataManager.getInstance().addData(mArticles);
	}
	//此方法用于加载数据库
	@Override
	protected void loadDatabase(ArrayList<ArticleColumnist> lists,
			Handler handler) {
		DatabaseManager.getInstance(this).getColumnists(
				lists, 10,0,handler,1);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		extractArticles(mArticles, mDatas);
		// The index is the base offset plus position minus 1. With an offset of 0, tapping
		// position 3 opens article index 2.
		Intent i = ArticleDetailForJpushActivity.getIntent(this,fixDataOffset()+position-1,mArticlesDataTag);
		startActivity(i);
	}
	//此方法用于监听列表尾点击所添加的动作
	@Override
	public void onClick(View v) {
		mPageIndex++;
		super.onClick(v);
	}
	//此方法用于监听列表头刷新所添加的动作
	@Override
	public void onRefresh() {
		mPageIndex = 1;
		super.onRefresh();
	}
	@Override
	protected void makeRequestData(NBDRequest[] requests) {
		if (requests[0] == null) {
			requests[0] = new ColumnistsLastUpdateRequest();
		}
		ColumnistsLastUpdateRequest request = (ColumnistsLastUpdateRequest) requests[0];
		request.command = NBDRequest.Command.loadColumnistsLastUpdate;
		request.page = mPageIndex;
	}
	  //把gson解析的数据转存到只有article的arrayList当中
    protected void extractArticles(ArrayList<ArticleColumn> articles
    		,ArrayList<ArticleColumnist> articleColumnists) {
    	// Clearing keeps the same list object registered under the tag. Each columnist row then
    	// yields one ArticleColumn that holds only its article, so indices match the columnist
    	// list one to one.
    	if(articles.size()!=0){
    		articles.clear();
    	}
    	for(int index = 0;index<articleColumnists.size();index++){
    		ArticleColumn articleColumn = new ArticleColumn(); 
    		articleColumn.article =  articleColumnists.get(index).article;
    		articles.add(articleColumn);  		
    	}    
    }

	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumnist> list) {
		return new NTTLastUpdateListAdapter(getApplicationContext(), list);
	}
}
