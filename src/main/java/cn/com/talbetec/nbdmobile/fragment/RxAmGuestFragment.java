/*
 * Shows one guest's page: a header bean (hotAnswer) loaded by loadHotAnswer, a paged list of
 * answers in a RecyclerView, and a three-part bottom bar for supporting the guest, sharing, and
 * asking a question. Every server call goes through presenter, is scheduled with RxSchedulers, and
 * is mapped to a Boolean or a payload. Each observer is then passed to addDisposable. hotAnswer
 * and answers are shared by the bar handlers and the adapter. A successful support or follow
 * changes the bean in place and redraws through updateData and notifyDataSetChanged instead of
 * fetching again. Paging sends the pos of the last loaded answer as a cursor, with 0 for the first
 * page.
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
import c.h.a.a.p.ShareHelper;
import c.h.a.a.p.ShareChannel;
import cn.com.talbetec.nbdmobile.view.GoodView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.ShowImgActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeAnswerInfoAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.AmGuestAnswerBean;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;
import cn.com.talbetec.nbdmobile.utility.Constants;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * Relies on base-class members that are not declared here: presenter, activity, accessToken,
 * mRecylerView, hasCache and hasNextPage.
 */
public class RxAmGuestFragment extends BaseVerfyFragment {

    /**
     * Read from the "guest_id" argument that newInstance stores. It is sent with every guest-level
     * request.
     */
    public int guestId;
    /**
     * Null until the first loadHotAnswer response arrives. Every bar click handler and
     * sendQuestion check it for null first.
     */
    public AmHotAnswerBean hotAnswer;
    /**
     * Replaced as a whole by resetLoadMore and extended by onLoadMore. Its last element's pos is
     * the paging cursor.
     */
    public List<AmGuestAnswerBean> answers;

    @BindView(R.id.left_section)
    public TextView mLeftSection;
    @BindView(R.id.left_text)
    public TextView mLeftText;
    @BindView(R.id.left_icon)
    public ImageView mLeftIcon;
    @BindView(R.id.right_section)
    public TextView mRightSection;
    @BindView(R.id.right_text)
    public TextView mRightTv;
    @BindView(R.id.mid_section)
    public TextView mMidSection;

    public RecyclerView.LayoutManager layoutManager;
    public AskMeAnswerInfoAdapter adapter;
    /**
     * Also used by loadHotAnswer as a one-shot flag: the first header load calls
     * showLoadingIfNeeded and then clears it.
     */
    public boolean hasMore = true;
    /**
     * Blocks repeated follow taps while a follow request is in flight. It is set back to true on
     * an error or on a true result.
     */
    public boolean followEnabled = true;

    /**
     * Both dialogs are created on first use and reused afterwards, so their listeners are attached
     * only once.
     */
    public NbdEdittextDialog editDialog;
    public NbdShareDialog shareDialog;
    public GoodView supportAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_three_section_layout;
    }

    /**
     * Creates the fragment with guestId stored under "guest_id" in its arguments, which
     * initArguments reads back.
     */
    public static RxAmGuestFragment newInstance(int guestId) {

        Bundle args = new Bundle();
        RxAmGuestFragment fragment = new RxAmGuestFragment();
        args.putInt("guest_id", guestId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Reads getArguments() rather than the parameter, so it only works when the fragment was
        // built by newInstance.
        guestId = getArguments().getInt("guest_id");
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is created only once. When views are rebuilt, the same adapter, along with
        // its data and listener, is attached to the new RecyclerView below.
        if (adapter == null) {
            adapter = new AskMeAnswerInfoAdapter(activity, hasCache, hasNextPage, hotAnswer, answers);
            adapter.setListener(new AskMeAnswerInfoAdapter.OnAnswerActionListener() {
                @Override
                public void onAnswerAction(int type, final AmGuestAnswerBean bean) {
                    // Action type 1 opens the answer's image in ShowImgActivity, type 0 supports
                    // the answer, and every other type is ignored.
                    if (type != 0) {
                        if (type == 1) {
                            Intent showImgIntent = new Intent(activity, ShowImgActivity.class);
                            showImgIntent.putExtra("info", bean.getAnswer_image());
                            startActivity(showImgIntent);
                        }
                    } else if (bean != null && !bean.isAlready_support()) {
                        // The timestamp is in seconds, e.g. 1700000000123 ms becomes 1700000000.
                        // The same value is signed and sent, so both must come from this one
                        // variable.
                        final long time = System.currentTimeMillis() / 1000;
                        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                            @Override
                            public void onNext(Boolean value) {
                                // Only a true result marks the answer as supported and adds 1 to
                                // its count. A false result leaves the list unchanged.
                                if (value) {
                                    bean.setAlready_support(true);
                                    bean.setSupport_counts(bean.getSupport_counts() + 1);
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        };
                        // Supports an answer by its a_id. The type 2 passed here is also passed
                        // into the signature, so the two must stay in step.
                        presenter.support(bean.getA_id(),
                                presenter.getAccessToken(),
                                2,
                                ParamSigner.sign(bean.getA_id(), time, null, 2, 1),
                                time)
                                .compose(RxSchedulers.applySchedulers())
                                .map(new BooleanResultMapper())
                                .subscribeWith(observer);
                        addDisposable((Disposable) observer);
                    }
                }

                @Override
                public void onFollowClick() {
                    loadVerifyInfo();
                    // A null or empty token opens LoginActivity with REQUEST_CODE_LOGIN_ASKME
                    // instead of calling the server.
                    if (accessToken == null || accessToken.equals("")) {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivityForResult(intent, Constants.REQUEST_CODE_LOGIN_ASKME);
                    } else {
                        if (followEnabled) {
                            followEnabled = false;
                            // The request direction comes from the current state: an already
                            // followed guest gets "unfollow".
                            String type = hotAnswer.isAlready_follow() ? "unfollow" : "follow";
                            ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                                @Override
                                public void onNext(Boolean value) {
                                    if (value) {
                                        followEnabled = true;
                                        if (hotAnswer != null && adapter != null) {
                                            // Flips the local follow flag instead of reloading the
                                            // header, then pushes hotAnswer and answers back into
                                            // the adapter.
                                            hotAnswer.setAlready_follow(!hotAnswer.isAlready_follow());
                                            adapter.updateData(hotAnswer, answers);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    followEnabled = true;
                                }
                            };
                            // A false result leaves followEnabled false, because only the true
                            // branch and onError reset it.
                            presenter.followGuest(guestId, presenter.getAccessToken(), type)
                                    .compose(RxSchedulers.applySchedulers())
                                    .map(new BooleanResultMapper())
                                    .subscribeWith(observer);
                            addDisposable((Disposable) observer);
                        }
                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);

    }

    @Override
    public void initPresenter() {
        // Runs before initFragment's click handlers can fire, so supportAnimator exists by the
        // time a support succeeds.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        supportAnimator = new GoodView(activity);
        mRightTv.setText("向TA提问");
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Supports the guest as a whole, with type 3 and guestId, as opposed to the
                // per-answer type 2 support in the adapter listener.
                if (hotAnswer != null && !hotAnswer.isAlready_support()) {
                    final long time = System.currentTimeMillis() / 1000;
                    ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                        @Override
                        public void onNext(Boolean value) {
                            if (value) {
                                hotAnswer.setAlready_support(true);
                                hotAnswer.setSupport_counts(hotAnswer.getSupport_counts() + 1);
                                // On success it fills the icon, floats a red "+1" over it, and
                                // shows the new count, e.g. 41 becomes "42".
                                mLeftIcon.setImageResource(R.drawable.vector_icon_support_full_red);
                                supportAnimator.setTextInfo("+1",
                                        activity.getResources().getColor(R.color.nbd_custom_red),
                                        12);
                                mLeftText.setText(hotAnswer.getSupport_counts() + "");
                                supportAnimator.show(mLeftIcon);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    };
                    presenter.support(guestId,
                            presenter.getAccessToken(),
                            3,
                            ParamSigner.sign(guestId, time, null, 3, 1),
                            time)
                            .compose(RxSchedulers.applySchedulers())
                            .map(new BooleanResultMapper())
                            .subscribeWith(observer);
                    addDisposable((Disposable) observer);
                }
            }
        });

        mMidSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotAnswer != null) {
                    // The dialog is created and wired to shareArticle once, then shown again on
                    // later taps.
                    if (shareDialog == null) {
                        shareDialog = new NbdShareDialog();
                        shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                            @Override
                            public void onPlatformSelected(ShareChannel platform) {
                                shareArticle(platform);
                            }
                        });

                    }
                    shareDialog.setShowBottom(true);
                    shareDialog.showDialog(getChildFragmentManager());
                }
            }
        });
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking is allowed only when active_status is non-zero, which loadHotAnswer also
                // uses to grey out this section. onVerified, below, opens the question dialog.
                if (hotAnswer != null && hotAnswer.getActive_status() != 0) {
                    verifyBeforeAction(2);
                }
            }
        });
    }

    /**
     * Passes hotAnswer's share URL, title, digest and image to ShareHelper. Its only caller is the
     * dialog opened after a non-null hotAnswer check. Completion, error and cancel all close the
     * share dialog.
     */
    public final void shareArticle(ShareChannel channel) {
        ShareHelper.share(activity, channel, hotAnswer.getShare_url(), hotAnswer.getShare_title(), hotAnswer.getShare_digest(), hotAnswer.getShare_image(), new PlatformActionListener() {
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

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ActivityObserver<List<AmGuestAnswerBean>> observer = new ActivityObserver<List<AmGuestAnswerBean>>(activity) {
            @Override
            public void onNext(List<AmGuestAnswerBean> value) {
                // An empty page means there is nothing left, so hasMore is cleared. The empty list
                // is still appended and redrawn.
                if (value.size() < 1) {
                    hasMore = false;
                }
                stopRefresh();
                answers.addAll(value);
                adapter.updateData(hotAnswer, answers);
                adapter.notifyDataSetChanged();
            }
        };
        // getLastAnswerPos supplies the cursor. For answers with pos 10, 20, 30, the next page is
        // requested after 30.
        presenter.getGuestAnswers(guestId,
                presenter.getAccessToken(),
                getLastAnswerPos())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmGuestAnswerBean>>())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // A full refresh reloads the header as well as the first page.
        loadHotAnswer();
        ActivityObserver<List<AmGuestAnswerBean>> observer = new ActivityObserver<List<AmGuestAnswerBean>>(activity) {
            @Override
            public void onNext(List<AmGuestAnswerBean> value) {
                stopRefresh();
                // The first page replaces the list instead of being appended, and showFooter runs
                // again for the new list.
                answers = value;
                if (adapter != null) {
                    adapter.updateData(hotAnswer, answers);
                    adapter.showFooter();
                    adapter.notifyDataSetChanged();
                }

            }
        };
        // Cursor 0 asks for the first page, the same value getLastAnswerPos gives for an empty
        // list.
        presenter.getGuestAnswers(guestId,
                presenter.getAccessToken(),
                0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmGuestAnswerBean>>())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // Reloads only the header here. The list is reloaded by resetLoadMore.
        loadHotAnswer();
    }

    /**
     * Returns the pos of the last loaded answer, or 0 when answers is null or empty.
     */
    public final int getLastAnswerPos() {
        if (answers != null && answers.size() > 0) {
            int len = answers.size();
            return answers.get(len-1).getPos();
        }
        return 0;
    }

    public final void loadHotAnswer() {
        ActivityObserver<AmHotAnswerBean> observer = new ActivityObserver<AmHotAnswerBean>(activity) {
            @Override
            public void onNext(AmHotAnswerBean value) {
                hotAnswer = value;
                // Active status 0 shows the ended label on a grey background. Any other value
                // restores the ask label on red.
                if (hotAnswer.getActive_status() != 0) {
                    mRightTv.setText("向TA提问");
                    mRightSection.setBackgroundResource(R.color.nbd_custom_red);
                } else {
                    mRightTv.setText("问答已结束");
                    mRightSection.setBackgroundResource(R.color.nbd_custom_grey);
                }

                // The icon is only ever set to the filled state here. A header that is not
                // supported leaves the current icon unchanged.
                if (hotAnswer.isAlready_support()) {
                    mLeftIcon.setImageResource(R.drawable.vector_icon_support_full_red);
                }
                mLeftText.setText(hotAnswer.getSupport_counts() + "");

                // Redraws the list so the adapter's header shows the new bean alongside the
                // current answers.
                adapter.updateData(hotAnswer, answers);
                adapter.notifyDataSetChanged();
                // Only done once, after the first header load
                if (hasMore) {
                    showLoadingIfNeeded();
                    hasMore = false;
                }
            }
        };
        presenter.getGuestInfo(guestId, presenter.getAccessToken())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<AmHotAnswerBean>())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    @Override
    public void onVerified() {
        super.onVerified();
        // The dialog is created once. Sending closes it before the question is submitted, and
        // closing without sending discards the text.
        if (editDialog == null) {
            editDialog = new NbdEdittextDialog();
            editDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onDismissed(String text) {
                }

                @Override
                public void onSend(String string) {
                    editDialog.dismiss();
                    sendQuestion(string);
                }
            });
        }
        editDialog.setShowBottom(true);
        editDialog.showDialog(getChildFragmentManager());
    }

    public final void sendQuestion(final String string) {
        // A question is not sent before the header has loaded.
        if (hotAnswer == null) {
            return;
        }
        final long time = System.currentTimeMillis() / 1000;
        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override
            public void onNext(Boolean value) {
                if (value) {
                    Toast.makeText(activity, "您的提问正在快递中", Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The question text goes into the signature, so the signed and sent strings are the same
        // object. A true result only shows a toast and changes nothing on screen.
        presenter.askQuestion(guestId, string, null, accessToken,
                ParamSigner.sign(guestId, time, string, -1, 3), time)
                .compose(RxSchedulers.applySchedulers())
                .map(new BooleanResultMapper())
                .subscribeWith(observer);
        addDisposable((Disposable) observer);
    }
}
