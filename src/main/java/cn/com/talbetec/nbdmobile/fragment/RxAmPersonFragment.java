/*
 * Shows answer items from two sources, a short head list and a paged content list, and opens
 * AskmeDetailActivity when one is tapped. newInstance stores the two tail strings and the title as
 * arguments, and initArguments reads them and takes an access token from presenter. A refresh
 * starts a head request and a content request side by side and uses the headDone and contentDone
 * flags so that the adapter is updated and the refresh ends only after both have finished. A null
 * headTail counts as finished at once. Load-more pages only the content list, starting from the
 * pos of its last item, and appends to hotAnswers.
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
import cn.com.talbetec.nbdmobile.adapter.AskMeHomePersonAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RxAmPersonFragment extends BaseRefreshingFragment {

    /**
     * When null, resetLoadMore makes no head request.
     */
    public String headTail;
    public String contentTail;
    /**
     * Read once from presenter in initArguments and sent with every fetch.
     */
    public String token;
    /**
     * Head items, set only by the head request and passed to the adapter ahead of hotAnswers.
     */
    public List<AmHotAnswerBean> answers;
    /**
     * Content items: replaced by a refresh and appended to by load-more; the pos of the last item
     * is the paging cursor.
     */
    public List<AmHotAnswerBean> hotAnswers;
    public AskMeHomePersonAdapter adapter;
    /**
     * Completion flags for the two refresh requests; resetLoadMore clears both before it starts
     * them.
     */
    public boolean headDone;
    public boolean contentDone;
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Built once, so later initExtra calls only reattach the existing adapter.
        if (adapter == null) {
            adapter = new AskMeHomePersonAdapter(activity, hasCache, hasNextPage, hotAnswers, hotAnswers);
            adapter.setItemClickListener(new AskMeHomePersonAdapter.OnBeanClickListener() {

                @Override
                public void onBeanClick(AmHotAnswerBean bean) {
                    Intent intent = new Intent(activity, AskmeDetailActivity.class);
                    intent.putExtra("title", "人物");
                    intent.putExtra("fragmentType", 7);
                    // A null bean still opens the detail screen, but without an id extra.
                    if (bean != null) {
                        intent.putExtra("id", bean.getId());
                    }
                    startActivity(intent);
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager((LinearLayoutManager) layoutManager);
    }

    /**
     * Reads only hotAnswers, so head items never move the cursor. Example: if the last content
     * item has pos 17, the next page starts at 17; with no content items it starts at 0.
     */
    public final int getLastPos() {
        int lastPos = 0;
        if (hotAnswers != null && hotAnswers.size() > 0) {
            int size = hotAnswers.size();
            AmHotAnswerBean answerBean = hotAnswers.get(size - 1);
            lastPos = answerBean.getPos();
        }
        return lastPos;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ActivityObserver<List<AmHotAnswerBean>> observer = new ActivityObserver<List<AmHotAnswerBean>>(activity) {
            @Override
            public void onNext(List<AmHotAnswerBean> answerBeans) {
                // An empty page clears loadMoreEnabled; merging it below adds nothing.
                if (answerBeans.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // Load-more only grows hotAnswers; answers keeps the head list from the last
                // refresh.
                hotAnswers.addAll(answerBeans);
                adapter.setData(answers, hotAnswers);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };
        presenter.fetchAnswers(contentTail, token, getLastPos(), 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHotAnswerBean>>())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initArguments(Bundle arguments) {
        headTail = getArguments().getString("head_tail");
        contentTail = getArguments().getString("content_tail");
        requestUrl = getArguments().getString("title");
        // presenter must already be set when initArguments runs, because the token is taken from
        // it here.
        token = presenter.getAccessToken();
    }


    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // The list is updated only once both the head and the content requests have finished.
        headDone = false;
        contentDone = false;
        // Without a headTail the head side is marked done at once, so the content response alone
        // completes the refresh.
        if (headTail != null) {
            ActivityObserver<List<AmHotAnswerBean>> headObserver = new ActivityObserver<List<AmHotAnswerBean>>(activity) {

                @Override
                public void onNext(List<AmHotAnswerBean> answerBeans) {
                    // Each callback sets its own flag and then checks both, so whichever response
                    // arrives last performs the shared update.
                    headDone = true;
                    answers = answerBeans;
                    if (headDone && contentDone) {
                        stopRefresh();
                        saveRefreshTime(cacheKey);
                        adapter.setData(answers, hotAnswers);
                        adapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // A failed request still counts as finished, so the indicator stops once the
                    // other side ends. The refresh time is saved only if the request that finishes
                    // last succeeds.
                    headDone = true;
                    if (headDone && contentDone) {
                        stopRefresh();
                    }
                }
            };
            // Head request from position 0 with 5 as the last argument, where the content requests
            // pass 0.
            presenter.fetchAnswers(headTail, token, 0, 5)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<List<AmHotAnswerBean>>())
                    .subscribeWith(headObserver);
            addDisposable((Disposable) headObserver);
        }else {
            headDone = true;
        }

        ActivityObserver<List<AmHotAnswerBean>> contentObserver = new ActivityObserver<List<AmHotAnswerBean>>(activity) {
            @Override
            public void onNext(List<AmHotAnswerBean> answerBeans) {
                contentDone = true;
                // Replacing hotAnswers also resets the load-more cursor to the pos of the new
                // list's last item.
                hotAnswers = answerBeans;
                if (headDone && contentDone) {
                    stopRefresh();
                    saveRefreshTime(cacheKey);
                    adapter.setData(answers, hotAnswers);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                contentDone = true;
                if (headDone && contentDone) {
                    stopRefresh();
                }
            }
        };
        // The content request runs whether or not there is a headTail, always starting at position
        // 0.
        presenter.fetchAnswers(contentTail, token, 0, 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHotAnswerBean>>())
                .subscribeWith(contentObserver);
        addDisposable((Disposable) contentObserver);

    }


    public static RxAmPersonFragment newInstance(String headTail, String contentTail, String requestUrl) {
        // Values go through a Bundle so they are still available when the system re-creates the
        // fragment.
        RxAmPersonFragment fragment = new RxAmPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("head_tail", headTail);
        bundle.putString("content_tail", contentTail);
        bundle.putString("title", requestUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }


}
