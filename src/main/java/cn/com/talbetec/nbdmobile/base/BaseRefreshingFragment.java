/*
 * Base for list fragments driven by a SwipeToLoadLayout. initFragment reads cache and paging flags
 * from the AnswerApi presenter and wires pull-to-refresh and load-more. It then runs subclass
 * setup and either auto-refreshes or starts the refresh spinner when the list under cacheKey has
 * expired. stopRefresh and stopLoadMore end a request and reapply loadMoreEnabled to the layout.
 */
package cn.com.talbetec.nbdmobile.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class BaseRefreshingFragment extends BaseRxFragment {


    public String requestUrl;

    /**
     * Reapplied to the layout by stopRefresh and stopLoadMore; a pull-to-refresh sets it back to
     * true.
     */
    public boolean loadMoreEnabled = true;

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.swipe_target)
    public RecyclerView mRecylerView;

    @BindView(R.id.recyle_refresh_loading_view)
    public LoadingFlashView mLoadingView;

    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    public int pageSize;

    public int currentPage;

    /**
     * Key passed to shouldRefresh; when null, the list is always treated as expired.
     */
    public String cacheKey;

    public boolean hasCache;

    public boolean hasNextPage;

    public AnswerApi presenter;

    public abstract void initPresenter();


    public void initExtra() {

    }



    public void onAutoRefresh() {

    }

    /**
     * 上拉加载
     */
    public void onLoadMore() {

    }




    @Override
    public void initFragment() {
        loadPresenterState();
        setupRefreshListeners();
        initPresenter();
        initExtra();
        // shouldAutoRefresh is checked only after initPresenter and initExtra, so it and
        // onAutoRefresh can use what they set up.
        if (shouldAutoRefresh()) {
            onAutoRefresh();
        } else {
            showLoadingIfNeeded();
        }
    }


    public boolean shouldAutoRefresh() {
        return false;
    }


    /**
     * Records that the list kept under key was just loaded from the network, so shouldRefresh
     * answers false for it until it expires.
     */
    public void saveRefreshTime(String key) {
        presenter.saveRefreshTime(key);
    }


    /**
     * Ends the load-more animation and enables or disables load-more from loadMoreEnabled; does
     * nothing while mRefreshLayout is null.
     */
    public void stopLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setLoadingMore(false);
            mRefreshLayout.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    public void stopRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMoreEnabled(loadMoreEnabled);
        }
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    /**
     * Hides the full-screen loading view and starts the refresh spinner only if
     * shouldRefresh(cacheKey) is true, for example when cacheKey is null.
     */
    public void showLoadingIfNeeded() {
        mLoadingView.setVisibility(View.GONE);
        if (shouldRefresh(cacheKey)) {
            mRefreshLayout.setRefreshing(true);
        }
    }


    /**
     * Guarded only on mRefreshLayout; jumps to the first item before showing the refresh spinner.
     */
    public void scrollToTopAndRefresh() {
        if (mRefreshLayout != null) {
            mRecylerView.scrollToPosition(0);
            mRefreshLayout.setRefreshing(true);
        }
    }

    public void loadPresenterState() {
         hasCache = presenter.hasCache();
        hasNextPage = presenter.hasNextPage();
    }

    /**
     * A null url counts as expired and returns true; otherwise the presenter's isExpired result is
     * returned.
     */
    public boolean shouldRefresh(String url) {
        if (url != null) {
            return presenter.isExpired(url);
        } else {
            return true;
        }
    }



    public void resetLoadMore() {
        loadMoreEnabled = true;
    }



    public void setupRefreshListeners(){
        // A pull-to-refresh only resets loadMoreEnabled to true; load-more pulls are forwarded to
        // this fragment's onLoadMore hook.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetLoadMore();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseRefreshingFragment.this.onLoadMore();
            }
        });
    }

    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }
}
