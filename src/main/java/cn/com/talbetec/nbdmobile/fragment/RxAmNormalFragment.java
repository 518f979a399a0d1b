/*
 * Shows a paged list of question items in a RecyclerView and opens AskmeDetailActivity when one is
 * tapped. newInstance packs the column ids and title into the fragment arguments, and
 * initArguments reads them back. initPresenter installs a linear layout manager, and initExtra
 * builds the adapter once and attaches it. A refresh (resetLoadMore) fetches from position 0 and
 * replaces questions, while onLoadMore fetches from the pos of the last held question and appends
 * the result. Both paths push the shared questions list into the adapter, and each subscribes
 * through an ActivityObserver that it registers with addDisposable.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeHomeNormalAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.List;

public class RxAmNormalFragment extends BaseRefreshingFragment {

    /**
     * Column id read from the "content_column" argument and sent with every fetch; Bundle.getInt
     * yields 0 if the argument is absent.
     */
    public int contentColumn;
    /**
     * Accumulated items: null until the first response arrives, replaced by a refresh and appended
     * to by load-more.
     */
    public List<AmHomeQuestion> questions;
    public AskMeHomeNormalAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once, so a repeated initExtra keeps the existing adapter with
        // its data and only reattaches it below.
        if (adapter == null) {
            adapter = new AskMeHomeNormalAdapter(activity, hasCache, hasNextPage, questions, questions);
            adapter.setListener(new AskMeHomeNormalAdapter.OnQuestionClickListener() {
                @Override
                public void onQuestionClick(AmHomeQuestion question) {
                    Intent intent = new Intent(activity, AskmeDetailActivity.class);
                    // Extras for the detail screen: a fixed title, fragmentType 8 (the person list
                    // sends 7) and the question id.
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
        // The field is declared as the general LayoutManager but always holds the
        // LinearLayoutManager created just above, so this cast succeeds.
        mRecylerView.setLayoutManager((LinearLayoutManager) layoutManager);
    }

    /**
     * Paging cursor: the pos of the last held question, or 0 when nothing is loaded, which is the
     * same start position a refresh sends. Example: if the last of three questions has pos 42, the
     * next page is requested from 42.
     */
    public final int getLastPos() {
        int pos = 0;
        if (questions != null && questions.size() > 0) {
            int size = questions.size();
            AmHomeQuestion amHomeQuestion = questions.get(size - 1);
            pos = amHomeQuestion.getPos();
        }
        return pos;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable<List<AmHomeQuestion>> listObservable = presenter.fetchQuestions(null, getLastPos(), contentColumn)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHomeQuestion>>());
        ActivityObserver<List<AmHomeQuestion>> observer = new ActivityObserver<List<AmHomeQuestion>>(activity){

            @Override
            public void onNext(List<AmHomeQuestion> amHomeQuestions) {
                // An empty page clears loadMoreEnabled; the empty list is still merged below and
                // adds nothing.
                if (amHomeQuestions.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // questions is still null if no refresh has completed, so the first page becomes
                // the list itself.
                if (questions != null) {
                    questions.addAll(amHomeQuestions);
                } else {
                    questions = amHomeQuestions;
                }
                // The adapter gets null as its first list plus the whole accumulated list, and
                // then redraws everything, not just the appended range.
                adapter.updateQuestions(null, questions);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The load-more indicator is stopped on failure as well as on success.
                stopLoadMore();
            }
        };
        listObservable.subscribeWith(observer);
        // This cast fails at runtime with ClassCastException unless ActivityObserver is assignable
        // to Disposable.
        addDisposable((Disposable) observer);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Reads the values that newInstance stored; the title string is kept in requestUrl.
        contentColumn = getArguments().getInt("content_column");
        requestUrl = getArguments().getString("title");
    }


    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        ActivityObserver<List<AmHomeQuestion>> observer = new ActivityObserver<List<AmHomeQuestion>>(activity){
            @Override
            public void onNext(List<AmHomeQuestion> amHomeQuestions) {
                // A refresh starts at position 0 and replaces questions, so earlier pages are
                // dropped and the cursor restarts from the new list.
                questions = amHomeQuestions;
                stopRefresh();
                // The refresh time is saved under cacheKey only on success; onError only stops the
                // refresh indicator.
                saveRefreshTime(cacheKey);
                adapter.updateQuestions(null, questions);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        presenter.fetchQuestions(null, 0, contentColumn)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHomeQuestion>>())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public static RxAmNormalFragment newInstance(int headColumn, int contentColumn, String title) {
        // Values go through a Bundle so they are still available when the system re-creates the
        // fragment.
        RxAmNormalFragment fragment = new RxAmNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_column", contentColumn);
        bundle.putInt("head_column", headColumn);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }


}
