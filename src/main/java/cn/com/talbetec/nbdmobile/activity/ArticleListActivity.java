/*
 * Lists article columns with GeneralListAdapter and opens an article's link in an external app
 * when its image is tapped.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.widget.GeneralListAdapter;

import java.util.ArrayList;

public class ArticleListActivity extends BaseListActivity<ArticleColumn> implements GeneralListAdapter.OnImageClickListener{
	GeneralListAdapter adapter;
	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> alist) {
		adapter= new GeneralListAdapter(getApplicationContext(), alist);
		return adapter;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// adapter is assigned only in getAdapter, so that must have run within super.onCreate for
		// this line to work.
		adapter.setImageClickListener(this);
	}

	@Override
	public void onImageClick(View view, Article object) {
		// An empty link does nothing; any other link is opened as a VIEW intent by whichever app
		// handles its URI.
		if(object.link.length()==0)
			return;
		Intent intent = new Intent();
	    intent.setAction("android.intent.action.VIEW");    
	    Uri content_url = Uri.parse(object.link);   
	    intent.setData(content_url);  
	    startActivity(intent);
		
	}
}
