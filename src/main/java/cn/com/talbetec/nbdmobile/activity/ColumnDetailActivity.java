/*
 * Runs a column detail screen: it loads one column from the API and fills the header with the
 * banner, icon, name, chief editor, follower count and follow button. Below the header, one
 * container holds two fragments that the top tabs swap: an article list on the left and a channel
 * list on the right. initViews fixes the setup order: loadColumn starts the request,
 * initDetailFragment adds the left fragment, and bindListeners wires the clicks and the
 * voice-player listener. The column field stays null until the request returns, so follow and
 * share clicks do nothing before then. The shared PlayerManager is paused in onStop and resumed in
 * onResume, and the listener registered with it is removed on back, on the back key and in
 * onDestroy.
 */
package cn.com.talbetec.nbdmobile.activity;

import cn.com.talbetec.user.ui.activity.LoginActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.BooleanResultMapper;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.fragment.ColumnDetailFragment;
import cn.com.talbetec.nbdmobile.fragment.RxNewsmanChannelListFragment;
import cn.com.talbetec.nbdmobile.model.bean.ColumnBean;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.gyf.barlibrary.ImmersionBar;

import java.util.HashMap;

public class ColumnDetailActivity extends BaseVerfyActivity {

    @BindView(R.id.column_detail_image)
    public ImageView bgImage;
    @BindView(R.id.interviewee_head_img)
    public ImageView head;
    @BindView(R.id.newsman_name_tv)
    public TextView name;
    @BindView(R.id.newsman_leader_name)
    public TextView leaderName;//主编名字
    @BindView(R.id.newsman_fans_num)
    public TextView fansNum;//粉丝数量
    @BindView(R.id.newsman_item_follow_btn)
    public TextView statusBtn;//操作按钮
    @BindView(R.id.newsman_follow_status_tv)
    public TextView statusTv;//操作状态
    @BindView(R.id.newsman_follow_status_icon)
    public ImageView statusIcon;//操作按钮icon


    @BindView(R.id.custom_title_back_layout)
    public TextView mBackLayout;
    //播放布局
    @BindView(R.id.voice_play_main_layout)
    public LinearLayout mVoicePlayLayout;

    @BindView(R.id.reading_panel_title)
    public TextView mVoiceTitle;

    @BindView(R.id.reading_panel_stop_layout)
    public RelativeLayout mVoiceClose;

    /**
     * Created in bindListeners and kept in this field so that the same instance can later be
     * passed to removeListener.
     */
    public PlayListener playListener;

    public FragmentManager fragmentManager;

    /**
     * The left-tab fragment; its concrete type is ColumnDetailFragment, and loadColumn, the player
     * listener and onActivityResult cast to that type.
     */
    public BaseRxFragment detailFragment;
    /**
     * Stays null until the right tab is first selected; showTab(1) then creates it once and reuses
     * it.
     */
    public BaseRxFragment channelListFragment;
    /**
     * Tracks the visible fragment so that showTab can hide it before showing the other one.
     */
    public BaseRxFragment currentFragment;

    @BindView(R.id.top_tab_left_section)
    public TextView mLeftSection;

    @BindView(R.id.top_tab_right_section)
    public TextView mRightSection;

    @BindView(R.id.top_tab_left_tv)
    public TextView mLeftTv;

    @BindView(R.id.top_tab_right_tv)
    public TextView mRightTv;

    @BindView(R.id.top_tab_left_line)
    public TextView mLeftLine;

    @BindView(R.id.top_tab_right_line)
    public TextView mRightLine;

    @BindView(R.id.custom_title_share_layout)
    public TextView mShareLayout;

    /**
     * Read from the extras and used for the column request, the follow request and the left
     * fragment.
     */
    public int columnId;
    /**
     * Passed only to the channel list fragment on the right tab.
     */
    public int channelId;

    //数据
    public ColumnBean column;
    /**
     * Created on the first share click and reused afterwards, so its listener is set only once.
     */
    public NbdShareDialog shareDialog;

    //关注按钮状态 是否允许触发
    public boolean followReady = true;

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * Bundle.getInt returns 0 when a key is absent, so a missing id becomes 0 rather than an
     * error.
     */
    @Override
    public void readExtras(Bundle extras) {
        columnId = extras.getInt("column_id");
        extras.getInt("is_channel");
        channelId = extras.getInt("channel_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_detail;
    }

    /**
     * loadColumn is called before initDetailFragment, which is why its onNext checks
     * detailFragment for null. fragmentManager must be set first because initDetailFragment uses
     * it.
     */
    @Override
    public void initViews() {
        fragmentManager = getSupportFragmentManager();
        //请求数据
        loadColumn();
        initDetailFragment();
        bindListeners();

    }

    @Override
    public void setupWidgets() {
        mLeftTv.setText("文章");
        mRightTv.setText("记者");
    }


    /**
     * Requests the column with the current token, moves the call onto the schedulers from
     * RxSchedulers, and unwraps the response with ResponseTransformer. The result replaces column
     * and redraws the header, and its is_channel value becomes the article fragment's sort mode.
     * The observer is registered with addDisposable. onActivityResult calls this again, and each
     * call overwrites column.
     */
    public final void loadColumn(){
        ActivityObserver<ColumnBean> observer = new ActivityObserver<ColumnBean>(this.activity) {
            @Override
            public void onNext(ColumnBean result) {
                column = result;
                bindHeader();
                if(detailFragment != null){
                    ((ColumnDetailFragment)detailFragment).setSortMode(column.getIs_channel());
                }
            }
        };
        apiService.getColumnDetail(columnId, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ColumnBean>())
                .subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Adds the article fragment with a plain commit during setup, then styles the left tab as
     * selected: red text at size 30 with its underline shown, while the right tab gets normal text
     * at size 28 with its line hidden. showTab(0) applies the same styling.
     */
    public final void initDetailFragment(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        detailFragment =  ColumnDetailFragment.newInstance("",columnId,false,"");
        transaction.add(R.id.feature_list_fragment_layout,detailFragment);
        transaction.commit();
        currentFragment = detailFragment;
        mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
        mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_30));
        mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_text));
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_28));
        mLeftLine.setVisibility(View.VISIBLE);
        mRightLine.setVisibility(View.GONE);
    }
    //绑定监听事件
    public final void bindListeners(){
        //左右上方按钮事件监听
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //移除语音监听
                PlayerManager.getInstance().removeListener(playListener);
                finish();
            }
        });
        // Both callbacks react only when resId is 9102 and ignore any other resource. onPlay shows
        // the voice panel with the title and passes resId and id to the article fragment so it can
        // mark the playing item. onStop hides the panel and passes -1 and -1L to clear that mark.
        playListener = new PlayListener() {
            @Override
            public void onPlay(String title, int resId, long id) {
                if (resId == 9102) {
                    String continueTitle = "续播" + title;
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    mVoiceTitle.setText(title);
                    if(detailFragment instanceof ColumnDetailFragment){
                        //更新ID状态
                        ((ColumnDetailFragment)detailFragment).updateAdapterItem(resId,id);
                    }
                }
            }

            @Override
            public void onStop(int resId) {
                if (resId == 9102) {
                    mVoicePlayLayout.setVisibility(View.GONE);
                    if(detailFragment instanceof ColumnDetailFragment){
                        //更新ID状态
                        ((ColumnDetailFragment)detailFragment).updateAdapterItem(-1,-1L);
                    }
                }
            }
        };
        PlayerManager.getInstance().registerListener(playListener);
        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerManager.getInstance().stop();
            }
        });
        //订阅按钮监听
        statusBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Ignores the tap while a follow request is still pending or before the column has
                // loaded. followReady is set back to true on success, on error and on the login
                // path.
                if(!followReady || column == null){
                    return;
                }
                //设置不可点击
                followReady = false;
                // The user info is refreshed before the token check, so the check below sees the
                // current login state.
                refreshUserInfo();
                // With no token, the button is re-enabled and LoginActivity opens with request
                // code 66. onActivityResult reloads the column for any request code, so the follow
                // state is refreshed on return.
                if(accessToken == null || accessToken.equals("")){
                    //清空所有播放器，跳转到登录
                    PlayerManager.getInstance().stop();
                    PlayerManager.getInstance().stop();
                    followReady = true;
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent,66);
                    return;
                }
                //关注 取消关注接口
                String method;
                // The request method is chosen from the current state: a followed column sends
                // "unfollow_column", otherwise "follow_column".
                if(column.isFollowed()){
                    method = "unfollow_column";
                }else{
                    method = "follow_column";
                }
                ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity){
                    @Override
                    public void onNext(Boolean result) {
                        //开放按钮功能
                        followReady = true;

                        // The count changes based on the state before the toggle. For example, a
                        // followed column with 10 followers becomes 9 followers and not followed,
                        // and updateFollowView then redraws both. A false result only re-enables
                        // the button.
                        if(result && column != null){
                            //更改订阅数量
                            if(column.isFollowed()){
                                column.setFollower_counts(column.getFollower_counts() - 1);
                            }else{
                                column.setFollower_counts(column.getFollower_counts() + 1);
                            }
                            //更改订阅文案
                            column.setFollowed(!column.isFollowed());
                            updateFollowView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //开放按钮功能
                        followReady = true;
                    }
                };
                apiService.followColumn(columnId,accessToken,method)
                        .compose(RxSchedulers.applySchedulers())
                        .map(new BooleanResultMapper())
                        .subscribeWith(observer);
                addDisposable(observer);
            }
        });
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(0);
            }
        });
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTab(1);
            }
        });
        // Works only after the column has loaded, because share reads the share fields from
        // column.
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享按钮
                if(column != null){
                    if(shareDialog == null){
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
    //tab切换
    public final void showTab(int tabIndex){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch(tabIndex){
            case 0:
                if(detailFragment == null){
                    detailFragment = ColumnDetailFragment.newInstance("",columnId,false,"");
                }
                if(currentFragment != null){
                    transaction.hide(currentFragment);
                    if(detailFragment.isAdded()){
                        transaction.show(detailFragment).commitAllowingStateLoss();
                    }else{
                        transaction.add(R.id.feature_list_fragment_layout,detailFragment).commitAllowingStateLoss();
                    }

                }else{
                    if(detailFragment.isAdded()){
                        transaction.show(detailFragment).commitAllowingStateLoss();
                    }else{
                        transaction.add(R.id.feature_list_fragment_layout,detailFragment).commitAllowingStateLoss();
                    }

                }
                currentFragment = detailFragment;
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_30));
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_text));
                mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_28));
                mLeftLine.setVisibility(View.VISIBLE);
                mRightLine.setVisibility(View.GONE);
                break;
            case 1:
                // Playback is stopped before the channel list is shown, so the voice panel only
                // runs on the article tab.
                PlayerManager.getInstance().stop();
                PlayerManager.getInstance().stop();
                if(channelListFragment == null){
                    channelListFragment = RxNewsmanChannelListFragment.newInstance(channelId);
                }
                if(currentFragment != null){
                    transaction.hide(currentFragment);
                    if(channelListFragment.isAdded()){
                        transaction.show(channelListFragment).commitAllowingStateLoss();
                    }else{
                        transaction.add(R.id.feature_list_fragment_layout,channelListFragment).commitAllowingStateLoss();
                    }

                }else{
                    if(channelListFragment.isAdded()){
                        transaction.show(channelListFragment).commitAllowingStateLoss();
                    }else{
                        transaction.add(R.id.feature_list_fragment_layout,channelListFragment).commitAllowingStateLoss();
                    }

                }
                currentFragment = channelListFragment;
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_30));
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_text));
                mLeftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_28));
                mRightLine.setVisibility(View.VISIBLE);
                mLeftLine.setVisibility(View.GONE);
                break;
        }
    }
    /**
     * Passes the column's share URL, title, digest and image to ShareHelper. Completion, error and
     * cancel all dismiss the dialog, so the dialog never stays open after the platform answers.
     * column must be non-null, which the share click handler checks.
     */
    public final void share(final ShareChannel channel){
        ShareHelper.share(activity, channel, column.getShare_url(), column.getShare_title(),column.getShare_digest(), column.getShare_image(), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                if(shareDialog != null){
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                if(shareDialog != null){
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                if(shareDialog != null){
                    shareDialog.dismiss();
                }
            }
        });

    }

    /**
     * Writes the follower count with its suffix; for example, 12 becomes "12人关注". A followed
     * column shows "已关注" with a white circle background and normal text colour; otherwise it shows
     * "关注" with a red outline background and white text. column must be non-null.
     */
    public final void updateFollowView(){

        fansNum.setText(column.getFollower_counts() + "人" + "关注");
        if(column.isFollowed()){
            statusTv.setText("已关注");
            statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            statusBtn.setBackgroundResource(R.drawable.circle_white_follow);
            statusTv.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
        }else{
            statusTv.setText("关注");
            statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus_white);
            statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
            statusTv.setTextColor(activity.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
        }
    }



    /**
     * Loads the banner and icon with Glide using ImageOptions, and sets the name. The chief editor
     * line appears only when that name is neither null nor empty, prefixed with "主编:". The method
     * ends by drawing the follow state.
     */
    public final void bindHeader(){
        //设置头部UI
        if(isLoggedIn){
            Glide.with(activity).load(column.getBanner()).apply(ImageOptions.bannerOptions()).into(bgImage);

        } else {
            Glide.with(activity).load(column.getBanner()).apply(ImageOptions.bannerOptions()).into(bgImage);

        }
        Glide.with(activity).load(column.getIcon()).apply(ImageOptions.avatarOptions()).into(head);
        name.setText(column.getColumn_name());
        if(column.getChief_editor_name() != null && !column.getChief_editor_name().equals("")){
            leaderName.setVisibility(View.VISIBLE);
            leaderName.setText("主编:" + column.getChief_editor_name());
        }else{
            leaderName.setVisibility(View.GONE);
        }
        updateFollowView();
    }

    /**
     * After any returning activity, the column and, if it exists, the channel list are reloaded.
     * Request code 8888 also refreshes the article fragment's adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新数据
        loadColumn();
        if(channelListFragment != null){
            ((RxNewsmanChannelListFragment)channelListFragment).reload();
        }
        if(requestCode == 8888){
            //刷新数据
            if(detailFragment != null){
                ((ColumnDetailFragment)detailFragment).refreshAdapter();
            }
        }
    }

    /**
     * On the back key, the player listener is removed and the activity finished before the event
     * is passed to super; other keys go straight to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //移除语音监听
            PlayerManager.getInstance().removeListener(playListener);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the screen: it resumes here and pauses in onStop.
        PlayerManager.getInstance().resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        PlayerManager.getInstance().pause();
    }

    /**
     * PlayerManager is reached through getInstance, so the listener and the views it touches stay
     * registered past this activity unless removed here.
     */
    @Override
    public void onDestroy() {
        //移除语音监听
        PlayerManager.getInstance().removeListener(playListener);
        super.onDestroy();
    }
}
