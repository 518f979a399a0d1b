/*
 * Hosts two fragments in one container behind a two-tab header, with the left tab shown first.
 * readExtras takes the title texts and a fragment type for each side, setupWidgets puts the titles
 * on screen, and initViews adds the left fragment and wires the clicks. Each tab click goes
 * through selectTab to switchTab, which creates that side's fragment on first use, hides the
 * current one and shows or adds the chosen one, then moves the red text and underline to the
 * selected tab. leftFragment, rightFragment and currentFragment hold that state between switches.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.fragment.RxColumnChooseFragment;
import cn.com.talbetec.nbdmobile.fragment.RxNewsmanListFragment;

public class DoubleFragmentActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout) public RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text) public TextView mTitleText;
    @BindView(R.id.top_tab_left_section) public TextView mLeftSection;
    @BindView(R.id.top_tab_right_section) public TextView mRightSection;
    @BindView(R.id.top_tab_left_tv) public TextView mLeftTv;
    @BindView(R.id.top_tab_right_tv) public TextView mRightTv;
    @BindView(R.id.top_tab_left_line) public TextView mLeftLine;
    @BindView(R.id.top_tab_right_line) public TextView mRightLine;

    /**
     * Set in initViews; setupDefaultFragment and switchTab both open their transactions on it, so
     * it must be assigned before either of them runs.
     */
    public FragmentManager fragmentManager;
    public BaseRxFragment leftFragment;
    public BaseRxFragment rightFragment;
    /**
     * The fragment on screen, which switchTab hides before showing the next one; null until the
     * first fragment is added.
     */
    public BaseRxFragment currentFragment;
    public String mainTitle;
    /**
     * Fragment types read from the extras and passed to createFragment; an absent key reads as 0.
     */
    public int leftType;
    public String leftTitle;
    public int rightType;
    public String rightTitle;

    /**
     * Static entry used by the tab click listeners; it only forwards to switchTab.
     */
    public static void selectTab(DoubleFragmentActivity activity, int tab) {
        activity.switchTab(tab);
    }

    /**
     * Maps a type to a new fragment: 15 gives a column chooser created with true, 14 gives a
     * newsman list, and any other type yields null.
     */
    public final BaseRxFragment createFragment(int fragmentType) {
        BaseRxFragment fragment = null;
        switch (fragmentType) {
            case 15:
                fragment = RxColumnChooseFragment.newInstance(true);
                break;
            case 14:
                fragment = RxNewsmanListFragment.newInstance();
                break;
        }
        return fragment;
    }

    /**
     * Adds the left fragment with a plain commit and marks the left tab as selected, so the screen
     * opens on the left side; rightFragment stays null until the right tab is first clicked.
     */
    public final void setupDefaultFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        leftFragment = createFragment(leftType);
        transaction.add(R.id.feature_list_fragment_layout, leftFragment);
        transaction.commit();
        currentFragment = leftFragment;
        //文本改色
        mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
        mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
        //下方的红线改变显示状态
        mLeftLine.setVisibility(View.VISIBLE);
        mRightLine.setVisibility(View.GONE);
    }

    /**
     * The back layout closes the activity; the left and right sections select tab 0 and tab 1.
     */
    public final void bindClickListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLeftSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(DoubleFragmentActivity.this, 0);
            }
        });
        mRightSection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(DoubleFragmentActivity.this, 1);
            }
        });
    }

    /**
     * Only tab 0 and tab 1 change anything; any other value leaves the fragments and the header as
     * they are.
     */
    public final void switchTab(int tab) {
        BaseRxFragment nextFragment = null;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (tab) {
            case 0:
                // Created lazily and then kept, so later switches reuse the same instance and its
                // state instead of building a new one.
                if (leftFragment == null) {
                    leftFragment = createFragment(leftType);
                }
                nextFragment = leftFragment;
                // Hide and show or add go into one transaction, so the swap is applied together;
                // with no current fragment only the show or add is done.
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    // isAdded decides between showing a fragment hidden earlier and adding it to
                    // the container the first time; for example, the left fragment added by
                    // setupDefaultFragment is shown, not added again.
                    if (nextFragment.isAdded()) {
                        // commitAllowingStateLoss lets the switch go through even after the
                        // activity state has been saved, where commit would throw.
                        transaction.show(nextFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_list_fragment_layout, nextFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (nextFragment.isAdded()) {
                        transaction.show(nextFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_list_fragment_layout, nextFragment).commitAllowingStateLoss();
                    }
                }
                // Recorded so the next switch knows which fragment to hide; clicking the tab
                // already selected hides and re-shows the same fragment in one transaction.
                currentFragment = nextFragment;
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));

                mLeftLine.setVisibility(View.VISIBLE);
                mRightLine.setVisibility(View.GONE);
                break;
            case 1:
                // On the first click of the right tab the right fragment is created here.
                if (rightFragment == null) {
                    rightFragment = createFragment(rightType);
                }
                nextFragment = rightFragment;
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                    if (nextFragment.isAdded()) {
                        transaction.show(nextFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_list_fragment_layout, nextFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (nextFragment.isAdded()) {
                        transaction.show(nextFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_list_fragment_layout, nextFragment).commitAllowingStateLoss();
                    }
                }
                currentFragment = nextFragment;

                // Mirror of the left case: red text and a visible underline go to the right tab,
                // grey text and a gone underline to the left.
                mRightTv.setTextColor(getResources().getColor(R.color.nbd_custom_red));
                mLeftTv.setTextColor(getResources().getColor(R.color.nbd_custom_grey));
                mRightLine.setVisibility(View.VISIBLE);
                mLeftLine.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the event is still passed on to the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initViews() {
        // Assigned before setupDefaultFragment, which begins a transaction on it.
        fragmentManager = getSupportFragmentManager();
        setupDefaultFragment();
        bindClickListeners();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle extras) {
        // Strings are null when their key is absent, while the two types default to 0.
        mainTitle = extras.getString("main_title");
        leftType = extras.getInt("left_type", 0);
        leftTitle = extras.getString("left_title");
        rightType = extras.getInt("right_type", 0);
        rightTitle = extras.getString("right_title");
    }

    @Override
    public void setupWidgets() {
        // Puts the texts from the extras on the title and on the two tab labels.
        mTitleText.setText(mainTitle);
        mLeftTv.setText(leftTitle);
        mRightTv.setText(rightTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_fragment;
    }
}
