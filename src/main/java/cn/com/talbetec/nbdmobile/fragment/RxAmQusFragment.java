/*
 * Shows one ask-me question and its answers in a refreshable list, with a three-part bottom bar
 * for supporting, sharing and answering. The question id comes in through the fragment arguments.
 * Each server call is a Flowable from the inherited presenter, moved onto its schedulers, mapped
 * to a Boolean or an unwrapped body, and observed by an ActivityObserver registered with
 * addDisposable. The fields question and answers are shared state: the question load and the
 * answer loads each overwrite their own part and then push both into the adapter. The share,
 * support and answer paths do nothing until the question has loaded.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import cn.com.talbetec.nbdmobile.view.GoodView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeQuestionDetailAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class RxAmQusFragment extends BaseVerfyFragment {

    @BindView(R.id.left_section)
    public TextView mLeftSection;
    @BindView(R.id.left_text)
    public TextView mLeftText;
    @BindView(R.id.left_icon)
    public ImageView mLeftIcon;
    @BindView(R.id.mid_section)
    public TextView mMidSection;
    @BindView(R.id.right_section)
    public TextView mRightSection;

    /**
     * Null until the first question load succeeds. Each successful load replaces it, and the
     * follow and support handlers change its flags in place.
     */
    public AmHomeQuestion question;
    /**
     * Replaced by each refresh and appended to by each load-more page; after every change it goes
     * to the adapter through updateData.
     */
    public List<AmHomeAnswer> answers;
    public AskMeQuestionDetailAdapter adapter;

    public RecyclerView.LayoutManager layoutManager;
    public int questionId;
    /**
     * True until the first question result arrives, so showLoadingIfNeeded runs only once for this
     * fragment.
     */
    public boolean firstLoad = true;

    public GoodView floatHelper;

    public NbdEdittextDialog editDialog;
    public NbdShareDialog shareDialog;
    public boolean followClickable = true;

    /**
     * The "question_id" key must match the one initArguments reads back.
     */
    public static RxAmQusFragment newInstance(int questionId) {
        RxAmQusFragment fragment = new RxAmQusFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("question_id", questionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_three_section_layout;
    }

    /**
     * Returns early if the question has not loaded yet. On success only a toast is shown; the
     * answer list is not reloaded here.
     */
    public final void sendAnswer(String answerText) {
        if (question == null) {
            return;
        }
        // Seconds, not milliseconds: for example 1,234,567 ms gives 1234. The same ts value is
        // both signed and sent with the request.
        long ts = System.currentTimeMillis()/1000;

        Flowable answerObservable = presenter.answerQuestion(questionId, answerText, accessToken,
                ParamSigner.sign(questionId, ts, answerText, -1, 0), ts).compose(RxSchedulers.applySchedulers())
                .map(new BooleanResultMapper());
        ActivityObserver commentObserver = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean isSuccess) {
                if (isSuccess) {
                    Toast.makeText(activity, "您的回答正在快递中", Toast.LENGTH_SHORT).show();
                }
            }
        };
        answerObservable.subscribeWith(commentObserver);
        addDisposable(commentObserver);
    }

    /**
     * Gives the pos of the last answer held, and onLoadMore uses it as the offset for the next
     * page. With answers null or empty it returns 0, the same offset a refresh uses. For example,
     * if the last answer has pos 40, the next request starts from 40.
     */
    public final int getLastAnswerPos() {
        int lastPos = 0;
        if (answers != null && answers.size() > 0) {
            int s = answers.size();
            lastPos = answers.get(s - 1).getPos();
        }
        return lastPos;
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter and its listener are built only once, so the question and answers passed
        // here may still be null; later loads hand over fresh data through updateData. The adapter
        // is still attached to the recycler on every call.
        if(adapter == null) {
            adapter = new AskMeQuestionDetailAdapter(activity, hasCache, hasNextPage, question, answers);
            adapter.setListener(new AskMeQuestionDetailAdapter.OnItemActionListener() {
                @Override
                public void onItemAction(int itemPos) {

                    // -2 toggles following the question, -1 is ignored, anything else opens that answer
                    if (itemPos == -2) {
                        loadVerifyInfo();
                        if (accessToken == null || accessToken.equals("")) {
                            Intent loginIntent = new Intent(activity, LoginActivity.class);
                            // With no token the user is sent to login with request code 66, and
                            // nothing is followed on this tap.
                            startActivityForResult(loginIntent, 66);
                        } else {
                            if (!followClickable) {
                                return;
                            }
                            // Cleared before the request so repeated taps are ignored while it is
                            // in flight. It is set back to true in onNext, whatever the result, or in
                            // onError.
                            followClickable = false;
                            // The action is picked from the current flag. On success the flag is
                            // flipped locally instead of being reloaded from the server.
                            final String action = question.isAlready_follow() ? "unfollow" : "follow";
                            Flowable observable = presenter.followQuestion(questionId,
                                    presenter.getAccessToken(), action)
                                    .compose(RxSchedulers.applySchedulers()).map(new BooleanResultMapper());
                            ActivityObserver supportObserver = new ActivityObserver<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean isSuccess) {
                                    followClickable = true;
                                    if (isSuccess) {
                                        if(question != null && adapter != null) {
                                            question.setAlready_follow(!question.isAlready_follow());
                                            adapter.updateData(question, answers);
                                            adapter.notifyDataSetChanged();
                                        }

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    followClickable = true;
                                }
                            };
                            observable.subscribeWith(supportObserver);
                            addDisposable(supportObserver);
                        }
                    } else if (itemPos != -1){
                        Intent intent = new Intent(activity, AskmeDetailActivity.class);
                        intent.putExtra("title", "问我");
                        intent.putExtra("fragmentType", 9);
                        // itemPos is used directly as an index into answers, so the adapter must
                        // report positions in that list's indexing.
                        intent.putExtra("id", answers.get(itemPos).getId());
                        startActivity(intent);
                    }
                }
            });
        }

        mRecylerView.setAdapter(adapter);
    }

    /**
     * Fetches the question, updates the support count and icon in the bar, and re-renders the
     * adapter with the current answers. A null result is stored as well and still passed to
     * updateData.
     */
    public final void loadQuestion() {
        Flowable questionObservable = presenter.getQuestionDetail(questionId, presenter.getAccessToken())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<AmHomeQuestion>());

        ActivityObserver questionObserver = new ActivityObserver<AmHomeQuestion>(activity) {
            @Override
            public void onNext(AmHomeQuestion aQuestion) {
                question = aQuestion;
                if (question != null) {
                    mLeftText.setText(question.getSupport_counts() + "");

                    if (question.isAlready_support()) {
                        mLeftIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.vector_icon_support_full_red));
                    } else {
                        mLeftIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.vector_icon_support_line_dark));
                    }
                }

                adapter.updateData(question, answers);
                adapter.notifyDataSetChanged();

                if (firstLoad == true) {
                    showLoadingIfNeeded();
                    firstLoad = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        questionObservable.subscribeWith(questionObserver);
        addDisposable(questionObserver);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        floatHelper = new GoodView(activity);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    /**
     * Requests the page after getLastAnswerPos and appends it to answers, so it expects answers to
     * already hold a list from an earlier refresh. An empty page sets loadMoreEnabled to false.
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();

        Flowable answersObservable = presenter.getAnswerList(questionId, presenter.getAccessToken(), getLastAnswerPos())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHomeAnswer>>());

        ActivityObserver answersObserver = new ActivityObserver<List<AmHomeAnswer>>(activity) {
            @Override
            public void onNext(List<AmHomeAnswer> answerList) {
                if (answerList.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                answers.addAll(answerList);
                adapter.updateData(question, answers);
                adapter.notifyDataSetChanged();
            }
        };
        answersObservable.subscribeWith(answersObserver);
        addDisposable(answersObserver);
    }

    /**
     * Reloads both halves at once. loadQuestion and the first answer page (offset 0) run in
     * parallel, and whichever finishes last renders the full pair. The answer list replaces the
     * old one instead of being appended, and showEmptyState is called on the adapter each time.
     */
    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        loadQuestion();

        Flowable answersObservable = presenter.getAnswerList(questionId, presenter.getAccessToken(), 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmHomeAnswer>>());
        ActivityObserver answersObserver = new ActivityObserver<List<AmHomeAnswer>>(activity) {
            @Override
            public void onNext(List<AmHomeAnswer> answerList) {
                stopRefresh();
                answers = answerList;
                if (adapter != null) {
                    adapter.updateData(question, answers);
                    adapter.showEmptyState();
                    adapter.notifyDataSetChanged();
                }
            }
        };
        answersObservable.subscribeWith(answersObserver);
        addDisposable(answersObserver);

    }

    /**
     * Only the question is reloaded here; answers come from resetLoadMore and onLoadMore.
     */
    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        loadQuestion();

    }



    /**
     * The editor dialog is created once and reused. Its send callback dismisses it before posting
     * the text through sendAnswer.
     */
    @Override
    public void onVerified() {
        super.onVerified();
        if(editDialog == null) {
            editDialog = new NbdEdittextDialog();
            editDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String content) {
                    editDialog.dismiss();
                    sendAnswer(content);
                }
                @Override
                public void onDismissed(String currentText) {
                }
            });
        }
        editDialog.setShowBottom(true);
        editDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads getArguments() rather than the bundle parameter. Without the key, Bundle.getInt
        // returns 0.
        questionId = getArguments().getInt("question_id");
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Answering goes through verifyBeforeAction with action code 2 instead of opening
                // the editor directly.
                verifyBeforeAction(2);
            }
        });

        mMidSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is offered only once the question has loaded, because share() reads its
                // URL, title, digest and image.
                if(question != null) {
                    if(shareDialog == null) {
                        shareDialog = new NbdShareDialog();
                        shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                            @Override
                            public void onPlatformSelected(ShareChannel channel) {
                                share(channel);
                            }
                        });
                    }
                    shareDialog.setShowBottom(true);
                    shareDialog.showDialog(getChildFragmentManager());
                }
            }
        });

        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Supporting works one way only: once already_support is set the tap does nothing,
                // and no call here removes a support.
                if(question != null && !question.isAlready_support()) {
                    long ts = System.currentTimeMillis()/1000;
                    Flowable supportObservable = presenter.support(questionId,
                            presenter.getAccessToken(), 0,
                            ParamSigner.sign(questionId, ts, null, 0, 1)
                            , ts).compose(RxSchedulers.applySchedulers())
                            .map(new BooleanResultMapper());
                    ActivityObserver supportObserver = new ActivityObserver<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean isSuccess) {
                            if (isSuccess) {
                                // The count is raised locally instead of being reloaded, so 7
                                // becomes 8, and floatHelper shows a floating +1 over the icon.
                                question.setAlready_support(true);
                                question.setSupport_counts(question.getSupport_counts() + 1);
                                mLeftIcon.setImageResource(R.drawable.vector_icon_support_full_red);
                                floatHelper.setTextInfo("+1", activity.getResources().getColor(R.color.nbd_custom_red), 12);
                                mLeftText.setText(question.getSupport_counts() + "");
                                floatHelper.show(mLeftIcon);

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    };
                    supportObservable.subscribeWith(supportObserver);
                    addDisposable(supportObserver);
                }
            }
        });

    }

    /**
     * The outcomes complete, error and cancel each just dismiss the share dialog if one exists; no
     * result is shown to the user here.
     */
    public final void share(ShareChannel channel) {
        ShareHelper.share(activity, channel,
                question.getShare_url(),
                question
                        .getShare_title(),
                question.getShare_digest(),
                question.getShare_image(),
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        if (shareDialog != null) {
                            shareDialog.dismiss();
                        }
                    }
                });
    }
}
