/*
 * Shows one answer and its reviews in a refreshable list, with a bottom bar for commenting,
 * sharing and supporting the answer. loadAnswer fetches the answer into chatBean and redraws the
 * support icon, count and adapter. resetLoadMore reloads the answer and the first page of reviews
 * from position 0, and onLoadMore appends the next page, starting from the pos of the last loaded
 * review. Each request chains a presenter call, RxSchedulers, a result mapper and an
 * ActivityObserver whose subscription is handed to addDisposable. chatBean is the shared state:
 * posting a comment, supporting and sharing all return early until it has been loaded.
 */
package cn.com.talbetec.nbdmobile.fragment;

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
import cn.com.talbetec.nbdmobile.adapter.AskMeSubQuestionAdapter;
import cn.com.talbetec.nbdmobile.base.BaseVerfyFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.AmChatBean;
import cn.com.talbetec.nbdmobile.model.bean.AmReviewBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

/*
    问答详情
 */
public class RxAmSubQusFragment extends BaseVerfyFragment {

    /**
     * The five bottom-bar views are assigned by RxAmSubQusFragment_ViewBinding after the layout is
     * inflated.
     */
    @BindView(R.id.input_bottom_text_edit)
    public TextView mEditText;
    @BindView(R.id.input_bottom_share_layout)
    public TextView mShareLayout;
    @BindView(R.id.input_bottom_support_layout)
    public TextView mSupportLayout;
    @BindView(R.id.input_bottom_support_icon)
    public ImageView mSupportIcon;
    @BindView(R.id.input_bottom_support_tv)
    public TextView mSupportTv;

    /**
     * Set from the "answer_id" argument and passed to every request this fragment makes.
     */
    public int answerId;

    //布局管理器
    public RecyclerView.LayoutManager layoutManager;
    public AskMeSubQuestionAdapter adapter;

    /**
     * Null until loadAnswer succeeds, and replaced on each reload.
     */
    public AmChatBean chatBean;
    /**
     * Null until a page of reviews arrives; resetLoadMore replaces it and onLoadMore appends to
     * it.
     */
    public List<AmReviewBean> reviews;

    public NbdEdittextDialog editDialog;

    //点赞控件
    public GoodView supportAnimator;
    //分享框
    public NbdShareDialog shareDialog;

    //true until the answer has been loaded once
    public boolean firstLoad = true;

    /**
     * The answer id travels in the arguments bundle so initArguments can read it back when the
     * fragment is recreated.
     */
    public static RxAmSubQusFragment newInstance(int answerId){
        Bundle args = new Bundle();
        args.putInt("answer_id",answerId);
        RxAmSubQusFragment fragment = new RxAmSubQusFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public int getLayoutId(){
        return R.layout.recyleview_refresh_edit_section_layout;
    }

    @Override
    public void initArguments(Bundle savedInstanceState){
        answerId = getArguments().getInt("answer_id");
    }

    @Override
    public void initViews(){
        createComponent().inject(this);
    }

    @Override
    public void initFragment() {
        super.initFragment();
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Commenting goes through verifyBeforeAction instead of opening the editor
                // directly; the editor dialog itself is opened in onVerified.
                verifyBeforeAction(2);
            }
        });

        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // shareContent reads the share url, title, digest and image from chatBean, so
                // nothing can be shared before the answer has loaded.
                if (chatBean == null) return;
                // The dialog and its listener are created on the first tap and reused on later
                // taps.
                if (shareDialog == null){
                    shareDialog = new NbdShareDialog();
                    shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                        @Override
                        public void onPlatformSelected(ShareChannel channel) {
                            shareContent(channel);
                        }
                    });
                }
                shareDialog.setShowBottom(true);
                shareDialog.showDialog(getChildFragmentManager());
            }
        });

        mSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                supportChat();
            }
        });

    }

    @Override
    public void initExtra() {
        super.initExtra();
        if (adapter == null) {
            // The adapter is built once, possibly with a null chatBean and reviews; later loads
            // push fresh data into it through updateData.
            adapter = new AskMeSubQuestionAdapter(activity, hasCache,hasNextPage, chatBean,reviews);
            adapter.setListener(new AskMeSubQuestionAdapter.ActionListener() {
                @Override
                public void onSubAction(int type) {
                    // Type 1 supports the answer and type 2 closes the host activity; any other
                    // type is ignored.
                    switch (type){
                        case 1:
                            supportChat();
                            break;
                        case 2:
                            getActivity().finish();
                            break;
                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        loadAnswer();
    }

    @Override
    public void onVerified() {
        super.onVerified();
        // The editor dialog is created once and shown again on each later verification.
        if (editDialog == null){
            editDialog = new NbdEdittextDialog();
            editDialog.setListener(new NbdEdittextDialog.CommentListener() {
                @Override
                public void onSend(String comment) {
                    // The dialog is closed before the request is sent, so it does not wait for the
                    // server.
                    editDialog.dismiss();
                    postComment(comment);
                }

                @Override
                public void onDismissed(String comment) {

                }
            });
        }
        editDialog.setShowBottom(true);
        editDialog.showDialog(getChildFragmentManager());
    }

    //发送评论
    public final void postComment(final String content) {
        if (chatBean == null) return;
        // Seconds since the epoch, e.g. 12345678 ms becomes 12345; the same ts goes into both the
        // signature and the request.
        final long ts =System.currentTimeMillis() / 1000;
        Flowable observable = presenter.sendComment(answerId,content,accessToken, ParamSigner.sign(answerId,ts,content,-1,2),ts)
                .compose(RxSchedulers.applySchedulers())
                .map(new BooleanResultMapper());
        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // A true result only shows a toast; the new comment is not added to the
                        // list here.
                        if (aBoolean){
                            Toast.makeText(activity,"您的评论正在快递中",Toast.LENGTH_SHORT).show();
                        }
                    }
                };
        observable.subscribeWith(observer);
        // Handing the observer to addDisposable lets the base class end the subscription along
        // with the fragment.
        addDisposable((Disposable) observer);
    }

    @Override
    public void initPresenter() {
        // Sets up the list layout and the floating "+1" view used by supportChat.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        supportAnimator = new GoodView(activity);
    }

    //点赞当前会话
    public final void supportChat() {
        // This returns before any request while the answer is missing or already supported, which
        // prevents a repeat support from the same state.
        if (chatBean == null || chatBean.isAlready_support()) return;
        final long ts =System.currentTimeMillis() / 1000;
        // The signature gets null content and the values 1, 1, whereas the comment request signs
        // its text with -1, 2.
        Flowable observable = presenter.support(answerId, presenter.getAccessToken(),1,ParamSigner.sign(answerId,ts,null,
                1,1),ts)
                .compose(RxSchedulers.applySchedulers())
                .map(new BooleanResultMapper());
        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean){
                            // Local state changes only after the server reports success, e.g. a
                            // count of 4 becomes 5 and "5" is shown under the filled red icon.
                            chatBean.setAlready_support(true);
                            chatBean.setSupport_counts(chatBean.getSupport_counts()+1);
                            mSupportIcon.setImageResource(R.drawable.vector_icon_support_full_red);
                            supportAnimator.setTextInfo("+1",activity.getResources()
                                    .getColor(R.color.nbd_custom_red),12);
                            supportAnimator.show(mSupportIcon);
                            mSupportTv.setText(chatBean.getSupport_counts()+"");
                            //update adapter
                            if (adapter != null){
                                // The adapter is redrawn because it holds the same chatBean and
                                // shows its support state too.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public final void loadAnswer() {
        Flowable observable = presenter.getAnswerDetail(answerId, presenter.getAccessToken())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<AmChatBean>());
        ActivityObserver<AmChatBean> observer = new ActivityObserver<AmChatBean>(activity) {
                    @Override
                    public void onNext(AmChatBean amChatBean) {
                        //load question
                        chatBean = amChatBean;
                        // A null answer leaves the bottom bar unchanged, but the adapter below is
                        // still updated.
                        if (chatBean != null){

                            if (chatBean.isAlready_support()){
                                mSupportIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.vector_icon_support_full_red));
                            }else {
                                mSupportIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.vector_icon_support_line_dark));
                            }

                            // A count of 0 shows the placeholder text "赞" instead of "0".
                            if (chatBean.getSupport_counts() > 0){
                                mSupportTv.setText(chatBean.getSupport_counts()+"");
                            }else {
                                mSupportTv.setText("赞");
                            }
                        }

                        adapter.updateData(chatBean,reviews);
                        adapter.notifyDataSetChanged();

                        // showLoadingIfNeeded runs after the first successful load only; later
                        // reloads skip it.
                        if (firstLoad) {
                            showLoadingIfNeeded();
                            firstLoad = false;
                        }
                    }
                };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    //加载评论,新的评论
    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // The answer and the reviews are requested separately, so either can arrive first, and
        // each updates the adapter on its own.
        loadAnswer();
        // Offset 0 asks for the first page of reviews, the same value getLastPosition returns when
        // no reviews are loaded.
        Flowable observable = presenter.loadReviews(answerId, presenter.getAccessToken(), 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmReviewBean>>());
        ActivityObserver<List<AmReviewBean>> observer = new ActivityObserver<List<AmReviewBean>>(activity) {
                    @Override
                    public void onNext(List<AmReviewBean> amReviewBeen) {
                        // The refresh indicator stops when the reviews arrive, not when the answer
                        // does.
                        stopRefresh();
                        // A refresh replaces the whole list rather than merging it with the pages
                        // already loaded.
                        reviews = amReviewBeen;
                        if (adapter != null) {
                            adapter.updateData(chatBean, reviews);
                            adapter.showFooter();
                            adapter.notifyDataSetChanged();
                        }
                    }
                };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    //获取最后一条评论的pos
    public final int getLastPosition(){
        // An empty or null list gives 0, so paging restarts from the beginning.
        if (reviews == null ||reviews.size() <= 0)return 0;
        // With reviews whose pos values are 10, 11 and 12, the next page is requested from 12.
        int lastPos = reviews.size() - 1;
        //返回pos位置
        return reviews.get(lastPos).getPos();
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable observable = presenter.loadReviews(answerId, presenter.getAccessToken(),getLastPosition())
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<AmReviewBean>>());
        ActivityObserver<List<AmReviewBean>> observer = new ActivityObserver<List<AmReviewBean>>(activity) {
                    @Override
                    public void onNext(List<AmReviewBean> amChatBeen) {
                        // An empty page turns off further paging; stopLoadMore still runs so the
                        // footer state is reset.
                        if (amChatBeen.size()<1){
                            loadMoreEnabled = false;//禁止再加载
                        }
                        stopLoadMore();
                        // The new page is appended to reviews, or becomes the list when no page
                        // has been loaded yet.
                        if (reviews == null) {
                            reviews = amChatBeen;
                        } else {
                            reviews.addAll(amChatBeen);
                        }
                        adapter.updateData(chatBean,reviews);
                        adapter.notifyDataSetChanged();
                    }
                };
        observable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Reached through the share dialog, which only opens once chatBean is set.
     */
    public final void shareContent(ShareChannel type) {
        ShareHelper.share(activity, type, chatBean.getShare_url(), chatBean.getShare_title(),
                chatBean.getShare_digest(), chatBean.getShare_image(), new PlatformActionListener() {
                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                // The share dialog closes whether the share completes, fails or is
                                // cancelled.
                                if (shareDialog != null){
                                    shareDialog.dismiss();
                                }
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                if (shareDialog != null){
                                    shareDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                if (shareDialog != null){
                                    shareDialog.dismiss();
                                }
                            }
                });
    }
}
