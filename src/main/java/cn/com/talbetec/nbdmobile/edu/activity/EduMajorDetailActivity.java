/*
 * Shows one university major: a header with the major's name and a follow button, and a pager of
 * four fragments (introduction, offering colleges, postgraduate direction, employment) that a tab
 * strip switches between. readExtras takes the major id and name from the intent and reads the
 * access token. initViews then requests the major's description. Its response fills the
 * introduction and direction fragments, keeps the share data, and sets the follow button's look
 * and the followed flag. The follow button either opens login, whose result reloads the token and
 * description, or sends a follow or unfollow request chosen by followed.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.edu.CollegeMajorDataFragment;
import cn.com.talbetec.nbdmobile.edu.EduCollegeDetailFragmentAdapter;
import cn.com.talbetec.nbdmobile.edu.MajorCollegeListFragment;
import cn.com.talbetec.nbdmobile.edu.MajorInfoFragment;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorDirectFragment;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorDesc;
import cn.com.talbetec.nbdmobile.view.TabTextview;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 大学专业主页面
 */
public class EduMajorDetailActivity extends BaseActivity {
    @BindView(R.id.custom_title_text)        public TextView titleText;
    @BindView(R.id.custom_title_back_layout) public TextView backBtn;
    @BindView(R.id.edu_title_right_layout1)  public TextView titlerightBtn;
    @BindView(R.id.edu_title_right_icon_1)   public ImageView titlerightIcon;
    @BindView(R.id.viewpager)  public ViewPager mPager;
    @BindView(R.id.tabLayout)  public MagicIndicator mTabLayout;
    @BindView(R.id.major_name) public TextView name;
    @BindView(R.id.college_follow_btn)     public TextView followBtn;
    @BindView(R.id.college_follow_text)    public TextView followTv;
    @BindView(R.id.college_follow_icon)    public ImageView followIcon;
    @BindView(R.id.college_unfollow_icon)  public ImageView unfollowIcon;
    /**
     * Pager pages keyed by position; the same SparseArray is handed to the adapter, so keys must
     * run 0 to 3 without gaps.
     */
    private SparseArray<BaseRxFragment> fragments;
    /**
     * Next free key for fragments; each put increments it, so the first setupFragments call uses
     * keys 0, 1, 2 and 3.
     */
    private int                         fragmentCount;
    private EduCollegeDetailFragmentAdapter pagerAdapter;
    private NbdShareDialog                  shareDialog;

    private int     majorId;
    private String  majorName;
    /**
     * Mirrors the server's follow state from the last description response or the last successful
     * follow or unfollow, and decides which request the follow button sends.
     */
    private boolean followed;
    /**
     * A null or empty value is treated as logged out by the follow button.
     */
    private String  token;

    private MajorInfoFragment       infoFragment;
    private MajorCollegeListFragment collegeListFragment;
    private CollegeMajorDataFragment dataFragment;
    private MajorDirectFragment     directFragment;

    /**
     * Null until the first description response arrives; the share button checks this before
     * opening the dialog.
     */
    private MajorDesc majorDesc;


    @Override
    public void initViews() {
        titlerightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share() dereferences getShare_data() without checking it for the social
                // channels, so this guard is what keeps those calls from hitting null.
                if (majorDesc != null && majorDesc.getShare_data() != null &&
                        majorDesc.getShare_data().getShare_link() != null) {
                    showShareDialog();
                }
            }
        });

        // onNext checks the fragment fields for null because only setupFragments assigns them; if
        // the response lands while they are null, only the follow state is applied.
        loadMajorDesc();
        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and the empty string both count as not logged in.
                if (token == null || token.equals("")) {
                    // 需要重新登录
                    Intent intent = new Intent(EduMajorDetailActivity.this, LoginActivity.class);
                    // Request code 100 is the value onActivityResult matches to refresh the token
                    // and follow state.
                    startActivityForResult(intent, 100);
                } else {
                    if (followed) {
                        unfollowMajor();
                    } else {
                        followMajor();
                    }
                }
            }
        });
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
        titleText.setText("专业详情");
        backBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                finish();
            }
        });
        titlerightIcon.setVisibility(View.VISIBLE);
        titlerightIcon.setBackgroundResource(R.drawable.edu_title_share_icon);
        // majorName comes straight from the extras and may be null if the caller left it out.
        name.setText(majorName);
        // Fragments and the adapter must exist before setupTabs, because ViewPagerHelper.bind
        // attaches the indicator to the pager's current adapter.
        setupFragments();
        mPager.setCurrentItem(0);
        setupTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_major_detail_main_page;
    }

    @Override
    public void initStatusBar() {
        com.gyf.barlibrary.ImmersionBar statusBar = com.gyf.barlibrary.ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public void readExtras(Bundle extras) {
        // Defaults to -1 when the extra is absent; that value is passed unchanged to every
        // fragment and API call.
        majorId = extras.getInt("major_id", -1);
        majorName = extras.getString("major_name");
        String code = extras.getString("major_code");

        // Read once here and again only after the login screen returns.
        token = apiService.getAccessToken();
    }

    private void setupFragments() {
        infoFragment = MajorInfoFragment.newInstance(majorId, majorName);
        collegeListFragment = MajorCollegeListFragment.newInstance(majorId, majorName);
        dataFragment = CollegeMajorDataFragment.newInstance(majorId, majorName);
        directFragment = MajorDirectFragment.newInstance(majorId, majorName);

        if (fragments == null) {
            fragments = new SparseArray<>();
        }
        // Insertion order sets the page order, which must match the tabTitles order in setupTabs:
        // introduction, colleges, direction, data. Reordering one without the other mislabels the
        // tabs.
        fragments.put(fragmentCount++, infoFragment);
        fragments.put(fragmentCount++, collegeListFragment);
        fragments.put(fragmentCount++, directFragment);
        fragments.put(fragmentCount++, dataFragment);
        pagerAdapter = new EduCollegeDetailFragmentAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(pagerAdapter);
    }

    private void setupTabs() {
        List<String> tabTitles = new ArrayList<>();

        tabTitles.add("专业介绍");
        tabTitles.add("开设院校");
        tabTitles.add("考研方向");
        tabTitles.add("就业情况");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must equal the number of fragments and of tabTitles; a larger value would make
                // getTitleView index past the list.
                return 4;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // getDimension returns pixels, already scaled for the screen density.
                indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getResources().getColor(R.color.edu_info_blue));

                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                TabTextview titleView = new TabTextview(context);
                titleView.setText(tabTitles.get(index));
                // COMPLEX_UNIT_PX is used because getDimension has already converted the dimen to
                // pixels; passing it as sp would scale it a second time.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_22));
                titleView.setNormalColor(activity.getResources().getColor(R.color.edu_sub_light_grey));
                titleView.setSelectedColor(activity.getResources().getColor(R.color.edu_info_blue));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the tab position, which equals the fragment key at that
                        // position.
                        mPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });
        // Adjust mode spreads the four titles evenly across the strip's width instead of letting
        // it scroll.
        commonNavigator.setAdjustMode(true);
        mTabLayout.setNavigator(commonNavigator);
        // Keeps the indicator line and the title colours in step with pager swipes and page
        // selection.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mTabLayout, mPager);
    }

    private void loadMajorDesc() {
        // The scheduler transformer is applied before map, and ResponseTransformer turns each
        // response into a MajorDesc.
        Flowable request = apiService.getMajorDesc(majorId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<MajorDesc>());
        ActivityObserver<MajorDesc> observer = new ActivityObserver<MajorDesc>(activity) {
                    @Override
                    public void onNext(MajorDesc majorDesc) {
                        // A null description leaves the previous majorDesc, fragment content and
                        // follow state untouched.
                        if (majorDesc != null) {
                            EduMajorDetailActivity.this.majorDesc = majorDesc;
                            if (infoFragment != null) {
                                infoFragment.updateInfo(majorDesc.getDesc(), EduMajorDetailActivity.this.majorDesc.getData_source());
                            }

                            if (directFragment != null) {
                                directFragment.updateData(majorDesc.getDirection(), majorDesc.getCourse(), null);
                            }

                            // This styling block duplicates the one in followMajor and
                            // unfollowMajor; all three must change together or the button's look
                            // will depend on which path set it last.
                            if (EduMajorDetailActivity.this.majorDesc.isConcerned()) {
                                followed = true;
                                followTv.setText("取消关注");
                                followBtn.setBackgroundResource(R.drawable.college_followed_bg);
                                followTv.setTextColor(activity.getResources().getColor(R.color.edu_info_red));
                                followIcon.setVisibility(View.INVISIBLE);
                                unfollowIcon.setVisibility(View.VISIBLE);
                            } else {
                                followed = false;
                                followTv.setText("关注");
                                followBtn.setBackgroundResource(R.drawable.college_follow_bg);
                                followTv.setTextColor(activity.getResources().getColor(R.color.pure_white));
                                followIcon.setVisibility(View.VISIBLE);
                                unfollowIcon.setVisibility(View.INVISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };
        // subscribeWith starts the request and returns the same observer.
        request.subscribeWith(observer);
        // The observer is cast so it can be passed to addDisposable.
        addDisposable((Disposable) observer);

    }

    /**
     * The third argument 1 is passed to unfollow exactly as it is passed to follow.
     */
    private void unfollowMajor() {
        Flowable request = apiService.unfollow(majorId, token, 1)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> observer = new ActivityObserver<Object>(activity) {
                    @Override
                    public void onNext(Object o) {
                        // Only a successful response changes followed; on error the flag and UI
                        // stay as they were, so the next tap repeats the same request.
                        followed = false;
                        followTv.setText("关注");
                        followBtn.setBackgroundResource(R.drawable.college_follow_bg);
                        followTv.setTextColor(activity.getResources().getColor(R.color.pure_white));
                        followIcon.setVisibility(View.VISIBLE);
                        unfollowIcon.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };
        request.subscribeWith(observer);
        // Registered the same way as the description request.
        addDisposable((Disposable) observer);
    }

    private void followMajor() {
        Flowable request = apiService.follow(majorId, token, 1)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> observer = new ActivityObserver<Object>(activity) {
                    @Override
                    public void onNext(Object o) {
                        // Success sets the followed look, matching what loadMajorDesc shows when
                        // isConcerned() is true.
                        followed = true;
                        followTv.setText("取消关注");
                        followBtn.setBackgroundResource(R.drawable.college_followed_bg);
                        followTv.setTextColor(activity.getResources().getColor(R.color.edu_info_red));
                        followIcon.setVisibility(View.INVISIBLE);
                        unfollowIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                };
        request.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    private void showShareDialog() {
        // The dialog and its listener are built on the first tap only; later taps reopen the same
        // instance.
        if (shareDialog == null) {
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

    private void share(ShareChannel channel) {
        // The five social channels pass the link, image, title and digest to ShareHelper with the
        // chosen channel. COPY puts the link on the clipboard and shows a toast. Any other channel
        // does nothing.
        switch (channel) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case SINA:
            case QQ:
            case QZONE:
                ShareHelper.share(activity, majorDesc.getShare_data().getShare_link(), majorDesc.getShare_data().getShare_image(), majorDesc.getShare_data().getShare_title(),
                        majorDesc.getShare_data().getShare_digest(), channel);
                break;
            case COPY:
                if (majorDesc.getShare_data().getShare_link() != null) {
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(majorDesc.getShare_data().getShare_link());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from login: refresh token and follow state
        if (requestCode == 100) {
            token = apiService.getAccessToken();
            // Reloading the description refreshes isConcerned() for the newly logged-in user,
            // which resets followed and the button.
            loadMajorDesc();
        }
    }
}
