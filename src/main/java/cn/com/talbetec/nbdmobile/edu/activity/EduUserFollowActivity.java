/*
 * Builds a two-page screen: a ViewPager holding an EduFollowCollegeFragment and an
 * EduFollowMajorCityFragment, under a MagicIndicator tab strip with two titles. setupWidgets sets
 * the title and back button. It then calls initPager to fill the fragments SparseArray and attach
 * the adapter, selects page 0, and calls initTabs to build the navigator and bind it to the pager.
 * The tab count, the titles list and the fragment keys must keep the same length and order,
 * because a tab click selects the page with the tab's index.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.EduCollegeDetailFragmentAdapter;
import cn.com.talbetec.nbdmobile.edu.EduFollowCollegeFragment;
import cn.com.talbetec.nbdmobile.edu.EduFollowMajorCityFragment;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.view.TabTextview;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class EduUserFollowActivity extends BaseActivity {
    @BindView(R.id.custom_title_text)
    public TextView titleText;

    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;

    @BindView(R.id.viewpager)
    public ViewPager mPager;

    @BindView(R.id.tabLayout)
    public MagicIndicator mTabLayout;

    public EduCollegeDetailFragmentAdapter adapter;
    /**
     * Pages keyed by pager position; after initPager the college fragment is at key 0 and the
     * major/city fragment at key 1.
     */
    public SparseArray<BaseRxFragment> fragments;
    /**
     * fragmentCount is the next key to use in fragments and is 2 after initPager; userType and
     * userId are passed as they stand to the college fragment.
     */
    public int fragmentCount = 0, userType;
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.edu_user_follow_layout;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {
        titleText.setText("我的关注");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter has to be attached before setCurrentItem(0), because a ViewPager with no
        // adapter ignores that call.
        initPager();

        mPager.setCurrentItem(0);

        initTabs();
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void initStatusBar() {
        // The color and fits-system-windows options take effect only when init() runs, so init()
        // stays last.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    public final void initPager() {
        EduFollowCollegeFragment collegeFragment = EduFollowCollegeFragment.newInstance(userType,userId);
        // The major/city page is always created with the argument 1, whatever userType holds.
        EduFollowMajorCityFragment majorCityFragment = EduFollowMajorCityFragment.newInstance(1);

        if (fragments == null) {
            fragments = new SparseArray<>();
        }
        // The post-increment uses the current count as the key, so from 0 the first put stores key
        // 0 and the second key 1, matching pager positions.
        fragments.put(fragmentCount++, collegeFragment);
        fragments.put(fragmentCount++, majorCityFragment);

        adapter = new EduCollegeDetailFragmentAdapter(getSupportFragmentManager(), fragments);
        mPager.setAdapter(adapter);
    }

    public final void initTabs() {
        // Index 0 labels the college page and index 1 the major/city page, in the same order
        // initPager adds them.
        final List<String> titles = new ArrayList<>();
        titles.add("高校");
        titles.add("专业");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed setLineWidth length instead of sizing
                // it to the title text.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                linePagerIndicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                linePagerIndicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                // Different start and end interpolators move the line's two edges at different
                // rates while it slides between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(activity.getResources().getColor(R.color.edu_info_blue));
                return linePagerIndicator;
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match titles and the two pages; a larger value would make
                // getTitleView read past the end of titles.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                TabTextview tabTextview = new TabTextview(context);
                tabTextview.setText(titles.get(index));
                // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX; the
                // default sp unit would scale it a second time.
                tabTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_28));
                tabTextview.setNormalColor(activity.getResources().getColor(R.color.edu_sub_light_grey));
                tabTextview.setSelectedColor(activity.getResources().getColor(R.color.edu_info_blue));
                tabTextview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tab's index is used directly as the pager position.
                        mPager.setCurrentItem(index);
                    }
                });

                return tabTextview;
            }
        });

        commonNavigator.setAdjustMode(true);
        mTabLayout.setNavigator(commonNavigator);
        // Forwards pager scroll and selection events to the indicator, so the line and title
        // colors follow swipes as well as tab clicks.
        ViewPagerHelper.bind(mTabLayout, mPager);
    }
}
