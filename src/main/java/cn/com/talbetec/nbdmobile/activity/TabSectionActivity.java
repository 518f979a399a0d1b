/*
 * Shows two switchable fragment tabs in one frame layout, with the page title, tab labels and
 * fragment flags taken from the launching intent. onCreate reads that configuration, wires the
 * back and tab clicks, then shows the left tab, reusing fragments the fragment manager restored
 * under the tags "left" and "right". switchTab builds a tab's fragment through FragmentFactory the
 * first time it is needed, hides the current fragment, shows or adds the target, and moves the
 * underline and red highlight. currentFragment records which fragment is visible so the next
 * switch knows what to hide.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import common.library.app.base.util.FragmentFactory;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;

/**
 * View fields are filled by TabSectionActivity_ViewBinding; setupWidgets and initViews are empty
 * because this class does its setup in onCreate.
 */
public class TabSectionActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text)
    public TextView mTitleTv;
    @BindView(R.id.top_tab_left_section)
    public TextView mLeftSection;
    @BindView(R.id.top_tab_right_section)
    public TextView mRightSection;
    @BindView(R.id.top_tab_left_line)
    public TextView mLeftLine;
    @BindView(R.id.top_tab_right_line)
    public TextView mRightLine;
    @BindView(R.id.top_tab_left_tv)
    public TextView mLeftTv;
    @BindView(R.id.top_tab_right_tv)
    public TextView mRightTv;
    @BindView(R.id.tab_section_activity_framelayout)
    public FrameLayout mFrameLayout;

    public String title;

    public String leftTitle;

    public String rightTitle;

    /**
     * Passed to FragmentFactory.newInstance to build the left tab's fragment; -1 when the intent
     * carries no "left_flag".
     */
    public int leftFlag;

    public int rightFlag;

    public FragmentManager fragmentManager;

    public BaseRefreshingFragment leftFragment;

    public BaseRefreshingFragment rightFragment;

    /**
     * The fragment last shown; switchTab hides it before showing the chosen tab.
     */
    public BaseRefreshingFragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_seciton_layout;
    }

    @Override
    public void readExtras(Bundle extras) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initConfig();
        initListeners();
        // fragmentManager must be assigned before showDefaultFragment, which opens a transaction
        // on it.
        fragmentManager = getSupportFragmentManager();
        showDefaultFragment();
    }

    @Override
    public void setupWidgets() {
    }

    @Override
    public void initViews() {
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    public final void initConfig(){
        Intent intent = getIntent();
        leftTitle = intent.getStringExtra("left_title");
        leftFlag = intent.getIntExtra("left_flag",-1);
        rightTitle = intent.getStringExtra("right_title");
        rightFlag = intent.getIntExtra("right_flag",-1);
        title = intent.getStringExtra("title");
        mTitleTv.setText(title);
        mLeftTv.setText(leftTitle);
        mRightTv.setText(rightTitle);
    }

    public final void initListeners(){
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(0);
            }
        });
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(1);
            }
        });
    }

    public final void showDefaultFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fragment manager restores fragments that were
        // added, so looking them up by tag reuses them instead of stacking duplicates in the
        // frame.
        if (leftFragment == null) {
            leftFragment = (BaseRefreshingFragment) fragmentManager.findFragmentByTag("left");
        }
        if (rightFragment == null) {
            rightFragment = (BaseRefreshingFragment) fragmentManager.findFragmentByTag("right");
        }
        if (leftFragment == null) {
            leftFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, leftFlag);
        }
        // A restored right tab is hidden so only the left tab is visible at start.
        if (rightFragment != null) {
            transaction.hide(rightFragment);
        }
        if (leftFragment.isAdded()) {
            transaction.show(leftFragment);
        } else {
            transaction.add(R.id.tab_section_activity_framelayout, leftFragment, "left");
        }
        // Plain commit, run from onCreate before any state has been saved.
        transaction.commit();
        currentFragment = leftFragment;
        mLeftLine.setVisibility(View.VISIBLE);
        mRightLine.setVisibility(View.GONE);
        // The selected tab's label is red and the other grey; switchTab repeats the same styling.
        mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
        mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
    }

    /**
     * position 0 selects the left tab and 1 the right; any other value leaves the transaction
     * uncommitted and changes nothing. For example, the first tap on the right tab creates its
     * fragment from rightFlag, hides the left one and adds the new one tagged "right".
     */
    public final void switchTab(int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (position) {
            case 0:
                if (leftFragment == null) {
                    leftFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, leftFlag);
                }
                // Both branches show or add the same fragment; they differ only in hiding
                // currentFragment first.
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    if (leftFragment.isAdded()) {
                        // commitAllowingStateLoss lets a tap after the activity's state was saved
                        // go through instead of throwing, at the cost of that change not surviving
                        // a restore.
                        transaction.show(leftFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, leftFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (leftFragment.isAdded()) {
                        transaction.show(leftFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, leftFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = leftFragment;
                mLeftLine.setVisibility(View.VISIBLE);
                mRightLine.setVisibility(View.GONE);
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                break;
            case 1:
                if (rightFragment == null) {
                    rightFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, rightFlag);
                }
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    if (rightFragment.isAdded()) {
                        transaction.show(rightFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, rightFragment, "right").commitAllowingStateLoss();
                    }
                } else {
                    if (rightFragment.isAdded()) {
                        transaction.show(rightFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, rightFragment, "right").commitAllowingStateLoss();
                    }
                }
                currentFragment = rightFragment;
                mLeftLine.setVisibility(View.GONE);
                mRightLine.setVisibility(View.VISIBLE);
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                break;
            default:
                break;
        }
    }
}
