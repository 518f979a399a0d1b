/*
 * Hosts three switchable content panes in one screen: a title bar with a back button, three tab
 * labels with underline views, and a frame holding one fragment per tab. Titles, per-tab flags,
 * the screen title and a notice count arrive as intent extras, and each flag is passed to
 * FragmentFactory to build that tab's fragment. The left fragment is added when the views are set
 * up; the others are built on first tap. Built fragments are kept in fields, and switching only
 * hides and shows them, so a tab keeps its state while the activity lives.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import common.library.app.base.util.FragmentFactory;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

/**
 * 任意三个section栏目访问集合
 */
public class AskmeSelfCenterActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text)
    public TextView mTitleTv;
    @BindView(R.id.tab_section_activity_left_tv)
    public TextView mLeftSection;
    @BindView(R.id.tab_section_activity_mid_tv)
    public TextView mMidSection;
    @BindView(R.id.tab_section_activity_right_tv)
    public TextView mRightSection;
    @BindView(R.id.tab_section_activity_left_line)
    public TextView mLeftLine;
    @BindView(R.id.tab_section_activity_mid_line)
    public TextView mMidLine;
    @BindView(R.id.tab_section_activity_right_line)
    public TextView mRightLine;
    @BindView(R.id.tab_section_activity_framelayout)
    public FrameLayout mFrameLayout;
    @BindView(R.id.tab_section_activity_right_point)
    public TextView mMessagePoint;

    /**
     * Fetched in initViews just before initFirstTab, which begins a transaction on it; showTab
     * needs it set as well.
     */
    public FragmentManager fragmentManager;
    /**
     * Fragment now visible in the frame; showTab hides it before revealing the chosen tab, then
     * repoints it.
     */
    public Fragment currentFragment;

    /**
     * Label text and factory flag for each tab, filled in readExtras; a missing flag stays -1 and
     * reaches FragmentFactory unchanged.
     */
    public String leftTitle;
    public int leftFlag;
    public String midTitle;
    public int midFlag;
    public String rightTitle;
    public int rightFlag;

    /**
     * Header text and unread count from extras; a count above zero shows the red dot on the right
     * tab.
     */
    public String title;
    public int noticeCount;

    /**
     * Built lazily and kept, so returning to a tab shows the same instance instead of a new one.
     */
    public BaseRxFragment leftFragment;
    public BaseRxFragment rightFragment;
    public BaseRxFragment midFragment;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // Back finishes the activity; each tab label routes through switchTab with index 0, 1 or
        // 2.
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(AskmeSelfCenterActivity.this, 0);
            }
        });
        mMidSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(AskmeSelfCenterActivity.this, 1);
            }
        });
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchTab(AskmeSelfCenterActivity.this, 2);
            }
        });
        fragmentManager = getSupportFragmentManager();
        initFirstTab();
    }

    /**
     * Makes the left tab the default: builds its fragment if none exists, adds it to the frame,
     * and marks the left label red with its underline shown. It uses commit rather than
     * commitAllowingStateLoss, so it must run before the activity state is saved.
     */
    public final void initFirstTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (leftFragment == null) {
            leftFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, leftFlag);
        }
        transaction.add(R.id.tab_section_activity_framelayout, leftFragment);
        transaction.commit();
        currentFragment = leftFragment;//默认设置第一个fragment视图
        mLeftLine.setVisibility(View.VISIBLE);
        mRightLine.setVisibility(View.GONE);
        mMidLine.setVisibility(View.GONE);
        mLeftSection.setTextColor(getResources().getColor(R.color.nbd_custom_red));
        mMidSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
        mRightSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
    }

    /**
     * Entry point for the click listeners; it only forwards the index to showTab.
     */
    public static void switchTab(AskmeSelfCenterActivity activity, int tab) {
        activity.showTab(tab);
    }

    /**
     * Switches to tab idx (0 left, 1 mid, 2 right) in one transaction: build the fragment on first
     * use, hide the current one, then show the target if already added or add it otherwise, and
     * restyle so only the chosen label is red with its line visible. Tapping the tab already shown
     * hides and shows the same fragment together, so it stays visible. Any other idx commits
     * nothing.
     */
    public final void showTab(int idx) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (idx) {
            case 0:
                if (leftFragment == null) {
                    leftFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, leftFlag);
                }
                // With no current fragment there is nothing to hide, so this branch only shows or
                // adds.
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    // isAdded picks show versus add, since adding a fragment that is already
                    // attached throws.
                    if (leftFragment.isAdded()) {
                        // commitAllowingStateLoss lets a tap that lands after state was saved
                        // still switch tabs, at the cost of that change not being restored.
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
                // Recorded after the commit so the next switch hides this fragment.
                currentFragment = leftFragment;

                mLeftLine.setVisibility(View.VISIBLE);
                mRightLine.setVisibility(View.GONE);
                mMidLine.setVisibility(View.GONE);
                mLeftSection.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mMidSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mRightSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                break;
            case 1:
                if (midFragment == null) {
                    midFragment = FragmentFactory.newInstance(isNightMode, isLoggedIn, midFlag);
                }
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    if (midFragment.isAdded()) {
                        transaction.show(midFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, midFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (midFragment.isAdded()) {
                        transaction.show(midFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, midFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = midFragment;

                mLeftLine.setVisibility(View.GONE);
                mRightLine.setVisibility(View.GONE);
                mMidLine.setVisibility(View.VISIBLE);
                mLeftSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mMidSection.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mRightSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                break;

            case 2:
                if (rightFragment == null) {
                    rightFragment = FragmentFactory.newInstance(isNightMode, false, rightFlag);
                }
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    if (rightFragment.isAdded()) {
                        transaction.show(rightFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, rightFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (rightFragment.isAdded()) {
                        transaction.show(rightFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.tab_section_activity_framelayout, rightFragment).commitAllowingStateLoss();
                    }
                }
                // Opening the right tab clears the notice dot; with msg_notic 3, for example, the
                // dot shows from setupWidgets until this tab is first tapped.
                if (mMessagePoint != null) {
                    mMessagePoint.setVisibility(View.GONE);
                }
                currentFragment = rightFragment;
                mLeftLine.setVisibility(View.GONE);
                mRightLine.setVisibility(View.VISIBLE);
                mMidLine.setVisibility(View.GONE);
                mLeftSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mMidSection.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mRightSection.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_three_seciton_layout;
    }

    @Override
    public void readExtras(Bundle extras) {
        // Missing string extras give null labels; missing flags default to -1, and a missing
        // msg_notic to 0, which keeps the dot hidden.
        leftTitle = extras.getString("left_title");
        leftFlag = extras.getInt("left_flag", -1);

        midTitle = extras.getString("mid_title");
        midFlag = extras.getInt("mid_flag", -1);

        rightTitle = extras.getString("right_title");
        rightFlag = extras.getInt("right_flag", -1);

        title = extras.getString("title");
        noticeCount = extras.getInt("msg_notic", 0);
    }

    @Override
    public void setupWidgets() {
        // Pushes the values read in readExtras into the header and the three labels.
        mTitleTv.setText(title);
        mLeftSection.setText(leftTitle);
        mMidSection.setText(midTitle);
        mRightSection.setText(rightTitle);
        if (noticeCount > 0) {
            mMessagePoint.setVisibility(View.VISIBLE);
        } else {
            mMessagePoint.setVisibility(View.GONE);
        }
    }
}
