/*
 * Shows a two-column grid of columns, listing either every column or only the user's followed
 * ones, depending on the boolean that newInstance stores under "flag" and initArguments reads into
 * followedOnly. resetLoadMore fetches the list from one of two endpoints and stores it in
 * columnList. It also hands the list to the adapter that initExtra creates once. The adapter's
 * click listener reads the same columnList, so a tap uses the most recent list. A tap either opens
 * a column detail screen or toggles the follow state, and goes to login first when there is no
 * access token.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ColumnDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ColumnDetailArticleActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.ColumnFollowAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.model.bean.ColumnBean;

import io.reactivex.Flowable;

import java.util.List;

public class RxColumnChooseFragment extends BaseVerfyFragment {
    public boolean isNightMode;

    /**
     * True selects the user's followed-columns endpoint in resetLoadMore; false lists all columns.
     */
    public boolean followedOnly;
    public RecyclerView.LayoutManager layoutManager;
    public ColumnFollowAdapter adapter;
    public List<ColumnBean> columnList;

    public static RxColumnChooseFragment newInstance(boolean needFollow) {
        RxColumnChooseFragment fragment = new RxColumnChooseFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("flag", needFollow);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public void initViews() {
        // Runs dependency injection on this fragment before the rest of the setup uses its
        // injected members.
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The adapter and its listener are built only once, so a repeat call keeps the same
        // instance. columnList may still be null here, and later data arrives through setColumns.
        if(adapter==null){
            adapter = new ColumnFollowAdapter(activity,columnList,isNightMode);
            adapter.setClickListener(new ColumnFollowAdapter.OnFollowClickListener() {
                @Override
                public void onFollowAction(int type, int position) {
                    // Ignores positions outside the current list, for example position 5 when only
                    // 3 items are loaded, which can happen after the list is replaced.
                    if(columnList!=null&&columnList.size()>position){
                        ColumnBean columnBean = columnList.get(position);
                        // 0: open the column, 1: toggle following it
                        switch (type){
                            case 0:
                                // Only a column with a journalist and a positive channel id opens
                                // ColumnDetailActivity with a channel_id. A channel id of 0 falls
                                // through to the article screen, which gets no channel_id.
                                if(columnBean.isHas_journalist()&&columnBean.getNbd_channel_id()>0){
                                    Intent intent = new Intent(activity,ColumnDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("column_id",columnBean.getColumn_id());
                                    bundle.putInt("is_channel",columnBean.getIs_channel());
                                    bundle.putInt("channel_id",columnBean.getNbd_channel_id());
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                }else{
                                    Intent intent = new Intent(activity,ColumnDetailArticleActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("column_id",columnBean.getColumn_id());
                                    bundle.putInt("is_channel",columnBean.getIs_channel());
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                }
                                break;
                            case 1:
                                // Reloads verification data right before accessToken is checked.
                                loadVerifyInfo();
                                if(null==accessToken||accessToken.equals("")){
                                    Intent intent = new Intent(activity, LoginActivity.class);
                                    // Request code 66 identifies this login request in the result
                                    // callback.
                                    startActivityForResult(intent,66);
                                }else{
                                    String followAction = "follow_column";
                                    // The action comes from the current follow state, so a
                                    // followed column sends an unfollow request.
                                    if(columnBean.isFollowed()) followAction = "unfollow_column";
                                    Flowable<Boolean> observable = presenter.followColumn(columnBean.getColumn_id(), accessToken,followAction)
                                            .compose(RxSchedulers.applySchedulers()).map(new BooleanResultMapper());
                                    ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity){
                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            // The local flag flips only when the mapped response
                                            // is true, so a failed request leaves the button state
                                            // unchanged.
                                            if(aBoolean&&columnBean!=null&&adapter!=null) {
                                                columnBean.setFollowed(!columnBean.isFollowed());
                                                adapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    };
                                    observable.subscribeWith(observer);
                                    addDisposable(observer);
                                }
                                break;
                        }
                    }
                }
            });
        }

        // Attached on every call, including when the adapter already existed.
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        // Two cells per row.
        layoutManager = new GridLayoutManager(getActivity(),2);
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Bundle.getBoolean returns false when "flag" is absent, which means the full column list
        // is shown.
        followedOnly = savedInstanceState.getBoolean("flag");
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        String urlStr = "column_subscriptions/column_index";
        if(followedOnly) urlStr = "column_subscriptions/user_column_follows";
        // The result is mapped through ResponseTransformer into the list before it reaches the
        // observer.
        Flowable<List<ColumnBean>> observable = presenter.getColumnList(urlStr,accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<ColumnBean>>());
        ActivityObserver<List<ColumnBean>> observer = new ActivityObserver<List<ColumnBean>>(activity){
            @Override
            public void onNext(List<ColumnBean> columnBeans) {
                stopRefresh();
                // Replaces the shared list reference so later taps index into the new data.
                columnList = columnBeans;
                adapter.setColumns(columnList);
                adapter.notifyDataSetChanged();
                // The whole list arrives in one response, so load-more stays off after every
                // fetch.
                mRefreshLayout.setLoadMoreEnabled(false);
                // Zero items shows the empty view with its message; any item hides it.
                if(columnBeans.size()>0){
                    mEmptyView.setVisibility(View.GONE);
                }else{
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyMessage("暂无关注");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
                // On failure the spinner still stops and the previously shown list stays in place.
                mRefreshLayout.setLoadMoreEnabled(false);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh layout may not be bound yet when the fragment resumes.
        if(mRefreshLayout!=null){
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }
}
