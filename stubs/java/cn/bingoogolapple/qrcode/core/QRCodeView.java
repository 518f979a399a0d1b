/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple, not served by a registry): the camera
 * scan view. There is no camera here, so the view stays empty and a scan never finds a code.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean cameraOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public void showScanRect() {
    }

    public void startSpot() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
