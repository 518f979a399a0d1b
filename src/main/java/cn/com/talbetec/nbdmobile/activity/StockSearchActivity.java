/*
 * Lets the user search stocks by keyword and then follow, unfollow or open any result. Typing is
 * debounced by 500 ms, and each non-empty text starts a live search that replaces the previous
 * live request. The search icon, keyboard actions and returns from other screens call
 * searchStocks, which uses the box text or else the last live keyword. Every search result
 * replaces stockList and is pushed into the adapter, and the adapter's click callback indexes back
 * into stockList, so both must describe the same rows. userId comes from apiService and decides
 * whether following needs a login first; each request observer is passed to addDisposable.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.StockSearchAdapter;
import cn.com.talbetec.nbdmobile.model.bean.StockSimpleBean;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * View fields are filled by StockSearchActivity_ViewBinding; the remaining fields hold search
 * state shared by the listeners, the adapter callback and onActivityResult.
 */
public class StockSearchActivity extends BaseActivity {


    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    public TextView mTitleText;
    @BindView(R.id.swipe_target)
    public RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.search_icon_layout)
    public TextView mSearchLayout;
    @BindView(R.id.search_keyword_edittext)
    public EditText mSearchEdit;

    public RecyclerView.LayoutManager layoutManager;
    public StockSearchAdapter adapter;
    /**
     * Latest search result. It is null until the first response arrives, and each later response
     * replaces it rather than merging into it.
     */
    public List<StockSimpleBean> stockList;

    /**
     * Read from apiService in readExtras and again after every returning activity; a value above
     * zero counts as logged in when following a stock.
     */
    public int userId;

    /**
     * Last non-empty text seen by the live search, kept so searchStocks can repeat it when the box
     * has been cleared.
     */
    public String keyword;

    /**
     * Observer of the newest live search only. Disposing it before the next request keeps an
     * older, slower response from overwriting results for newer text; explicit searches are not
     * tracked here.
     */
    private ActivityObserver liveSearchObserver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_search;
    }

    @Override
    public void readExtras(Bundle extras) {
        // User info is reloaded first so that userId reflects the current login state when the
        // screen opens.
        apiService.reloadUserInfo();
        userId = apiService.getUserId();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("添加股票");
        layoutManager = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(layoutManager);
        // The swipe layout only hosts the list; pull-to-refresh and load-more are turned off.
        mRefreshLayout.setLoadMoreEnabled(false);
        mRefreshLayout.setRefreshEnabled(false);
    }

    @Override
    public void initViews() {
        // The text stream emits the box's current text on subscribe, which is empty here and
        // ignored, so the adapter built next exists before any result can reach onNext.
        initListeners();
        initAdapter();
    }

    public final void initListeners() {

        // debounce waits until the text has been unchanged for 500 ms, so typing "600519" quickly
        // sends one request rather than six. debounce delivers on a background scheduler, hence
        // the switch back to the main thread before fields and views are touched.
        addDisposable(
                RxTextView.textChanges(mSearchEdit)
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new Function<CharSequence, String>() {
                            @Override
                            public String apply(CharSequence charSequence) throws Exception {
                                return charSequence.toString();
                            }
                        })
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                // Clearing the box keeps the current list and keyword on screen;
                                // no request is made for empty text.
                                if (s!=null && !s.equals("")) {
                                    keyword = s;
                                    if (liveSearchObserver != null) {
                                        liveSearchObserver.dispose();
                                    }
                                    Flowable observable = apiService.searchStock(userId, s)
                                            .compose(RxSchedulers.applySchedulers())
                                            .map(new ResponseTransformer());
                                    ActivityObserver observer = new ActivityObserver<List<StockSimpleBean>>(activity) {
                                        @Override
                                        public void onNext(List<StockSimpleBean> stocks) {
                                            stockList = stocks;
                                            adapter.setStocks(stockList);
                                            adapter.notifyDataSetChanged();
                                        }

                                        // Errors from live searches are swallowed here without
                                        // calling super, unlike in searchStocks, so a failed
                                        // keystroke search leaves the old results in place.
                                        @Override
                                        public void onError(Throwable throwable) {
                                        }
                                    };
                                    observable.subscribeWith(observer);
                                    // Remembered after subscribing so the next keystroke can
                                    // dispose it; it is also registered through addDisposable like
                                    // every other request.
                                    liveSearchObserver = observer;
                                    addDisposable(observer);
                                }
                            }
                        })
        );

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finishing so it does not linger over the previous
                // screen.
                closeKeyboard(mSearchEdit,activity);
                finish();
            }
        });

        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard(mSearchEdit,activity);
                searchStocks();
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Key code 66 is KEYCODE_ENTER. Checking ACTION_DOWN alone stops one Enter press
                // from searching twice, once on key down and once on key up. Returning false
                // leaves the event to default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        //这个是输入框内回车键
                        || (event != null && 66 == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)){
                    searchStocks();
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard attached to v's window; a null view is ignored.
     */
    public final void closeKeyboard(View v, Context context) {
        if (null != v) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * The adapter and its click listener are built once, starting from stockList as it stands
     * (possibly null); later results arrive through setStocks. The adapter is attached to the list
     * on every call.
     */
    public final void initAdapter() {
        if (adapter == null) {
            adapter = new StockSearchAdapter(activity,stockList);
            adapter.setClickListener(new StockSearchAdapter.ClickListener() {
                @Override
                public void onStockAction(int code, int index) {
                    // index is a position in stockList, so it is valid only while the adapter
                    // shows that same list; codes other than 0, 1 and 2 do nothing.
                    switch (code){
                        // follow the stock, or log in first
                        case 2:
                            // A userId of zero or below sends the user to login with request code
                            // 66. onActivityResult then rereads userId and searches again so
                            // follow flags refresh.
                            if (userId > 0) {
                                // The row object is captured before the request, so onNext marks
                                // that stock even if a newer search has replaced stockList in the
                                // meantime.
                                StockSimpleBean stock = stockList.get(index);
                                Flowable observable = apiService.addStockAttention(userId, ParamSigner.sign(stock.getCode()))
                                        .compose(RxSchedulers.applySchedulers())
                                        .map(new ResponseTransformer());
                                ActivityObserver observer = new ActivityObserver<List<StockSimpleBean>>(activity) {
                                    @Override
                                    public void onNext(List<StockSimpleBean> stocks) {
                                        // The response body is ignored; only the local attention
                                        // flag flips and the list redraws.
                                        if(stock!=null){
                                            stock.setAttention(true);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                };
                                observable.subscribeWith(observer);
                                addDisposable(observer);
                            } else {
                                Intent intent = new Intent(activity, LoginActivity.class);
                                startActivityForResult(intent, 66);
                            }
                            break;
                        // unfollow the stock
                        case 1:
                            // Unlike following, unfollowing does no login check and sends whatever
                            // userId holds.
                            StockSimpleBean stock = stockList.get(index);
                            Flowable observable = apiService.removeStockAttention(userId, ParamSigner.sign(stock.getCode()))
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer());
                            ActivityObserver observer = new ActivityObserver<List<StockSimpleBean>>(activity) {
                                @Override
                                public void onNext(List<StockSimpleBean> stocks) {
                                    if(stock!=null){
                                        stock.setAttention(false);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            };
                            observable.subscribeWith(observer);
                            addDisposable(observer);
                            break;
                        // open the stock detail page
                        case 0:
                            // The detail page is started with request code 0, so coming back
                            // reruns the search and shows any follow change made there.
                            StockSimpleBean st = stockList.get(index);
                            Intent intent = new Intent(activity, StockDetailWebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("url", "http://www.news.example/corp/appProject/hangqing.html?code=" +st.getCode()+"&name="+st.getName());
                            bundle.putString("name",st.getName());
                            bundle.putString("code",st.getCode());
                            bundle.putBoolean("show_date",false);
                            // show_add_btn is 1 for a stock not yet followed and 2 for one already
                            // followed.
                            if(!st.isAttention()){
                                bundle.putInt("show_add_btn",1);
                            }else{
                                bundle.putInt("show_add_btn",2);
                            }
                            intent.putExtras(bundle);
                            startActivityForResult(intent,0);
                            break;
                    }
                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        userId = apiService.getUserId();
        searchStocks();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the keyboard and finishes, and the key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeKeyboard(mSearchEdit,activity);
            this.finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Explicit search shared by the search icon, keyboard actions and onActivityResult. Text in
     * the box wins; when the box is empty the last live keyword is used, so after a live search
     * for "600" and clearing the box, this searches "600" again.
     */
    public final void searchStocks(){
        String query = mSearchEdit.getText().toString();
        if(query==null || query.equals("")){
            query = keyword;
        }
        Flowable observable = apiService.searchStock(userId, query)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer());
        // Not stored in liveSearchObserver, so later typing does not cancel it; whichever search
        // response arrives last fills the list.
        ActivityObserver observer = new ActivityObserver<List<StockSimpleBean>>(activity) {
            @Override
            public void onNext(List<StockSimpleBean> stocks) {
                stockList = stocks;
                adapter.setStocks(stockList);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable throwable) {
                // Unlike the live search, failures here go to ActivityObserver's own error
                // handling.
                super.onError(throwable);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }
}
