/*
 * Shows the articles of one section of a daily newspaper issue in a list, or an empty-state text
 * when the issue fails to load or has no sections. A refresh asks the presenter for every section
 * of the date in paperDate and stores the reply in sections. updateView then flattens only the
 * section at sectionIndex into the articles list that the adapter draws. The adapter is built once
 * over that same articles list, so buildArticleList clears and refills it in place. Tapping a row
 * opens the article detail screen and, for positive ids, reports a click.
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
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.adapter.NewspaperListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyArticle;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperDailyBean;

import java.util.ArrayList;
import java.util.List;

public class RxSinglePaperFragment extends BaseRefreshingFragment {

    @BindView(R.id.paper_list_empty_textview)
    TextView emptyTv;

    /**
     * Whole reply of the last successful request, one entry per section; replaced on each onNext.
     */
    private List<NewspaperDailyBean> sections = new ArrayList<>();
    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than reassigned,
     * keeping the adapter pointed at the current rows.
     */
    private List<NewspaperDailyArticle> articles = new ArrayList<>();

    NewspaperListAdapter adapter;
    RecyclerView.LayoutManager layoutManager;

    CalendarDate paperDate;
    /**
     * Which entry of sections this page shows, read from the "check_pos" argument.
     */
    private int sectionIndex;
    private boolean loaded;
    private boolean noData;

    /**
     * Packs the date and section index into the arguments bundle; initArguments reads them back
     * under the same two keys.
     */
    public static RxSinglePaperFragment newInstance(CalendarDate data, int section){
        RxSinglePaperFragment fragment = new RxSinglePaperFragment();
        Bundle args = new Bundle();
        args.putSerializable("check_data",data);
        args.putSerializable("check_pos",section);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_with_section;
    }


    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The adapter is created only the first time; on later view creation the existing one,
        // still holding the same articles list, is attached again.
        if (adapter==null){

            adapter=new NewspaperListAdapter(activity,articles,hasCache);
            adapter.setListener(new NewspaperListAdapter.OnPaperListClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A tap whose position is past the end of the current rows does nothing, which
                    // covers a list rebuilt between layout and tap.
                    if (null == articles ||articles.size() <= position){
                        return;
                    }
                    Intent intent=new Intent(activity, ArticleDetailActivity.class);
                    Bundle bundle=new Bundle();
                    // The detail screen gets the numeric article id under the "url" key, with
                    // "justId" set true alongside it.
                    bundle.putLong("url",
                            articles.get(position).getArticleId());
                    bundle.putString("title","示例报纸");
                    bundle.putBoolean("comment",articles.get(position).isAllowReview());
                    bundle.putLong("commentNum",articles.get(position).getReviewCount());
                    bundle.putBoolean("Jpush",false);
                    bundle.putBoolean("justId",true);
                    intent.putExtra("urlbundle",bundle);
                    startActivity(intent);
                    // Only positive ids are reported to the click counter.
                    if (articles.get(position).getArticleId()>0) {
                        ArticleJumpUtil.addClickCount(articles.get(position).getArticleId(), -2,"",false);
                    }
                }
            });
        }
        // Runs on every call, so a recreated view gets the kept adapter back.
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager=new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        // One request returns the whole issue, so there is no further page to load.
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Loading is not started automatically; initFragment only shows the loading view and data
        // arrives through resetLoadMore.
        return false;
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();

        ActivityObserver<List<NewspaperDailyBean>> observer = new ActivityObserver<List<NewspaperDailyBean>>(activity) {
                    @Override
                    public void onError(Throwable e1) {
                        super.onError(e1);
                        // An error is shown the same way as an empty issue: noData is set, so
                        // updateView hides the list and shows emptyTv.
                        stopRefresh();
                        loaded = true;
                        noData = true;
                        updateView(hasNextPage, noData);
                    }

                    @Override
                    public void onNext(List<NewspaperDailyBean> response) {
                        stopRefresh();
                        sections = response;

                        loaded = true;
                        // An empty section list also leads to the empty-state text; only a
                        // non-empty list makes updateView rebuild the rows.
                        if (sections.size()>0){
                            noData=false;
                        }else {
                            noData = true;
                        }
                        updateView(hasNextPage, noData);
                    }
                };
        // The date goes out as year, month and day joined by hyphens, with "sections" selecting
        // the issue grouped by section; the reply passes through the scheduler transform and
        // ResponseTransformer before reaching the observer.
        presenter.getNewspaperDaily(paperDate.year + "-" + paperDate.month + "-" + paperDate.day,
                "sections",null,0).compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>())
                .subscribeWith(observer);
        // Registered so the base class can dispose the request along with the fragment.
        addDisposable(observer);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        // Without a date argument the page falls back to a freshly constructed CalendarDate.
        if (paperDate == null) {
            paperDate = new CalendarDate();
        }
        showLoadingIfNeeded();
    }

    @Override
    public void initArguments(Bundle args) {
        // Reads from getArguments() rather than the passed bundle; the keys match newInstance.
        paperDate = (CalendarDate) getArguments().getSerializable("check_data");
        sectionIndex=getArguments().getInt("check_pos");
    }

    /**
     * Keeps only the section whose index equals sectionIndex, so an index past the end leaves
     * articles empty. For example, with three sections, sectionIndex 1 and four articles in that
     * section, four rows are built: the first carries the section name as its page title and the
     * fourth is marked as the tail.
     */
    private void buildArticleList(){
        if (sections!=null){
            if (articles!=null){
                articles.clear();
            }
            for(int i=0;i<sections.size();i++){
                if (i==sectionIndex) {
                    List<ArticleInfo> infos = sections.get(i).getArticles();
                    if (infos != null) {
                        for (int j = 0; j < infos.size(); j++) {
                            NewspaperDailyArticle article = new NewspaperDailyArticle();
                            article.setArticleId(infos.get(j).getArticle_id());
                            article.setArticleTitle(infos.get(j).getTitle());
                            article.setAllowReview(infos.get(j).isAllow_review());
                            article.setReviewCount(infos.get(j).getReview_count());
                            // The page title goes on the first row only, so the section header
                            // appears once above its articles.
                            if (j == 0) {
                                article.setPageTitle(sections.get(i).getSection());
                            }
                            // In a one-article section the same row gets both the page title and
                            // the tail flag.
                            if (j == infos.size() - 1) {
                                article.setTail(true);
                            }
                            articles.add(article);
                        }
                    }
                }
            }
        }
    }

    private void updateView(boolean loadMoreEnabled, boolean noData) {

        // loadMoreEnabled is not read here; only noData chooses between the list and the empty
        // text.
        if((noData) ) {
            mRefreshLayout.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
        } else {
            mRefreshLayout.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
            // The rows are rebuilt before the adapter is notified, and the list scrolls back to
            // the top so a newly loaded issue starts at its first row.
            buildArticleList();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            if (mRecylerView != null)
                mRecylerView.smoothScrollToPosition(0);
        }
    }

}
