/*
 * Lists article columns on the same base list screen as ArticleListActivity, but renders each row
 * with SingleLineAdapter and has no image click handling.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.widget.BaseAdapter;

import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.widget.SingleLineAdapter;

import java.util.ArrayList;

public class ArticleSingleLineListActivity extends BaseListActivity<ArticleColumn> {

	@Override
	protected BaseAdapter getAdapter(ArrayList<ArticleColumn> alist) {
		return new SingleLineAdapter(getApplicationContext(), alist);
	}
	
}
