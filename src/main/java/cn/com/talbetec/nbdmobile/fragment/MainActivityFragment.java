/*
 * Hosts a two-tab screen: a header whose left and right areas open the paper and search
 * activities, and two tab labels that swap a left and a right child fragment inside one frame
 * container through the child fragment manager. Day/night theme and text-mode flags are stored by
 * setTheme and setMode, read when the view is built and copied into each child as it is created.
 * changeTheme and changeMode later push new values to whichever children already exist. The root
 * view is inflated once and reused across view recreation, and page start and end are reported to
 * the analytics agent on resume and pause.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.MainPaperActivity;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;

import com.umeng.analytics.MobclickAgent;

public class MainActivityFragment extends Fragment {

    /**
     * Host activity saved in onAttach; used for theme, resources and intents, so the methods below
     * expect onAttach to have run.
     */
    private Activity activity;

    /**
     * Defaults to false, so if setTheme is never called before onCreateView the activity gets
     * NightTheme.
     */
    private boolean isDayTheme;
    private boolean isTextMode;

    private RelativeLayout mMainLayout;
    private LinearLayout mTabLayout;
    private TextView mLeftSectionBtn;
    private TextView mRightSectionBtn;
    private RelativeLayout mSearchLayout;
    private RelativeLayout mPaperLayout;

    SharedPreferences sp;
    SharedPreferences.Editor editor;

    private View rootView;
    private FrameLayout mFragmentContainer;

    private FragmentManager mFragmentManager;
    private FeatureLeftFragment mLeftFragment;
    private FeatureRightFragment mRightFragment;
    /**
     * The child currently shown in the container; setTabChecked hides it before showing the newly
     * chosen one.
     */
    private Fragment mCheckFromFragment;
    /**
     * 0 when the left tab is selected, 1 when the right one is.
     */
    private int showPosition;

    private static final String TAG = "ActivityFragment";
    /**
     * Page name sent to the analytics agent in onResume and onPause.
     */
    private final String mPageName = "ActivityFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d("hff", ">>>>>>>>>gxfrg onAttach");
        this.activity = activity;

        // Opens the private "FirstLoad" preferences file and takes one editor for it when the
        // fragment attaches.
        sp = activity.getSharedPreferences("FirstLoad", activity.MODE_PRIVATE);
        editor = sp.edit();
        super.onAttach(activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme goes on the activity before inflating, so views inflated from the activity
        // context pick up DayTheme or NightTheme attributes; because rootView is reused, this only
        // affects the first inflation.
        if (isDayTheme){
            activity.setTheme(R.style.DayTheme);
        } else {
            activity.setTheme(R.style.NightTheme);
        }

        // rootView survives onDestroyView, so views, theme colours and click listeners are set up
        // only once; it is inflated without a parent so it can be returned to whatever container
        // asks for it.
        if (rootView == null){
            rootView = LayoutInflater.from(getActivity()).inflate(R.layout.activity_main_activities_fragment, null);

            mMainLayout = (RelativeLayout) rootView.findViewById(R.id.main_feature_layout);
            mTabLayout = (LinearLayout) rootView.findViewById(R.id.feature_tab_layout);
            mSearchLayout = (RelativeLayout) rootView.findViewById(R.id.logo_title_right_layout);
            mPaperLayout = (RelativeLayout) rootView.findViewById(R.id.logo_title_left_layout);
            mLeftSectionBtn = (TextView) rootView.findViewById(R.id.feature_tab_left);
            mRightSectionBtn = (TextView) rootView.findViewById(R.id.feature_tab_right);

            mFragmentContainer = (FrameLayout) rootView.findViewById(R.id.feature_container);

            changeThemeUi();
            setListener();
        }

        // If the container already holds a fragment, for example one restored by the manager, the
        // default is not added again, which avoids stacking a second left fragment on top.
        mFragmentManager = getChildFragmentManager();
        if (mFragmentManager.findFragmentById(R.id.feature_container) == null) {
            setDefaultFragment();
        }

        return rootView;
    }

    /**
     * Adds the left tab with a plain commit, marks it current and colours its label red and the
     * other grey, matching showPosition 0.
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        mLeftFragment = new FeatureLeftFragment();
        mLeftFragment.setTheme(isDayTheme);
        mLeftFragment.setMode(isTextMode);
        transaction.add(R.id.feature_container, mLeftFragment);
        transaction.commit();
        mCheckFromFragment = mLeftFragment;
        mLeftSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_red));
        mRightSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_grey));
        showPosition = 0;
    }

    /**
     * The boolean passed to ThemeUtil is true for day and false for night. On first inflation both
     * children are still null, so only the tab bar and main backgrounds change then.
     */
    private void changeThemeUi() {
        if (isDayTheme){
            ThemeUtil.setGapBackgroundColorRes(activity, true, mTabLayout);
            ThemeUtil.setMainBackgroundColorRes(activity, true, mMainLayout);
        } else {
            ThemeUtil.setGapBackgroundColorRes(activity, false, mTabLayout);
            ThemeUtil.setMainBackgroundColorRes(activity, false, mMainLayout);
        }

        if (mLeftFragment != null){
            mLeftFragment.changeTheme(isDayTheme);
        }
        if (mRightFragment != null){
            mRightFragment.changeTheme(isDayTheme);
        }
    }

    private void setListener() {
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(activity, SearchActivity.class);
                startActivity(i);
            }
        });

        mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(activity, MainPaperActivity.class);
                startActivity(i);
            }
        });

        mLeftSectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabChecked(0);
            }
        });
        mRightSectionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabChecked(1);
            }
        });
    }

    /**
     * Example: left shown, right tapped for the first time, so a right fragment is built with the
     * current flags, left is hidden and right is added in one transaction, then right turns red,
     * left grey and showPosition becomes 1. Tapping the current tab again hides and shows the same
     * fragment, leaving it visible.
     */
    private void setTabChecked(int position){
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        switch (position){
            case 0:
                if (mLeftFragment == null){
                    mLeftFragment = new FeatureLeftFragment();
                    mLeftFragment.setTheme(isDayTheme);
                    mLeftFragment.setMode(isTextMode);
                }
                // With no current fragment there is nothing to hide; the chosen one is only shown
                // or added.
                if (mCheckFromFragment != null){
                    transaction.hide(mCheckFromFragment);
                    if (mLeftFragment.isAdded()){
                        // commitAllowingStateLoss lets the switch run even after the activity
                        // state was saved, at the cost that the change may not survive a restore.
                        transaction.show(mLeftFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_container, mLeftFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (mLeftFragment.isAdded()){
                        transaction.show(mLeftFragment).commitAllowingStateLoss();
                    }else {
                        transaction.add(R.id.feature_container, mLeftFragment).commitAllowingStateLoss();
                    }
                }
                mCheckFromFragment = mLeftFragment;
                if (isDayTheme){
                    mLeftSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_red));
                } else {
                    mLeftSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_red));
                }
                mRightSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_grey));
                showPosition = 0;
                break;
            // Mirrors case 0 for the right fragment.
            case 1:
                if (mRightFragment == null){
                    mRightFragment = new FeatureRightFragment();
                    mRightFragment.setTheme(isDayTheme);
                    mRightFragment.setMode(isTextMode);
                }
                if (mCheckFromFragment != null){
                    transaction.hide(mCheckFromFragment);
                    if (mRightFragment.isAdded()){
                        transaction.show(mRightFragment).commitAllowingStateLoss();
                    } else {
                        transaction.add(R.id.feature_container, mRightFragment).commitAllowingStateLoss();
                    }
                } else {
                    if (mRightFragment.isAdded()){
                        transaction.show(mRightFragment).commitAllowingStateLoss();
                    }else {
                        transaction.add(R.id.feature_container, mRightFragment).commitAllowingStateLoss();
                    }
                }
                mCheckFromFragment = mRightFragment;
                if (isDayTheme){
                    mRightSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_red));
                } else {
                    mRightSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_red));
                }
                mLeftSectionBtn.setTextColor(activity.getResources().getColor(R.color.custom_grey));
                showPosition = 1;
                break;
            // Any other position leaves the begun transaction uncommitted, so nothing changes.
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached rootView must leave its old parent before onCreateView returns it again,
        // since adding a view that still has a parent throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parentView = (ViewGroup) rootView.getParent();
            if (parentView != null) {
                parentView.removeView(rootView);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only stores the flag; the UI is not refreshed, unlike changeTheme.
     */
    public void setTheme(boolean isDay){
        isDayTheme = isDay;
    }

    public void setMode(boolean isText){
        isTextMode = isText;
    }

    /**
     * Stores the flag and reapplies backgrounds; called before onCreateView it would hand
     * ThemeUtil null layouts.
     */
    public void changeTheme(boolean isDay){
        isDayTheme = isDay;
        changeThemeUi();
    }

    /**
     * Reaches only children created so far; a child made later gets the mode through setMode in
     * setTabChecked or setDefaultFragment.
     */
    public void changeMode(boolean isText){
        isTextMode = isText;
        if (mLeftFragment != null){
            mLeftFragment.changeMode(isTextMode);
        }
        if (mRightFragment != null){
            mRightFragment.changeMode(isTextMode);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page that onResume started, so each visible period is reported as one page
        // view.
        MobclickAgent.onPageEnd(mPageName);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
    }
}
