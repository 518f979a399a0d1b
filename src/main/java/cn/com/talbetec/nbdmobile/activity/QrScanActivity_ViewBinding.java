/*
 * Binds the scanner view and back control of a QrScanActivity by id and clears them on unbind,
 * which may succeed only once per binding.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.com.talbetec.nbdmobile.R;

public class QrScanActivity_ViewBinding implements Unbinder {
  public QrScanActivity target;

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target, View source) {
    this.target = target;

    // The required lookup throws if either id is absent or has another view type.
    target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mQRCodeView'", QRCodeView.class);
    target.mBackLayout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'mBackLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrScanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRCodeView = null;
    target.mBackLayout = null;
  }
}
