/*
 * Tracks, per column id, the newest key reported by polling and the key the user has last reached
 * locally, and tells one listener whether a column has newer content. startPollingService
 * schedules a repeating alarm that starts a service with the column list, and fresh polled keys
 * arrive through noticeNewTopArticle. Screens report their position through
 * refreshLocalTopArticle, setColumnCheck and setLvFirstItem. The notice paths go through
 * dealTopArticleNew, which compares the two maps for one column, and the single instance exists
 * only after init.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Title:PollingManager
 *
 * Description: 轮询管理类  用于检测当前没有看到的资讯是否有新数据 用于提醒用户
 *
 */
public class PollingManager {

    private final String TAG = "PollingManager";
    private static PollingManager instance;

    /**
     * Column id to key; the net map holds the latest polled values and the local map holds what
     * the user has reached.
     */
    private Map<Integer, Long> mNetTopMap, mLocalTopMap;

    private Context context;
    private onNewArticleNotice mNewArticleNoticeListener;
    /**
     * Column currently viewed; it stays 0 until setColumnCheck runs, and any value of 0 or below
     * turns off the automatic notices.
     */
    private int mNowColumn;

    private PollingManager(Context context) {
        this.context = context;
        mNetTopMap = new HashMap<>();
        mLocalTopMap = new HashMap<>();
    }

    /**
     * Returns null until init has run.
     */
    public static PollingManager getInstence() {
        return instance;
    }

    /**
     * Later calls keep the first context and ignore the new one.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new PollingManager(context);
        }
    }

    public void startPollingService(Context context, int seconds, Class<?> cls, String action, String columns) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        intent.putExtra("pollingcolumns", columns);
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated starts with the same component
        // and action reuse one PendingIntent, replacing its extras.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        long triggerAtTime = SystemClock.elapsedRealtime();
        // The first run fires immediately, and the period is seconds times 90 seconds, so seconds
        // = 2 gives 180000 ms; ELAPSED_REALTIME does not wake the device.
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME, triggerAtTime, seconds * 90 * 1000, pendingIntent);
    }

    public void stopPollingService(Context context, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        // Builds an intent that matches the one from startPollingService by component and action,
        // so cancel removes that alarm; extras take no part in the match.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            manager.cancel(pendingIntent);
        }
    }

    public void noticeNewTopArticle(Map<Integer, Long> newdata) {
        // Replaces the whole polled map rather than merging into it.
        mNetTopMap = newdata;
        Log.d(TAG, "GetNewNotice____" + mNetTopMap.size());

        if (mNowColumn > 0) {
            Log.d(TAG, "now Column not null____" + mNowColumn);
            boolean isLocalColumnNew = dealTopArticleNew(mNowColumn);
            // Only a positive result is pushed on this path, so it can raise the new-content
            // marker but never clear it.
            if (isLocalColumnNew && mNewArticleNoticeListener != null) {
                Log.d(TAG, "notice to MainActivity______");
                mNewArticleNoticeListener.onNewsArticleNotice(mNowColumn, isLocalColumnNew);
            }
        }
    }

    /**
     * 外界询问当前栏目是否还有新数据需要刷新等等 操作
     * @param column
     */
    public void isThereNewArticle(int column) {
        Log.d(TAG, "cx___IsThereNew_____" + column);
        // Unlike the other paths, this reports for the given column rather than the viewed one,
        // and it sends false results too.
        boolean isNewCome = dealTopArticleNew(column);
        if (mNewArticleNoticeListener != null) {
            mNewArticleNoticeListener.onNewsArticleNotice(column, isNewCome);
        }
    }

    /**
     * 记录用户的最新位置
     * @param column
     * @param artileid
     * @param key
     */
    public void refreshLocalTopArticle(int column, long artileid, long key) {
        // Stores key, not artileid, as the local mark.
        mLocalTopMap.put(column, key);
        Log.e(TAG, "refresh local____column--" + column + "--" + mLocalTopMap.size());
        if (mNowColumn > 0) {
            Log.d(TAG, "refresh to syn icon" + mNowColumn);
            // Re-evaluates the viewed column, which need not be the one just stored, and sends the
            // result even when it is false, so a listener can clear its marker.
            boolean isLocalColumnNew = dealTopArticleNew(mNowColumn);
            if (mNewArticleNoticeListener != null) {
                Log.d(TAG, "refresh notice to MainActivity______");
                mNewArticleNoticeListener.onNewsArticleNotice(mNowColumn, isLocalColumnNew);
            }
        }
    }

    /**
     * 记录当前用户浏览的栏目
     * @param column
     */
    public void setColumnCheck(int column) {
        mNowColumn = column;
    }

    public interface onNewArticleNotice {
        void onNewsArticleNotice(int column, boolean isNew);
        void onScrollTopChange(int column, boolean isFirst);
    }

    public void setOnTopNewListener(onNewArticleNotice listener) {
        this.mNewArticleNoticeListener = listener;
    }

    /**
     * True only when column is positive, both maps hold it, and the polled key is strictly
     * greater; e.g. net 120 and local 100 gives true, 100 and 100 gives false, and a column
     * missing from either map gives false.
     */
    private boolean dealTopArticleNew(int column) {
        boolean isLocalColumnNew = false;
        if (column > 0) {
            if (mLocalTopMap != null && mNetTopMap != null) {
                if (!mLocalTopMap.containsKey(column) || !mNetTopMap.containsKey(column)) {
                    isLocalColumnNew = false;
                } else {
                    if (mNetTopMap.get(column) > mLocalTopMap.get(column)) {
                        isLocalColumnNew = true;   // 这个表有新数据过来
                    } else {
                        isLocalColumnNew = false;
                    }
                }
            } else {
                isLocalColumnNew = false;
            }
        }
        return isLocalColumnNew;
    }

    /**
     * ListView是否滚到了顶部  这里只能记录 没法记录每页 只能一个list
     * @param column
     * @param isTop
     */
    public void setLvFirstItem(int column ,boolean isTop) {
        Log.e(TAG, "changeFitstItem" + column);
        // Scroll changes from any column other than the viewed one are dropped.
        if (mNowColumn == column && mNewArticleNoticeListener != null) {
            mNewArticleNoticeListener.onScrollTopChange(column, isTop);
        }
    }

}
