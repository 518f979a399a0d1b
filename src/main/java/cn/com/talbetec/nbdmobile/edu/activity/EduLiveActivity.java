/*
 * Shows three live-content pages in a ViewPager under a tab strip drawn by a CommonNavigator.
 * setupWidgets sets the title and back action, fills the pager through initFragments, then builds
 * the tabs and binds them to the pager, so swipes and tab taps move each other. Tab i and fragment
 * key i describe the same page, so the two lists must keep the same order and length.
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
import cn.com.talbetec.nbdmobile.edu.EduLiveFirstFragment;
import cn.com.talbetec.nbdmobile.edu.EduLiveSconendtFragment;
import cn.com.talbetec.nbdmobile.edu.LivePptFragment;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.view.TabTextview;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class EduLiveActivity extends BaseActivity {
    @BindView(R.id.live_mtab_layout)
    public MagicIndicator mTabLayout;

    @BindView(R.id.live_mpager)
    public ViewPager mPager;

    @BindView(R.id.custom_title_text)
    public TextView titleText;

    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;

    /**
     * Keyed by position; the keys come from nextFragmentIndex, so the first call stores 0, 1 and
     * 2.
     */
    private SparseArray<BaseRxFragment> fragments;
    private EduCollegeDetailFragmentAdapter pagerAdapter;
    /**
     * Next free key in fragments; it keeps counting across calls instead of restarting at 0.
     */
    private int nextFragmentIndex;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {

    }

    @Override
    public void setupWidgets() {
        titleText.setText("直播");

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initFragments();

        // Selects the first page before the tab strip is built and bound to the pager.
        mPager.setCurrentItem(0);

        initTabIndicator();
    }

    private void initFragments() {
        EduLiveFirstFragment firstFragment = EduLiveFirstFragment.newInstance();
        EduLiveSconendtFragment secondFragment = EduLiveSconendtFragment.newInstance();
        LivePptFragment pptFragment = LivePptFragment.newInstance(0, "");

        if (fragments == null) {
            fragments = new SparseArray<>();
        }

        fragments.put(nextFragmentIndex++, firstFragment);
        fragments.put(nextFragmentIndex++, secondFragment);
        fragments.put(nextFragmentIndex++, pptFragment);

        // The adapter is set only after all three puts, so the pager sees the full set at once.
        pagerAdapter = new EduCollegeDetailFragmentAdapter(getSupportFragmentManager(), fragments);

        mPager.setAdapter(pagerAdapter);
    }

    private void initTabIndicator() {
        // Titles are listed by index, and their order must match fragment keys 0, 1 and 2, since
        // tapping a title selects the pager item with that index.
        final List<String> tabNames = new ArrayList<>();

        tabNames.add("择校攻略");
        tabNames.add("招生路演");
        tabNames.add("小白财经");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the title list, not from fragments, so the two sizes
                // have to agree.
                return tabNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width; the line accelerates at the start and decelerates with factor 2 at the
                // end.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(activity.getResources().getColor(R.color.edu_info_blue));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is a TabTextview whose colour switches between the grey normal colour
                // and the blue selected colour; its size is given in pixels from a dimension
                // resource.
                TabTextview titleView = new TabTextview(context);
                titleView.setText(tabNames.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_28));
                titleView.setNormalColor(activity.getResources().getColor(R.color.edu_sub_light_grey));
                titleView.setSelectedColor(activity.getResources().getColor(R.color.edu_info_blue));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each click listener selects the page at its own tab's
                        // position.
                        mPager.setCurrentItem(index);
                    }
                });

                return titleView;
            }
        });

        // Adjust mode spreads the tabs across the navigator's width instead of sizing each one to
        // its text.
        commonNavigator.setAdjustMode(true);
        mTabLayout.setNavigator(commonNavigator);

        // Links the indicator to the pager's scroll and selection events; without it, swiping the
        // pager would not move the tab highlight.
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mTabLayout, mPager);
    }

    @Override
    public void initViews() {}

    @Override
    public int getLayoutId() { return R.layout.edu_main_live_page; }

    @Override
    public void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.edu_main_color).fitsSystemWindows(true).init();
    }
}
