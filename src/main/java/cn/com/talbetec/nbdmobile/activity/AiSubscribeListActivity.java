/*
 * Shows the user's subscribed stock list and lets them cancel entries or add more. On start it
 * binds click handlers, attaches the adapter and requests the list: a non-empty reply fills the
 * adapter, while an empty reply or an error shows the empty-state layout. Both add buttons open
 * the search screen, and any return from it reloads the list. subscribeList is shared by the
 * loader, the adapter and the cancel handler, which removes an entry only after its request
 * succeeds.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.AiStockAdapter;
import cn.com.talbetec.nbdmobile.model.bean.AiSubscribeBean;

import io.reactivex.Flowable;

import java.util.List;

public class AiSubscribeListActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    TextView mTitleText;

    @BindView(R.id.subscribe_empty_layout)
    ConstraintLayout mEmptyView;
    @BindView(R.id.subscribe_empty_btn)
    TextView mEmptyAddBtn;
    @BindView(R.id.subscribe_add_layout)
    TextView mAddBtn;
    @BindView(R.id.subscribe_mine_rv)
    RecyclerView aiSubRv;
    @BindView(R.id.subscribe_default_cover)
    TextView defalutCover;


    private RecyclerView.LayoutManager layoutManager;
    private AiStockAdapter adapter;
    /**
     * Replaced by each non-empty load and passed to the adapter via setBeans; the cancel handler
     * reads it by the adapter's position, so both must refer to the same list.
     */
    private List<AiSubscribeBean> subscribeList;
    /**
     * Holds the access token from apiService, read once in readExtras, and sent as the user
     * argument of both the list request and the cancel request.
     */
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_ai_subscirbe_detail;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        userId=apiService.getAccessToken();
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("订阅公告");
        layoutManager=new LinearLayoutManager(this);
        aiSubRv.setLayoutManager(layoutManager);
    }

    @Override
    public void initViews() {
        // The adapter is attached with whatever subscribeList holds at this point; initData then
        // requests the list, whose reply replaces it.
        bindClickListeners();
        setupAdapter();
        initData();
    }

    private void hideDefaultCover(){
        // The null check keeps this harmless after the view binding's unbind has set the field to
        // null.
        if(defalutCover!=null)defalutCover.setVisibility(View.GONE);
    }

    private void setupAdapter() {
        // Builds the adapter only on the first call; later calls reuse it and just set it on the
        // RecyclerView again.
        if(adapter==null){
            adapter=new AiStockAdapter(activity,subscribeList,false);
            adapter.setClickListener(new AiStockAdapter.OnStockActionListener() {
                @Override
                public void onActionClick(int actionType, int postion) {
                    // action 2 cancels the subscription of the clicked stock
                    if(actionType==2){
                        // The bean is captured before the request, so onNext removes this exact
                        // object; List.remove(Object) drops the first equal element, not an index.
                        final AiSubscribeBean bean=subscribeList.get(postion);
                        Flowable observable=apiService.subscribeStock(0,
                                userId,bean.getStock_id())
                                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
                        ActivityObserver<List<String>> observer=new ActivityObserver<List<String>>(activity){
                            @Override
                            public void onNext(List<String> list) {
                                subscribeList.remove(bean);
                                // Only the empty case changes the empty view here; for example,
                                // cancelling the only entry leaves size 0 and shows the empty
                                // layout.
                                if(subscribeList.isEmpty())mEmptyView.setVisibility(View.VISIBLE);
                                adapter.setBeans(subscribeList);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure only the base handling runs, so the list and the
                                // adapter are left as they were.
                                super.onError(e);
                            }
                        };
                        observable.subscribeWith(observer);
                        // The observer is handed to the base activity after subscribing, which
                        // starts the request.
                        addDisposable(observer);

                    }
                }
            });

        }
        aiSubRv.setAdapter(adapter);

    }

    private void bindClickListeners(){
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEmptyAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStockSearch();
            }
        });

        mAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStockSearch();
            }
        });
    }

    private void openStockSearch(){
        Intent in=new Intent(AiSubscribeListActivity.this, AiStockSearchActivity.class);
        // Request code 99 is what onActivityResult matches to reload the list.
        startActivityForResult(in,99);
    }

    public final void initData() {
       loadSubscribeList();
    }

    private void loadSubscribeList() {
        Flowable observable=apiService.getAiSubscribeList(userId)
                .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<AiSubscribeBean>> observer=new ActivityObserver<List<AiSubscribeBean>>(activity) {
            @Override
            public void onNext(List<AiSubscribeBean> list) {
                hideDefaultCover();
                // A null or empty reply counts as no subscriptions: it shows the empty layout and
                // leaves subscribeList and the adapter untouched.
                if(list!=null&&list.size()>0){
                    mEmptyView.setVisibility(View.GONE);
                    subscribeList=list;
                    // If the adapter does not exist yet, setupAdapter builds it and attaches it
                    // before setBeans runs.
                    if (adapter==null)setupAdapter();
                    adapter.setBeans(subscribeList);
                    adapter.notifyDataSetChanged();
                }else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideDefaultCover();
                // An error shows the same empty layout as an empty reply, after the base
                // observer's own handling.
                mEmptyView.setVisibility(View.VISIBLE);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload happens whatever resultCode or data comes back, so even a cancelled search
        // refetches the list.
        if(requestCode==99){
            loadSubscribeList();
        }

    }
}
