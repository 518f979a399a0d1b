/*
 * Builds a two-tab pager with a tab strip and two header buttons. initArguments caches the
 * presenter's feature flag. initFragment then binds the header clicks and calls setupPager, which
 * builds a MainInvestV6Adapter with that flag, attaches it to the ViewPager and binds a
 * CommonNavigator tab strip to it, so swipes and tab taps stay in step. featureEnabled must be set
 * before createAdapter runs, because the adapter takes it only at construction. The adapter
 * reference lives from setupPager until onDestroy, and refreshAdapter forwards to it only in that
 * window.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.MainInvestV6Adapter;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.widget.ScaleTransitionPagerTitleView;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import skin.support.content.res.SkinCompatResources;

public class MainExtendInvestTabFragment extends BaseStatusFragment {
    @BindView(R.id.viewpager)
    public ViewPager mPager;
    @BindView(R.id.logo_title_right_layout)
    public RelativeLayout mSearchLayout;
    @BindView(R.id.logo_title_left_layout)
    public RelativeLayout mPaperLayout;
    @BindView(R.id.logo_title_qr_layout)
    public RelativeLayout mQrLayout;

    @BindView(R.id.tabLayout)
    public SkinIndicator mTabLayout;

    /**
     * Titles for the navigator. setupTabNavigator refills it and getTitleView indexes it by tab
     * position, so it must hold at least as many entries as getCount returns (2).
     */
    public List<String> tabTitles;

    /**
     * Index of the page last reported by onPageSelected. It keeps the int default 0 until the user
     * changes page, which matches the first page shown.
     */
    public int currentPage;

    public MainInvestV6Adapter pagerAdapter;

    /**
     * Cached by initArguments and read once, by createAdapter. Changing it afterwards does not
     * affect an adapter that already exists.
     */
    public boolean featureEnabled;

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * The null check makes this a no-op before setupPager has created the adapter and after
     * onDestroy has cleared it.
     */
    public void refreshAdapter() {
        if (pagerAdapter != null) {
            pagerAdapter.refreshWebFragments();
        }
    }

    @Override
    public void initArguments(Bundle bundle) {
        featureEnabled = presenter.isFeatureEnabled();
    }

    @Override
    public void initFragment() {
        // The header listeners are bound first. The pager and tab strip are then built from the
        // bound views.
        setupClickListeners();
        setupPagerViews();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_invest_tab_fragment;
    }

    public final void createAdapter() {
        // The second constructor argument is always true here, and the third carries
        // featureEnabled. The child fragment manager makes this fragment the owner of the page
        // fragments.
        pagerAdapter = new MainInvestV6Adapter(getChildFragmentManager(), true, featureEnabled);
    }

    public final void setupPagerViews() {
        setupPager();
    }

    public final void setupPager() {
        createAdapter();
        mPager.setAdapter(pagerAdapter);
        // Called right after setAdapter so the pager queries the adapter's count again before the
        // tab strip is bound to it.
        pagerAdapter.notifyDataSetChanged();

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

                // While the user drags, the pager asks its parents not to intercept touches, so an
                // enclosing scroll container cannot take over the swipe. Once the page is
                // settling, the parents may intercept again.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mPager.requestDisallowInterceptTouchEvent(true);
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    mPager.requestDisallowInterceptTouchEvent(false);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }
        });

        // Keeps one page on each side of the current one alive. With two pages, both stay created.
        mPager.setOffscreenPageLimit(1);
        setupTabNavigator();
    }

    public final void setupTabNavigator() {
        // The list is reused on repeated calls and cleared before refilling, so it always ends
        // with exactly the two titles added below.
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
        } else {
            tabTitles.clear();
        }
        tabTitles.add("数据");
        tabTitles.add("精选");

        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2 to match the two titles. A title added to tabTitles would not get a
                // tab unless this count changes as well.
                return 2;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);

                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width. Height, width and corner radius come from dimension resources.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                SkinCompatResources.getInstance();
                // The colour is read through SkinCompatResources so that the indicator follows the
                // active skin.
                indicator.setColors(SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_checked));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                // index ranges over 0 to getCount() - 1 and selects the matching entry of
                // tabTitles.
                titleView.setText(tabTitles.get(index));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_30));
                SkinCompatResources.getInstance();
                titleView.setNormalColor(SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_unchecked));
                SkinCompatResources.getInstance();
                titleView.setSelectedColor(SkinCompatResources.getInstance().getColor(activity, R.color.skin_main_indicator_checked));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap moves the pager. ViewPagerHelper.bind below carries pager moves
                        // back to the tab strip.
                        mPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        // Adjust mode spreads the two tabs evenly across the strip's width instead of laying them
        // out as a scrolling row.
        navigator.setAdjustMode(true);
        mTabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(mTabLayout, mPager);
    }

    public final void setupClickListeners() {
        mPager.setCurrentItem(0);

        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        });

        mQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                // The activity receives fragmentType 13 and a title extra. Each tap is also
                // reported as the nbd_participation_activity analytics event.
                intent.putExtra("fragmentType", 13);
                intent.putExtra("title", "活动列表");
                startActivity(intent);
                MobclickAgent.onEvent(activity, "nbd_participation_activity");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dropping the reference turns refreshAdapter into a no-op after destruction.
        if (pagerAdapter != null) {
            pagerAdapter = null;
        }
    }
}
