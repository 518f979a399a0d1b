/*
 * Shows the detail of one column: reads its id from the launch extras, adds a ColumnDetailFragment
 * for the article list, and fetches the column over the API to fill the header, follower count and
 * follow button. The fetched ColumnBean is held in column and stays null until the first response,
 * so the share and follow handlers check it before use. A PlayListener registered with the shared
 * PlayerManager shows or hides the voice panel and updates the fragment's list item. It is removed
 * on the title back button, on the back key and in onDestroy. Results from other screens, such as
 * login, come back through onActivityResult, which reloads the column.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.fragment.ColumnDetailFragment;
import cn.com.talbetec.nbdmobile.model.bean.ColumnBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;

/**
 * 专栏详情
 */

public class ColumnDetailArticleActivity extends BaseVerfyActivity {

    /**
     * Null until loadColumn's first response arrives; bindHeader and refreshFollowState read it
     * without a check, so they must run only after it is set.
     */
    public ColumnBean column;
    /**
     * Cleared when a follow request starts and set again when it returns, fails, or the login
     * screen is opened instead, so repeated taps send at most one request at a time.
     */
    public boolean canFollow = true;
    /**
     * Created on the first share tap and reused afterwards.
     */
    public NbdShareDialog shareDialog;
    @BindView(R.id.column_detail_image)
    public ImageView bgImage;
    @BindView(R.id.interviewee_head_img)
    public ImageView head;
    @BindView(R.id.newsman_name_tv)
    public TextView name;
    @BindView(R.id.newsman_leader_name)
    public TextView leaderName;
    @BindView(R.id.newsman_fans_num)
    public TextView fansNum;
    @BindView(R.id.newsman_item_follow_btn)
    public TextView statusBtn;
    @BindView(R.id.newsman_follow_status_tv)
    public TextView statusTv;
    @BindView(R.id.newsman_follow_status_icon)
    public ImageView statusIcon;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackLayout;
    @BindView(R.id.voice_play_main_layout)
    public LinearLayout mVoicePlayLayout;
    @BindView(R.id.reading_panel_title)
    public TextView mVoiceTitle;
    @BindView(R.id.reading_panel_stop_layout)
    public RelativeLayout mVoiceClose;
    @BindView(R.id.custom_title_share_layout)
    public TextView mShareLayout;

    /**
     * Taken from the column_id extra; Bundle.getInt yields 0 when that extra is absent.
     */
    public int columnId;
    /**
     * Created in initViews before loadColumn runs, so the response handler can already pass the
     * sort mode to it.
     */
    public Fragment contentFragment;
    public FragmentManager fragmentManager;
    /**
     * Kept in a field so the very same instance can be removed from the PlayerManager singleton,
     * which holds it until then.
     */
    public PlayListener voiceListener;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * 分享信息
     */
    public final void share(ShareChannel channel) {
        // Uses the share url, title, digest and image of the loaded column; this is reached only
        // through the share dialog, which is offered only once column is non-null.
        ShareHelper.share(activity,channel, column.getShare_url(), column.getShare_title(),
               column.getShare_digest(),
                column.getShare_image(),
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        // Completion, error and cancel all just close the dialog if one exists; no
                        // result is shown to the user here.
                        if(null!=shareDialog){
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        if(null!=shareDialog){
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        if(null!=shareDialog){
                            shareDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Fetches the column for columnId with the current access token, runs it through
     * RxSchedulers.applySchedulers and unwraps it with ResponseTransformer; the observer is handed
     * to addDisposable after subscribing.
     */
    public final void loadColumn() {
        ActivityObserver<ColumnBean> observer = new ActivityObserver<ColumnBean>(activity) {
            @Override
            public void onNext(ColumnBean result) {
                // The column is stored before bindHeader, which reads it; the fragment then gets
                // the column's is_channel value as its sort mode.
                column = result;
                bindHeader();
                if (null != contentFragment) {
                    ((ColumnDetailFragment) contentFragment).setSortMode(column.getIs_channel());
                }
            }
        };
        apiService.getColumnDetail(columnId, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ColumnBean>())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    @Override
    public void readExtras(Bundle extras) {
        columnId = extras.getInt("column_id");
        extras.getInt("is_channel");
    }

    @Override
    public void initViews() {
        // The fragment is created before loadColumn so it exists when the response arrives; it is
        // then added to the list container and marked visible.
        contentFragment = ColumnDetailFragment.newInstance("",columnId,false,"");
        loadColumn();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.feature_list_fragment_layout, contentFragment);
        transaction.commit();
        if (null != contentFragment) {
            contentFragment.setUserVisibleHint(true);
        }
        // Listeners are bound last, once the fragment exists, because the voice listener calls
        // into contentFragment.
        bindListeners();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_column_detail_for_article;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void setupWidgets() {

    }

    /**
     * Wires the title back button, voice panel, follow button and share button; the voice listener
     * registered here must later be removed from PlayerManager.
     */
    public final void bindListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the listener before finishing, the same cleanup as the back key path.
                PlayerManager.getInstance().removeListener(voiceListener);
                finish();
            }
        });
        voiceListener = new PlayListener() {
            @Override
            public void onPlay(String title,int id, long duration) {
                // Only playback events carrying id 9102 affect this screen; events for any other
                // id are ignored.
                if (id == 9102) {
                    String resumeTitle = "续播"+title;
                    // Shows the voice panel with the playing title and passes the id and duration
                    // to the fragment so it can update the matching list item.
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    mVoiceTitle.setText(title);
                    if (contentFragment instanceof ColumnDetailFragment) {
                        ((ColumnDetailFragment) contentFragment).updateAdapterItem(id,duration);
                    }
                }
            }

            @Override
            public void onStop(int id) {
                if (id == 9102) {
                    mVoicePlayLayout.setVisibility(View.GONE);
                    // Hides the panel and passes -1 for both id and duration to the fragment.
                    if (contentFragment instanceof ColumnDetailFragment) {
                        ((ColumnDetailFragment) contentFragment).updateAdapterItem(-1,-1);
                    }
                }
            }
        };
        PlayerManager.getInstance().registerListener(voiceListener);
        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only stops the shared player; the panel itself changes only through the
                // listener's onStop.
                PlayerManager.getInstance().stop();
            }
        });
        statusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when no follow request is pending and the column has loaded; taps
                // before that are ignored.
                if (canFollow && column != null) {
                    canFollow = false;
                    // accessToken is read after refreshUserInfo; a null or empty token takes the
                    // login branch below.
                    refreshUserInfo();
                    String token = accessToken;
                    if (token != null && !token.equals("")) {
                        String handle;
                        // The action is chosen from the current state: a followed column sends
                        // unfollow_column, otherwise follow_column.
                        if (column.isFollowed()) {
                            handle = "unfollow_column";
                        } else {
                            handle = "follow_column";
                        }
                        ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                            @Override
                            public void onNext(Boolean result) {
                                canFollow = true;
                                // On success the count is changed before the flag is flipped,
                                // because the flag still holds the old state: a followed column
                                // with 10 followers becomes unfollowed with 9. A false result
                                // leaves the column unchanged but still allows another tap.
                                if (result && column != null) {
                                    if (column.isFollowed()) {
                                        column.setFollower_counts(column.getFollower_counts() - 1);
                                    } else {
                                        column.setFollower_counts(column.getFollower_counts() + 1);
                                    }
                                    column.setFollowed(!column.isFollowed());
                                    refreshFollowState();
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Re-enables the button after a failed request so the user can try
                                // again.
                                super.onError(throwable);
                                canFollow = true;
                            }
                        };
                        apiService.followColumn(columnId, token, handle)
                                .compose(RxSchedulers.applySchedulers())
                                .map(new BooleanResultMapper())
                                .subscribeWith(observer);
                        addDisposable(observer);
                    } else {
                        // Without a token the user is logged out and sent to login; canFollow is
                        // restored first so the button works again afterwards, and
                        // onActivityResult reloads the column on return.
                        apiService.logout();
                        canFollow = true;
                        Intent intent = new Intent(activity, LoginActivity.class);
                        startActivityForResult(intent, 66);
                    }
                }
            }
        });
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is offered only after the column has loaded, since share reads its share
                // fields.
                if(null!=column){
                    if(null==shareDialog){
                        shareDialog = new NbdShareDialog();
                        shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                            @Override
                            public void onPlatformSelected(ShareChannel channel) {
                                share(channel);
                            }
                        });
                    }
                    shareDialog.setShowBottom(true);
                    shareDialog.showDialog(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Requires column to be loaded. Writes the follower count, so 9 shows as "9人关注", then switches
     * the text, icon, button background and text color between the followed and not-followed
     * styles.
     */
    public final void refreshFollowState() {
        fansNum.setText(column.getFollower_counts() + "人关注");
        if (column.isFollowed()) {
            statusTv.setText("已关注");
            statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            statusBtn.setBackgroundResource(R.drawable.circle_white_follow);
            statusTv.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
        } else {
            statusTv.setText("关注");
            statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus_white);
            statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
            statusTv.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
        }
    }

    /**
     * Fills the header from column: banner and icon through Glide with their image options, the
     * column name, and the chief editor line, which is hidden when that name is null or empty. It
     * ends by refreshing the follow state.
     */
    public final void bindHeader() {
        if(isLoggedIn){
            Glide.with(activity).load(column.getBanner()).apply(ImageOptions.bannerOptions()).into(bgImage);
        }else {
            Glide.with(activity).load(column.getBanner()).apply(ImageOptions.bannerOptions()).into(bgImage);
        }
        Glide.with(activity).load(column.getIcon()).apply(ImageOptions.columnOptions()).into(head);
        name.setText(column.getColumn_name());
        if(column.getChief_editor_name()!=null&&!column.getChief_editor_name().equals("")){
            leaderName.setVisibility(View.VISIBLE);
            leaderName.setText("主编:"+column.getChief_editor_name());
        }else{
            leaderName.setVisibility(View.GONE);
        }
        refreshFollowState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        loadColumn();
        if(requestCode == 8888){
            if(null!=contentFragment){
                ((ColumnDetailFragment) contentFragment).refreshAdapter();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removed here as well, since the activity can be destroyed without going through either
        // back path.
        PlayerManager.getInstance().removeListener(voiceListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The listener is removed before finishing so the shared PlayerManager stops calling
            // into this activity.
            PlayerManager.getInstance().removeListener(voiceListener);
            ColumnDetailArticleActivity.this.finish();
        }
        // After finish is requested, the back key event still goes on to the superclass.
        return super.onKeyDown(keyCode, event);
    }
}
