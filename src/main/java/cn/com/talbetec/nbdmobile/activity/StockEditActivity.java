/*
 * Lets a signed-in user edit their saved stock list: rows come from the server, can be marked for
 * deletion and dragged to reorder, and the resulting codes are sent back in list order. initViews
 * builds the adapter first, then the drag helper and click listeners that wrap that adapter, then
 * starts the first load. stockList, selectedCount and isAllChosen are shared by the listeners and
 * kept in step with the adapter and the delete button. Deletions change only the local list until
 * submitChanges posts every remaining code. The back key saves first only after a deletion has
 * run.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.StockEditRecyleAdapter;
import cn.com.talbetec.nbdmobile.model.bean.StockPriceBean;
import cn.com.talbetec.nbdmobile.model.bean.StockSimpleBean;
import cn.com.talbetec.nbdmobile.widget.ItemTouchHelperCallback;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StockEditActivity extends BaseActivity {

    @BindView(R.id.title_back_section)
    public TextView chooseAllBtn;
    @BindView(R.id.custom_title_back_btn)
    public ImageView chooseAllIcon;
    @BindView(R.id.title_right_tv)
    public TextView completeTv;


    @BindView(R.id.swipe_target)
    public RecyclerView mRecyleview;
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;


    @BindView(R.id.choose_bottom_section)
    public TextView deleteBtn;
    @BindView(R.id.bottom_del_tv)
    public TextView deleteTv;
    @BindView(R.id.bottom_del_icon)
    public ImageView deleteIcon;

    /**
     * Set only by removeSelectedStocks when at least one row was counted as selected; onKeyDown
     * reads it to decide between saving and leaving at once.
     */
    public boolean isEditing = false; //是否编辑过

    public RecyclerView.LayoutManager layoutManager;

    public StockEditRecyleAdapter adapter;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Null until the first successful load in initData replaces it; the same list instance is
     * handed to the adapter and edited in place.
     */
    public List<StockPriceBean> stockList;
    /**
     * Filled from the user id and passed both to getUserStocks and saveStockGroup; a value of zero
     * or less is treated as not signed in.
     */
    public int groupId;
    public boolean isAllChosen = false;
    /**
     * Counts rows marked for deletion and only drives the delete button; it is reset to 0 after
     * every load, deletion and returned activity.
     */
    public int selectedCount = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_edit;
    }

    @Override
    public void initViews() {
        setupAdapter();
        setupListeners();
        initData();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        // The bundle is not read; the id always comes from apiService.
        groupId = apiService.getUserId();
    }


    @Override
    public void setupWidgets() {
        layoutManager = new LinearLayoutManager(activity);
        mRecyleview.setLayoutManager(layoutManager);
        mRefreshLayout.setLoadMoreEnabled(false);
    }



    /**
     * Only appearance changes. With selectedCount 3 the label reads "删除(3)" in white on red; with
     * 0 it uses the grey icon and text on a light background. The click listener stays attached in
     * both cases.
     */
    public final void updateDeleteButton() {
        deleteTv.setText("删除(" + selectedCount + ")");
        if (selectedCount > 0) {
            deleteBtn.setBackgroundResource(R.color.nbd_custom_red);
            deleteIcon.setBackgroundResource(R.drawable.svg_stock_delet_icon_white);
            deleteTv.setTextColor(activity.getResources().getColor(R.color.pure_white));
        }
        else {
            deleteBtn.setBackgroundResource(R.color.nbd_custom_white_section_light);
            deleteIcon.setBackgroundResource(R.drawable.svg_stock_delet_icon);
            deleteTv.setTextColor(activity.getResources().getColor(R.color.nbd_custom_grey));
        }
    }

    public final void setupAdapter() {
        // The adapter is built once and later calls only reattach it; on the first call stockList
        // is still null until initData supplies rows.
        if (null == adapter) {
            adapter = new StockEditRecyleAdapter(stockList, activity, false);
            adapter.setOnItemClickListener(new StockEditRecyleAdapter.OnStockActionListener() {
                @Override
                public void onItemClick(StockEditRecyleAdapter.StockEditHolder viewHolder, int position) {

                }

                @Override
                public void onItemLongClick(StockEditRecyleAdapter.StockEditHolder viewHolder, int position) {

                }

                @Override
                public void onDragStart(StockEditRecyleAdapter.StockEditHolder viewHolder, int position) {
                    // itemTouchHelper is assigned in setupListeners, which initViews calls
                    // straight after this method, so it exists before any drag can begin.
                    itemTouchHelper.startDrag(viewHolder);
                }

                @Override
                public void onTailClick() {
                    // The user id is read again on every tail click, so signing in elsewhere is
                    // picked up. Request 1024 opens search and 0x42 opens login; onActivityResult
                    // reloads for both without checking the code.
                    groupId = apiService.getUserId();
                    if (groupId > 0) {
                        Intent searchIntent = new Intent(activity, StockSearchActivity.class);
                        startActivityForResult(searchIntent, 1024);
                    } else {
                        Intent loginIntent = new Intent(activity, LoginActivity.class);
                        startActivityForResult(loginIntent, 0x42);
                    }
                }

                @Override
                public void onDeleteToggled(StockEditRecyleAdapter.StockEditHolder viewHolder, int position) {
                    // The second argument is read here as a flag, not a row index: 0 decrements
                    // selectedCount and any other value increments it.
                    if (0 == position) {
                        selectedCount--;
                    } else {
                        selectedCount++;
                    }
                    updateDeleteButton();
                }

                @Override
                public void onTopClick(StockEditRecyleAdapter.StockEditHolder viewHolder, int position) {
                    // The source is built once and emits a single true to each subscriber without
                    // ever completing, so every click starts its own independent subscription.
                    if (null == searchObservable) {
                        searchObservable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                                e.onNext(true);
                            }
                        }, BackpressureStrategy.ERROR);
                    }
                    // With one value and no completion, debounce simply delays that value by one
                    // second; two clicks make two subscriptions and so two refreshes, each run on
                    // the main thread.
                    Flowable<Boolean> observable = searchObservable
                            .debounce(1, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (null != adapter) {
                                adapter.notifyDataSetChanged();
                                adapter.resetTopAllowed();
                            }
                        }
                    };
                    observable.subscribeWith(observer);
                    // Each click's observer is registered with the activity's disposables, so
                    // repeated clicks add one entry each.
                    addDisposable(observer);
                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    public Flowable<Boolean> searchObservable;


    /**
     * 执行删除动作
     */
    public final void removeSelectedStocks() {
        // With nothing loaded, the button state is left as it is.
        if (stockList == null) return;
        // The flag follows the counter, but the rows removed below are picked by their own
        // isShowDelete marks.
        if (!isEditing && selectedCount > 0) {
            isEditing = true;
        }
        // Walking backwards keeps unvisited indexes valid after remove. For example, [A*, B, C*]
        // removes index 2 and then index 0, leaving [B].
        for (int index = stockList.size() - 1; index >= 0; index--) {
            if (stockList.get(index) != null && stockList.get(index).isShowDelete()) {
                stockList.remove(index);
            }
        }
        if (adapter != null) {
            // The same list is passed again so the adapter sees the shortened contents.
            adapter.setStocks(stockList);
            adapter.notifyDataSetChanged();
        }
        selectedCount = 0;
        updateDeleteButton();
    }

    /**
     * 向服务器更新修改
     * @param finished 是否需要结束页面
     */
    public final void submitChanges(final boolean finished) {
        if (stockList != null) {
            // Codes follow the current row order, so drag reordering and deletions are saved in
            // one request; null rows are skipped and the list is signed before sending.
            List<String> stockCodes = new ArrayList<>();
            for (int index = 0; index < stockList.size(); index++) {
                if (stockList.get(index) != null) {
                    stockCodes.add(stockList.get(index).getCode());
                }
            }
            Flowable submitObservable = apiService
                    .saveStockGroup(groupId, ParamSigner.sign(stockCodes))
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>());
            ActivityObserver submitObserver = new ActivityObserver<List<StockSimpleBean>>(activity) {
                @Override
                public void onNext(List<StockSimpleBean> submitResponse) {
                    // Leaving the screen waits for a response value; with finished false, as after
                    // a delete, the screen stays open.
                    if (finished) {
                        finish();
                    }
                }
            };
            submitObservable.subscribeWith(submitObserver);
            addDisposable(submitObserver);
        } else {
            // With no list loaded there is nothing to save, so the screen just closes.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // After an edit, finishing waits for the save response. Other keys are passed to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isEditing) {
                submitChanges(true);
            } else {
                finish();
            }
            // Returning true consumes the back key so the default handling does not finish the
            // activity a second time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pull-to-refresh is switched back on and started, since initData switches it off after
        // each load; the refresh listener then calls initData.
        mRefreshLayout.setRefreshEnabled(true);
        mRefreshLayout.setRefreshing(true);
        // Selection state is cleared to match the reload, so the select-all icon returns to
        // unchecked.
        isAllChosen = false;
        selectedCount = 0;
        updateDeleteButton();
        chooseAllIcon.setBackgroundResource(R.drawable.svg_stock_check);
    }


    public final void setupListeners() {
        // The callback wraps adapter, so setupAdapter must already have run or drags would act on
        // a null adapter.
        ItemTouchHelper.Callback touchCallback = new ItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(mRecyleview);

        completeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done always saves and closes, even when nothing was edited.
                submitChanges(true);
            }
        });

        chooseAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all toggles. Clearing unmarks every row and sets the count to 0;
                // selecting marks every non-null row and, for a 5-row list, sets the count to 5.
                if (isAllChosen) {
                    if (stockList != null) {
                        for (int index = 0; index < stockList.size(); index++) {
                            if (stockList.get(index) != null) {
                                stockList.get(index).setShowDelete(false);
                            }
                        }
                    }
                    isAllChosen = false;
                    selectedCount = 0;
                    updateDeleteButton();
                    chooseAllIcon.setBackgroundResource(R.drawable.svg_stock_check);
                } else {
                    if (stockList!= null) {
                        for (int index = 0; index < stockList.size(); index++) {
                            if (stockList.get(index) != null) {
                                stockList.get(index).setShowDelete(true);
                            }
                        }
                    }
                    isAllChosen = true;
                    selectedCount = stockList != null ? stockList.size() : 0;
                    updateDeleteButton();
                    chooseAllIcon.setBackgroundResource(R.drawable.svg_stock_delt_checked);
                }
                if ( null != adapter) {
                    // Both branches edited the rows' flags in place, so a full redraw shows the
                    // new marks.
                    adapter.setStocks(stockList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marked rows are removed locally and the new list is saved straight away, without
                // leaving the screen.
                removeSelectedStocks();
                submitChanges(false);
            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    public final void initData() {
        // groupId is set in readExtras and is fetched again here only if it is not positive.
        if (groupId <= 0) {
            groupId = apiService.getUserId();
        }
        Flowable getOb = apiService
                .getUserStocks(groupId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        // adapter must already exist here, since setupAdapter runs before initData in initViews.
        ActivityObserver<List<StockPriceBean>> getObserver = new ActivityObserver<List<StockPriceBean>>(activity) {

            @Override
            public void onNext(List<StockPriceBean> stockPriceBeen) {
                mRefreshLayout.setRefreshing(false);
                // Pull-to-refresh stays off after a load until onActivityResult turns it back on.
                mRefreshLayout.setRefreshEnabled(false);
                selectedCount = 0;
                updateDeleteButton();
                // The server's list replaces the local one, so any unsaved local edits are lost on
                // reload.
                stockList = stockPriceBeen;
                adapter.setStocks(stockList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Error handling is left entirely to ActivityObserver.
                super.onError(e);
            }
        };
        getOb.subscribeWith(getObserver);
        addDisposable(getObserver);
    }
}
