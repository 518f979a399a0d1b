/*
 * Single shared controller for a custom action bar: it binds to a bar view, sets the title,
 * appends buttons and shows a progress icon while updates run. Between toggleProgressBar(true) and
 * toggleProgressBar(false) it receives broadcasts matching DataResolveService.FILTER and counts
 * started and finished updates. bindView must come first, because the other methods and the
 * receiver use the views it stores.
 */
package cn.com.talbetec.nbdmobile.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.service.DataResolveService;

public class ActionBarController {

    /**
     * Keeps the Context from the first sharedInstance call; the context arguments of later calls
     * are ignored.
     */
    private static ActionBarController mActionBarController;
    /**状态栏的标题*/
    private TextView mActionBarTitle;

    /**
     * 更新进度的图标
     */
    private View mProgressBar;
    /**
     * 更新进度的数量
     */
    private int mProgressNumber;

    /**
     * 当前的Context
     */
    private Context mContext;

    /**
     * 状态栏
     */
    private ViewGroup mActionBar;

    private ProgressReciver mProgressReciver;

    private ActionBarController(Context context) {
        mContext = context;
        mProgressReciver = new ProgressReciver();
    }

    public static ActionBarController sharedInstance(Context context) {
        if (mActionBarController == null) {
            mActionBarController = new ActionBarController(context);
        }
        return mActionBarController;
    }

    public void bindView(View actionBar) {
        // Null or non-ViewGroup views are ignored, which keeps any earlier binding.
        if (actionBar == null || actionBar instanceof ViewGroup == false) {
            return;
        }
        mActionBar = (ViewGroup) actionBar;
        mActionBarTitle = (TextView) actionBar.findViewById(R.id.action_bar_title);
        mProgressBar = actionBar.findViewById(R.id.progress_bar);
        updateStates();
    }

    public void addButton(View button) {
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        // Adds 10 px to the button's existing left padding, so 4 becomes 14.
        button.setPadding(button.getPaddingLeft() + 10, button.getPaddingTop(),
                button.getPaddingRight(), button.getPaddingBottom());
        mActionBar.addView(button, params);
    }

    /**
     * 状态栏的状态
     * <p/>
     * 如果当前没有数据在更新，隐藏进度图标，否则显示进度图标
     */
    protected void updateStates() {
        // A count below zero, from more end broadcasts than start broadcasts, also hides the icon.
        if (mProgressNumber <= 0) {
            mProgressBar.setVisibility(View.INVISIBLE);
        } else {
            mProgressBar.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String title) {
        mActionBarTitle.setText(title);
    }

    public void toggleProgressBar(boolean visible) {
        if (visible) {
            mContext.registerReceiver(mProgressReciver, DataResolveService.FILTER);
        } else {
            mProgressBar.setVisibility(View.INVISIBLE);
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // this branch needs an earlier toggleProgressBar(true).
            mContext.unregisterReceiver(mProgressReciver);
        }
    }

    public ViewGroup getActionBar() {
        return mActionBar;
    }

    class ProgressReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing status gives -1 and leaves the count unchanged. Example: statuses 3, 3, 1
            // leave a count of 1, so the icon stays visible.
            int status = intent.getIntExtra("status", -1);
            // 状态3表示开始一项更新，1、2、4表示一项更新结束
            if (status == 3) {
                mProgressNumber++;
            }
            if (status == 1
                    || status == 2
                    || status == 4) {
                mProgressNumber--;
            }
            updateStates();
        }
    }

}
