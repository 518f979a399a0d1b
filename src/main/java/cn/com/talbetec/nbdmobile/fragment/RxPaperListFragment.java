/*
 * Shows one day's newspaper as a single article list grouped by page sections. The date comes from
 * the "check_data" argument or from setPaperDate, and initFragment fills in a default if neither
 * supplied one. resetLoadMore requests that day's sections, and each result goes to updateView.
 * updateView either shows the empty text or calls buildArticleList, which refills the articles
 * list in place, and then redraws the adapter. Tapping an article opens ArticleDetailActivity and,
 * for positive ids, records a click.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.NewspaperListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyArticle;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RxPaperListFragment extends BaseRefreshingFragment {

	@BindView(R.id.paper_list_empty_textview)
	public TextView emptyTv;

	public RecyclerView.LayoutManager layoutManager;

	/**
	 * Holds the raw sections from the last successful load; each result replaces it wholesale, and
	 * buildArticleList flattens it into articles.
	 */
	public List<NewspaperDailyBean> sections = new ArrayList<>();
	public List<NewspaperDailyArticle> articles = new ArrayList<>();
	
	public NewspaperListAdapter adapter;

	public CalendarDate calendarDate;
	/**
	 * Both flags are set in each load callback, and an error counts as empty.
	 */
	public boolean loaded;
	public boolean empty;

	public static RxPaperListFragment newInstance(CalendarDate date) {
		RxPaperListFragment paperListFragment = new RxPaperListFragment();
		Bundle args = new Bundle();
		args.putSerializable("check_data", date);
		paperListFragment.setArguments(args);
		return paperListFragment;
	}

	@Override
	public void initViews() {
		createComponent().inject(this);
	}

	@Override
	public void initPresenter() {
		layoutManager = new LinearLayoutManager(getActivity());
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
		mRecylerView.setLayoutManager(linearLayoutManager);
		mRefreshLayout.setLoadMoreEnabled(false);
	}

	@Override
	public boolean shouldAutoRefresh() {
		return false;
	}

	@Override
	public void initExtra() {
		super.initExtra();
		if (adapter == null) {
			// The adapter is built over the same articles object that buildArticleList clears and
			// refills. hasCache is read only here, when the adapter is first created.
			adapter = new NewspaperListAdapter(activity, articles, hasCache);
			adapter.setListener(new NewspaperListAdapter.OnPaperListClickListener() {
				@Override
				public void onItemClick(int position) {
					// Drops clicks whose position no longer exists in the rebuilt list, or that
					// arrive while the list is null.
					if (articles == null || articles.size() <= position) {
						return;
					}

					Intent intent = new Intent(activity, ArticleDetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putLong("url", articles.get(position).getArticleId());
					bundle.putString("title", "示例报纸");
					bundle.putBoolean("comment", articles.get(position).isAllowReview());
					bundle.putLong("commentNum", articles.get(position).getReviewCount());
					bundle.putBoolean("Jpush", false);
					// The article is identified by its numeric id together with its comment
					// settings and count. The title and column values are the same for every
					// newspaper article.
					bundle.putBoolean("justId", true);
					bundle.putLong("column", 666L);
					intent.putExtra("urlbundle", bundle);
					startActivity(intent);
					// Click counting is skipped for ids of zero or below, but the detail page is
					// still opened for them.
					if (articles.get(position).getArticleId() > 0) {
						ArticleJumpUtil.addClickCount(articles.get(position).getArticleId(), 666, "", false);
					}
				}
			});
		}
		// The adapter is attached only if the RecyclerView exists; the adapter itself stays in its
		// field for later calls.
		if (mRecylerView != null) {
			mRecylerView.setAdapter(adapter);
		}
	}

	@Override
	public void initArguments(Bundle arguments) {
		calendarDate = (CalendarDate) getArguments().getSerializable("check_data");
	}

	@Override
	public void resetLoadMore() {
		loadMoreEnabled = false;
		// The date string joins the raw fields with hyphens and no zero padding, so a month of 3
		// and a day of 7 end in "-3-7". The other three arguments are fixed for a sections
		// request.
		Flowable observable = presenter.getNewspaperDaily(calendarDate.year + "-" + calendarDate.month + "-" + calendarDate.day,
				"sections",
				null,
				0)
				.compose(RxSchedulers.applySchedulers())
				.map(new ResponseTransformer<List<NewspaperDailyBean>>());
		ActivityObserver<List<NewspaperDailyBean>> activityObserver = new ActivityObserver<List<NewspaperDailyBean>>(activity) {

					@Override
					public void onNext(List<NewspaperDailyBean> newspaperDailyBeen) {
						stopRefresh();
						// sections is replaced even by an empty result. An empty list sets empty,
						// so updateView shows the empty text instead of rebuilding.
						sections = newspaperDailyBeen;
						loaded = true;
						if (newspaperDailyBeen.size() > 0) {
							empty = false;
						} else {
							empty = true;
						}
						updateView(hasNextPage, empty);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						stopRefresh();
						// An error shows the same empty state as an empty response, and sections
						// keeps its previous content.
						loaded = true;
						empty = true;
						updateView(hasNextPage, empty);
					}
				};
		observable.subscribeWith(activityObserver);
		addDisposable((Disposable) activityObserver);
	}

	public void setPaperDate(CalendarDate date){
		calendarDate = date;
		showLoadingIfNeeded();
	}

	// flattens the sections into one article list, marking each section's first and last article
	public final void buildArticleList(){
		// Worked example: sections holding 2 and 1 articles give 3 entries. The first entry gets
		// the first section's title, the second is marked tail, and the lone third gets both the
		// title and the tail mark. A section whose article list is null adds nothing, so its title
		// never appears.
		if (sections == null) {
			return;
		}
		// The list is cleared rather than replaced, so the object the adapter was built with is
		// the one that gets refilled.
		if (articles != null) {
			articles.clear();
		}
		for (int i = 0; i < sections.size(); i++){
			List<ArticleInfo> mArticles = sections.get(i).getArticles();
			if (mArticles != null){
				for (int j = 0; j < mArticles.size(); j++){
					NewspaperDailyArticle article = new NewspaperDailyArticle();
					article.setArticleId(mArticles.get(j).getArticle_id());
					article.setArticleTitle(mArticles.get(j).getTitle());
					article.setAllowReview(mArticles.get(j).isAllow_review());
					article.setReviewCount(mArticles.get(j).getReview_count());
					if (j == 0) {
						article.setPageTitle(sections.get(i).getSection());
					}
					if (j == mArticles.size() - 1){
						article.setTail(true);
					}
					articles.add(article);
				}
			}
		}
	}

	public final void updateView(boolean refreshing, boolean empty) {
		// The empty branch hides the whole refresh layout and leaves articles holding its earlier
		// entries. The other branch rebuilds the list, redraws it and scrolls back to the top.
		if (empty) {
			mRefreshLayout.setVisibility(View.GONE);
			emptyTv.setVisibility(View.VISIBLE);
		} else {
			mRefreshLayout.setVisibility(View.VISIBLE);
			emptyTv.setVisibility(View.GONE);
			buildArticleList();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
			if (mRecylerView != null) {
				mRecylerView.smoothScrollToPosition(0);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_layout_with_section;
	}

	@Override
	public void initFragment() {
		super.initFragment();

		// Supplies a date when neither the arguments nor setPaperDate provided one, so
		// resetLoadMore has fields to read.
		if (calendarDate == null) {
			calendarDate = new CalendarDate();
		}

		showLoadingIfNeeded();
	}
}
