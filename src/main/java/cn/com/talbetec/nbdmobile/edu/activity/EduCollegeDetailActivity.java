/*
 * Shows one college's detail screen: a header with logo, name, level tags, city and a follow
 * button, above a five-page pager with a tab strip. The college id and name come from the
 * launching bundle. setupWidgets builds the fragments and tabs, and initViews wires the buttons
 * and calls loadCollegeDetail. The result is stored in collegeDetail and pushed by
 * renderCollegeDetail into the header and into each fragment, which either gets data or is told to
 * show an empty view, according to the detail's visibility flags. Following, unfollowing and
 * sharing all act on that stored detail and on the current access token, and a return from the
 * login screen reloads both.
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
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.edu.CollegeDataFragment;
import cn.com.talbetec.nbdmobile.edu.CollegeInfoFragment;
import cn.com.talbetec.nbdmobile.edu.CollegeMainFragment;
import cn.com.talbetec.nbdmobile.edu.CollegePlanFragment;
import cn.com.talbetec.nbdmobile.edu.CollegeWorkFragment;
import cn.com.talbetec.nbdmobile.edu.EduCollegeDetailFragmentAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeDetail;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeVisibleControl;
import cn.com.talbetec.nbdmobile.view.TabTextview;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * # fragment list：
 * 学校概况： CollegeInfoFragment
 * 数读学校： CollegeMainFragment
 * 商科专业： CollegePlanFragment
 * 录取数据： CollegeDataFragment
 * 就业数据： CollegeWorkFragment
 */
public class EduCollegeDetailActivity extends BaseActivity {

    @BindView(R.id.custom_title_text)
    public TextView titleText; //标题名称

    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;   //左侧按钮-返回

    @BindView(R.id.edu_title_right_icon_1)
    public ImageView titlerightIcon;   //右侧按钮_图标-分享

    @BindView(R.id.edu_title_right_layout1)
    public TextView titlerightBtn;     //右侧按钮-分享


    @BindView(R.id.viewpager)
    public ViewPager mPager;

    @BindView(R.id.tabLayout)
    public MagicIndicator mTabLayout;

    @BindView(R.id.edu_item_img)
    public ImageView icon;         //学校logo

    @BindView(R.id.edu_item_name)
    public TextView name;          //学校名称

    @BindView(R.id.type_tag_1)
    public TextView tag1;

    @BindView(R.id.type_tag_2)
    public TextView tag2;

    @BindView(R.id.type_tag_3)
    public TextView tag3;

    @BindView(R.id.edu_item_location_tv)
    public TextView locationTv;    //学校地址

    @BindView(R.id.college_follow_btn)
    public TextView followBtn;     //关注/取消关注按钮

    @BindView(R.id.college_follow_text)
    public TextView followTv;

    @BindView(R.id.college_follow_icon)
    public ImageView followIcon;   //待关注_Icon

    @BindView(R.id.college_unfollow_icon)
    public ImageView unfollowIcon; //已关注_Icon

    @BindView(R.id.main_news_xq_icon)
    public ImageView mQuestionIcon;    //专家解答


    /**
     * Next key for fragmentArray. initFragments increments it once per fragment, so after one call
     * it equals 5 and the keys run 0 to 4 in tab order.
     */
    public int fragmentCount;
    /**
     * Pager pages keyed by position. The order of the puts must match the titles list in initTabs,
     * because tab index i selects page i.
     */
    public SparseArray<BaseRxFragment> fragmentArray;
    public EduCollegeDetailFragmentAdapter pagerAdapter;

    /**
     * Last detail returned by loadCollegeDetail. It is null until the first response arrives,
     * which is why the share click checks it before use.
     */
    public CollegeDetail collegeDetail;
    public CollegeInfoFragment infoFragment ;
    public CollegeMainFragment mainFragment;
    public CollegePlanFragment planFragment;
    public CollegeDataFragment dataFragment;
    public CollegeWorkFragment workFragment;

    public NbdShareDialog shareDialog; //分享-dialog

    public int collegeId; //学校ID
    public String collegeName; //学校名称
    public String collegeLogo; //学校logo

    /**
     * Each hide flag is set in renderCollegeDetail as the negation of a show flag. They stay false
     * until a detail with show_flags arrives, and a later detail without show_flags leaves them,
     * and questionVisible, at their previous values.
     */
    public boolean hideDetail;
    public boolean hideArticles;
    public boolean hideScores;
    public boolean hideJobs;
    public boolean questionVisible; //专家解答-按钮

    /**
     * Mirrors the server's follow state. It is set from isConcerned on each render and flipped by
     * a successful follow or unfollow call, and the follow button reads it to choose which request
     * to send.
     */
    public boolean followed;
    /**
     * Null or empty means not logged in. It is read in readExtras and read again after a return
     * from the login screen.
     */
    public String userToken;

    @Override
    public int getLayoutId() {
        return R.layout.edu_college_detail_main_page;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.edu_main_color);
        builder.fitsSystemWindows(true);
        builder.init();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        // getInt yields 0 when the extra is missing, and getString yields null, which setupWidgets
        // checks before setting the title.
        collegeId  = bundle.getInt("college_id");
        collegeName =bundle.getString("college_name");
        userToken = apiService.getAccessToken();
    }

    @Override
    public void setupWidgets() {
        if (collegeName != null) {
            titleText.setText(collegeName);
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EduCollegeDetailActivity.this.finish();
            }
        });

        titlerightIcon.setVisibility(View.VISIBLE);
        titlerightIcon.setBackgroundResource(R.drawable.edu_title_share_icon);

        // The fragments must exist and the adapter must be set before the current item and the tab
        // binding below are applied.
        initFragments();

        mPager.setCurrentItem(0);
        // A limit of five pages on each side keeps all five fragments alive, so
        // renderCollegeDetail can push data into pages the user has not opened yet.
        mPager.setOffscreenPageLimit(5);
        initTabs();
    }
    /*tab标签栏*/
    public final void initTabs() {
        // Order must match the fragment order in initFragments: entry i of this list labels page i
        // of the pager.
        final List<String> titles = new ArrayList<>();
        titles.add("学校概况");
        titles.add("数读学校");
        titles.add("商科专业");
        titles.add("录取数据");
        titles.add("就业数据");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_2));
                indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_60));
                indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getResources().getColor(R.color.edu_info_blue));
                return indicator;
            }

            @Override
            public net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView getTitleView(Context context, final int index) {
                TabTextview tabTextview = new TabTextview(context);
                // index comes from the navigator and stays below getCount, so titles.get never
                // runs past the five entries.
                tabTextview.setText(titles.get(index));
                tabTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_22));
                tabTextview.setNormalColor(activity.getResources().getColor(R.color.edu_sub_light_grey));
                tabTextview.setSelectedColor(activity.getResources().getColor(R.color.edu_info_blue));
                tabTextview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab click only moves the pager; the indicator follows through the
                        // ViewPagerHelper binding made at the end of initTabs.
                        mPager.setCurrentItem(index);
                    }
                });
                return tabTextview;
            }
        });

        commonNavigator.setAdjustMode(true);
        mTabLayout.setNavigator(commonNavigator);
        // Binds the indicator to the pager's scroll and page-change events, so the line and the
        // title colors track swipes as well as clicks.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mTabLayout, mPager);
    }

    public final void initFragments() {
        infoFragment = CollegeInfoFragment.newInstance();
        // The hide flags passed here still hold false, because only renderCollegeDetail sets them
        // and it runs after loading. Hiding a page later goes through the fragment's showEmpty or
        // showEmptyView call instead.
        mainFragment = CollegeMainFragment.newInstance(collegeId,collegeName, hideDetail);
        planFragment = CollegePlanFragment.newInstance(collegeId,collegeName, hideArticles);
        dataFragment = CollegeDataFragment.newInstance(collegeId,collegeName, hideScores);
        workFragment = CollegeWorkFragment.newInstance(collegeId,collegeName, hideJobs);

        // fragmentArray and fragmentCount are not reset here, so each call appends five entries
        // after the existing keys. setupWidgets calls it once.
        if (fragmentArray == null)
            fragmentArray = new SparseArray<>();
        fragmentArray.put(fragmentCount++, infoFragment);
        fragmentArray.put(fragmentCount++, mainFragment);
        fragmentArray.put(fragmentCount++, planFragment);
        fragmentArray.put(fragmentCount++, dataFragment);
        fragmentArray.put(fragmentCount++, workFragment);

        pagerAdapter = new EduCollegeDetailFragmentAdapter(getSupportFragmentManager(), fragmentArray);
        mPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode 100：从登录页返回
        if (requestCode == 100) {
            userToken = apiService.getAccessToken();
            loadCollegeDetail();
        }
    }

    @Override
    public void initViews() {

        titlerightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a loaded detail whose share data has a link; otherwise the click
                // does nothing. shareTo relies on this check for its non-null share data.
                if (collegeDetail != null) {
                    if (collegeDetail.getShare_data() != null && collegeDetail.getShare_data().getShare_link() != null) {
                        showShareDialog();
                    }
                }
            }
        });

        //true 取消关注 ： 否则  关注
        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty token sends the user to login with request code 100, which
                // onActivityResult handles. Otherwise the current followed flag picks the request,
                // so a tap on a followed college unfollows it.
                if (userToken == null || userToken.equals("")) {
                    Intent intent = new Intent(EduCollegeDetailActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    if (followed) {
                        unfollowCollege();
                    } else {
                        followCollege();
                    }
                }
            }
        });

        mQuestionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // renderCollegeDetail overwrites collegeName and collegeLogo. Before the detail
                // loads, this passes the name from the launching bundle and a null logo.
                Intent intent = new Intent(EduCollegeDetailActivity.this, CollegeQustionActivity.class);//专家解答
                Bundle bundle = new Bundle();
                bundle.putInt("school_id", collegeId);
                bundle.putString("school_name", collegeName);
                bundle.putString("school_icon", collegeLogo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Starts the first detail request; the header and the pages keep their layout defaults
        // until it returns.
        loadCollegeDetail();
    }


    /*给views赋值-> 学校名称、logo、tag、关注状态及各子页面数据*/
    public final void renderCollegeDetail(CollegeDetail detail) {
        com.bumptech.glide.Glide.with(activity).load(detail.getLogo()).apply(ImageOptions.defaultOptions()).into(icon);
        // Name and logo are kept in fields for the expert-question screen launched from
        // mQuestionIcon.
        collegeName = detail.getName();
        collegeLogo = detail.getLogo();
        name.setText(detail.getName());
        if (detail.getLevels() != null) {
            // Only one to three levels are handled, filling tag1 to tag3 in order. An empty list
            // or more than three levels falls to default and leaves every tag as it was. No tag is
            // hidden here, so a reload going from two levels to one keeps tag2 visible with its
            // old text.
            int tagCount = detail.getLevels().size();
            switch (tagCount) {
                case 1:
                    tag1.setVisibility(View.VISIBLE);
                    tag1.setText(detail.getLevels().get(0));
                    break;
                case 2:
                    tag1.setVisibility(View.VISIBLE);
                    tag1.setText(detail.getLevels().get(0));
                    tag2.setVisibility(View.VISIBLE);
                    tag2.setText(detail.getLevels().get(1));
                    break;
                case 3:
                    tag1.setVisibility(View.VISIBLE);
                    tag1.setText(detail.getLevels().get(0));
                    tag2.setVisibility(View.VISIBLE);
                    tag2.setText(detail.getLevels().get(1));
                    tag3.setVisibility(View.VISIBLE);
                    tag3.setText(detail.getLevels().get(2));
                    break;
                default:
                    break;
            }
        }

        locationTv.setText(detail.getCity());   //学校地址

        CollegeVisibleControl visible = detail.getShow_flags();     //可见性控制
        if (visible != null) {
            // Example: isScores false gives hideScores true, and the admissions page shows its
            // empty view below instead of header data.
            hideDetail = !visible.isDetail();
            hideArticles = !visible.isArticles();
            hideScores = !visible.isScores();
            hideJobs = !visible.isJobs();
            questionVisible = visible.isQuestion();     //专家解答按钮
        }

        //专家解答按钮
        if (questionVisible) {
            mQuestionIcon.setVisibility(View.VISIBLE);
        } else {
            mQuestionIcon.setVisibility(View.GONE);
        }

        // Each visible page gets its part of the detail. The main page takes ten arguments, with
        // null always passed in the fifth place.
        if (mainFragment != null) {     //true ： mainFragment.showEmpty()
            if (hideDetail) {
                mainFragment.showEmpty();
            } else {
                mainFragment.setData(detail.getDimensions(), detail.getCore_data(), detail.getCover(), detail.getMedia_outer_id(), null, detail.getDimension_data_source(), detail.getCore_data_source(), detail.getCelebrity_data_source(), detail.getDimension_explain(), detail.getTeachers());
            }
        }

        // The plan page only receives the empty state here. When articles are shown it gets
        // nothing from the detail, only the id and name given at creation.
        if (planFragment != null && hideArticles) {
            planFragment.showEmpty();
        }

        if (dataFragment != null) {
            if (hideScores) {
                dataFragment.showEmptyView();
            } else {
                dataFragment.setHeaderData(detail.getColleges(), detail.getScores_data_source());
            }
        }

        if (workFragment != null) {
            if (hideJobs) {
                workFragment.showEmptyView();
            } else {
                workFragment.updateData(detail.getLast_year_data(), detail.getEnterprise_rate(), detail.getEnterprise_data_source());
            }
        }

        if (infoFragment != null) { //不管如何,总是显示,
            // The data source is read from the collegeDetail field rather than from detail.
            // loadCollegeDetail stores the field before calling bindCollegeDetail, so on that path
            // both are the same object.
            infoFragment.updateMajorInfo(detail.getIntro_detail(), collegeDetail.getIntro_detail_data_source());
        }


        //已关注：显示文本,改变背景,改变字体颜色,切换图标 ； 否则 关注学校
        if (detail.isConcerned()) {
            // The same four view changes appear in the onNext handlers of followCollege and
            // unfollowCollege, so a change to either style must be made in all three places.
            followed = true;
            followTv.setText("已关注");
            followBtn.setBackgroundResource(R.drawable.college_followed_bg);
            followTv.setTextColor(activity.getResources().getColor(R.color.edu_info_red));
            followIcon.setVisibility(View.INVISIBLE);//未关注Icon
            unfollowIcon.setVisibility(View.VISIBLE);//已关注Icon
        } else {
            followTv.setText("关注学校");
            followed = false;
            followBtn.setBackgroundResource(R.drawable.college_follow_bg);
            followTv.setTextColor(activity.getResources().getColor(R.color.pure_white));
            followIcon.setVisibility(View.VISIBLE);
            unfollowIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Thin wrapper called by loadCollegeDetail; all the view work happens in renderCollegeDetail.
     */
    public final void bindCollegeDetail(CollegeDetail detail) {
        renderCollegeDetail(detail);
    }

    public final void shareTo(ShareChannel shareChannel) {
        // Reached only from the share dialog, which the share click opens only when collegeDetail
        // has share data with a link. The social channels pass the link, image, title and digest
        // to ShareHelper, and any channel not listed does nothing.
        switch (shareChannel) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case SINA:
            case QQ:
            case QZONE:
                ShareHelper.share(activity, collegeDetail.getShare_data().getShare_link(), collegeDetail.getShare_data().getShare_image(), collegeDetail.getShare_data().getShare_title(), collegeDetail.getShare_data().getShare_digest(), shareChannel);
                break;
            case COPY:
                if (collegeDetail.getShare_data().getShare_link() != null) {
                    // COPY puts the link on the clipboard with ClipboardManager.setText and
                    // confirms with a short toast.
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(collegeDetail.getShare_data().getShare_link());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /*show..分享*/
    public final void showShareDialog() {
        // The dialog and its listener are built once and reused on later clicks, and each platform
        // selection is forwarded to shareTo.
        if (shareDialog == null) {
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel shareChannel) {
                    shareTo(shareChannel);
                }
            });
        }
        shareDialog.setShowBottom(true);
        shareDialog.showDialog(getSupportFragmentManager());
    }

    public final void followCollege() {
        // The request runs on the schedulers from RxSchedulers and is unwrapped by
        // ResponseTransformer. onNext switches the button to the followed style and sets followed,
        // while an error leaves both unchanged and goes to ActivityObserver's handling.
        Flowable call = apiService.follow(collegeId, userToken,
                3).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> observer = new ActivityObserver<Object>(activity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object object) {
                followed = true;
                followTv.setText("已关注");
                followBtn.setBackgroundResource(R.drawable.college_followed_bg);
                followTv.setTextColor(activity.getResources().getColor(R.color.edu_info_red));
                followIcon.setVisibility(View.INVISIBLE);   //未关注Icon
                unfollowIcon.setVisibility(View.VISIBLE);   //已关注Icon
            }
        };
        call.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void unfollowCollege() {
        // Mirror of followCollege: a successful response clears followed and restores the
        // not-followed style.
        Flowable call = apiService.unfollow(collegeId,
                userToken, 3).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> observer = new ActivityObserver<Object>(activity) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object object) {
                followed = false;
                followTv.setText("关注学校");
                followBtn.setBackgroundResource(R.drawable.college_follow_bg);
                followTv.setTextColor(activity.getResources().getColor(R.color.pure_white));
                followIcon.setVisibility(View.VISIBLE);
                unfollowIcon.setVisibility(View.INVISIBLE);
            }
        };
        call.subscribeWith(observer);
        addDisposable(observer);
    }

    /*获取.学校详情数据*/
    public final void loadCollegeDetail() {
        Flowable call = apiService
                .getCollegeDetail(collegeId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<CollegeDetail>());
        ActivityObserver<CollegeDetail> observer = new ActivityObserver<CollegeDetail>(activity) {
            @Override
            public void onNext(CollegeDetail collegeDetail) {
                // A null payload is ignored, so the screen keeps whatever detail it showed before.
                // The field is stored before binding because renderCollegeDetail reads
                // collegeDetail for the intro data source.
                if (collegeDetail != null) {
                    EduCollegeDetailActivity.this.collegeDetail = collegeDetail;
                    bindCollegeDetail(collegeDetail);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        call.subscribeWith(observer);
        addDisposable(observer);
    }


}
