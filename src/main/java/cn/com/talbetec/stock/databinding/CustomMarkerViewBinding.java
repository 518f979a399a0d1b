/*
 * Binds the custom marker layout to typed view fields. inflate builds the layout detached, adds it
 * to the parent only when asked, and hands it to bind. bind looks up seven children by id in a
 * fixed order. It either returns a holder with them and the root LinearLayout, or throws for the
 * first id it cannot find. A layout that lacks any of those ids, or whose root is not a
 * LinearLayout, cannot be bound.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class CustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final View markerView1;

  @NonNull
  public final View markerView2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvData2;

  private CustomMarkerViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout8,
      @NonNull View markerView1, @NonNull View markerView2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvData1, @NonNull TextView tvData2) {
    this.rootView = rootView;
    this.layout8 = layout8;
    this.markerView1 = markerView1;
    this.markerView2 = markerView2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvData1 = tvData1;
    this.tvData2 = tvData2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout's own root rather than
    // the parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.custom_marker_view, parent, false);
    if (attachToParent) {
      // If the parent is null while attachToParent is true, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below, with id still set to
    // the view that was missing.
    missingId: {
      id = R.id.layout8;
      LinearLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.markerView1;
      View markerView1 = ViewBindings.findChildViewById(rootView, id);
      if (markerView1 == null) {
        break missingId;
      }

      id = R.id.markerView2;
      View markerView2 = ViewBindings.findChildViewById(rootView, id);
      if (markerView2 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvData1;
      TextView tvData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvData1 == null) {
        break missingId;
      }

      id = R.id.tvData2;
      TextView tvData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvData2 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CustomMarkerViewBinding((LinearLayout) rootView, layout8, markerView1, markerView2,
          tv1, tv2, tvData1, tvData2);
    }
    // The resource name has the form package:type/entry, so the message names the missing view's
    // full entry, for example the one for tv1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
