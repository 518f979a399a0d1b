/*
 * Lists the topics (guests) the signed-in user follows in a swipe-to-refresh recycler view, where
 * swiping a row reveals a delete action that unfollows that topic. Theme, text mode and title come
 * in as fragment arguments, and the access token and user id come from shared preferences on
 * attach. Loading goes through ArticleManager: its callback sets the shared list and the empty
 * view, then posts a message so the Handler creates the adapter on first use, stops the refresh
 * spinner and pushes the list in. An unfollow removes the matching row from that same list only
 * after the request reports success.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.GuestDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.FollowGuestMenuAdapter;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import cn.com.talbetec.nbdmobile.model.bean.TalkGuest;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.GuestFollowCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class UserFollowGuestFragment extends BaseFragment{
    private SwipeToLoadLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyleview;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Shared by the load callback, the adapter and the unfollow listener. Each load replaces it as
     * a whole and each unfollow shrinks it in place. It stays null until a load returns a non-null
     * list.
     */
    private List<TalkGuest> mFollowGuestList;
    private String title;
    private EmptyView mEmptyView;
    private boolean isDayTheme;
    private boolean isTextMode;
    private Context mContext;
    private LoadingFlashView mLoadingView;
    private View view;
    private FollowGuestMenuAdapter mAdapter;
    private SharedPreferences configSp;
    /**
     * Read once in onAttach and sent with every load and unfollow request.
     */
    private String mAccessToken;
    /**
     * -1 when no id is stored under the key read in onAttach.
     */
    private long mUserId;
    private LayoutInflater mInflater;

    /**
     * Every message ends the loading state, whatever its content. The adapter is created on the
     * first message so that it starts with the list the load produced.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mLoadingView != null) {
                mLoadingView.hideLoading();
                mLoadingView.setVisibility(View.GONE);
            }
            if (mAdapter == null) {
                initAdapter();
            }
            mRefreshLayout.setRefreshing(false);
            if (mAdapter != null) {
                mAdapter.setDataChange(mFollowGuestList);
                mAdapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Settings go into the arguments so they survive recreation; onCreateView reads them back with
     * day theme true and text mode false as defaults.
     */
    public static UserFollowGuestFragment newInstance(boolean isDay, boolean isText, String title){
        UserFollowGuestFragment fragment = new UserFollowGuestFragment();
        final Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDay);
        bundle.putBoolean("text_mode", isText);
        bundle.putString("title", title);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        mContext = context;
        // Casts the context to Activity to get its inflater, so the host must be an Activity.
        mInflater = ((Activity)mContext).getLayoutInflater();
        configSp = getActivity().getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
        mAccessToken = configSp.getString("accessToken",null);
        mUserId = configSp.getLong("uesrId",-1);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.recyleview_refresh_delete_layout,container,false);
        mRefreshLayout = (SwipeToLoadLayout)view.findViewById(R.id.recyle_refresh_layout);
        mRecyleview = (SwipeMenuRecyclerView)view.findViewById(R.id.swipe_target);
        mLoadingView = (LoadingFlashView)view.findViewById(R.id.recyle_refresh_loading_view);
        mEmptyView = (EmptyView)view.findViewById(R.id.empty_view);

        // Only pull-to-refresh is offered, and the load-more listener set in setListener is empty.
        mRefreshLayout.setLoadMoreEnabled(false);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyleview.setLayoutManager(mLayoutManager);

        // Menu creator and click listener are set before any adapter exists; the adapter is
        // attached later by the handler.
        mRecyleview.setSwipeMenuCreator(swipeMenuCreator); //创建菜单监听
        mRecyleview.setSwipeMenuItemClickListener(menuItemClickListener); //设置菜单条目点击监听
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
        title = getArguments().getString("title");


        setListener();
        // Each view creation starts a new network load with the loading animation shown.
        loadData();
        return view;
    }

    private void loadData() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.showLoading();
        }
        LoadDataRefresh();
    }

    /**
     * Both the first load and pull-to-refresh run through here. An empty or null result shows the
     * empty-state text; a null result also leaves the previous list in place.
     */
    private void LoadDataRefresh() {
        ArticleConfig config = new ArticleConfig();
        config.setType(RequestType.SELF_TOPIC_FOLLOW);
        config.setAccessToken(mAccessToken);
        ArticleManager.getInstence().getTopicUserFollow(config,true, new GuestFollowCallback() {
            @Override
            public void onGuestFollowCallback(List<TalkGuest> follows) {
                if (follows != null) {
                    mFollowGuestList = follows;
                    if (follows.size() > 0) {
                        mEmptyView.setVisibility(View.GONE);
                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.showView("暂无关注数据");
                    }
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.showView("暂无关注数据");
                }
                // The adapter and spinner work is left to the handler instead of being done in
                // this callback.
                handler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Creates the adapter only when it is missing, but resets the row click listener and
     * reattaches the adapter on every call. A tapped row opens GuestDetailActivity with the topic
     * id and category 1.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            mAdapter = new FollowGuestMenuAdapter(getActivity(), mFollowGuestList, isDayTheme, isTextMode);
        }
        mAdapter.setOnGuestClickListener(new FollowGuestMenuAdapter.onFollowClick() {
            @Override
            public void onGuestClick(TalkGuest guest) {
                Intent i = new Intent(getActivity(), GuestDetailActivity.class);
                i.putExtra("topic_id", guest.getTopic_id());
                i.putExtra("category", 1);
                startActivity(i);
            }
        });
        mRecyleview.setAdapter(mAdapter);
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelOffset(R.dimen.custom_item_right_menu_width);
            int height = -1;
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackground(R.color.custom_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(height);
            // Only the right-side menu gets an item, so menu position 0 is always delete.
            swipeRightMenu.addMenuItem(deleteItem); //只设置右侧滑动菜单
        }
    };

    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            closeable.smoothCloseLeftMenu();
            // The size check drops positions past the end of the list, e.g. position 5 when the
            // list holds 5 guests.
            if (menuPosition == 0 && mFollowGuestList != null && mFollowGuestList.size() > adapterPosition) {
                // The guest is captured now because the list can change before the callback runs,
                // so the callback finds the row again by topic id instead of trusting
                // adapterPosition.
                final TalkGuest deleteGuest = mFollowGuestList.get(adapterPosition);
                ArticleConfig config = new ArticleConfig();
                config.setType(RequestType.TOPIC_FOLLOW);
                config.setCustomString("unfollow");
                config.setTopicId(deleteGuest.getTopic_id());
                config.setUserId(mUserId);
                config.setAccessToken(mAccessToken);
                ArticleManager.getInstence().followTopic(config, new StringInfoCallback() {
                    @Override
                    public void onStringDataCallback(String s, boolean isSuccess) {
                        if (isSuccess) {
                            // Removes the guest's current row, looked up by topic id. notifyItemRemoved
                            // animates only that row instead of redrawing the whole list.
                            int index = -1;
                            for (int i = 0; i < mFollowGuestList.size(); i++) {
                                // String.valueOf turns both ids into text, so equal ids match by
                                // value whatever type getTopic_id returns.
                                if (String.valueOf(mFollowGuestList.get(i).getTopic_id())
                                        .equals(String.valueOf(deleteGuest.getTopic_id()))) {
                                    index = i;
                                    break;
                                }
                            }
                            // If no row matches, for example because a refresh replaced the list,
                            // nothing is removed and only the empty view is updated.
                            if (index >= 0) {
                                mFollowGuestList.remove(index);
                                mAdapter.notifyItemRemoved(index);
                            }
                            if (mFollowGuestList.size() < 1) {
                                mEmptyView.setVisibility(View.VISIBLE);
                                mEmptyView.showView("暂无关注数据");
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        } else if (s != null){
                            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    };
    /**
     * Pull-to-refresh reruns LoadDataRefresh without showing the loading view, and the handler
     * turns the spinner off when the result arrives.
     */
    private void setListener() {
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
     * Theme changes have no effect on this screen.
     */
    protected void doThemeChange(boolean nowTheme) {

    }

    /**
     * Text-mode changes have no effect on this screen.
     */
    protected void doTextChange(boolean nowText) {

    }
}
