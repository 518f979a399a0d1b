/*
 * Binds a flip item layout holding a button and a text view under a LinearLayout root. inflate
 * builds the layout detached, attaches it on request and passes it to bind. bind looks both views
 * up by id and throws a NullPointerException naming the first one it cannot find.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class FlipviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button flipOneBtn;

  @NonNull
  public final TextView fliptextOne;

  private FlipviewItemBinding(@NonNull LinearLayout rootView, @NonNull Button flipOneBtn,
      @NonNull TextView fliptextOne) {
    this.rootView = rootView;
    this.flipOneBtn = flipOneBtn;
    this.fliptextOne = fliptextOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlipviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlipviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.flipview_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlipviewItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, with id left on the view that was missing.
    missingId: {
      id = R.id.flip_one_btn;
      Button flipOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipOneBtn == null) {
        break missingId;
      }

      id = R.id.fliptext_one;
      TextView fliptextOne = ViewBindings.findChildViewById(rootView, id);
      if (fliptextOne == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FlipviewItemBinding((LinearLayout) rootView, flipOneBtn, fliptextOne);
    }
    // The exception message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
