/*
 * Hosts one fragment chosen by the "fragmentType" intent extra, with a title bar and a
 * voice-playback panel. onCreate reads the extras, builds the matching fragment, adds it to the
 * container and then calls initListeners. That method registers a PlayListener with the
 * PlayerManager singleton. The listener shows the panel and forwards play and stop events to the
 * hosted fragment when it is a RxDailyNewsFragment or RxSubTradeFragment. The listener is removed
 * again on both back paths and in onDestroy.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.j.h.PlayListener;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.CalendarDate;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.ColumnDetailFragment;
import cn.com.talbetec.nbdmobile.fragment.RxActivityFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmNormalFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmPersonFragment;
import cn.com.talbetec.nbdmobile.fragment.RxBaseNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxColumnChooseFragment;
import cn.com.talbetec.nbdmobile.fragment.RxDailyNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFeatureListFragment;
import cn.com.talbetec.nbdmobile.fragment.RxNewsmanFragment;
import cn.com.talbetec.nbdmobile.fragment.RxNewsmanListFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSelfCollectionFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSelfReadingFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSinglePaperFragment;
import cn.com.talbetec.nbdmobile.fragment.RxSubTradeFragment;

public class SigleFragmentActivity extends BaseActivity {

    /**
     * Selects which fragment onCreate builds. A value that matches no case leaves fragment null.
     */
    public int fragmentType;
    public String title;
    public int column;
    /**
     * Read from the "common_1" and "common_2" extras and passed on only to RxAmPersonFragment in
     * case 18.
     */
    public String common1;
    public String common2;
    /**
     * year, month, day and paperPosition are filled only for fragment type 3. For every other type
     * they keep their default of 0.
     */
    public int year;
    public int month;
    public int day;
    public int paperPosition;
    /**
     * Read from the "pos" extra (default false), with headColumn from "head_column" (default -1).
     * Both are used only by case 22.
     */
    public boolean showHeadColumn;
    public int headColumn;

    /**
     * The single hosted fragment. The click handlers and the voice listener check its runtime type
     * each time they fire.
     */
    public Fragment fragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;

    /**
     * Stays null until initListeners creates it, and is the same instance passed to both
     * registerListener and removeListener.
     */
    public PlayListener voiceListener;

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text)
    public TextView mTitleText;
    @BindView(R.id.voice_play_main_layout)
    public LinearLayout mVoicePlayLayout;
    @BindView(R.id.reading_panel_title)
    public TextView mVoiceTitle;
    @BindView(R.id.reading_panel_stop_layout)
    public RelativeLayout mVoiceClose;
    @BindView(R.id.news_detail_title_txt)
    public TextView nbdLogo;
    @BindView(R.id.news_detail_more_icon)
    public ImageView pointImg;
    /**
     * Its click opens the share dialog. It is made visible only for fragment type 12.
     */
    @BindView(R.id.news_detail_more_layout)
    public TextView pointLayout;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feature_list;
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Missing extras fall back to these defaults, so an intent with no "fragmentType" gets 0,
        // which no case handles.
        fragmentType = intent.getIntExtra("fragmentType", 0);
        title = intent.getStringExtra("title");
        column = intent.getIntExtra("column", 0);
        common1 = intent.getStringExtra("common_1");
        common2 = intent.getStringExtra("common_2");
        showHeadColumn = intent.getBooleanExtra("pos", false);
        headColumn = intent.getIntExtra("head_column", -1);

        // The bound views are used right after super.onCreate, so binding must be done by then. A
        // missing "title" extra passes null here.
        mTitleText.setText(title);

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        // Only case 12 changes the title bar and only case 3 reads the date extras. The other
        // cases just build their fragment, some from extras and some from fixed arguments.
        switch (fragmentType) {
            case 10:
                fragment = RxSelfCollectionFragment.newInstance();
                break;

            case 11:
                fragment = RxSelfReadingFragment.newInstance();
                break;

            case 12:
                // Swaps the title bar for newsman pages: it hides the title and logo text and
                // shows the "more" icon and layout whose click later calls showShareDialog.
                mTitleText.setVisibility(View.GONE);
                nbdLogo.setVisibility(View.GONE);
                pointImg.setVisibility(View.VISIBLE);
                pointLayout.setVisibility(View.VISIBLE);

                fragment = RxNewsmanFragment.newInstance(column);
                break;

            case 13:
                fragment = RxActivityFragment.newInstance();
                break;

            case 14:
                fragment = RxNewsmanListFragment.newInstance();
                break;

            case 15:
                fragment = RxColumnChooseFragment.newInstance(false);
                break;

            case 16:
                // Builds its fragment from fixed arguments only, like cases 17 and 21. No extra
                // affects it.
                fragment = ColumnDetailFragment.newInstance("", 12, false, "");
                break;

            case 17:
                fragment = RxDailyNewsFragment.newInstance(375, true, "");
                break;

            case 18:
                fragment = RxAmPersonFragment.newInstance(common1, common2, title);
                break;

            case 19:
                fragment = RxAmNormalFragment.newInstance(-1, column, title);
                break;

            case 22:
                // All four arguments come from the intent. Case 21 below builds the same fragment
                // class from fixed values instead.
                fragment = RxBaseNewsFragment.newInstance(headColumn, column, showHeadColumn, title);
                break;

            case 2:
                fragment = new RxFeatureListFragment();
                break;

            case 21:
                fragment = RxBaseNewsFragment.newInstance(-1, 435, false, "热点精选");
                break;

            case 4:
                fragment = RxSubTradeFragment.newInstance(column, true, "");
                break;
            case 3:
                if (intent != null) {
                    year = intent.getIntExtra("year", 0);
                    month = intent.getIntExtra("month", 0);
                    day = intent.getIntExtra("day", 0);
                    paperPosition = intent.getIntExtra("paper_position", 0);
                }
                // For example, extras year 2020, month 3, day 9 and paper_position 1 build
                // CalendarDate(2020, 3, 9) with position 1. Any missing extra becomes 0.
                fragment = RxSinglePaperFragment.newInstance(new CalendarDate(year, month, day), paperPosition);
                break;


        }
        // A FragmentTransaction commit is scheduled and does not run at once. The visible hint
        // below is therefore set on the fragment instance before the transaction executes.
        fragmentTransaction.add(R.id.feature_list_fragment_layout, fragment);
        fragmentTransaction.commit();
        if (fragment != null) {
            fragment.setUserVisibleHint(true);
        }

        // Runs after the fragment is chosen. This keeps the listener setup in one place, even
        // though the handlers read the fragment field only when they fire.
        initListeners();
    }

    @Override
    public void initViews() {

    }

    /**
     * The voice listener registered here is removed on back navigation, by the title back button
     * or the back key, both before finish(), and again in onDestroy().
     */
    public final void initListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerManager.getInstance().removeListener(voiceListener);
                finish();
            }
        });

        voiceListener = new PlayListener() {
            @Override
            public void onPlay(String title, int col, long voiceTime) {
                // Play events for any other col value are ignored, so the panel stays as it is for
                // them.
                if (col != 9101 && col != 9108) {
                    return;
                }
                String playTitle = "续播" + title;
                mVoicePlayLayout.setVisibility(View.VISIBLE);
                mVoiceTitle.setText(title);
                // Only these two fragment types receive the playing col and voiceTime. Other
                // hosted fragments get only the panel update.
                if (fragment instanceof RxDailyNewsFragment) {
                    ((RxDailyNewsFragment) fragment).setPlayingId(col, voiceTime);
                } else if (fragment instanceof RxSubTradeFragment) {
                    ((RxSubTradeFragment) fragment).updateReadState(col, voiceTime);
                }
            }

            @Override
            public void onStop(int col) {
                // Only RxDailyNewsFragment is reset on stop, with -1 for both id and time.
                // RxSubTradeFragment gets no stop call.
                if (mVoicePlayLayout != null) {
                    mVoicePlayLayout.setVisibility(View.GONE);
                }
                if (fragment instanceof RxDailyNewsFragment) {
                    ((RxDailyNewsFragment) fragment).setPlayingId(-1, -1);
                }
            }
        };

        // From here on PlayerManager holds a reference to this activity's listener until one of
        // the removeListener calls runs.
        PlayerManager.getInstance().registerListener(voiceListener);

        mVoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback through PlayerManager, then resets the daily-news play button
                // directly instead of waiting for a stop event.
                PlayerManager.getInstance().stop();

                if (fragment instanceof RxDailyNewsFragment) {
                    ((RxDailyNewsFragment) fragment).resetPlayButton();
                }
            }
        });


        pointLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For any fragment type other than RxNewsmanFragment the click does nothing.
                if (fragment instanceof RxNewsmanFragment) {
                    ((RxNewsmanFragment) fragment).showShareDialog();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the listener is removed and finish() is called before the event still
        // goes on to super.onKeyDown.
        if (event.KEYCODE_BACK == keyCode) {//覆写返回键  直接关闭activity
            PlayerManager.getInstance().removeListener(voiceListener);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Also covers exits that skip both back paths. Removing before super.onDestroy keeps
        // PlayerManager from calling into a destroyed activity.
        PlayerManager.getInstance().removeListener(voiceListener);
        super.onDestroy();
    }
}
