/*
 * Shows the user's comments, fetched 15 per page through presenter.getMyComments, in a refreshable
 * RecyclerView. A refresh (resetLoadMore) reloads page 1, replaces the list and shows the empty
 * view when nothing comes back. onLoadMore fetches the next page and appends it. The page counter,
 * the comments list and the adapter are shared by these two paths and by the adapter's click
 * handler, which reads comments by position to open either the article or a comment screen. Each
 * request's observer is passed to addDisposable, and initFragment separately fetches the user's
 * profile and saves it through the presenter.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.nbdmobile.activity.CommentActivity;
import cn.com.talbetec.nbdmobile.adapter.SelfCommentAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.SingleComment;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RxSelfMsgRelativeFragment extends BaseRefreshingFragment {

    /**
     * Created once in initExtra and kept; the load callbacks push each new list into it with
     * setComments before notifying it.
     */
    public SelfCommentAdapter adapter;
    public String userId;
    public List<SingleComment> comments = new ArrayList<>();

    /**
     * Number of the last page loaded: 1 after a refresh, and raised by one each time onLoadMore
     * succeeds.
     */
    public int page = 1;

    public RecyclerView.LayoutManager layoutManager;

    public static RxSelfMsgRelativeFragment newInstance() {
        RxSelfMsgRelativeFragment fragment = new RxSelfMsgRelativeFragment();
        // The arguments bundle is left empty; the user is taken from the presenter in
        // initArguments instead.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The null check keeps an existing adapter and its click listener when initExtra runs
        // again, so only the RecyclerView is re-bound.
        if (adapter == null) {
            adapter = new SelfCommentAdapter(activity, comments, hasCache);
            adapter.setItemClickListener(new SelfCommentAdapter.ItemClickListener() {
                @Override
                public void onItemAction(int type, final int position) {
                    // Checking the position against the current list means a click on a row past
                    // its end does nothing; position 5 with five items is ignored.
                    if (comments != null && comments.size() > position) {
                        SingleComment comment = comments.get(position);
                        if (comment != null ) {
                            // 1: open the commented article, 2: open the comment details
                            switch (type) {
                                case 1:
                                    ArticleInfo articleInfo = new ArticleInfo();
                                    articleInfo.setArticle_id(comments.get(position).getArticle_id());
                                    // The comment's type id is used as the gallery id, narrowed to
                                    // int.
                                    articleInfo.setGallery_id((int) comments.get(position).getType_id());
                                    articleInfo.setTitle(comments.get(position).getArticle_title());
                                    articleInfo.setAllow_review(true);
                                    ArticleJumpUtil.openArticle(activity, articleInfo, "评论文章", false);
                                    break;
                                case 2:
                                    // A comment with no ref entries opens the article's comment
                                    // list; otherwise the review id of the first ref opens the
                                    // comment detail screen.
                                    if (comment.getRef() == null || comment.getRef().size() <= 0) {
                                        final Intent i = new Intent(activity, CommentActivity.class);
                                        final Bundle b = new Bundle();
                                        b.putLong("article_id",comments.get(position).getArticle_id());
                                        b.putLong("gallery_id", comments.get(position).getType_id());
                                        b.putBoolean("isImage", true);
                                        i.putExtras(b);
                                        startActivity(i);
                                    } else {
                                        Intent intent = new Intent(activity, AskmeDetailActivity.class);
                                        intent.putExtra("title", "评论详情");
                                        intent.putExtra("fragmentType", 20);
                                        intent.putExtra("id", comment.getRef().get(0).getReview_id());
                                        intent.putExtra("article_id", comments.get(position).getArticle_id());
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        }
                    }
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
        ActivityObserver<List<SingleComment>> observer = new ActivityObserver<List<SingleComment>>(activity) {
            @Override
            public void onNext(List<SingleComment> value) {
                // An empty batch turns load-more off, and any non-empty batch turns it back on.
                if (value.size() < 1) {
                    loadMoreEnabled = false;
                } else {
                    loadMoreEnabled = true;
                }
                // With page 3 the request asked for page 4; page becomes 4 here, so the next call
                // asks for 5. The increment also happens when the batch is empty.
                page++;
                stopLoadMore();
                comments.addAll(value);
                adapter.setComments(comments);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // page is not changed on failure, so the next attempt asks for the same page
                // again.
                stopLoadMore();
            }
        };
        // The page size of 15 is the same as in the refresh request, so page 2 starts right after
        // the 15 items of page 1.
        presenter.getMyComments(page + 1, 15).compose(RxSchedulers.applySchedulers()).map(
                new ResponseTransformer<List<SingleComment>>()).subscribeWith(observer);
        // This cast needs ActivityObserver to be a Disposable, or it throws ClassCastException.
        addDisposable((Disposable) observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Setting page to 1 before the request makes the next onLoadMore ask for page 2.
        page = 1;


        ActivityObserver<List<SingleComment>> observer = new ActivityObserver<List<SingleComment>>(activity) {
            @Override
            public void onNext(List<SingleComment> value) {
                stopRefresh();
                // The returned list itself becomes the backing list, so later load-more batches
                // are appended into it.
                comments = value;
                adapter.setComments(comments);
                adapter.notifyDataSetChanged();

                // An empty first page shows the empty view with its placeholder text; any items
                // hide it.
                if (value.size() < 1) {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.setEmptyText("暂无消息");
                } else {
                    mEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        presenter.getMyComments(page, 15).compose(RxSchedulers.applySchedulers()).map(
                new ResponseTransformer<List<SingleComment>>()).subscribeWith(observer);
        addDisposable((Disposable) observer);

    }

    @Override
    public void initArguments(Bundle arguments) {
        // The access token is kept in userId and sent with the getUserInfo request in
        // initFragment.
        userId = presenter.getAccessToken();

        // Unread messages are cleared as soon as the arguments are read.
        presenter.clearUnreadMessages();
    }

    @Override
    public void initFragment() {
        super.initFragment();

        ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>
                (activity) {
            @Override
            public void onNext(UserInfo value) {
                // Only onNext is overridden, so a failed profile request is handled by
                // ActivityObserver's own onError.
                presenter.saveUserInfo(value);
            }
        };
        presenter.getUserInfo(2,userId).compose(RxSchedulers.applySchedulers()).
                map(new ResponseTransformer<UserInfo>()).subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }
}
