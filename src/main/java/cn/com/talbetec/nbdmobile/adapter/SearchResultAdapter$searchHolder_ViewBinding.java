/*
 * Connects the four views of a search result row to the holder's fields, and later clears them.
 * The constructor looks up each view by id in the row layout and casts it to its widget type.
 * unbind works only once: it drops the holder reference first, so a second call throws, and then
 * it nulls every field.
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

public class SearchResultAdapter$searchHolder_ViewBinding implements Unbinder {
  public SearchResultAdapter.searchHolder target;

  @UiThread
  public SearchResultAdapter$searchHolder_ViewBinding(SearchResultAdapter.searchHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field in the error the lookup raises when the layout has no
    // view with that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.common_item_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.common_item_tag, "field 'type'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.common_item_img, "field 'image'", ImageView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.common_item_desc, "field 'desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.searchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.image = null;
    target.desc = null;
  }
}
