/*
 * Runs a question-and-answer list: a RecyclerView whose adapter shows column entries and a paged
 * list of questions, plus two header buttons that open AskmePostQuestionActivity or
 * AskmeSelfCenterActivity when an access token is present. Columns load in two steps: loadColumns
 * emits any non-empty saved list from an I/O thread, then loadColumnList fetches columns from the
 * network and saves them with their md5. Questions are fetched by position: resetLoadMore starts
 * again at 0 and replaces the list, while onLoadMore passes the pos of the last loaded item and
 * appends the result. The fields questions, columnConfigs, columnsLoaded, md5 and noticeCount are
 * shared state that these callbacks read and update.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.activity.AskmePostQuestionActivity;
import cn.com.talbetec.nbdmobile.activity.AskmeSelfCenterActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeMainAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class RxMainQalFragment extends BaseVerfyFragment {

    /**
     * Loaded questions in display order; null until a page arrives, replaced by resetLoadMore and
     * extended by onLoadMore.
     */
    public List<AmHomeQuestion> questions;
    public AskMeMainAdapter adapter;
    /**
     * Read from the content_column argument and sent with every question fetch.
     */
    public int columnId;

    public List<AmColumnConfig> columnConfigs;
    /**
     * Set once a non-empty saved column list has been shown; loadColumnList then only stores the
     * server's columns instead of displaying them.
     */
    public boolean columnsLoaded;

    /**
     * Message notice count filled by loadNoticeCount; it is passed to the self-centre screen only
     * when above zero.
     */
    public int noticeCount;

    @BindView(R.id.qa_user_qa)
    public TextView userQaEnter;

    @BindView(R.id.qa_post_qusition)
    public TextView postQusEnter;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Md5 of the saved columns, read in initArguments and compared with the server's md5 in
     * loadColumnList.
     */
    public String md5 = "";

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout_qa;
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter and its listener are created only once, but setAdapter below runs on every
        // call.
        if (adapter == null) {
            adapter = new AskMeMainAdapter(activity, hasCache, hasNextPage, this.columnConfigs, this.questions);
            adapter.setListener(new AskMeMainAdapter.AskMeListener() {
                @Override
                public void onColumnClick(AmColumnConfig col) {
                    if (col != null) {
                        // Type 1 opens fragment type 18 with the column's head URL and URL; any
                        // other type opens type 19 with the column id, so a type-2 column with id
                        // 5 gets column=5.
                        if (col.getType() == 1) {
                            Intent intent = new Intent(activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 18);
                            intent.putExtra("title", col.getTitle());
                            intent.putExtra("common_1", col.getHead_url());
                            intent.putExtra("common_2", col.getUrl());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 19);
                            intent.putExtra("title", col.getTitle());
                            intent.putExtra("column", col.getColumn_id());
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onQuestionClick(AmHomeQuestion question) {
                    // Opens the detail screen as fragment type 8, keyed by the question id.
                    Intent intent = new Intent(activity, AskmeDetailActivity.class);
                    intent.putExtra("title", "问我");
                    intent.putExtra("fragmentType", 8);
                    intent.putExtra("id", question.getId());
                    startActivity(intent);
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Pages from the last loaded item's pos: if the list ends at pos 40, the request starts at
        // 40. It fetches on an I/O thread and delivers on the main thread.
        addDisposable(presenter.fetchQuestions(null, getLastQuestionPos(), columnId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ResponseTransformer<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityObserver<List<AmHomeQuestion>>(activity) {
                    @Override
                    public void onNext(List<AmHomeQuestion> value) {
                        // An empty page turns off further paging; stopLoadMore still runs either
                        // way so the loading state ends.
                        if (value.size() < 1) {
                            hasNextPage = false;
                        }
                        stopLoadMore();
                        // With no first page loaded yet, this page (from position 0) becomes the list.
                        if (questions == null) {
                            questions = value;
                        } else {
                            questions.addAll(value);
                        }
                        adapter.setQuestions(questions);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Ends the loading state on failure too, so a later load-more can start.
                        stopLoadMore();
                    }
                }));
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Always fetches from position 0, and the result replaces the list rather than extending
        // it.
        addDisposable(presenter.fetchQuestions(null, 0, columnId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ResponseTransformer<>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityObserver<List<AmHomeQuestion>>(activity) {
                    @Override
                    public void onNext(List<AmHomeQuestion> value) {
                        questions = value;
                        stopRefresh();
                        // The refresh time is saved under cacheKey only after a successful
                        // response.
                        saveRefreshTime(cacheKey);
                        // The adapter is allowed to show its empty state only after a real
                        // response.
                        adapter.setShowEmpty(true);
                        adapter.setQuestions(questions);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefresh();
                    }
                }));
        // The notice request starts alongside the question request rather than after it, so either
        // may finish first.
        loadNoticeCount();
    }

    public final void loadNoticeCount() {
        // Skipped without a token; a failed request is ignored and leaves the previous
        // noticeCount.
        if (accessToken != null) {
            addDisposable(presenter.getAmHead(accessToken)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .compose(new ResponseTransformer<>())
                    .subscribeWith(new ActivityObserver<AmHeadBean>(activity) {
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(AmHeadBean value) {
                            if (value != null && value.getUser() != null) {
                                noticeCount = value.getUser().getMsg_notice_counts();
                            }
                        }
                    }));
        }
    }

    public final void loadColumns() {
        // Reads saved columns off the main thread and emits them only when non-empty; completion
        // follows either way, so loadColumnList runs next from onComplete, or from onError if the
        // read throws.
        addDisposable(Flowable.create(new FlowableOnSubscribe<List<AmColumnConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<List<AmColumnConfig>> emitter)
                    throws Exception {
                List<AmColumnConfig> configs = presenter.getSavedColumns();
                if(configs != null && configs.size()>0){
                    emitter.onNext(configs);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityObserver<List<AmColumnConfig>>(activity) {
                    @Override
                    public void onNext(List<AmColumnConfig> value) {
                        columnConfigs = value;
                        // Marking columns as loaded makes the later network result count as a
                        // cache update only.
                        columnsLoaded = true;
                        if(adapter != null) {
                            adapter.setColumns(columnConfigs);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        loadColumnList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadColumnList();
                    }
                }));
    }

    public final void loadColumnList() {
        addDisposable(presenter.fetchColumns()
                .compose(new ResponseTransformer<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ActivityObserver<AmColumnNetRespon>(activity) {
                    @Override
                    public void onNext(AmColumnNetRespon respon) {
                        // With saved columns on screen, the server list is saved only when its md5
                        // differs from the cached one; a null md5 on either side also counts as
                        // different. The adapter is not updated in this branch.
                        if(columnsLoaded){
                            if(respon.getMd5() != null && md5 != null && respon.getMd5().equals(md5)){
                                // cached columns are up to date
                            }else{
                                presenter.saveAmColumns(respon.getColumns());
                                presenter.saveMd5(respon.getMd5());
                            }
                        }else{
                            // Without saved columns, the server list is shown at once and saved
                            // with its md5 for the next start.
                            columnConfigs = respon.getColumns();
                            presenter.saveAmColumns(respon.getColumns());
                            presenter.saveMd5(respon.getMd5());
                            if(adapter != null) {
                                adapter.setColumns(columnConfigs);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Returning false opts this list out of automatic refresh.
        return false;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Takes the column id from content_column and requestUrl from the title argument; the
        // cached md5 is read here for the comparison in loadColumnList.
        this.columnId = getArguments().getInt("content_column");
        this.requestUrl = getArguments().getString("title");
        this.md5 = presenter.getCachedMd5();
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // Starts the two-step column load as soon as the fragment is set up.
        loadColumns();
        postQusEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // loadVerifyInfo is called before the token check; a null or empty token leads to
                // verifyBeforeAction(2) instead of opening the screen.
                loadVerifyInfo();
                if(accessToken!=null && !accessToken.equals("")){
                    Intent intent;
                    intent = new Intent(activity, AskmePostQuestionActivity.class);
                    Bundle bundle = new Bundle();
                    // Type 0 is the value passed for a new question.
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    verifyBeforeAction(2);
                }
            }
        });
        userQaEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadVerifyInfo();
                if(accessToken!=null && !accessToken.equals("")){
                    Intent intent = new Intent(activity, AskmeSelfCenterActivity.class);
                    Bundle bundle = new Bundle();
                    // Configures three tabs, each with a title and a flag: 0, 6 and 7.
                    bundle.putString("left_title","关注");
                    bundle.putInt("left_flag",0);
                    bundle.putString("mid_title","参与");
                    bundle.putInt("mid_flag",6);
                    bundle.putString("right_title","消息");
                    bundle.putInt("right_flag",7);
                    bundle.putString("title","我的问答");
                    // The msg_notic extra is left out entirely when the count is zero.
                    if(noticeCount>0) {
                        bundle.putInt("msg_notic", noticeCount);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    verifyBeforeAction(2);
                }

            }
        });
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    public final int getLastQuestionPos() {
        // Returns the pos of the last loaded question, or 0 when nothing is loaded; items with pos
        // 10, 20 and 30 give 30, which onLoadMore uses as its paging cursor.
        if (questions != null && questions.size() > 0) {
            int size = questions.size();
            AmHomeQuestion question = questions.get(size - 1);
            return question.getPos();
        }
        return 0;
    }
}
