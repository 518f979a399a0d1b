/*
 * Shows the questions the signed-in user follows in a pull-to-refresh list whose rows swipe open a
 * delete button that unfollows them. initData shows the loading view and calls LoadDataRefresh,
 * which fetches the followed list through ArticleManager, stores it in mFollowGuestList, switches
 * the empty view and signals the handler. The handler then hides the loader, builds the adapter on
 * first use, stops the refresh spinner and hands the list to the adapter. The swipe listener sends
 * an unfollow request for a row and, on success, removes that item from the same shared list.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskmeFollowAdapter;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmFollowBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeQuestionCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 个人中心的关注
 */

public class AskmeSelfFollowFragment extends BaseLazyFragment {

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    SwipeMenuRecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_loading_view)
    LoadingFlashView mLoadingView;
    @BindView(R.id.empty_view)
    EmptyView mEmptyView;

    /**
     * Shared by the load callback, the handler and the unfollow listener. It is null until a load
     * returns a non-null list, and each such load replaces the whole object.
     */
    private List<AmHomeQuestion> mFollowGuestList;//关注的问主列表

    private AskmeFollowAdapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;

    private String title;//标题

    private String mAccessToken;
    private long mUserId;


    /**
     * initBundle reads these arguments back, falling back to day theme on and text mode off when a
     * key is missing.
     */
    public static AskmeSelfFollowFragment newInstance(boolean isDayTheme, boolean isTextMode, String title) {
        AskmeSelfFollowFragment fragment = new AskmeSelfFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Second half of every load: LoadDataRefresh's callback stores the list and posts here, and
     * this code does the view work.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Returns early once the fragment is marked destroyed, so a reply arriving after
            // teardown does not touch its views.
            if (isDestroyed) {
                return;
            }
            if (mLoadingView != null) {
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
            }

            // The adapter is built lazily on the first result so it starts with the list just
            // stored; later messages reuse it.
            if (mAdapter == null) {
                initAdapter();
            }
            mRefreshLayout.setRefreshing(false);
            if (mAdapter != null) {
                // A full refresh is used because a load may swap in a completely new list object
                // rather than edit the old one.
                mAdapter.setDataChange(mFollowGuestList);
                mAdapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both requests on this screen send this token; an absent key yields a null token and an
        // id of -1.
        mAccessToken = configShare.getString("accessToken", null);
        mUserId = configShare.getLong("uesrId", -1);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.recyleview_refresh_delete_layout;
    }

    @Override
    protected void initView() {
        // Only pull-to-refresh is used; load more is switched off and its listener below does
        // nothing.
        mRefreshLayout.setLoadMoreEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);
        // The menu creator and its click listener are set on the swipe list itself, so every row
        // gets the delete menu once an adapter is attached.
        mRecyleview.setSwipeMenuCreator(swipeMenuCreator);
        mRecyleview.setSwipeMenuItemClickListener(menuItemClickListener);
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        title = getArguments().getString("title");
    }

    @Override
    protected void initData() {

        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }

        LoadDataRefresh();

    }

    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadDataRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * 初始化Swipe菜单创建器。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Each row gets one right-hand item, as wide as the custom_item_right_menu_width
            // dimension and as tall as the row, so menuPosition 0 in the click listener is this
            // delete item.
            int width = getResources().getDimensionPixelOffset(R.dimen.custom_item_right_menu_width);
            int height = FrameLayout.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity).setBackground(R.color.nbd_custom_red)
                    .setText(R.string.delete)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseLeftMenu();
            if (menuPosition == 0) {

                // adapterPosition is checked against the current list because a refresh may have
                // swapped in a shorter one; for example, position 5 with a list of 3 items sends
                // no request.
                if (mFollowGuestList != null && mFollowGuestList.size() > adapterPosition) {
                    final AmHomeQuestion deleteGuest = mFollowGuestList.get(adapterPosition);

                    // The request is a follow request marked "unfollow" whose topic id is the
                    // question's id; the row stays on screen until the reply reports success.
                    ArticleConfig config = new ArticleConfig();
                    config.setType(RequestType.AM_FOLLOW);
                    config.setCustomString("unfollow");
                    config.setTopicId(deleteGuest.getId());
                    config.setAccessToken(mAccessToken);

                    ArticleManager.getInstence().amQuestionFollow(config, new StringInfoCallback() {
                        @Override
                        public void onStringDataCallback(String str, boolean isSuccess) {
                            if (isSuccess) {
                                // The row is looked up again here, because the list may have
                                // changed since the click.
                                int index = mFollowGuestList.indexOf(deleteGuest);
                                // indexOf gives -1 when a refresh has already dropped this item,
                                // and then nothing is removed or notified.
                                if (index >= 0) {
                                    mFollowGuestList.remove(index);
                                    mAdapter.setDataChange(mFollowGuestList);
                                    // Notifying just the removed index animates that row away
                                    // instead of rebinding the whole list.
                                    mAdapter.notifyItemRemoved(index);
                                }

                                // When the last row is removed, the empty view appears with the
                                // same text the loader uses; otherwise it is hidden.
                                if (mFollowGuestList.size() < 1) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    mEmptyView.showView("暂无关注数据");
                                } else {
                                    mEmptyView.setVisibility(View.GONE);
                                }
                            } else {
                                // On failure the row stays, and the reply text, when present, is
                                // shown as a short toast.
                                if (str != null) {
                                    Toast.makeText(getActivity(), str, Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    });

                }

            }
        }
    };


    /**
     * Serves both the first load and each pull-to-refresh; it only starts the request, and the
     * handler finishes the view update.
     */
    private void LoadDataRefresh() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.SELF_TOPIC_FOLLOW);
        config.setAccessToken(mAccessToken);

        ArticleManager.getInstence().getAmFollowList(config, true, new AmHomeQuestionCallback() {
            @Override
            public void onAmHomeContentCallback(List<AmHomeQuestion> list) {
                // A null reply shows the empty view but keeps the previously stored list, which
                // the handler then hands to the adapter again. A non-null empty list replaces the
                // stored one and also shows the empty view.
                if (list != null) {
                    mFollowGuestList = list;

                    if (mFollowGuestList.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);

                        mEmptyView.showView("暂无关注数据");
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showView("暂无关注数据");
                }

                // The message carries no data; what=0 only wakes the handler, which reads
                // mFollowGuestList directly.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onAmQuestionDetailCallback(AmHomeQuestion amHomeQuestion) {

            }
        });
    }

    /**
     * Called from the handler only while mAdapter is null. The adapter starts with no data and is
     * then given the current list.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new AskmeFollowAdapter(mActivity, null, isDayTheme, isTextMode);
            mAdapter.setDataChange(mFollowGuestList);
        }
        // A tap opens AskmeDetailActivity titled 问我, with fragmentType 8 and the tapped item's id.
        mAdapter.setListener(new AskmeFollowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(AmFollowBean guest) {
                Intent i = new Intent(mActivity, AskmeDetailActivity.class);
                i.putExtra("title", "问我");
                i.putExtra("fragmentType", 8);
                i.putExtra("id", guest.getId());
                startActivity(i);
            }
        });
        mRecyleview.setAdapter(mAdapter);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }
}
