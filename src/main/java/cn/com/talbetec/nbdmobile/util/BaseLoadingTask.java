/*
 * Base for AsyncTask loads that wraps the work in an optional progress dialog and a result
 * callback. With a non-null taskTag, onPreExecute shows a cancelable dialog. Finishing closes the
 * dialog and passes the result to the OnLoadListener. A user cancel stops the task, so onCancelled
 * runs instead and dismisses the dialog.
 */
package cn.com.talbetec.nbdmobile.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

/**
 * 所有需要读取数据的Task的基类。继承自AsyncTask，实现了基本的读取进度框显示，也监听了取消事件。
 * <p/>
 * 自己实现<i>doInBackground</i>，<i>onProgressUpdate</i>和<i>onPostExecute</i>方法即可，<i>onPreExecute</i>和<i>onCancelled</i>默认实现了进度框的操作。
 *
 * @param <T> 决定最终返回值得类型，即<i>onPostExecute</i>的参数类型，如果需要的是一个字符串，则<i>BaseLoadingTask</i>实例声明的类型为BaseLoadingTask<String>
 */
public abstract class BaseLoadingTask<T> extends AsyncTask<String, Integer, T>
        implements DialogInterface.OnCancelListener {

    /**
     * 读取进度框实例
     */
    private ProgressDialog mProgressDialog;

    /**
     * 读取进度框提示
     */
    private String mTaskTag;

    /**
     * 当前Context，显示进度框的时候需要
     */
    private Context mContext;

    /**
     * 读取完成之后的回调
     */
    private OnLoadListener<T> mOnLoadListener;

    public BaseLoadingTask(Context context, OnLoadListener<T> listener, String taskTag) {
        this.mContext = context;
        this.mOnLoadListener = listener;
        this.mTaskTag = taskTag;
    }

    /**
     * 在这里进行更新进度之类的工作
     *
     * @param values 传进来的参数
     */
    @Override
    protected abstract void onProgressUpdate(Integer... values);

    /**
     * 实现doInBackground，在这里进行真正读数据的工作
     *
     * @param strings 需要的话可以使用
     * @return 最终的返回值，会作为onPostExecute的参数传入
     */
    @Override
    protected abstract T doInBackground(String... strings);

    /**
     * 默认的实现为隐藏进度框并且回调OnLoadListener
     * <p/>
     * 如果需要对读出来的数据进行处理，请重新实现这个方法
     * <p/>
     * <code><p>@Override</p>
     * <p>protected void onPostExecute(SomeType someType) {</p>
     * <p>    //进行一些处理工作</p>
     * <p>    super.onPostExecute(someType);</p>
     * <p>}</p>
     * </code>
     *
     * @param s 读数据的返回值
     */
    @Override
    protected void onPostExecute(T s) {
        // The dialog is null when no taskTag was given, so tasks without a dialog go straight to
        // the listener.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
        // A null listener is allowed; the result then reaches only subclass overrides.
        if (mOnLoadListener != null) {
            mOnLoadListener.onPostLoad(s);
        }
        super.onPostExecute(s);
    }

    /**
     * 实现了基本的隐藏进度框的操作，未进行出错处理。有必要的话做处理请重新实现这个方法
     */
    @Override
    protected void onCancelled() {
        super.onCancelled();
        // Skips the dismiss when no dialog was created or it is already closed, as after a user
        // cancel.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 默认使用了一个进度框。如果不希望有这个进度框，请在初始化这个实例时传入<i>taskTag = null</i>
     */
    @Override
    protected void onPreExecute() {
        if (mTaskTag != null) {
            // Passes indeterminate true and cancelable true, so Back cancels, and passes this as
            // the cancel listener, which ties the dialog to onCancel.
            mProgressDialog = ProgressDialog.show(mContext, "Loading", mTaskTag, true, true, this);
        }
        super.onPreExecute();
    }

    /**
     * 点击取消时向后台发送一个取消读数据的命令
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // true interrupts the worker thread while doInBackground runs, and onPostExecute is then
        // skipped.
        cancel(true);
    }

    public ProgressDialog getProgressDialog() {
        return mProgressDialog;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Receives what doInBackground returned, or whatever a subclass passes to super.onPostExecute.
     */
    public interface OnLoadListener<T> {
        public void onPostLoad(T t);
    }
}
