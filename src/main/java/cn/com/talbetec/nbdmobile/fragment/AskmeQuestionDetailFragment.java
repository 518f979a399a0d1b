/*
 * Shows one question's header (support count, follow state) above a paged list of its answers,
 * with a bottom bar for support, share and answer. Each network request stores its result in a
 * field and posts a message to the handler. The handler hides the loading view, creates the
 * adapter on first use and pushes head and answers into it. Only the head is fetched at start; the
 * first head result puts the layout into refreshing, and a refresh fetches head and answer list
 * together. Login state is re-read from shared preferences before actions that need a token, and
 * requests 66/68 return here to refresh.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmeDetailActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.AskMeQuestionDetailAdapter;
import cn.com.talbetec.nbdmobile.dialog.NbdEdittextDialog;
import cn.com.talbetec.nbdmobile.utility.AesJsonUtil;
import cn.com.talbetec.nbdmobile.utility.ArticleHandleType;
import cn.com.talbetec.nbdmobile.utility.ShareUtile;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.com.talbetec.nbdmobile.view.GoodView;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.com.talbetec.nbdmobile.widget.NbdAlrltDialog;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.talbetec.nbdnetworkprivoder.bean.RequestType;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeAnswer;
import cn.com.talbetec.nbdmobile.model.bean.AmHomeQuestion;
import com.talbetec.nbdnewsarticle.bean.ArticleConfig;
import com.talbetec.nbdnewsarticle.manager.ArticleManager;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeAnswerCallback;
import com.talbetec.nbdnewsarticle.managercallback.AmHomeQuestionCallback;
import com.talbetec.nbdnewsarticle.managercallback.StringInfoCallback;

import java.util.List;

public class AskmeQuestionDetailFragment extends BaseLazyFragment{
	
	@BindView(R.id.recyle_refresh_layout)
	SwipeToLoadLayout mRefreshLayout;
	@BindView(R.id.swipe_target)
	RecyclerView mRecyleview;
	@BindView(R.id.recyle_refresh_loading_view)
	LoadingFlashView mLoadingView;
	@BindView(R.id.empty_view)
	EmptyView mEmptyView;
	
	@BindView(R.id.left_text)
	TextView mLeftText;
	@BindView(R.id.mid_text)
	TextView mMidText;
	@BindView(R.id.right_text)
	TextView mRightText;
	@BindView(R.id.left_icon)
	ImageView mLeftIcon;
	@BindView(R.id.left_section)
	TextView mLeftSection;
	@BindView(R.id.mid_section)
	TextView mMidSection;
	@BindView(R.id.right_section)
	TextView mRightSection;

	private RecyclerView.LayoutManager mLayoutManager;
	private AskMeQuestionDetailAdapter mAdapter;
	private AmHomeQuestion mHeadBean;
	/**
	 * Current answer list shown by the adapter: replaced on refresh, extended on load-more, and
	 * indexed directly by item clicks.
	 */
	private List<AmHomeAnswer> mContents;
	/**
	 * Last page returned by load-more; the handler merges it into mContents.
	 */
	private List<AmHomeAnswer> mLoadMore;
	/**
	 * Filled only by checkLoginStatus; a null or empty token is treated as logged out, a null or
	 * empty phone number as not verified.
	 */
	private String mAccesstoken, mPhoneNum;
	private NbdEdittextDialog mEditDialog;
	
	/**
	 * Lets only the first head result switch the layout into refreshing; head results from later
	 * refreshes leave it alone.
	 */
	private boolean isFirstLoad = true;
	/**
	 * Topic id for every request here; taken from the "id" argument, -1 when absent.
	 */
	private int mQuestionId;
	private NbdAlrltDialog mAlrltDialog;
	private GoodView mGoodView;
	/**
	 * False while a follow/unfollow request is in flight, so repeated taps send only one request.
	 */
	private boolean isQuestionFollowReturn = true;

	/**
	 * Message codes for the handler; SHOW_DATA_TO_VIEW is handled as a no-op.
	 */
	protected static final int LOAD_QUESTION_HEAD = 0;
	protected static final int LOAD_DATA_REFRESH = 1;
	protected static final int LOAD_DATA_LOADMORE = 2;
	protected static final int SHOW_DATA_TO_VIEW = 3;
	
	/**
	 * Every network callback hands its result over through this handler, so view updates run on
	 * the thread the handler was created on.
	 */
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Messages that arrive after the view is destroyed are dropped before any bound view
			// is touched.
			if (isDestroyed) return;
			if (mLoadingView != null && mLoadingView.isShown()) {
				mLoadingView.hideLoading();
				mLoadingView.setVisibility(View.GONE);
			}
			// The adapter is built on the first message of any kind, so it exists before the
			// switch below uses it.
			if (null == mAdapter) {
				initAdapter();
			}
			switch (msg.what) {
			case LOAD_QUESTION_HEAD:
				//设置头部数据
				if (mHeadBean != null) {
					// Prefixing "" makes this a String; passing the int alone would be read as a
					// resource id.
					mLeftText.setText(""+mHeadBean.getSupport_counts());
					if(mHeadBean.isAlready_support()){
						mLeftIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_supported_red_v5));
					} else {
						mLeftIcon.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.icon_askme_bottom_support_black));
					}
				}
				// The head is passed even when null; the adapter gets whatever has been loaded so
				// far.
				mAdapter.updateData(mHeadBean, mContents);
				mAdapter.notifyDataSetChanged();
				if (isFirstLoad) {
					mRefreshLayout.setRefreshing(true);
					isFirstLoad = false;
				}
				break;
			case LOAD_DATA_REFRESH:
				// Load-more is re-enabled on every refresh, because an earlier empty page may have
				// switched it off.
				mRefreshLayout.setRefreshing(false);
				mRefreshLayout.setLoadMoreEnabled(true);
				if (mAdapter != null) {
					mAdapter.updateData(mHeadBean, mContents);
					mAdapter.showEmptyState();
					mAdapter.notifyDataSetChanged();
				}
				break;
			case LOAD_DATA_LOADMORE:
				mRefreshLayout.setLoadingMore(false);
				// A null or empty page counts as the end of the list, e.g. 20 answers plus a page
				// of 10 gives 30, and a following page of 0 disables load-more until the next
				// refresh.
				if (mContents != null && mLoadMore != null && mLoadMore.size()>0) {
					// If no refresh has filled mContents yet, the page is discarded and load-more
					// is switched off.
					mContents.addAll(mLoadMore);
					mRefreshLayout.setLoadMoreEnabled(true);
				} else {
					mRefreshLayout.setLoadMoreEnabled(false);
				}
				if (mAdapter != null) {
					mAdapter.updateData(mHeadBean, mContents);
					mAdapter.notifyDataSetChanged();
				}
				break;
			case SHOW_DATA_TO_VIEW:
				
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * The position argument is stored under "id" and read back in initBundle as the question id.
	 */
	public static AskmeQuestionDetailFragment newInstance(boolean isDayTheme, boolean isTextMode,String title, int position) {
		AskmeQuestionDetailFragment fragment = new AskmeQuestionDetailFragment();
		Bundle bundle = new Bundle();
		bundle.putBoolean("day_theme", isDayTheme);
		bundle.putBoolean("text_mode", isTextMode);
		bundle.putString("title", title);
		bundle.putInt("id", position);
		fragment.setArguments(bundle);
		return fragment;
	}
	

	@Override
	protected int setLayoutId() {
		return R.layout.recyleview_refresh_three_section_layout;
	}

	@Override
	protected void initView() {
		mLayoutManager = new LinearLayoutManager(mActivity);
		mRecyleview.setLayoutManager(mLayoutManager);
		mGoodView = new GoodView(mActivity);
	}

	@Override
	protected void initBundle() {
		isDayTheme = getArguments().getBoolean("day_theme",true);
		isTextMode = getArguments().getBoolean("text_mode",false);
		mQuestionId = getArguments().getInt("id",-1);
	}

	@Override
	protected void initData() {
		checkLoginStatus();
		if (mLoadingView != null) {
			mLoadingView.setVisibility(View.VISIBLE);
			mLoadingView.showLoading();
		}
		// Only the head is requested here; the answer list follows once the head result starts
		// refreshing.
		LoadNetData();
	}
	
	@Override
	protected boolean isLazyLoad() {
		return false;
	}
	
	@Override
	protected void setListener() {
		super.setListener();
		mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Head and list are requested in parallel; LoadDataRefresh may request the head
				// again when none has arrived, so two head results can post LOAD_QUESTION_HEAD.
				LoadNetData();
				LoadDataRefresh();
			}
		});
		mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				LoadDataMore();
			}
		});
		mRightSection.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Answering the question goes through the login and real-name checks first.
				verifyRealName();
			}
		});
		mMidSection.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mHeadBean != null){
					ShareUtile.showShareNormal(mActivity, mHeadBean.getShare_url(), mHeadBean.getShare_image(), mHeadBean.getShare_title(), mHeadBean.getShare_digest(), null);
				}
			}
		});
		mLeftSection.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mHeadBean != null){
					// A support is sent only once; taps after the head reports already_support do
					// nothing.
					if (!mHeadBean.isAlready_support()) {
						ArticleConfig supportConfig = new ArticleConfig();
						supportConfig.setType(RequestType.AM_SUPPORT);
						supportConfig.setCommentType(0);
						supportConfig.setTopicId(mQuestionId);
						supportConfig.setAccessToken(mAccesstoken);
						// Seconds, not milliseconds (e.g. 12345678 ms gives 12345); the same value
						// goes into the config and the signature.
						long timeStamp = System.currentTimeMillis() / 1000;
						supportConfig.setTimestamp(timeStamp);
						String amSecretStr = AesJsonUtil.getAmSecretStr(mQuestionId, timeStamp, null, 0, 1);
						supportConfig.setSignature(amSecretStr);
						ArticleManager.getInstence().amSupportHandle(supportConfig, new StringInfoCallback() {
							
							@Override
							public void onStringDataCallback(String dataReturn, boolean isSuccess) {
								// On success the count is raised locally by one and animated,
								// without reloading the head.
								if (isSuccess && !isDestroyed) {
									mHeadBean.setAlready_support(true);
									mHeadBean.setSupport_counts(mHeadBean.getSupport_counts()+1);
									mLeftIcon.setImageResource(R.drawable.icon_supported_red_v5);
									mGoodView.setTextInfo("+1", mActivity.getResources().getColor(R.color.nbd_custom_red), 12);
									mLeftText.setText(""+ mHeadBean.getSupport_counts());
									mGoodView.show(mLeftIcon);
								} else if (dataReturn != null && !isDestroyed) {
									Toast.makeText(mActivity, dataReturn, Toast.LENGTH_SHORT).show();
								}
							}
						});
					}
				}
			}
		});
	}

	//加载更多
	private void LoadDataMore() {
		ArticleConfig config = new ArticleConfig();
		config.setType(RequestType.AM_QUESTION_DETAIL_LIST);
		config.setAccessToken(mAccesstoken);
		if (mContents != null && mContents.size()>0) {
			// Paging cursor: the pos of the last loaded answer; with no answers no max id is set,
			// so the first page is fetched.
			config.setMaxId(mContents == null ? -1L : mContents.get(mContents.size()-1).getPos());
		}
		config.setTopicId(mQuestionId);
		ArticleManager.getInstence().getAmQuestionDetailList(config, new AmHomeAnswerCallback() {
			
			@Override
			public void onAmAnswerListCallback(List<AmHomeAnswer> answerList) {
				// A null list is stored as well; the handler then treats it as the end of the
				// list.
				mLoadMore = answerList;
				handler.obtainMessage(LOAD_DATA_LOADMORE).sendToTarget();
			}
			@Override
			public void onAmAnswerCallback(AmHomeAnswer answer) {
				
			}
		});
	}

	//刷新包括头部
	private void LoadDataRefresh() {
		// Makes sure a head is requested when none has arrived yet.
		if (mHeadBean == null) {
			LoadNetData();
		}
		ArticleConfig config = new ArticleConfig();
		config.setType(RequestType.AM_QUESTION_DETAIL_LIST);
		config.setTopicId(mQuestionId);
		config.setAccessToken(mAccesstoken);
		ArticleManager.getInstence().getAmQuestionDetailList(config, new AmHomeAnswerCallback() {
			@Override
			public void onAmAnswerListCallback(List<AmHomeAnswer> answerList) {
				if (answerList != null) {
					// A null result keeps the previous answers; the message is still sent so the
					// refresh indicator stops.
					mContents = answerList;
					handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
				} else {
					handler.obtainMessage(LOAD_DATA_REFRESH).sendToTarget();
					Toast.makeText(mActivity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onAmAnswerCallback(AmHomeAnswer answer) {
				
			}
		});
	}

	//加载网络数据
	private void LoadNetData() {
		ArticleConfig config = new ArticleConfig();
		config.setType(RequestType.AM_QUESTION_DETAIL_HEAD);
		config.setAccessToken(mAccesstoken);
		config.setTopicId(mQuestionId);
		ArticleManager.getInstence().getAmQuestionDetailHead(config, new AmHomeQuestionCallback() {
			
			@Override
			public void onAmHomeContentCallback(List<AmHomeQuestion> questionList) {
				
			}
			@Override
			public void onAmQuestionDetailCallback(AmHomeQuestion amQuestionDetail) {
				// Stored as received, even null; the handler checks for null before using it.
				mHeadBean = amQuestionDetail;
				handler.obtainMessage(LOAD_QUESTION_HEAD).sendToTarget();
			}
		});
	}
	
	/**
	 * Called from the handler only while mAdapter is null, so one listener is attached and the
	 * adapter is set once.
	 */
	private void initAdapter(){
		if (mAdapter == null) {
			mAdapter = new AskMeQuestionDetailAdapter(mActivity, isDayTheme, isTextMode, mHeadBean, mContents);
			mAdapter.setListener(new AskMeQuestionDetailAdapter.OnItemActionListener() {
				
				@Override
				public void onItemAction(int position) {
					// Position codes from the adapter: -2 is the follow button in the header, -1
					// is ignored, anything else is an index into mContents.
					switch (position) {
					case -2://关注事件
						// Preferences are re-read on each tap, so a login done elsewhere is picked
						// up.
						checkLoginStatus();
						if (mAccesstoken ==null || mAccesstoken.equals("")) {
							//跳转至登陆界面
							Intent loginIntent = new Intent(mActivity, LoginActivity.class);
							startActivityForResult(loginIntent, 66);
						} else {
							if (isQuestionFollowReturn) {
								isQuestionFollowReturn = false;
								ArticleConfig config = new ArticleConfig();
								config.setType(RequestType.AM_FOLLOW);
								// The request asks for the opposite of the current follow state.
								if (mHeadBean.isAlready_follow()) {
									config.setCustomString("unfollow");
								} else {
									config.setCustomString("follow");
								}
								config.setTopicId(mQuestionId);
								config.setAccessToken(mAccesstoken);
								ArticleManager.getInstence().amQuestionFollow(config, new StringInfoCallback() {
									@Override
									public void onStringDataCallback(String dataReturn, boolean isSuccess) {
										// Reset on every result, success or failure, so a failed
										// request does not block later taps.
										isQuestionFollowReturn = true;
										if (!isDestroyed) {
											if (isSuccess) {
												if (mHeadBean != null && mAdapter != null) {
													// Flips the local flag to match the server instead
													// of reloading the head.
													mHeadBean.setAlready_follow(mHeadBean.isAlready_follow()? false:true);
													mAdapter.updateData(mHeadBean, mContents);
													mAdapter.notifyDataSetChanged();
												}
											} else {
												if (dataReturn != null) {
													Toast.makeText(mActivity, dataReturn, Toast.LENGTH_SHORT).show();
												} else {
													Toast.makeText(mActivity,"当前网络状况较差，请检查后重试",Toast.LENGTH_SHORT).show();
												}
											}
										}
									}
								});
							}
						}
						break;
					case -1:
						break;
					default://问我回答item点击
						Intent i = new Intent(mActivity, AskmeDetailActivity.class);
						i.putExtra("title", "问我");
						i.putExtra("fragmentType", 9);
						// The adapter position is used directly as the index into mContents.
						i.putExtra("id", mContents.get(position).getId());
						startActivity(i);
						break;
					}
				}
			});
		}
		mRecyleview.setAdapter(mAdapter);
	}


	/**
	 * Three outcomes: no token opens login (66), no phone number opens the real-name dialog,
	 * otherwise the answer input dialog.
	 */
	private void verifyRealName() {
		checkLoginStatus();
		if (mAccesstoken == null || mAccesstoken.equals("")) {
			//跳转至登陆界面
			Intent i = new Intent(mActivity, LoginActivity.class);
			startActivityForResult(i, 66);
		} else {
			if (mPhoneNum == null || mPhoneNum.equals("")) {
				if (mAlrltDialog == null) {
					// Built once and reused; the click listener is set again on each call.
					mAlrltDialog = new NbdAlrltDialog(mActivity, R.style.loading_dialog, "实名认证", "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解", "跳过", "前往认证");
				}
				mAlrltDialog.showFullDialog();
				mAlrltDialog.setOnBtnClickListener(new NbdAlrltDialog.onDialogChooseClick() {
					@Override
					public void onModeTypeClick(ArticleHandleType articleHandleType) {
						if (articleHandleType == ArticleHandleType.OK) {
							Intent i = new Intent(mActivity, LoginActivity.class);
							i.putExtra("access_token", mAccesstoken);
							i.putExtra("type", 2);
							// Real-name verification goes through LoginActivity with type 2 and
							// the current token, under request code 68.
							startActivityForResult(i, 68);
						}
					}
				});
			} else {
				if (mEditDialog == null) {
					mEditDialog = new NbdEdittextDialog();
					// The listener is attached only when the dialog is first built; sending
					// dismisses it, then submits the text.
					mEditDialog.setListener(new NbdEdittextDialog.CommentListener() {
						@Override
						public void onSend(String commentContent) {
							mEditDialog.dismiss();
							commitComment(commentContent);
						}
						@Override
						public void onDismissed(String content) {

						}
					});
				}
				mEditDialog.setShowBottom(true);
				mEditDialog.showDialog(mActivity.getSupportFragmentManager());
			}
		}
	}
	
	private void commitComment(String commentContent) {
		// Nothing is sent until a head has loaded.
		if (mHeadBean != null) {
			ArticleConfig config = new ArticleConfig();
			config.setType(RequestType.AM_QUESTION_REPLY);
			config.setTopicId(mQuestionId);
			config.setCustomString(commentContent);
			config.setAccessToken(mAccesstoken);
			long timeStamp = System.currentTimeMillis()/1000;
			config.setTimestamp(timeStamp);
			// The signature covers the question id, timestamp and answer text, so all three must
			// match what is sent.
			config.setSignature(AesJsonUtil.getAmSecretStr(mQuestionId, timeStamp, commentContent, -1, 0));
			ArticleManager.getInstence().amQuestionReply(config, new StringInfoCallback() {
				@Override
				public void onStringDataCallback(String dataReturn, boolean isSuccess) {
					if (isSuccess && !isDestroyed) {
						Toast.makeText(mActivity, "您的回答正在快递中", Toast.LENGTH_SHORT).show();
					} else if (dataReturn != null && !isDestroyed) {
						Toast.makeText(mActivity, dataReturn, Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	private void checkLoginStatus() {
		// Both values are null when missing, which the callers treat as logged out or unverified.
		mAccesstoken = configShare.getString("accessToken", null);
		mPhoneNum = configShare.getString("phoneNum", null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For login (66) or real-name (68), preferences are re-read whatever the result code, and
		// the layout is put into refreshing.
		if (requestCode == 66 || requestCode == 68) {
			checkLoginStatus();
			if (mRefreshLayout != null) {
				mRefreshLayout.setRefreshing(true);
			}
		}
	}
}
