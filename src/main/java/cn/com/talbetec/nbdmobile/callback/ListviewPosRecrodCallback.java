/*
 * Callback that records a list position and its vertical scroll offset.
 */
package cn.com.talbetec.nbdmobile.callback;

public interface ListviewPosRecrodCallback {
    /**
     * 记录列表位置
     */
    void setPositionRecrod(int position, int scrollY);
}
