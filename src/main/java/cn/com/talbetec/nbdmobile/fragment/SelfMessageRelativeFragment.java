/*
 * Pages comments from AnswerApi.getMyComments into a list view. The base class calls initView and
 * setListener, then calls initData the first time the page is shown; initData shows the loading
 * view and asks for page 1. Refresh and load-more both go through LoadComments. A success merges
 * the page into mComments, and either outcome ends in showComments, which stops the indicators and
 * hands mComments to the adapter.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.SelfMessageAdapter;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * The profile page's tab for the user's comments: a pull-to-refresh list, 15 comments a page. A
 * refresh loads page 1 and each load-more the page after the last one loaded.
 */
public class SelfMessageRelativeFragment extends BaseLazyFragment {

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Page size sent with each request. A page that comes back short does not stop load-more; only
     * a page that comes back empty does.
     */
    private final static int PER_PAGE_COUNT = 15;

    private AnswerApi mApi;
    private SelfMessageAdapter mAdapter;
    private List<SingleComment> mComments;
    /**
     * Last page loaded successfully; load-more asks for the one after it. Example: after pages 1
     * and 2 it is 2, so load-more asks for 3.
     */
    private int mPageCount = 1;
    /**
     * onDestroyView calls clear, not dispose, so this stays usable and the loads started when the
     * view is rebuilt are still tracked.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();

    public static SelfMessageRelativeFragment newInstance(boolean isDayTheme, boolean isTextMode, String title) {
        SelfMessageRelativeFragment fragment = new SelfMessageRelativeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
    }

    @Override
    protected void initView() {
        mApi = AnswerApi.create(mActivity);
        mRecyleview.setLayoutManager(new LinearLayoutManager(mActivity));
        // mComments is still null here; the adapter gets a list only when showComments assigns one
        // after a load.
        mAdapter = new SelfMessageAdapter(mActivity, mComments);
        mRecyleview.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
        // Runs once per view. The base class resets its loaded flag in onDestroyView, so a rebuilt
        // view loads again from page 1.
        LoadComments(1);
    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadComments(1);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // If the last load-more failed, mPageCount did not change, so this asks for the
                // same page again.
                LoadComments(mPageCount + 1);
            }
        });
    }

    /**
     * Page 1 replaces the list, a later page is appended; an empty page turns load-more off. A
     * failed load keeps the list on screen and the page count as it was.
     */
    private void LoadComments(final int page) {
        mDisposables.add(mApi.getMyComments(page, PER_PAGE_COUNT)
                .map(new ResponseTransformer<List<SingleComment>>())
                .compose(RxSchedulers.<List<SingleComment>>applySchedulers())
                .subscribe(new Consumer<List<SingleComment>>() {
                    @Override
                    public void accept(List<SingleComment> comments) {
                        mPageCount = page;
                        // A null mComments means no page has loaded yet, so even a later page's
                        // result becomes the whole list instead of being appended to nothing.
                        if (page == 1 || mComments == null) {
                            mComments = comments;
                        } else {
                            mComments.addAll(comments);
                        }
                        // Follows the latest page, not the total: an empty load-more turns it off,
                        // and a refresh that returns results turns it back on.
                        mRefreshLayout.setLoadMoreEnabled(comments.size() > 0);
                        // Checks the whole list, so an empty later page after earlier results
                        // keeps the empty view hidden.
                        if (mComments.size() < 1) {
                            mEmptyView.setVisibility(View.VISIBLE);
                            mEmptyView.setEmptyText("暂无消息");
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                        showComments();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Still stops the loading view and both swipe indicators, so a failed
                        // refresh or load-more can be tried again.
                        showComments();
                    }
                }));
    }

    private void showComments() {
        if (mLoadingView != null) {
            mLoadingView.hideLoading();
            mLoadingView.setVisibility(View.GONE);
        }
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadingMore(false);
        // Both outcomes come here, so the adapter gets the current list, which is null if nothing
        // has loaded yet.
        mAdapter.comments = mComments;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Drops the loads still running, so none reaches the views after they are gone.
        mDisposables.clear();
        super.onDestroyView();
    }
}
