/*
 * Fetches up to maxPoints weight records ending at the current time and turns them into one chart
 * slot per calendar day, newest day first. initViews requests the data. When it arrives,
 * buildChartData walks the records, fills days without a record with -1, tracks the heaviest and
 * lightest slots and hands the arrays to WeightView. Dates are handled as MMdd integers by
 * toMonthDay, previousDay and isDateBefore, so the year never enters the comparison.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.os.Bundle;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.WeightBean;
import cn.com.talbetec.nbdmobile.model.bean.WeightBody;
import cn.com.talbetec.nbdmobile.view.WeightView;

import io.reactivex.Flowable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class XmWeightActivity extends BaseActivity {
    /**
     * Set by buildChartData: the extreme weights and their slot indices, passed on to WeightView.
     */
    public float maxWeight;
    public float minWeight;
    public int maxIndex;
    public int minIndex;
    /**
     * Count of chart slots filled so far, which is also the index of the next slot.
     */
    public int filledCount = 0;
    @BindView(R.id.xm_weight_view)
    public WeightView weightView;
    /**
     * Serves as both the record count requested from the server and the length of every chart
     * array.
     */
    public int maxPoints = 210;
    public List<WeightBody> weightBodies;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xm_weight;
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public void setupWidgets() {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initViews() {
        // Request time in seconds, sent as a string along with maxPoints.
        long currentTimestamp = System.currentTimeMillis() / 1000;
        Flowable mObservable = apiService.getWeightData(currentTimestamp + "", maxPoints + "")
                .compose(RxSchedulers.applySchedulers());
        ActivityObserver<WeightBean> mActivityObserver = new ActivityObserver<WeightBean>(activity) {
            @Override
            public void onNext(WeightBean weightBean) {
                weightBodies = weightBean.getItems();
                buildChartData();
            }
        };
        mObservable.subscribeWith(mActivityObserver);
        addDisposable(mActivityObserver);
    }

    /**
     * 从最新记录开始按天倒序填充数据，没有记录的日期填 -1
     */
    public final void buildChartData() {
        float[] weightData = new float[maxPoints];
        float[] fatData = new float[maxPoints];
        boolean[] pIsCalcd = new boolean[maxPoints];
        int[] pDate = new int[maxPoints];
        // Needs the newest record first; an empty list leaves the chart without data.
        if (weightBodies.isEmpty()) {
            return;
        }
        // curDay is the day the next slot stands for; it starts at the newest record's day and
        // moves back one day for each filled slot.
        int curDay = toMonthDay(weightBodies.get(0).getGeneratedTime());
        maxWeight = weightBodies.get(0).getSummary().getWeight();
        minWeight = weightBodies.get(0).getSummary().getWeight();
        maxIndex = 0;
        minIndex = 0;
        for (int i = 0; i < weightBodies.size(); i++) {
            int d = toMonthDay(weightBodies.get(i).getGeneratedTime());
            // Only the first record met for a day is used: after filling, curDay moves back, so a
            // later record for the same day is newer than curDay, isDateBefore returns false, and
            // the record is skipped.
            if (curDay == d) {
                if (!pIsCalcd[filledCount]) {
                    weightData[filledCount] = weightBodies.get(i).getSummary().getWeight();
                    // Fat amount from a percentage; for example, a fat rate of 20 at weight 60
                    // gives 20 * 60 / 100 = 12.
                    fatData[filledCount] = (weightBodies.get(i).getSummary().getFatRate() * weightData[filledCount]) / 100;
                    if (weightData[filledCount] > maxWeight) {
                        maxWeight = weightData[filledCount];
                        maxIndex = filledCount;
                    }
                    if (weightData[filledCount] < minWeight) {
                        minWeight = weightData[filledCount];
                        minIndex = filledCount;
                    }
                    pIsCalcd[filledCount] = true;
                    pDate[filledCount] = curDay;
                    filledCount++;
                    curDay = previousDay(curDay);
                }
            } else {
                // A record earlier than curDay means days were skipped: with curDay 309 and a
                // record on 307, the slots for 309 and 308 get -1 and the record then fills 307.
                if (isDateBefore(curDay, d)) {
                    while (d != curDay && filledCount < maxPoints) {
                        if (!pIsCalcd[filledCount]) {
                            // -1 marks a day without data; these slots never take part in the max
                            // and min comparison.
                            weightData[filledCount] = -1;
                            fatData[filledCount] = -1;
                            pIsCalcd[filledCount] = true;
                            pDate[filledCount] = curDay;
                            filledCount++;
                        }
                        curDay = previousDay(curDay);
                    }
                    // If the gap used up the last slot, the record itself gets no slot.
                    if (filledCount == maxPoints) {
                        break;
                    }
                    if (!pIsCalcd[filledCount]) {
                        weightData[filledCount] = weightBodies.get(i).getSummary().getWeight();
                        fatData[filledCount] = (weightBodies.get(i).getSummary().getFatRate() * weightData[filledCount]) / 100;
                        if (weightData[filledCount] > maxWeight) {
                            maxWeight = weightData[filledCount];
                            maxIndex = filledCount;
                        }
                        if (weightData[filledCount] < minWeight) {
                            minWeight = weightData[filledCount];
                            minIndex = filledCount;
                        }
                        pIsCalcd[filledCount] = true;
                        pDate[filledCount] = curDay;
                        filledCount++;
                        curDay = previousDay(curDay);
                    }
                }
            }
            if (filledCount == maxPoints) {
                break;
            }
        }
        // The view can already be unbound when a late response arrives, because unbind sets it to
        // null.
        if (weightView != null) {
            weightView.setData(weightData, fatData, maxPoints, maxIndex, minIndex);
        }
    }

    /**
     * 转换月份
     */
    public final int toMonthDay(long millionseconds) {
        // Seconds are scaled to milliseconds and formatted in the default time zone, so 0310
        // parses to 310. A time of zero or less is never formatted, and the parse then throws
        // NumberFormatException.
        SimpleDateFormat sdfs = new SimpleDateFormat("MMdd");
        String result = "";
        if (millionseconds > 0) {
            result = sdfs.format(new Date(millionseconds * 1000));
        }
        return Integer.parseInt(result);
    }

    /**
     * 日期格式为 MMdd，返回前一天
     */
    public final int previousDay(int date) {
        int previousDate = date;
        int month = 0, day = 0;
        // Examples: 310 gives 309, 101 gives 1231, 501 gives 430, 301 gives 229 and 801 gives 731;
        // a day part of 0 returns the input unchanged.
        day = date % 100;
        if (day > 1) {
            previousDate = date - 1;
        } else if (day == 1) {
            month = date / 100;
            if (month == 1) {
                previousDate = 1231;
            } else if (month == 5 || month == 7 || month == 10 || month == 12) {
                previousDate = (month - 1) * 100 + 30;
            } else if (month == 3) {
                previousDate = (month - 1) * 100 + 29;
            } else {
                previousDate = (month - 1) * 100 + 31;
            }
        }
        return previousDate;
    }

    /**
     * True when newDate falls earlier than oldDate, e.g. (310, 305) is true. A date in the month
     * right after oldDate's is later; any other month is earlier, so (105, 1120) is true and the
     * order crosses a year end.
     */
    public final boolean isDateBefore(int oldDate, int newDate) {
        boolean isBefore = false;
        int oldMonth = 0, oldDay = 0, newMonth = 0, newDay = 0;
        newMonth = newDate / 100;
        oldMonth = oldDate / 100;
        if (newMonth == oldMonth) {
            if (newDate % 100 < oldDate % 100) {
                isBefore = true;
            }
        } else if (newMonth != oldMonth % 12 + 1) {
            isBefore = true;
        } else {
            isBefore = false;
        }
        return isBefore;
    }
}
