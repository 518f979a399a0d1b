/*
 * Callback for text mode switches; the default body does nothing.
 */
package cn.com.talbetec.nbdmobile.manager;

public interface OnTextModeChangeListener {
    default void onTextModeChange(boolean isTextMode) {
    }
}
