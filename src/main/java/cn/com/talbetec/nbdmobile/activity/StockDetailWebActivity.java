/*
 * Shows a stock's web page inside an RxWebFragment under a native header with the stock's name and
 * code and back, date and share controls. The URL, name, code and date flags come from intent
 * extras. initViews then adds the fragment, wires the click listeners and, when the API reports a
 * positive stock id, loads whether the stock is followed. Back navigation first lets the fragment
 * step back through its own history and closes the activity with result code 4 only when the
 * fragment returns state 0. Each share channel picked in the dialog is routed through
 * handleShareChannel.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.CalendarDate;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import app.shared.base.lib.widget.CalendarDialog;
import c.h.a.a.s.ShareDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.RxWebFragment;
import cn.com.talbetec.nbdmobile.model.bean.StockFollowBean;

import io.reactivex.Flowable;

import java.util.List;

public class StockDetailWebActivity extends BaseActivity {
    @BindView(R.id.back)
    TextView mBackLayout;
    @BindView(R.id.share_icon)
    ImageView mShareIcon;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btm_title)
    TextView mBtmTitle;

    @BindView(R.id.calander)
    TextView mCalanderBtn;
    @BindView(R.id.calander_icon)
    ImageView mCalanderIcon;
    @BindView(R.id.share)
    TextView mShareLayout;
    @BindView(R.id.a_detail_frame)
    FrameLayout mFrameLayout;

    /**
     * Created once in addWebFragment; every other use checks it for null before calling into it.
     */
    private RxWebFragment webFragment;
    private FragmentManager fragmentManager;
    private String url;
    private String stockName;
    private String stockCode;
    private int stockId;
    /**
     * Set to 2 when the follow query reports attention, and to 1 when it does not or the query
     * fails.
     */
    private int followState;
    private boolean showDate;
    /**
     * When true, the date button asks the web page for its date instead of opening the native
     * calendar dialog.
     */
    private boolean showCalendar;
    private CalendarDialog calendarDialog;
    private CalendarDate calendarDate;
    private ShareDialog shareDialog;

    /**
     * The five social channels share the URL with the stock's name and code. REFRESH reloads the
     * fragment, NATIVE opens the URL in another app via ACTION_VIEW, and COPY puts the URL on the
     * clipboard. Any other channel does nothing.
     */
    private void handleShareChannel(ShareChannel channel) {
        switch (channel) {
            case WEIXIN :
                share(ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE :
                share(ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA :
                share(ShareChannel.SINA);
                break;
            case QQ :
                share(ShareChannel.QQ);
                break;
            case QZONE :
                share(ShareChannel.QZONE);
                break;
            case REFRESH :
                //deal refresh icon
                if (webFragment != null)
                    webFragment.reloadPage();
                break;
            case NATIVE :
                //deal other app
                if (url != null)
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case COPY :
                //deal copy content url
                if (url != null) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    clipboard.setText(url);
                    Toast.makeText(this, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Queries the follow state for the current stockId and stockCode. Registering the subscriber
     * with addDisposable ties the request to the activity's disposables.
     */
    private void loadFollowState() {
        Flowable flowable = apiService.getStockFollow(stockId, stockCode)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<StockFollowBean>());
        ActivityObserver<StockFollowBean> subscriber = new ActivityObserver<StockFollowBean>(activity) {
            @Override
            public void onNext(StockFollowBean response) {
                if (response.isAttention()) // 已经关注
                    followState = 2;
                else
                    followState = 1;
                refreshFollowState();
            }

            @Override
            public void onError(Throwable e) {
                // A failed query is treated the same as a stock that is not followed.
                followState = 1;
                refreshFollowState();
            }
        };
        flowable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    private void refreshFollowState() {
    }

    /**
     * Uses url as read in readExtras, so readExtras must run before initViews.
     */
    private void addWebFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        webFragment = RxWebFragment.newInstance("", url, false);
        transaction.add(R.id.paper_activity_container, webFragment);
        transaction.commit();
    }

    private void bindListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same back logic as onKeyDown. If the fragment exists, the activity closes only
                // when goBackIfPossible returns 0; any other value leaves it open.
                if (webFragment != null) {
                    int state = webFragment.goBackIfPossible();
                    if (state == 0) {
                        webFragment.onDestroy();
                        finishWithResult();
                    }
                } else {
                    finishWithResult();
                }
            }
        });
        mCalanderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showCalendar) {
                    if (webFragment != null)
                        webFragment.requestCurrentDate();
                } else {
                    // The dialog is built on the first tap and reused afterwards, starting from
                    // the year and month of calendarDate at that moment.
                    if (calendarDialog == null) {
                        calendarDialog = new CalendarDialog(StockDetailWebActivity.this, R.style.loading_dialog, calendarDate.year, calendarDate.month, calendarDate, new CalendarDate(), true);
                        calendarDialog.setDateSelectListener(new CalendarDialog.DateSelectListener() {
                            @Override
                            public void onDateSelected(CalendarDate currentDate, List<CalendarDate> chooseDate) {
                                // The chosen date is stored so it becomes the current date, then
                                // pushed into the web page.
                                calendarDate = currentDate;
                                if (webFragment != null)
                                    webFragment.sendCurrentDate(calendarDate);
                            }
                        });
                    }
                    calendarDialog.showDialog();
                }
            }
        });
        mShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Created lazily on the first tap; later taps reuse the same dialog and listener.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(StockDetailWebActivity.this, R.style.headdialog, false, false, 0);
                    shareDialog.setShareListener(new ShareDialog.ShareListener() {
                        @Override
                        public void onShare(ShareChannel channel) {
                            handleShareChannel(channel);
                        }
                    });
                }
                shareDialog.showDialog();
            }
        });
    }

    /**
     * Handles only the back key, mirroring the back button: the fragment steps back through its
     * history, and the activity finishes only when that returns 0 or no fragment exists.
     */
    @Override
    public boolean onKeyDown(int keyCodem, KeyEvent event) {
        if (keyCodem == KeyEvent.KEYCODE_BACK) {
            if (webFragment != null) {
                int state = webFragment.goBackIfPossible();
                if (state == 0) {
                    webFragment.onDestroy();
                    finishWithResult();
                }
            } else {
                finishWithResult();
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_stock_detail;
    }

    /**
     * The order matters: calendarDate and stockId are set first, the fragment must exist before
     * the listeners that use it are bound, and the follow query runs only for a positive stock id.
     */
    @Override
    public void initViews() {
        calendarDate = new CalendarDate();
        stockId = apiService.getStockId();
        fragmentManager = getSupportFragmentManager();
        addWebFragment();
        bindListeners();
        if (stockId > 0) {
            loadFollowState();
        } else {
            refreshFollowState();
        }
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        // "show_date" controls whether the date controls are visible, while "show_canlendar"
        // chooses how a tap on them is handled.
        url = bundle.getString("url");
        stockName = bundle.getString("name");
        stockCode = bundle.getString("code");
        showDate = bundle.getBoolean("show_date");
        showCalendar = bundle.getBoolean("show_canlendar");
        bundle.getInt("show_add_btn");
    }

    @Override
    public void setupWidgets() {
        mTitle.setText(stockName);
        // A null, empty or "000000" code hides the code line under the title.
        if (stockCode == null || stockCode.equals("") || stockCode.equals("000000")) {
            mBtmTitle.setVisibility(View.GONE);
        } else {
            mBtmTitle.setVisibility(View.VISIBLE);
            mBtmTitle.setText(stockCode);
        }

        if (showDate) {
            mCalanderBtn.setVisibility(View.VISIBLE);
            mCalanderIcon.setVisibility(View.VISIBLE);
        } else {
            mCalanderBtn.setVisibility(View.GONE);
            mCalanderIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Always reports result code 4 with an empty Intent before finishing.
     */
    private void finishWithResult() {
        if (webFragment != null) {
            webFragment.onDestroy();
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        setResult(4, data);
        finish();
    }

    /**
     * Shares the page URL, an empty second text argument, and the stock's name and code.
     */
    private void share(ShareChannel channel) {
        ShareHelper.share(activity, url, "", stockName, stockCode, channel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-reads the stock id and reloads the follow state after any returned result, whatever
        // its request code.
        stockId = apiService.getStockId();
        loadFollowState();
        // For request code 69, the web fragment is also told to refresh its login state.
        if (requestCode == 69) {
            if (webFragment != null)
                webFragment.notifyLoginState();
        }
    }
}
