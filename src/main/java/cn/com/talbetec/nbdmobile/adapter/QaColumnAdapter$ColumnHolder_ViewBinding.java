/*
 * Binds a column row by finding its image and name views by id and storing them in the holder,
 * then clears them on unbind. A second unbind throws because the target has already been set to
 * null.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.R;

public class QaColumnAdapter$ColumnHolder_ViewBinding implements Unbinder {
  public QaColumnAdapter.ColumnHolder target;

  @UiThread
  public QaColumnAdapter$ColumnHolder_ViewBinding(QaColumnAdapter.ColumnHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view has the wrong class; the name in
    // quotes is only used in that error message.
    target.columnImg = Utils.findRequiredViewAsType(source, R.id.item_trade_img, "field 'columnImg'", ImageView.class);
    target.columnName = Utils.findRequiredViewAsType(source, R.id.item_trade_name, "field 'columnName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QaColumnAdapter.ColumnHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnImg = null;
    target.columnName = null;
  }
}
