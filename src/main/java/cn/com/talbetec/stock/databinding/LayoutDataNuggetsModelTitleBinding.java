/*
 * Binds the title-row layout, holding an image, two text views and the root container itself.
 * inflate builds the view tree and passes it to bind, which looks up each child by ID and throws a
 * NullPointerException naming the first absent one. Otherwise all views go to the private
 * constructor and stay fixed for the binding's life.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

public final class LayoutDataNuggetsModelTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Refers to the same object as rootView, since bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout modelTitlelayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private LayoutDataNuggetsModelTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout modelTitlelayout, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.iv = iv;
    this.modelTitlelayout = modelTitlelayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataNuggetsModelTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataNuggetsModelTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_data_nuggets_model_title, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataNuggetsModelTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup or null check, because findChildViewById only
      // searches below the root; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout modelTitlelayout = (LinearLayout) rootView;

      // Reached only if iv was found; id is reassigned first so a failure here reports text1.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new LayoutDataNuggetsModelTitleBinding((LinearLayout) rootView, iv, modelTitlelayout,
          text1, text2);
    }
    // Resolves the ID left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
