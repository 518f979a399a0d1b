/*
 * Searches stocks by keyword and lets the user subscribe to or unsubscribe from each result. Typed
 * text is debounced, and each non-empty query is stored in lastKeyword and sent to
 * apiService.searchStock. The search icon and editor actions call search, which reuses lastKeyword
 * when the box is empty. Each result list replaces subscribeList and goes to a single adapter that
 * setupAdapter creates once and wires to the subscribe toggle. A result from another activity
 * reloads user info and searches again.
 */
package cn.com.talbetec.nbdmobile.activity;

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
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.AiStockAdapter;
import cn.com.talbetec.nbdmobile.model.bean.AiSubscribeBean;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiStockSearchActivity extends BaseActivity {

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
    /**
     * Current results; each successful search replaces the whole list, and a subscribe press
     * indexes into it by adapter position.
     */
    public List<AiSubscribeBean> subscribeList;
    public AiStockAdapter adapter;
    /**
     * Holds the access token from apiService, which subscribe requests send as the user id.
     */
    public String userId;
    /**
     * Last non-empty typed query, set only by the debounced text watcher.
     */
    public String lastKeyword;

    public final void search() {
        String keyword = mSearchEdit.getText().toString();
        // An empty box falls back to lastKeyword. For example, after typing "600" and clearing the
        // box, the request is still for "600".
        if (keyword == null || keyword.equals("")) {
            keyword = lastKeyword;
        }
        Flowable<List<AiSubscribeBean>> observable = apiService.searchStock(keyword)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AiSubscribeBean>>());

        ActivityObserver<List<AiSubscribeBean>> observer = new ActivityObserver<List<AiSubscribeBean>>(activity) {

            @Override
            public void onNext(List<AiSubscribeBean> response) {
                subscribeList = response;
                // The adapter is built here if initViews has not built it yet; it then takes the
                // new list and redraws every row.
                if (adapter == null) {
                    setupAdapter();
                }
                adapter.setBeans(subscribeList);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Hides the soft keyboard using v's window token; does nothing when v is null.
     */
    public final void hideKeyboard(View v, Context context) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Creates the adapter only once, but reattaches it to the list on every call; on the first
     * call subscribeList may still be null.
     */
    public final void setupAdapter() {
        if (adapter == null) {
            adapter = new AiStockAdapter(activity, subscribeList, true);
            adapter.setClickListener(new AiStockAdapter.OnStockActionListener() {
                @Override
                public void onActionClick(int type, final int position) {
                    // Only action type 2 is handled. subscribe is 1 for an unsubscribed item and 0
                    // for a subscribed one, so pressing on a subscribed stock sends 0.
                    if (type == 2) {        //订阅按钮
                        final AiSubscribeBean item = subscribeList.get(position);
                        int subscribe = 1;
                        if (item.isSubscribed()) {
                            subscribe = 0;
                        }

                        Flowable<List<String>> observable = apiService.subscribeStock(subscribe, userId, item.getStock_id())
                                .compose(RxSchedulers.applySchedulers())
                                .map(new ResponseTransformer<List<String>>());
                        ActivityObserver<List<String>> observer = new ActivityObserver<List<String>>(activity) {

                            @Override
                            public void onNext(List<String> response) {
                                // The local flag flips only after the server replies, and only
                                // that row is redrawn; on error the item is left unchanged.
                                item.setSubscribed(!item.isSubscribed());
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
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
                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    /**
     * 绑定事件点击
     */
    public final void bindListeners() {
        // Each text change must be followed by 500 ms of quiet before it goes on. Typing "a" and
        // then "ab" within that window sends a single request for "ab". observeOn moves the value
        // to the main thread before lastKeyword or the request is touched.
        addDisposable(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(mSearchEdit)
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
                    public void accept(final String s) throws Exception {
                        // Empty text, as after clearing the box, sends nothing and keeps
                        // lastKeyword.
                        if (s != null && !s.equals("")) {
                            lastKeyword = s;
                            Flowable<List<AiSubscribeBean>> observable = apiService.searchStock(s)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new ResponseTransformer<List<AiSubscribeBean>>());

                            ActivityObserver<List<AiSubscribeBean>> observer = new ActivityObserver<List<AiSubscribeBean>>(activity) {

                                @Override
                                public void onNext(List<AiSubscribeBean> response) {
                                    subscribeList = response;
                                    if (adapter == null) {
                                        setupAdapter();
                                    }
                                    adapter.setBeans(subscribeList);
                                    adapter.notifyDataSetChanged();
                                }

                                // Errors from typed searches stop here without reaching the base
                                // handler, unlike those from search().
                                @Override
                                public void onError(Throwable e) {

                                }
                            };

                            observable.subscribeWith(observer);
                            addDisposable(observer);
                        }
                    }
                })
        );

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden using the search box's window before the activity
                // finishes.
                hideKeyboard(mSearchEdit, activity);
                finish();
            }
        });

        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard(mSearchEdit, activity);
                search();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A send, done, search or next action, or an Enter key-down, runs search.
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    //处理事件
                    search();
                }
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After any returning activity, user info is reloaded and the current or last query is
        // searched again, so results are fetched anew.
        super.onActivityResult(requestCode, resultCode, data);
        apiService.reloadUserInfo();
        search();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideKeyboard(mSearchEdit, activity);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_search;
    }

    @Override
    public void initViews() {
        bindListeners();
        setupAdapter();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        // userId is set to the access token.
        userId = apiService.getAccessToken();
        apiService.reloadUserInfo();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("订阅公告");
        layoutManager = new LinearLayoutManager(this);
        mRecyleview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both turned off, so the list changes only through
        // searches.
        mRefreshLayout.setLoadMoreEnabled(false);
        mRefreshLayout.setRefreshEnabled(false);
    }
}
