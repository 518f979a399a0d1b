package cn.com.talbetec.nbdmobile.callback;

/**
 * Toggle控件的check状态发生改变后开放的监听接口
 */
public interface ToggleCheckedCallback {

    /**
     * 监听触发回调
     */
    void onToggleChecked(int position);

}
