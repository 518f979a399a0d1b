/*
 * Shows saved favorite articles. A background read fills mFavoriteList; the handler then reverses
 * it, wraps each favorite's article in an ArticleColumn and sets the adapter. When the detail
 * screen returns, favorites are read again into mNewFavoriteList, and entries no longer present
 * are dropped from both lists, which stay index-aligned.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.database.DatabaseManager;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.model.Favorite;
import cn.com.talbetec.nbdmobile.model.NBDApplication;
import cn.com.talbetec.nbdmobile.util.ActionBarController;
import cn.com.talbetec.nbdmobile.util.AppDataManager;
import cn.com.talbetec.nbdmobile.widget.GeneralListAdapter;

import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritesActivity extends Activity implements AdapterView.OnItemClickListener {
	public final static int MESSAGE_FAVORITES_LOAD_COMPLETE = 1;
	public final static int MESSAGE_NEW_FAVORITES_LOAD_COMPLETE = 2;

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MESSAGE_FAVORITES_LOAD_COMPLETE:
				Collections.reverse(mFavoriteList);//倒转列表顺序
				extractArticle(mArticleColumnList, mFavoriteList);
				break;
			case MESSAGE_NEW_FAVORITES_LOAD_COMPLETE:
				updateList();
				break;
			}
		}
	};

	private ArrayList<ArticleColumn> mArticleColumnList;// 收藏文章
	private ArrayList<Favorite> mFavoriteList;// 从数据库中获取
	private ArrayList<Favorite> mNewFavoriteList;// 重新读取的收藏，用于移除已取消的条目

	private ListView mListView;
	private BaseAdapter mAdapter;
	private DatabaseManager mDatabaseManager;
	private String mDataTag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.my_favorite);
		setupViews();
		initialize();
		loadFavorites();

	}

	private void initialize() {
		mDatabaseManager = DatabaseManager.getInstance(this);
		mFavoriteList = new ArrayList<Favorite>();
		mArticleColumnList = new ArrayList<ArticleColumn>();
		mNewFavoriteList = new ArrayList<Favorite>();
		// Only the article list is registered, so the detail screen sees rows in the same index
		// order as the list.
		mDataTag = AppDataManager.getInstance().addData(mArticleColumnList);
	}

	private void setupViews() {
		setContentView(R.layout.favorite_layout);
		ActionBarController.sharedInstance(getApplicationContext()).bindView(
				findViewById(R.id.action_bar));
		mListView = (ListView) findViewById(R.id.list);
		mListView.setOnItemClickListener(this);
	}

	private void updateList() {
		// An old entry stays only if some re-read favorite equals it; removing from both lists
		// keeps row i matched to favorite i.
		for (int i = 0; i < mFavoriteList.size(); ++i) {
			boolean isContain = false;
			for (Favorite newFavorite : mNewFavoriteList) {
				if (mFavoriteList.get(i).equals(newFavorite)) {
					isContain = true;
					break;
				}
			}

			if (!isContain) {
				mFavoriteList.remove(i);
				mArticleColumnList.remove(i);
				// Steps back so the element that shifted into index i is checked next; e.g.
				// removing index 1 of [a,b,c] moves c to index 1.
				--i;
			}
		}
		
		// mAdapter is created in extractArticle, so this needs the first load to have completed.
		mAdapter.notifyDataSetChanged();
	}

	private void loadFavorites() {
		NBDApplication nbdApplication = (NBDApplication) getApplicationContext();
		nbdApplication.runInBackground(new Runnable() {

			@Override
			public void run() {
				// Runs off the main thread; completion reaches mHandler as
				// MESSAGE_FAVORITES_LOAD_COMPLETE.
				mDatabaseManager.getFavorites(mFavoriteList, mHandler,
						MESSAGE_FAVORITES_LOAD_COMPLETE);
			}
		});
	}

	private void extractArticle(List<ArticleColumn> articles,
			List<Favorite> favorites) {
		for (Favorite favorite : favorites) {
			ArticleColumn articleColume = new ArticleColumn();
			articleColume.article = favorite.article;
			articles.add(articleColume);
		}
		// A new adapter is built every time this runs.
		mAdapter = new GeneralListAdapter(FavoritesActivity.this,
				mArticleColumnList);
        mListView.setAdapter(mAdapter);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This list has no header row, so the row position is used directly as the index.
		Intent i = ArticleDetailForJpushActivity.getIntent(this, position, mDataTag);
		startActivityForResult(i, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for any request and result code; the list is cleared on the worker thread just
		// before the re-read.
		new Thread(new Runnable() {

			@Override
			public void run() {
				mNewFavoriteList.clear();
				mDatabaseManager.getFavorites(mNewFavoriteList, mHandler,
						MESSAGE_NEW_FAVORITES_LOAD_COMPLETE);
			}
		}).start();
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

}
