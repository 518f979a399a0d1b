/*
 * Shows one review and its child replies in a paged, refreshable list, and lets the user reply to,
 * report or like the review or any reply. initArguments reads the article and review ids, and
 * initExtra builds the adapter once, mapping its integer action codes to handlers. resetLoadMore
 * fetches page 1 and replaces the data, while onLoadMore fetches the current page and appends to
 * it. These two share the page counter, the reviews list and accessToken. Each request is
 * subscribed on RxSchedulers and registered with addDisposable.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.ReviewDetailAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleReview;
import cn.com.talbetec.nbdmobile.model.bean.ReviewDetail;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import io.reactivex.Flowable;

import java.util.List;

public class ReviewDetailFragment extends BaseVerfyFragment {

    /**
     * The article id is stored as a long, but every presenter call casts it to int.
     */
    public long articleId;
    public int reviewId;

    public ReviewDetailAdapter adapter;
    public NbdEdittextDialog editDialog;

    /**
     * The list handed to the adapter. onLoadMore appends into this same list, so it grows from the
     * first page's children.
     */
    public List<ArticleReview> reviews;
    public ReviewDetail reviewDetail;
    public LoadingDialog2 loadingDialog;

    /**
     * The next page for onLoadMore to request. A successful refresh leaves it at 2, and each
     * successful load-more adds one.
     */
    public int page = 1;
    /**
     * The child review being answered, or -1 for the main review. showReplyEditor sets it before
     * the editor opens, and postComment signs with it.
     */
    public int replyId = -1;

    public RecyclerView.LayoutManager layoutManager;
    @BindView(R.id.input_bottom_text_edit)
    public TextView mEditText;


    /**
     * The two keys stored here are read back by initArguments.
     */
    public static ReviewDetailFragment newInstance(long articleId, int reviewId) {
        ReviewDetailFragment fragment = new ReviewDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("review_id", reviewId);
        bundle.putLong("article_id", articleId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent()
                .inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once. Its lists may still be null at creation, and later loads
        // replace them through setData.
        if (adapter == null) {
            adapter = new ReviewDetailAdapter(activity, hasCache, hasNextPage, reviewDetail, reviews);
            adapter.setListener(new ReviewDetailAdapter.ReviewActionListener() {
                @Override
                public void onReviewAction(int action, ArticleReview article, int replyId) {
                    // The listener's replyId argument is not read. The reply target passed on is
                    // the child review's own id.
                    switch (action) {
                        case 0: // reply
                            showReplyEditor(reviewDetail.getId(), article.getId());
                            break;
                        case 1: // report
                            showReportDialog(article.getId());
                            break;
                        case 2: // like
                            likeReview(article);
                            break;
                    }
                }

                @Override
                public void onAuthorAction(int action, ReviewDetail reviewDetail) {
                    switch (action) {
                        case 0: // reply
                            // Passing -1 as the reply id aims the reply at the main review itself
                            // rather than at a child.
                            showReplyEditor(reviewDetail.getId(), -1);
                            break;
                        case 1: // report
                            showReportDialog(reviewDetail.getId());
                            break;
                        case 2: // like
                            likeDetail(reviewDetail);
                            break;
                    }
                }
            });
        }
        // The adapter is reattached on every call, including when it is reused.
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 2 is the same one showReplyEditor passes when no token is present.
                verifyBeforeAction(2);

            }
        });
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Page 1 is requested. onNext resets page to 1 and advances it, so the next onLoadMore asks
        // for page 2; a failed refresh leaves page as it was.
        // The token is re-read on every refresh; onLoadMore reuses this value.
        accessToken = presenter.getAccessToken();
        // The reviewId and articleId are sent together with the fixed page 1 and the token just
        // read.
        Flowable observable = presenter
                .getReviewDetail(reviewId,(int) articleId, 1, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ReviewDetail>());
        ActivityObserver<ReviewDetail> subscriber = new ActivityObserver<ReviewDetail>(activity) {
            @Override
            public void onNext(ReviewDetail reviewWrapper) {
                stopRefresh();
                reviewDetail = reviewWrapper;
                page = 1;
                page++;
                // A null result leaves the old list on screen, yet page has still been reset to 2.
                if (reviewDetail != null) {
                    reviews = reviewDetail.getChildren_reviews();
                    if (adapter != null) {
                        adapter.setData(reviewDetail, reviews);
                        adapter.markLoaded();
                        adapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure, the refresh spinner stops and load-more is re-enabled so the user
                // can retry.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMoreEnabled(true);
            }
        };
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable observable = presenter
                .getReviewDetail(reviewId,(int) articleId, page, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ReviewDetail>());
        ActivityObserver<ReviewDetail> subscriber = new ActivityObserver<ReviewDetail>(activity) {
            @Override
            public void onNext(ReviewDetail reviewWrapper) {
                // Page advances before the result is checked, so an empty page still moves it on.
                // For example, after a refresh page is 2, and a successful load-more makes it 3.
                page++;
                // An empty page clears loadMoreEnabled before stopLoadMore runs.
                if (reviewWrapper.getChildren_reviews().size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // Appends to the list taken from the first page. If no first page has loaded yet,
                // this page is taken as the first one.
                if (reviews == null) {
                    reviewDetail = reviewWrapper;
                    reviews = reviewWrapper.getChildren_reviews();
                } else {
                    reviews.addAll(reviewWrapper.getChildren_reviews());
                }
                adapter.setData(reviewDetail, reviews);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Page is not advanced on failure, so a retry asks for the same page again.
                mRefreshLayout.setLoadingMore(false);
                mRefreshLayout.setLoadMoreEnabled(true);
            }
        };
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        scrollToTopAndRefresh();
    }

    public final void showReplyEditor(int reviewId, int replyId) {
        // loadVerifyInfo refreshes accessToken before the check. A null or empty token sends the
        // user to verification instead of the editor.
        loadVerifyInfo();
        if (accessToken == null || accessToken.equals("")) {
            verifyBeforeAction(2);
        } else {
            this.replyId = replyId;
            // The dialog and its listener are created once and reused. onDismissed copies any
            // unsent text into the bottom field, so a draft survives closing the dialog.
            if (editDialog == null) {
                editDialog = new NbdEdittextDialog();
                editDialog.setListener(new NbdEdittextDialog.CommentListener() {
                    @Override
                    public void onSend(String content) {
                        editDialog.dismiss();
                        postComment(content);
                    }

                    @Override
                    public void onDismissed(String content) {
                        mEditText.setText(content);
                    }
                });
            }
            editDialog.setShowBottom(true);
            editDialog.showDialog(getFragmentManager());
        }
    }

    /**
     * The body is signed together with reviewId, the current replyId and the current time in whole
     * seconds. For example, 12,345 ms becomes 12. It is posted as action 1.
     */
    public final void postComment(String content) {
        if (loadingDialog != null)
            loadingDialog.showLoading();
        // 1: comment
        Flowable observable = presenter
                .postReview((int) articleId, true, accessToken,
                        1, ParamSigner.signComment(content, reviewId, replyId, System.currentTimeMillis() / 1000), reviewId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());
        ActivityObserver<UserInfo> subscriber = new ActivityObserver<UserInfo>(activity) {

            @Override
            public void onNext(UserInfo result) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
                // Only a response carrying an access token causes the user info to be saved and
                // comment points to be awarded. Without a token, both steps are skipped.
                if (result.getAccess_token() != null) {
                    presenter.saveUserInfo(result);
                    PointsAssistantManager.getInstance().addPointByAction(PointsAssistantManager.PointsType.COMMENT);
                }

            }

            public void onError(Throwable e) {
                super.onError(e);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        };
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    @Override
    public void onVerified() {
        super.onVerified();
        // This is the same setup as in showReplyEditor, but replyId is not touched here. A reply
        // sent after verification goes to whatever target was last set, which is -1 until a reply
        // button sets it.
        if (editDialog == null) {
            editDialog = new NbdEdittextDialog();
            editDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String content) {
                    editDialog.dismiss();
                    postComment(content);
                }

                @Override
                public void onDismissed(String content) {
                    mEditText.setText(content);
                }
            });
        }
        editDialog.setShowBottom(true);
        // The dialog opens through the child fragment manager here, whereas showReplyEditor uses
        // getFragmentManager.
        editDialog.showDialog(getChildFragmentManager());
    }

    public final void showReportDialog(final int reviewId) {
        // The confirm dialog is shared and reused, so its texts are reset on each call. The
        // listener is replaced every time so that it captures the current reviewId.
        if (realNameDialog == null) {
            realNameDialog = new ConfirmDialog(activity, R.style.loading_dialog, "举报评论", "确定举报该评论？", "再想想", "举报");
        } else {
            realNameDialog.setTexts("举报评论", "确定举报该评论？", "再想想", "举报");
        }
        realNameDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(ShareChannel which) {
                // Only OK sends the report, which is action 5 with no content, aimed at the given
                // review id. Any other choice does nothing.
                if (which == ShareChannel.OK) {
                    if (loadingDialog != null)
                        loadingDialog.showLoading();
                    // 5: report
                    Flowable observable = presenter
                            .postReview((int) articleId, true, accessToken, 5, null, reviewId)
                            .compose(RxSchedulers.applySchedulers())
                            .map(new ResponseTransformer<UserInfo>());
                    ActivityObserver<UserInfo> subscriber = new ActivityObserver<UserInfo>(activity) {
                        @Override
                        public void onNext(UserInfo result) {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                            Toast.makeText(activity, "举报成功", Toast.LENGTH_SHORT).show();
                        }

                        public void onError(Throwable e) {
                            super.onError(e);
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                        }
                    };
                    observable.subscribeWith(subscriber);
                    addDisposable(subscriber);
                }
            }
        });
        realNameDialog.show();
    }


    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The values are read from getArguments() rather than from the arguments parameter.
        articleId = getArguments().getLong("article_id");
        reviewId = getArguments().getInt("review_id");
    }

    public final void likeReview(final ArticleReview article) {
        // Reviews already liked send no request. The flag and count change only after the server
        // succeeds, so a count of 4 becomes 5.
        if (!article.isSupported()) {
            // 3: like
            Flowable observable = presenter
                    .postReview((int) articleId, true, accessToken, 3, null, article.getId())
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());
            ActivityObserver<UserInfo> subscriber = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo result) {
                    article.setSupported(true);
                    article.setSupport_num(article.getSupport_num() + 1);
                    adapter.notifyDataSetChanged();
                }

                // Failures only go to the base handler, leaving the like state unchanged.
                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
            observable.subscribeWith(subscriber);
            addDisposable(subscriber);
        }
    }

    public final void likeDetail(final ReviewDetail reviewDetail) {
        // This parameter shadows the reviewDetail field, and the object the adapter passed is the
        // one updated.
        if (!reviewDetail.isSupported()) {
            // 3: like
            Flowable observable = presenter
                    .postReview((int) articleId, true, accessToken, 3, null, reviewDetail.getId())
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<UserInfo>());
            ActivityObserver<UserInfo> subscriber = new ActivityObserver<UserInfo>(activity) {
                @Override
                public void onNext(UserInfo result) {
                    reviewDetail.setSupported(true);
                    reviewDetail.setSupport_num(reviewDetail.getSupport_num() + 1);
                    adapter.notifyDataSetChanged();
                }

                public void onError(Throwable e) {
                    super.onError(e);
                }
            };
            observable.subscribeWith(subscriber);
            addDisposable(subscriber);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the input_bottom_text_edit view bound into mEditText.
        return R.layout.recyleview_refresh_sigle_input_layout;
    }

}
