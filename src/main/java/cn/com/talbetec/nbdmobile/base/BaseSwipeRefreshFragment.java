/*
 * Runs the same refresh and load-more flow as BaseRefreshingFragment, but over a
 * SwipeMenuRecyclerView whose rows can show a swipe menu. initFragment reads cache and paging
 * flags from the AnswerApi presenter and wires the layout listeners. It then runs subclass setup
 * and either auto-refreshes or starts the spinner when the list under cacheKey has expired.
 * swipeMenuCreator and swipeMenuItemClickListener supply a right-hand delete item for mRecylerView
 * and route its clicks to onItemClick.
 */
package cn.com.talbetec.nbdmobile.base;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

public abstract class BaseSwipeRefreshFragment extends BaseRxFragment {

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;

    @BindView(R.id.swipe_target)
    public
    SwipeMenuRecyclerView mRecylerView;

    @BindView(R.id.recyle_refresh_loading_view)
    public LoadingFlashView mLoadingView;

    @BindView(R.id.empty_view)
    public EmptyView mEmptyView;

    /**
     * Applied to the layout each time stopRefresh or stopLoadMore runs; reset to true by a
     * pull-to-refresh.
     */
    public boolean loadMoreEnabled = true;

    public AnswerApi presenter;

    /**
     * Expiry key for shouldRefresh; when null, the list always counts as expired.
     */
    public String cacheKey;

    public boolean hasCache;

    public boolean hasNextPage;


    public abstract void initPresenter();


    public void initExtra() {

    }

    public boolean shouldAutoRefresh() {
        return false;
    }

    public void onAutoRefresh() {

    }

    /**
     * 上拉加载
     */
    public void onLoadMore() {

    }

    /**
     * Receives the clicked row's adapter position, the menu item's index and the side the menu
     * opened from.
     */
    public abstract void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition, int menuPosition, int direction);


    @Override
    public void initFragment() {
        loadPresenterState();
        setupRefreshListeners();
        initPresenter();
        initExtra();
        // shouldAutoRefresh is asked only after initPresenter and initExtra, so the choice can
        // depend on what they set.
        if (shouldAutoRefresh()) {
            onAutoRefresh();
        } else {
            showLoadingIfNeeded();
        }
    }


    /**
     * Stops the load-more animation and reapplies loadMoreEnabled; skipped while mRefreshLayout is
     * null.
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

    /**
     * Always hides the full-screen loading view, then shows the pull spinner only when
     * shouldRefresh(cacheKey) reports the cached list as stale.
     */
    public void showLoadingIfNeeded() {
        mLoadingView.setVisibility(View.GONE);
        if (shouldRefresh(cacheKey)) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    public void loadPresenterState() {
        hasCache = presenter.hasCache();
        hasNextPage = presenter.hasNextPage();
    }

    /**
     * Null keys return true, so a list without a cache key always loads; other keys defer to the
     * presenter's isExpired.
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

    public void setupRefreshListeners() {
        // A pull-to-refresh only resets loadMoreEnabled; load-more pulls are forwarded to this
        // fragment's onLoadMore hook.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                resetLoadMore();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                BaseSwipeRefreshFragment.this.onLoadMore();
            }
        });

    }


    // 侧滑菜单：右侧添加一个删除项
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The menu width comes from a dimension resource, and the item fills the row height
            // through MATCH_PARENT.
            int width = getResources().getDimensionPixelOffset(R.dimen.custom_item_right_menu_width);
            SwipeMenuItem delete = new SwipeMenuItem(activity);
            delete.setBackground(R.color.nbd_custom_red);
            delete.setText(R.string.delete);
            delete.setTextColor(Color.WHITE);
            delete.setWidth(width);
            delete.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only rightMenu gets an item; leftMenu stays empty.
            rightMenu.addMenuItem(delete);
        }
    };

    public SwipeMenuItemClickListener swipeMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // menuBridge.closeMenu() runs before the subclass handler.
            menuBridge.closeMenu();
            BaseSwipeRefreshFragment.this.onItemClick(menuBridge, menuBridge.getAdapterPosition(),
                    menuBridge.getPosition(), menuBridge.getDirection());
        }
    };
}
