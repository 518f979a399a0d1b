/*
 * Lists headline articles through the shared list activity, using HomelListAdapter for rows and no
 * data offset. Once the base onCreate has created the adapter through getAdapter, this activity
 * registers itself for image taps. A tap on an image with a non-empty link opens that link with an
 * ACTION_VIEW intent.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.model.Article;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.widget.HomelListAdapter;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class HeadlinesArticleListActivity extends
		BaseListActivity<ArticleColumn> implements HomelListAdapter.OnImageClickListener{
	
	HomelListAdapter adapter;
	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> list) {
		return adapter = new HomelListAdapter(getApplicationContext(), list);
	}

	@Override
	protected int fixDataOffset() {
		// Returning 0 tells the base class to apply no offset between list positions and data
		// indices.
		return 0;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must follow super.onCreate, because adapter is only assigned when the base class
		// calls getAdapter.
		adapter.setImageClickListener(this);
	}
	@Override
	public void onImageClick(View view, Article object) {
		Article article =object;
		if(article.link.length()!=0){//当imageView图片的链接不为空的时候就进行跳转
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");    
			Uri content_url = Uri.parse(article.link);  
			intent.setData(content_url);  
			startActivity(intent); 
		}
	}	
}
