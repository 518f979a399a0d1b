/*
 * Lists the user's stocks and shows an edit entry only when the fetched list is non-empty.
 * resetLoadMore reads presenter.getUserId() into stockCount and fetches stocks only when that
 * value is positive. Otherwise it just shows the empty placeholder. A type 0 row action opens a
 * stock detail page. A type 1 action opens stock search when the value is positive and the login
 * screen otherwise. Returning from search or edit (request 1024), or from login with result 1
 * (request 66), calls showLoadingIfNeeded to reload, and paging stays off because every path sets
 * loadMoreEnabled to false.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.StockDetailWebActivity;
import cn.com.talbetec.nbdmobile.activity.StockEditActivity;
import cn.com.talbetec.nbdmobile.activity.StockSearchActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleUserStockAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;

import io.reactivex.Flowable;

import java.util.List;

public class RxUserStockragment extends BaseVerfyFragment {
    @BindView(R.id.askme_post_question)
    public TextView  mEnterRobotLayout;
    @BindView(R.id.question_icon)
    public ImageView mEnterRobotIcon;
    @BindView(R.id.question_tv)
    public TextView  mEnterRobotTv;

    public RecyclerView.LayoutManager   layoutManager;
    public RecyleUserStockAdapter       adapter;
    public List<StockPriceBean>         stocks;
    /**
     * Holds the value from presenter.getUserId() and is read again before each fetch and type 1
     * action. Here only its sign picks the path, and it is also passed to getUserStocks.
     */
    public int                          stockCount;

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout_stock_user_page;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);

    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built once and reattached on later calls.
        if(adapter == null){
            adapter = new RecyleUserStockAdapter(activity, stocks, hasCache,hasNextPage);
            adapter.setListener(new RecyleUserStockAdapter.OnItemActionListener() {
                @Override
                public void onItemAction(int type, int position) {
                    if(type == 0){
                        // An out-of-range position or a null list makes the tap a no-op. For
                        // example, position 3 with three stocks does nothing.
                        if(stocks != null && stocks.size() > position){
                            StockPriceBean stockPriceBean = stocks.get(position);
                            Intent stockDetailIntent = new Intent(activity, StockDetailWebActivity.class);
                            Bundle stockDetailBundle = new Bundle();
                            // The code and name go into the detail URL's query and are also passed
                            // as separate extras, with show_date set to false.
                            stockDetailBundle.putString("url", "http://www.quotes.example/corp/appProject/hangqing.html?code=" + stockPriceBean.getCode() + "&name=" + stockPriceBean.getName());
                            stockDetailBundle.putString("name",stockPriceBean.getName());
                            stockDetailBundle.putString("code",stockPriceBean.getCode());
                            stockDetailBundle.putBoolean("show_date",false);
                            stockDetailIntent.putExtras(stockDetailBundle);
                            startActivity(stockDetailIntent);

                        }
                    }else if(type == 1){
                        // Read again at tap time rather than taken from the last load.
                        stockCount = presenter.getUserId();
                        if(stockCount > 0){
                            Intent searchIntent = new Intent(activity, StockSearchActivity.class);
                            // Request code 1024 is shared with the edit screen, and
                            // onActivityResult reloads on it whatever the result code is.
                            startActivityForResult(searchIntent,1024);
                        }else{
                            Intent intent = new Intent(activity, LoginActivity.class);
                            // Request code 66 reloads only when the result code is 1.
                            startActivityForResult(intent, 66);
                        }
                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        // The robot views are reused as an edit entry with its own icon and fixed label, and stay
        // hidden until a non-empty list arrives.
        mEnterRobotIcon.setBackgroundResource(R.drawable.vector_enter_icon_edit);
        mEnterRobotTv.setText("编辑");
        mEnterRobotLayout.setVisibility(View.GONE);
        mEnterRobotIcon.setVisibility(View.GONE);
        mEnterRobotTv.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        stockCount = presenter.getUserId();
        if (stockCount > 0) {
            Flowable<List<StockPriceBean>> observable = presenter.getUserStocks(stockCount)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>());
            ActivityObserver<List<StockPriceBean>> activityObserver = new ActivityObserver<List<StockPriceBean>>(activity) {
                @Override
                public void onNext(List<StockPriceBean> value) {
                    // A null or empty result hides the edit entry.
                    if(value != null && value.size() > 0){
                        mEnterRobotLayout.setVisibility(View.VISIBLE);
                        mEnterRobotIcon.setVisibility(View.VISIBLE);
                        mEnterRobotTv.setVisibility(View.VISIBLE);
                    }else{
                        mEnterRobotLayout.setVisibility(View.GONE);
                        mEnterRobotIcon.setVisibility(View.GONE);
                        mEnterRobotTv.setVisibility(View.GONE);
                    }
                    stocks = value;
                    // The placeholder flag is set on success, on error and in the no-fetch branch
                    // alike.
                    adapter.setShowEmptyPlaceholder(true);
                    adapter.updateData(stocks,null);
                    adapter.notifyDataSetChanged();
                    // The whole list comes in one response, so paging stays off.
                    loadMoreEnabled = false;
                    stopRefresh();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    adapter.setShowEmptyPlaceholder(true);
                    loadMoreEnabled = false;
                    stopRefresh();
                }
            };
            observable.subscribeWith(activityObserver);
            addDisposable(activityObserver);
        } else {
            // For a non-positive value no request is made, and the refresh simply ends with the
            // placeholder enabled.
            loadMoreEnabled = false;
            adapter.setShowEmptyPlaceholder(true);
            stopRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload after searching or editing stocks, or after a successful login.
        if(requestCode == 1024){
            showLoadingIfNeeded();
        }else if(requestCode == 66 && resultCode == 1){
            showLoadingIfNeeded();
        }
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Returns false, so no automatic refresh is requested, and loading starts from
        // showLoadingIfNeeded calls such as those after activity results.
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceStates) {
        requestUrl = getArguments().getString("title");
        // Read here early, and resetLoadMore reads it again before fetching.
        stockCount = presenter.getUserId();
        loadMoreEnabled = false;
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mEnterRobotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The edit screen uses request code 1024, so returning from it reloads the list.
               Intent intent = new Intent(activity,StockEditActivity.class);
               startActivityForResult(intent,1024);
            }
        });
    }
}
