/*
 * Shows the current month's sign-in calendar and the user's point totals. onCreate takes the user
 * id and token, builds a 35-cell calendar and requests today's sign-in with an AES-encrypted JSON
 * body. When the response arrives, updateUi stores the totals in PointsAssistantManager, shows a
 * success dialog on a first sign-in and turns the returned dates into grid positions. Those
 * positions are passed to the grid adapter.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.adapter.SignCalendarGridviewAdapter;
import cn.com.talbetec.nbdmobile.manager.PointsAssistantManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import cn.com.talbetec.common.aes.SecurityAES;
import c.h.a.a.p.CalendarDate;
import common.lib.app.core.util.CalendarUtils;
import c.h.a.a.p.RxSchedulers;
import cn.com.talbetec.nbdmobile.widget.SignInSuccessDialog;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.PointDaily;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SignInActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackLayout;
    @BindView(R.id.custom_title_text)
    public TextView mTitleTv;
    @BindView(R.id.points_activity_self_point_textview)
    public TextView mSelfPointTv;
    @BindView(R.id.signin_success_point_tv)
    public TextView mdailyPoint;
    @BindView(R.id.signin_full_text)
    public TextView mFullPoint;
    @BindView(R.id.sigin_calendar_month_tv)
    public TextView mMonthTv;
    @BindView(R.id.sigin_calendar_year_tv)
    public TextView mYearTv;
    @BindView(R.id.signin_calendar_day_gridview)
    public GridView mMonthGv;

    /**
     * Holds 35 dates, five weeks of seven, beginning on or before the 1st of the current month.
     */
    public List<CalendarDate> calendarDays;
    public int year;
    public int month;
    public int day;
    /**
     * The grid index of the month's 1st is firstDayOffset - 1. This value links the calendar built
     * in initCalendar to the check-in positions computed in updateUi.
     */
    public int firstDayOffset;
    public SignCalendarGridviewAdapter adapter;
    public String accessToken = "";
    public long userId;
    public PointDaily dailyPoint;
    public SignInSuccessDialog signInDialog;
    /**
     * Holds grid indexes, not days of the month. It stays null until a response carries a check-in
     * date list.
     */
    public List<Integer> checkInDays;

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {

        // Shows the total held by PointsAssistantManager. updateUi replaces it with the server's value when
        // one arrives.
        mSelfPointTv.setText("" + PointsAssistantManager.getInstance().getTotalPoints());
        mTitleTv.setText(R.string.sigin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userInfo must be set before onCreate reaches here. The id and token gate the request in
        // loadSignInData.
        userId = userInfo.getUser_id();
        accessToken = userInfo.getAccess_token();

        initViews3();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSelfPointTv != null) {
            mSelfPointTv.setText("" + PointsAssistantManager.getInstance().getTotalPoints());
        }
    }

    public void loadSignInData(String date) {
        // With no valid user id or no token, no request is sent, so the grid and labels are never
        // filled in by updateUi.
        if (userId <= 0 || accessToken == null) return;
        JSONObject param = new JSONObject();
        String encryData = "";
        try {
            param.put("user_id", userId);
            param.put("date", date);
            encryData = SecurityAES.encryptAES(param.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each PointDaily that arrives replaces the stored one and redraws the whole screen
        // through updateUi.
        ActivityObserver<PointDaily> observer = new ActivityObserver<PointDaily>(activity) {
            @Override
            public void onNext(PointDaily daily) {
                dailyPoint = daily;
                updateUi();
            }
        };

        apiService.signIn(encryData, accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>())
                .subscribeWith(observer);

        // The observer is registered through addDisposable along with the activity's other
        // subscriptions.
        addDisposable(observer);
    }


    public final void updateUi() {
        // With no response yet, only the grid adapter is created and attached, with whatever
        // calendarDays and checkInDays hold.
        if (dailyPoint == null) {
            if (adapter == null) {
                adapter = new SignCalendarGridviewAdapter(this, calendarDays, month, checkInDays);
            }
            mMonthGv.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        int totalPoint = dailyPoint.getTotal_credits();
        // Only a positive total updates PointsAssistantManager and marks today as signed. The label shows
        // the value either way.
        if (totalPoint > 0) {
            PointsAssistantManager.getInstance().setTotalPoints(totalPoint);
            PointsAssistantManager.getInstance().setTodaySign(true);
        }
        mSelfPointTv.setText("" + totalPoint);
        List<String> punchInDates = dailyPoint.getCheck_in_date();
        // The success dialog is shown only when the response marks this as the first sign-in.
        // Later responses update the labels silently.
        boolean isOk = dailyPoint.isFirst_time_signin();
        int dailyPointNum = dailyPoint.getSignin_credits();
        int fullMonthPoint = dailyPoint.getFull_signin_credits();
        mdailyPoint.setText("" + dailyPointNum);
        mFullPoint.setText(getResources().getString(R.string.full_month) + fullMonthPoint + getResources().getString(R.string.rule_point));
        if (isOk) {
            // The streak shown in the dialog is the number of returned check-in dates, or 0 when
            // the list is null.
            int continueDays = punchInDates != null ? punchInDates.size() : 0;
            signInDialog = new SignInSuccessDialog(this, R.style.dialog, dailyPointNum, continueDays);
            signInDialog.showFullDialog();
        }

        /*开始填充checkInDays数组！*/
        if (punchInDates != null) {
            if (checkInDays == null) {
                checkInDays = new ArrayList<>();
            } else {
                checkInDays.clear();
            }
            for (int i = 0; i < punchInDates.size(); i++) {
                String punchInDate = punchInDates.get(i);
                String[] dates = punchInDate.split("\\-");
                if (dates.length == 3) {
                    // Maps a day of the month to its grid index. For example, with firstDayOffset
                    // 3 the 1st sits at index 2, and a date whose last part is "14" gives 14 + 3 -
                    // 2 = 15. Dates that do not split into exactly three parts are skipped.
                    int checkInDay = Integer.parseInt(dates[2]) + firstDayOffset - 2;
                    checkInDays.add(checkInDay);
                }
            }
            // Stores the grid indexes computed above, not the raw date strings.
            PointsAssistantManager.getInstance().setSignDays(checkInDays);
        }

        // The adapter is built only once. Later calls reuse it, so it keeps the list references it
        // was first given.
        if (adapter == null) {
            adapter = new SignCalendarGridviewAdapter(this, calendarDays, month, checkInDays);
        }
        mMonthGv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void initViews3() {
        initCalendar();
        initListeners();
    }

    public final void initListeners() {
        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public final void initCalendar() {
        year = CalendarUtils.getCurrentYear();
        month = CalendarUtils.getCurrentMonth();
        day = CalendarUtils.getCurrentDay();
        mMonthTv.setText(toChineseMonth(month) + getResources().getString(R.string.month));
        mYearTv.setText("" + year);
        firstDayOffset = CalendarUtils.getWeekOffset(year, month, 1);
        CalendarDate firstDate = new CalendarDate(year, month, 1);
        if (calendarDays == null) {
            calendarDays = new ArrayList<>();
        } else {
            calendarDays.clear();
        }
        // Cell i holds the 1st shifted by i - firstDayOffset + 1 days. With firstDayOffset 3, cell
        // 0 gets -2, cell 2 gets 0 (the 1st) and cell 34 gets 32.
        for (int i = 0; i < (5 * 7); i++) {
            CalendarDate dateToAdd = CalendarUtils.shiftDays(firstDate, i - firstDayOffset + 1);
            calendarDays.add(dateToAdd);
        }
        // The date is sent without zero padding, so month 3, day 9 goes out as year + "-3-9".
        loadSignInData(year + "-" + month + "-" + day);
    }


    /**
     * 将月份数字转换为中文
     */
    public final String toChineseMonth(int num) {
        // Numbers outside 1 to 12 fall through every case and return the empty string.
        String month = "";
        switch (num) {
            case 1:
                month = "一";
                break;
            case 2:
                month = "二";
                break;
            case 3:
                month = "三";
                break;
            case 4:
                month = "四";
                break;
            case 5:
                month = "五";
                break;
            case 6:
                month = "六";
                break;
            case 7:
                month = "七";
                break;
            case 8:
                month = "八";
                break;
            case 9:
                month = "九";
                break;
            case 10:
                month = "十";
                break;
            case 11:
                month = "十一";
                break;
            case 12:
                month = "十二";
                break;
        }
        return month;
    }
}
