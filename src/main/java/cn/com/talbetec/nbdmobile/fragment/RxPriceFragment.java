/*
 * Shows stock prices and a StockUdNetBean in one list and refreshes both together on
 * pull-to-refresh. While visible, it also re-fetches prices every two seconds. resetLoadMore
 * starts two independent requests; each observer stores its result and sets its loaded flag, and
 * whichever answers second stops the refresh and pushes both values into the adapter. startPolling
 * runs an interval whose ticks fetch only prices. Its disposable sits in the same set as the
 * requests, so onSupportInvisible stops polling through clearDisposables and onSupportVisible
 * restarts it. A robot entry is shown and acts only when the presenter supplies a non-empty link.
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
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.StockDetailWebActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.RecylePriceAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;
import cn.com.talbetec.nbdmobile.model.bean.StockUdNetBean;

import io.reactivex.Flowable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RxPriceFragment extends BaseRefreshingFragment {

    public List<StockPriceBean> stockPrices;
    public StockUdNetBean udNetBean;
    public RecyclerView.LayoutManager layoutManager;
    public boolean priceLoaded;
    public boolean udLoaded;
    public RecylePriceAdapter priceAdapter;
    /**
     * Handle of the polling interval, which is also held in the shared disposable set.
     */
    public Disposable intervalDisposable;
    /**
     * True between onSupportInvisible and onSupportVisible. Interval ticks that see it send no
     * request.
     */
    public boolean paused;
    /**
     * Keeps startPolling from starting a second interval, since both initFragment and
     * onSupportVisible call it. It is reset when the disposables are cleared.
     */
    public boolean pollingStarted;
    @BindView(R.id.askme_post_question)
    public TextView mEnterRobotLayout;
    @BindView(R.id.question_icon)
    public ImageView mEnterRobotIcon;
    @BindView(R.id.question_tv)
    public TextView mEnterRobotTv;
    public String robotLink;

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Built once with whatever data exists so far, possibly null. Later results reach the
        // adapter through updateData.
        if (priceAdapter == null) {
            priceAdapter = new RecylePriceAdapter(activity, stockPrices, udNetBean, hasCache, hasNextPage);
            priceAdapter.setListener(new RecylePriceAdapter.PriceClickListener() {
                @Override
                public void onPriceClick(StockPriceBean priceBean) {
                    // Rows without a bean are ignored.
                    if (priceBean == null) return;
                    Intent intent = new Intent(activity, StockDetailWebActivity.class);
                    Bundle bundle = new Bundle();
                    // The quote page address carries the stock code and name as query parameters.
                    // The same values are also passed as separate extras.
                    bundle.putString("url", "http://www.stockquote.example/corp/appProject/hangqing.html?code=" + priceBean.getCode() + "&name=" + priceBean.getName());
                    bundle.putString("name", priceBean.getName());
                    bundle.putString("code", priceBean.getCode());
                    bundle.putBoolean("show_date", false);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
        mRecylerView.setAdapter(priceAdapter);
    }

    @Override
    public void initPresenter() {
        mEnterRobotTv.setText("问答助手");
        // The robot entry's three views are shown only for a non-empty link and hidden otherwise.
        if (robotLink != null && !robotLink.equals("")) {
            mEnterRobotTv.setVisibility(View.VISIBLE);
            mEnterRobotIcon.setVisibility(View.VISIBLE);
            mEnterRobotLayout.setVisibility(View.VISIBLE);
        } else {
            mEnterRobotTv.setVisibility(View.GONE);
            mEnterRobotIcon.setVisibility(View.GONE);
            mEnterRobotLayout.setVisibility(View.GONE);
        }
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Both flags are cleared so the adapter is updated only after both new requests have
        // answered.
        priceLoaded = false;
        udLoaded = false;
        //请求股价数据
        Flowable<List<StockPriceBean>> pricesFlowable = presenter.getStockPrices().compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<StockPriceBean>>());
        // observer_I and observer_II share the priceLoaded/udLoaded pair. Their onNext and onError
        // differ only in whether they store a new value.
        ActivityObserver<List<StockPriceBean>> observer_I = new ActivityObserver<List<StockPriceBean>>(activity) {
            @Override
            public void onNext(List<StockPriceBean> p) {
                stockPrices = p;
                priceLoaded = true;
                // Whichever of the two responses arrives second, success or error, completes the
                // refresh.
                if (priceLoaded && udLoaded) {
                    //刷新完成
                    loadMoreEnabled = false;
                    stopRefresh();
                    priceAdapter.updateData(stockPrices, udNetBean);
                    priceAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the previous stockPrices is kept, but the request still counts as
                // answered, so a failed price request does not leave the refresh spinning.
                priceLoaded = true;
                if (priceLoaded && udLoaded) {
                    //刷新完成
                    loadMoreEnabled = false;
                    stopRefresh();
                    priceAdapter.updateData(stockPrices, udNetBean);
                    priceAdapter.notifyDataSetChanged();
                }
            }
        };
        pricesFlowable.subscribeWith(observer_I);
        addDisposable(observer_I);
        Flowable<StockUdNetBean> price = presenter.getStockUdNet().compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<StockUdNetBean>());
        ActivityObserver<StockUdNetBean> observer_II = new ActivityObserver<StockUdNetBean>(activity) {
            @Override
            public void onNext(StockUdNetBean p) {
                udNetBean = p;

                udLoaded = true;
                if (priceLoaded && udLoaded) {
                    //刷新完成
                    loadMoreEnabled = false;
                    stopRefresh();
                    priceAdapter.updateData(stockPrices, udNetBean);
                    priceAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with the price error path, the old udNetBean stays and the flag lets the
                // refresh finish.
                udLoaded = true;
                if (priceLoaded && udLoaded) {
                    //刷新完成
                    loadMoreEnabled = false;
                    stopRefresh();
                    priceAdapter.updateData(stockPrices, udNetBean);
                    priceAdapter.notifyDataSetChanged();
                }
            }
        };
        price.subscribeWith(observer_II);
        addDisposable(observer_II);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        paused = true;
        // Disposes in-flight requests and the polling interval together. pollingStarted is then
        // reset so onSupportVisible can start a new interval.
        clearDisposables();
        pollingStarted = false;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        paused = false;
        startPolling();
    }

    public final void startPolling() {
        if (!pollingStarted) {
            pollingStarted = true;
            // The first tick comes after two seconds, then one every two seconds until disposed.
            Observable.interval(2, 2, TimeUnit.SECONDS)
                    .doOnNext(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (paused) return;
                            Flowable<List<StockPriceBean>> pricesFlowable = presenter.getStockPrices()
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer<List<StockPriceBean>>());
                            ActivityObserver<List<StockPriceBean>> observer_I = new ActivityObserver<List<StockPriceBean>>(activity) {
                                @Override
                                public void onNext(List<StockPriceBean> p) {
                                    stockPrices = p;
                                    stopRefresh();
                                    // Polling replaces only the prices; the adapter gets them
                                    // together with the last loaded udNetBean.
                                    priceAdapter.updateData(stockPrices, udNetBean);
                                    priceAdapter.notifyDataSetChanged();

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Polling errors leave the shown data unchanged.
                                    super.onError(e);
                                }
                            };
                            pricesFlowable.subscribeWith(observer_I);
                            // Each polling request is registered, so clearing the disposables
                            // cancels it too.
                            addDisposable(observer_I);

                        }
                    }).subscribe(new Observer<Long>() {
                // The outer observer only captures and registers the interval's disposable; all
                // per-tick work happens in doOnNext.
                @Override
                public void onSubscribe(Disposable d) {
                    intervalDisposable = d;
                    addDisposable(intervalDisposable);
                }

                @Override
                public void onNext(Long aLong) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout_stock_user;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // requestUrl is taken from the "title" argument.
        requestUrl = getArguments().getString("title");
        loadMoreEnabled = false;
        // Read once here; both initPresenter and the click handler use it.
        robotLink = presenter.getRobotUrl();
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mEnterRobotLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入问答机器人
                if (robotLink != null && !robotLink.equals("")) {
                    // The link travels inside a nested Bundle under "urlbundle", and each opening
                    // is logged as a "robot_click" statistic event.
                    Intent robotIntent = new Intent(activity, WebviewForLinkActivity.class);
                    Bundle robotBundle = new Bundle();
                    robotBundle.putString("link", robotLink);
                    robotIntent.putExtra("urlbundle", robotBundle);
                    startActivity(robotIntent);
                    StatisticInterface.onSingleAction(5, "robot_click", JsonStrUtil.createJsonStr("robot_click", ""));
                }
            }
        });
        // Polling starts here. A later startPolling call from onSupportVisible does nothing while
        // pollingStarted is still set.
        startPolling();
    }
}
