/*
 * Shows one question with its answers and lets the user support, share, follow or answer it.
 * loadQuestion and the two answer-list requests each subscribe an ActivityObserver to a presenter
 * call, register it with addDisposable and, on success, write into the shared question and answers
 * fields, which are then pushed to the adapter with updateData and notifyDataSetChanged.
 * resetLoadMore reloads the question and the first page, and onLoadMore appends further pages
 * keyed on the last answer's position. The left, middle and right sections at the bottom start
 * support, share and reply, and the adapter's -2 action toggles follow.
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
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.RxSchedulers;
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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * @func 快速回答页面
 */

public class RxFastReviewFragment extends BaseVerfyFragment {


  @BindView(R.id.left_section) public TextView mLeftSection;
  @BindView(R.id.left_text) public TextView mLeftText;
  @BindView(R.id.left_icon) public ImageView mLeftIcon;
  @BindView(R.id.mid_section) public TextView mMidSection;
  @BindView(R.id.right_section) public TextView mRightSection;
  public RecyclerView.LayoutManager layoutManager;
  public AskMeQuestionDetailAdapter adapter;
  public AmHomeQuestion question;


  /**
   * Replaced wholesale by resetLoadMore and appended to by onLoadMore, so onLoadMore depends on
   * resetLoadMore having set it first.
   */
  public List<AmHomeAnswer> answers;
  /**
   * Read once from the "question_id" argument and sent with every request.
   */
  public int questionId;
  public GoodView animHelper;
  public NbdEdittextDialog editDialog;
  /**
   * Makes showLoadingIfNeeded run only after the first successful question load, not on later
   * reloads.
   */
  public boolean needLoad = true;
  /**
   * Set false while a follow request is running and back to true on its onNext or onError, so
   * repeated taps cannot start overlapping requests.
   */
  public boolean followEnabled = true;


  @Override
  public int getLayoutId() {
    return R.layout.recyleview_refresh_three_section_layout;
  }

  @Override
  public void initViews() {
    createComponent().inject(this);
  }

  /**
   * 发送弹出框的回答
   *
   * @param content
   */
  public final void sendReply(String content) {
    // Replies are only possible once question details have arrived.
    if (question == null) {
      return;
    }
    // Seconds since the epoch; the same value goes into both the signature and the request.
    long currentTime = System.currentTimeMillis() / 1000;
    ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
      @Override
      public void onNext(Boolean success) {
        // A false result produces no message here; errors go to the ActivityObserver's default
        // handling.
        if (success) {
          Toast.makeText(RxFastReviewFragment.this.activity, "您的回答正在快递中",
              Toast.LENGTH_SHORT).show();
        }
      }
    };
    presenter.answerQuestion(questionId, content, accessToken,
        ParamSigner.sign(questionId, currentTime, content, -1, 0), currentTime)
        .compose(RxSchedulers.applySchedulers()).map(new BooleanResultMapper())
        .subscribeWith(observer);
    addDisposable((Disposable) observer);
  }


  /**
   * 获取最后一条回答的位置
   */
  public final int getLastAnswerPos() {
    // Returns the pos of the last loaded answer, which onLoadMore sends as its paging cursor; for
    // answers with pos 10, 11 and 12 it returns 12. A null or empty list gives 0, the same cursor
    // resetLoadMore uses for the first page.
    if (answers != null && answers.size() > 0) {
      int size = answers.size();
      AmHomeAnswer answer = answers.get(size - 1);
      return answer.getPos();
    }
    return 0;
  }

  /**
   * 执行分享
   *
   * @param channel
   */
  public final void shareContent(ShareChannel channel) {
    // Uses question without a null check; it is reached only through the share dialog, which
    // initFragment builds and shows only when question is loaded.
    ShareHelper.share(activity, channel, question.getShare_url(), question.getShare_title(),
        question.getShare_digest(), question.getShare_image(), new PlatformActionListener() {
          @Override
          public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            // Success, error and cancel all close the same shared dialog.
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


  @Override public void initExtra() {
    super.initExtra();
    // The adapter and its listener are built only once; later calls only attach the existing
    // adapter to the list again.
    if (adapter == null) {
      adapter = new AskMeQuestionDetailAdapter(activity, hasCache, hasNextPage, question, answers);
      adapter.setListener(new AskMeQuestionDetailAdapter.OnItemActionListener() {
        @Override public void onItemAction(int position) {
          // -2 is the follow toggle, -1 is ignored, and any other value is used directly as an
          // index into answers.
          switch (position) {
            case -2:
              loadVerifyInfo();
              // A null or empty token counts as logged out, and the login screen opens with
              // request code 66 instead of sending a request.
              if (accessToken == null
                  || accessToken.equals("")) {
                //说明未登陆
                Intent intent = new Intent(activity, LoginActivity.class);
                startActivityForResult(intent, 66);
              } else {
                //切换当前问题的关注状态
                if (followEnabled) {
                  followEnabled = false;
                  // The action is chosen from the current follow flag, which is flipped locally
                  // only after the server confirms.
                  String action = question.isAlready_follow() ?
                      "unfollow" : "follow";
                  ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                    @Override
                    public void onNext(Boolean success) {
                      followEnabled = true;
                      if (success) {
                        if (question != null && adapter != null) {
                          // Flips the local state instead of reloading the question, so the next
                          // tap sends the opposite action.
                          question
                              .setAlready_follow(
                                  !question.isAlready_follow());
                          adapter
                              .updateData(question,
                                  answers);
                          adapter.notifyDataSetChanged();

                        }
                      }
                    }

                    @Override
                    public void onError(Throwable e) {
                      super.onError(e);
                      // Enables the toggle again after a failure so the user can retry.
                      followEnabled = true;
                    }
                  };
                  presenter
                      .followQuestion(questionId,
                          presenter.getAccessToken(), action)
                      .compose(RxSchedulers.applySchedulers()).map(new BooleanResultMapper())
                      .subscribeWith(observer);
                  addDisposable((Disposable) observer);
                }
              }


              break;
            case -1:
              break;
            default:
              //进入到问我详情页面
              Intent intent = new Intent(activity,
                  AskmeDetailActivity.class);
              // The detail screen is opened with type 9 and the tapped answer's id.
              intent.putExtra("title", "问我");
              intent.putExtra("fragmentType", 9);
              intent.putExtra("id", answers.get(position).getId());
              startActivity(intent);
              break;
          }
        }
      });
    }
    mRecylerView.setAdapter(adapter);
  }

  /**
   * Fetches the question detail, stores it in the shared field, updates the support count and
   * icon, and passes it to the adapter.
   */
  public final void loadQuestion() {
    //加载问题详情
    ActivityObserver<AmHomeQuestion> observer = new ActivityObserver<AmHomeQuestion>(activity) {
      @Override
      public void onNext(AmHomeQuestion question) {
        // The field is replaced even when the result is null, so the adapter is then given a null
        // question.
        RxFastReviewFragment.this.question = question;
        if (RxFastReviewFragment.this.question != null) {
          // The count is shown as plain text, for example 42 gives "42".
          mLeftText.setText(RxFastReviewFragment.this.question.getSupport_counts() + "");
          if (RxFastReviewFragment.this.question.isAlready_support()) {
            mLeftIcon.setImageDrawable(RxFastReviewFragment.this.activity
                .getResources()
                .getDrawable(R.drawable.vector_icon_support_full_red));
          } else {
            mLeftIcon.setImageDrawable(RxFastReviewFragment.this.activity
                .getResources()
                .getDrawable(R.drawable.vector_icon_support_line_dark));
          }

        }
        // Passes the current answers too, so updating the question does not drop answers that are
        // already loaded.
        adapter
            .updateData(RxFastReviewFragment.this.question,
                answers);

        adapter.notifyDataSetChanged();
        //仅在首次加载问题后执行一次
        if (needLoad) {
          showLoadingIfNeeded();
          needLoad = false;
        }
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
      }
    };
    presenter.getQuestionDetail(questionId,
        presenter.getAccessToken())
        .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>())
        .subscribeWith(observer);
    addDisposable((Disposable) observer);
  }


  @Override public void initPresenter() {
    layoutManager = new LinearLayoutManager(getActivity());
    mRecylerView.setLayoutManager(layoutManager);
    animHelper = new GoodView(activity);
  }

  @Override public void onLoadMore() {
    super.onLoadMore();
    ActivityObserver<List<AmHomeAnswer>> observer = new ActivityObserver<List<AmHomeAnswer>>(activity) {
      @Override
      public void onNext(List<AmHomeAnswer> amHomeAnswers) {
        // An empty page turns paging off; a non-empty page keeps it on even if it is short.
        if (amHomeAnswers.size() < 1) {
          loadMoreEnabled = false;
        }
        stopLoadMore();
        // Appends to the list set by resetLoadMore, then the adapter gets the whole list again.
        answers.addAll(amHomeAnswers);
        adapter
            .updateData(question,
                answers);
        adapter.notifyDataSetChanged();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        stopLoadMore();
      }
    };
    presenter.getAnswerList(questionId,
        presenter.getAccessToken(), getLastAnswerPos())
        .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>())
        .subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * Reloads the question and the first page (cursor 0) as two separate requests; each updates the
   * adapter with whatever the other has stored so far, so both results show once both finish.
   */
  @Override public void resetLoadMore() {
    super.resetLoadMore();
    //加载问题详情
    loadQuestion();
    //加载问题回答列表
    ActivityObserver<List<AmHomeAnswer>> observer = new ActivityObserver<List<AmHomeAnswer>>(activity) {
      @Override
      public void onNext(List<AmHomeAnswer> amHomeAnswers) {
        stopRefresh();
        // Replaces the list rather than appending, which drops any pages loaded earlier.
        answers = amHomeAnswers;
        if (adapter != null) {
          adapter
              .updateData(question,
                  answers);
          // Called after every first-page load, so the adapter can decide whether to show its
          // empty view.
          adapter.showEmptyState();
          adapter.notifyDataSetChanged();
        }

      }
    };
    presenter.getAnswerList(questionId,
        presenter.getAccessToken(), 0)
        .compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>())
        .subscribeWith(observer);
    addDisposable((Disposable) observer);
  }

  /**
   * An automatic refresh reloads only the question, not the answers.
   */
  @Override public void onAutoRefresh() {
    super.onAutoRefresh();
    //加载问题详情
    loadQuestion();
  }

  @Override public void onVerified() {
    super.onVerified();
    // The dialog and its listener are made once and reused; each send closes it and posts the text
    // as a reply.
    if (editDialog == null) {
      editDialog = new NbdEdittextDialog();
      editDialog.setListener(new NbdEdittextDialog.CommentListener() {
        @Override public void onSend(String text) {
          editDialog.dismiss();
          sendReply(text);
        }

        @Override public void onDismissed(String text) {

        }
      });
    }
    editDialog.setShowBottom(true);
    editDialog.showDialog(getChildFragmentManager());
  }

  @Override public void initArguments(Bundle bundle) {
    // Reads getArguments() rather than the passed bundle; if the key is missing, getInt returns 0.
    questionId = getArguments().getInt("question_id");
  }


  /**
   * Shared between the middle-section click handler, which creates and shows it, and
   * shareContent's callbacks, which dismiss it.
   */
  public NbdShareDialog shareDialog;


  @Override public void initFragment() {
    super.initFragment();
    mRightSection.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A reply goes through verifyBeforeAction with code 2 instead of opening the editor
        // directly; the editor is shown from onVerified.
        verifyBeforeAction(2);
      }
    });

    mMidSection.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        //分享
        if (question != null
            && shareDialog == null) {
          shareDialog = new NbdShareDialog();
          shareDialog
              .setListener(new NbdShareDialog.SharePlatformListener() {
                @Override public void onPlatformSelected(ShareChannel platform) {
                  shareContent(platform);
                }
              });
        }
        if (question != null) {
          shareDialog.setShowBottom(true);
          shareDialog.showDialog(getChildFragmentManager());
        }
      }
    });

    mLeftSection.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Support only goes one way; once the question is supported, further taps send nothing.
        if (question != null && !question
            .isAlready_support()) {
          long time = System.currentTimeMillis() / 1000L;
          ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
            @Override public void onNext(Boolean success) {
              if (success) {
                question.setAlready_support(true);
                // The count is raised locally instead of reloading, for example 41 becomes 42,
                // shown with a red "+1" animation over the icon.
                question
                    .setSupport_counts(
                        question.getSupport_counts() + 1);
                mLeftIcon.setImageResource(R.drawable.vector_icon_support_full_red);
                animHelper
                    .setTextInfo("+1", RxFastReviewFragment.this.activity.getResources()
                        .getColor(R.color.nbd_custom_red), 12);
                mLeftText.setText(question.getSupport_counts() + "");
                animHelper.show(mLeftIcon);
              }
            }

            @Override public void onError(Throwable e) {
              super.onError(e);
            }
          };
          presenter
              .support(questionId,
                  presenter.getAccessToken(), 0,
                  ParamSigner.sign(questionId, time, null, 0, 1),
                  time)
              .compose(RxSchedulers.applySchedulers()).map(new BooleanResultMapper())
              .subscribeWith(observer);
          addDisposable((Disposable) observer);
        }
      }
    });
  }

  /**
   * Always true, so this screen asks the base class to refresh on its own.
   */
  @Override public boolean shouldAutoRefresh() {
    return true;
  }


}
