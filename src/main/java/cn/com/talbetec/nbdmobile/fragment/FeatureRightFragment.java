/*
 * Shows a list of bulletins inside a pull-to-refresh, load-more list and opens or shares an item
 * when it is tapped. onCreateView builds the view and adapter, fills the list from locally stored
 * bulletins, and starts a refresh until the "RightFeature" preference records that one has
 * finished. Refresh and load-more fetch bulletins over the network through ArticleManager. Their
 * callbacks replace or extend newsList, then post a message to the handler, which is the one place
 * that updates the adapter and the refresh layout. setTheme and setMode only take effect if called
 * before the view is created; changeTheme and changeMode apply at once.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainBulletinAdapter;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.BulletinsCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class FeatureRightFragment extends Fragment {
	private static final String TAG = "Activity";

	/**
	 * Passed to both MobclickAgent.onPageStart and onPageEnd, so the two calls are paired under
	 * one page name.
	 */
	private final String mPageName = "FeatureFragment"; // 统计页面名

	private View rootView;
	private Activity activity;
	private RelativeLayout mMainLayout;

	private SwipeToLoadLayout mRefreshLayout;
	private RecyclerView mRecyleview;
	private MainBulletinAdapter mAdapter;
	private RecyclerView.LayoutManager mLayoutmanger;

	/**
	 * The shared data list, handed to the adapter when it is built. The refresh and local-load
	 * callbacks replace the reference, load-more appends to it, and onDestroyView empties it.
	 */
	private ArrayList<Bulletin> newsList = new ArrayList<Bulletin>();

	/**
	 * Handler message codes; the refresh and load-more values also serve as the type argument of
	 * loadData.
	 */
	public static final int LOAD_DATABASE_COMPLETE = 0;
	public static final int LOAD_DATA_REFRESH = 1;
	public static final int LOAD_DATA_LOADMORE = 2;

	/**
	 * Last page loaded. Refresh resets it to 1, and load-more asks for mPage + 1, raising it only
	 * on a non-null result: after a refresh, the first load-more requests page 2 and sets mPage to
	 * 2.
	 */
	private int mPage = 1;
	/**
	 * A load-more page with fewer items than this is taken as the last one; for example, 9 items
	 * sets isCanLoadmore to false.
	 */
	public static final int PAGE_COUNT = 15;

	/**
	 * Read in onCreateView and initAdapter; it defaults to false, which selects the night style.
	 */
	private boolean isDayTheme;
	private boolean isTextMode = false; // 默认有图格式

	private boolean isCanLoadmore = true;// 可以加载更多的标志
	private boolean isAddFooterListener;

	/**
	 * Opened in onAttach, which runs before onCreateView reads the preferences.
	 */
	SharedPreferences.Editor editor;
	SharedPreferences sp;

	private TextView mBottomGap; // 下拉刷新底部的加载项

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	// 加载本地数据
	private void loadDataFromDatabase() {
		ArticleConfig config = new ArticleConfig();
		config.setLocalArticle(true);
		config.setCustomFlag(true);
		config.setType(RequestType.BULLETINS);
		ArticleManager.getInstence().getBulletinsList(config,
				new BulletinsCallback() {

					@Override
					public void onBulletinsCallback(List<Bulletin> bulletins,
							String msg) {

						// A null or empty local result sends no message, so the adapter keeps
						// whatever it already shows.
						if (bulletins == null || !(bulletins.size() > 0))
							return;
						// The cast needs the callback's list to be an ArrayList, or it throws
						// ClassCastException.
						newsList = (ArrayList<Bulletin>) bulletins;
						Message message = new Message();
						message.what = LOAD_DATABASE_COMPLETE;
						handler.sendMessage(message);
						return;
					}
				});
	}

	@Override
	public void onAttach(Activity activity) {
		this.activity = activity;

		sp = activity.getSharedPreferences("FirstLoad", Context.MODE_PRIVATE);
		editor = sp.edit();
		super.onAttach(activity);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (isDayTheme) {
			activity.setTheme(R.style.DayTheme);
		} else {
			activity.setTheme(R.style.NightTheme);
		}
		// rootView outlives the view lifecycle, so inflation, view lookups and listener setup
		// happen only once. onDestroyView detaches the view so it can be returned again here.
		if (rootView == null) {
			rootView = LayoutInflater.from(getActivity()).inflate(
					R.layout.activity_section_feature_fragment, null);
			mMainLayout = (RelativeLayout) rootView
					.findViewById(R.id.main_feature_layout);

			mRecyleview = (RecyclerView) rootView
					.findViewById(R.id.swipe_target);
			mRefreshLayout = (SwipeToLoadLayout) rootView
					.findViewById(R.id.recyle_refresh_layout);
			mBottomGap = (TextView) rootView
					.findViewById(R.id.refresh_bottom_gap);

			mLayoutmanger = new LinearLayoutManager(activity);

			mRecyleview.setLayoutManager(mLayoutmanger);

			changeThemeUi();

			// 设置刷新滑动监听
			setListener();
		}
		// Reset on each view creation; the adapter, rebuilt after onDestroyView, and the local
		// load run every time.
		isCanLoadmore = true;

		// 设置适配器
		initAdapter();
		// 加载本地数据库的数据
		loadDataFromDatabase();

		// 如果第一次加载，则自动刷新页面
		if (sp.getBoolean("RightFeature", true)) {
			// The preference key defaults to true, so the list starts refreshing on each view
			// creation until the handler stores false.
			mRefreshLayout.setRefreshing(true);
		}

		return rootView;
	}

	private void changeThemeUi() {
		if (isDayTheme) {

			ThemeUtil.setBackgroundDay(activity, mMainLayout);
		} else {

			ThemeUtil.setBackgroundNight(activity, mMainLayout);
		}
	}

	private void setListener() {
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				Log.e(TAG, "onRefresh");
				loadData(LOAD_DATA_REFRESH);

			}
		});

		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				Log.e(TAG, "onLoad");
				loadData(LOAD_DATA_LOADMORE);
			}
		});

	}

	private void initAdapter() {
		if (mAdapter == null) {
			// Built with the current newsList object. Later replacements reach the adapter only
			// through setBulletins in the handler.
			mAdapter = new MainBulletinAdapter(activity, newsList, isDayTheme,
					isTextMode, true);
			mAdapter.setListener(new MainBulletinAdapter.OnBulletinClickListener() {

				@Override
				public void onItemAction(int position, int type) {

					// Guards against a position at or beyond the list size, for example after the
					// list has been replaced.
					if (newsList == null || !(newsList.size() > position)) {
						return;
					}
					Bulletin bulletin = newsList.get(position);
					if (bulletin == null) {
						return;
					}

					// Type 0 opens the item's link and type 1 shares it; other values do nothing.
					switch (type) {
					case 0:

						// A bulletin with no link ignores the tap.
						if (bulletin.getRedirect_to() == null
								|| bulletin.getRedirect_to().equals("")) {
							return;
						}
						// 打开新闻，构建参数，跳转webView，加载显示新闻页面
						Intent i = new Intent(activity,
								WebviewForLinkActivity.class);
						Bundle b = new Bundle();
						// The title is reused below as both the share title and the share digest.
						b.putString("link", bulletin.getRedirect_to());
						b.putString("title", bulletin.getTitle());
						b.putString("image", bulletin.getAvatar());
						b.putString("rewrite_url", bulletin.getRewrite_url());

						b.putString("share_img", bulletin.getShare_img());
						b.putString("share_title", bulletin.getTitle());
						b.putString("share_digest", bulletin.getTitle());

						i.putExtra("urlbundle", b);
						activity.startActivity(i);

						break;
					case 1:
						// 显示分享
						// 构建分享需要的参数 url,img,title,des,icon
						ShareUtile.showShareNormal(activity,
								bulletin.getRedirect_to(),
								bulletin.getShare_img(), bulletin.getTitle(),
								bulletin.getTitle(), null);

						break;
					}

				}
			});
		}
		mRecyleview.setAdapter(mAdapter);

	}

	/**
	 * Only LOAD_DATA_REFRESH and LOAD_DATA_LOADMORE do anything; any other type is ignored.
	 */
	private void loadData(int type) {
		switch (type) {
		case LOAD_DATA_REFRESH:
			// 下拉刷新数据
			MobclickAgent.onEvent(activity, "nbd_feature_refresh");
			ArticleConfig refreshConfig = new ArticleConfig();
			refreshConfig.setLocalArticle(false);
			refreshConfig.setCustomFlag(true);
			refreshConfig.setType(RequestType.BULLETINS);

			ArticleManager.getInstence().getBulletinsList(refreshConfig,
					new BulletinsCallback() {

						@Override
						public void onBulletinsCallback(
								List<Bulletin> bulletins, String msg) {
							// 处理网络返回的内容
							if (bulletins != null) {
								Log.d(TAG,
										"kx content netdata==>"
												+ bulletins.size());

								// A refresh replaces the whole list and restarts paging at page 1.
								mPage = 1;
								// 有数据,更新界面显示
								Message message = new Message();
								message.what = LOAD_DATA_REFRESH;
								newsList = (ArrayList<Bulletin>) bulletins;
								handler.sendMessage(message);
								clearDbData(bulletins);

							} else {
								// A null result still sends the message so that the refresh
								// indicator stops; the list stays unchanged.
								handler.obtainMessage(LOAD_DATA_REFRESH)
										.sendToTarget();
								Toast.makeText(activity, "当前网络较差，请检查后重试",
										Toast.LENGTH_SHORT).show();
							}
						}
					});
			break;

		case LOAD_DATA_LOADMORE:
			MobclickAgent.onEvent(activity, "nbd_feature_more");
			// 上拉加载更多数据
			ArticleConfig config = new ArticleConfig();
			config.setLocalArticle(false);
			config.setCustomFlag(true);
			config.setType(RequestType.BULLETINS);
			config.setPageCount(mPage + 1);
			ArticleManager.getInstence().getBulletinsList(config,
					new BulletinsCallback() {
						@Override
						public void onBulletinsCallback(
								List<Bulletin> bulletins, String msg) {
							// 处理网络返回的内容
							if (bulletins != null) {
								Log.d(TAG,
										"Feature content netdata==>"
												+ bulletins.size());
								mPage++;
								// The load-more handler only calls notifyDataSetChanged, without
								// setBulletins, so appended items appear only if the adapter holds
								// this same list object.
								newsList.addAll(bulletins);
								if (bulletins.size() < PAGE_COUNT) {
									isCanLoadmore = false;
								} else {
									isCanLoadmore = true;
								}

								// 有数据,更新界面显示
								handler.obtainMessage(LOAD_DATA_LOADMORE)
										.sendToTarget();
							} else {
								// On a null result isCanLoadmore keeps its previous value, but the
								// loading indicator is still stopped.
								handler.obtainMessage(LOAD_DATA_LOADMORE)
										.sendToTarget();
							}
						}
					});
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Forces a new adapter and an empty list, so the next onCreateView reloads from local
		// storage.
		mAdapter = null;
		isAddFooterListener = false;

		if (newsList != null) {
			newsList.clear();
		}
		if (rootView != null) {
			ViewGroup parentView = (ViewGroup) rootView.getParent();
			if (parentView != null) {
				// A view that still has a parent cannot be added to another container, so the kept
				// rootView is detached here.
				parentView.removeView(rootView);
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Only stores the value; it takes effect at the next onCreateView. Use changeTheme to update
	 * the visible list.
	 */
	public void setTheme(boolean isDay) {
		isDayTheme = isDay;
	}

	public void setMode(boolean isText) {
		isTextMode = isText;
	}

	/**
	 * Applies the theme at once to the layout background and, when an adapter exists, to the
	 * items.
	 */
	public void changeTheme(boolean isDay) {
		isDayTheme = isDay;
		changeThemeUi();

		if (mAdapter != null) {
			mAdapter.changeTheme(isDay);
			mAdapter.notifyDataSetChanged();
		}
	}

	public void changeMode(boolean isText) {
		isTextMode = isText;
		if (mAdapter != null) {
			mAdapter.changeMode(isTextMode);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(mPageName);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(mPageName);
	}

	/**
	 * A Handler built with no Looper argument binds to the looper of the thread that creates the
	 * fragment. All list and layout updates from the callbacks pass through here.
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Recreates the adapter if a message arrives after onDestroyView has cleared it.
			if (mAdapter == null) {
				initAdapter();
			}
			switch (msg.what) {

			case LOAD_DATABASE_COMPLETE:
				mAdapter.setBulletins(newsList);
				mAdapter.notifyDataSetChanged();
				break;

			case LOAD_DATA_REFRESH:

				// 刷新以后，标记已经不是第一次加载了。
				if (sp.getBoolean("RightFeature", true)) {
					editor.putBoolean("RightFeature", false);
					editor.commit();
				}

				Log.e("hff", " 加载数据完成了");
				mAdapter.setBulletins(newsList);
				mAdapter.notifyDataSetChanged();

				mRefreshLayout.setRefreshing(false);
				// Load-more is re-enabled after every refresh, even if the last load-more had
				// found the final page.
				mRefreshLayout.setLoadMoreEnabled(true);

				if (mBottomGap != null) {
					mBottomGap.setVisibility(View.GONE);
				}

				break;

			case LOAD_DATA_LOADMORE:
				mAdapter.notifyDataSetChanged();
				mRefreshLayout.setLoadingMore(false);
				// Turns load-more off after a short page, and the gap view below is shown to mark
				// the end of the list.
				mRefreshLayout.setLoadMoreEnabled(isCanLoadmore);

				if (mBottomGap != null) {
					if (!isCanLoadmore) {
						mBottomGap.setVisibility(View.VISIBLE);
					} else {
						mBottomGap.setVisibility(View.GONE);
					}
				}

				break;
			}

			super.handleMessage(msg);
		}
	};

	private void clearDbData(final List<Bulletin> recentList) {
		// Hands the freshly fetched refresh list to ArticleManager.clearBulletinData; it is called
		// after the refresh message has been posted.
		ArticleManager.getInstence().clearBulletinData(recentList);
	}

}
