/*
 * Binds the four views of the item_special_feature_more layout to typed fields. inflate creates
 * the layout and passes its root to bind. bind looks up more_icon, more_open_layout, more_section
 * and more_text in that order, then builds the binding. If any of them is absent, bind throws,
 * naming the first absent id.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class ItemSpecialFeatureMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView moreIcon;

  /**
   * Found by ViewBindings.findChildViewById, which searches the root's children, so this is a
   * separate view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout moreOpenLayout;

  @NonNull
  public final View moreSection;

  @NonNull
  public final TextView moreText;

  private ItemSpecialFeatureMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView moreIcon, @NonNull ConstraintLayout moreOpenLayout,
      @NonNull View moreSection, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreIcon = moreIcon;
    this.moreOpenLayout = moreOpenLayout;
    this.moreSection = moreSection;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialFeatureMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached, and its layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialFeatureMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it only uses a non-null parent to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_special_feature_more, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialFeatureMoreBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; on the first missing one, id holds its id for the error below.
    int id;
    missingId: {
      id = R.id.more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.more_open_layout;
      ConstraintLayout moreOpenLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreOpenLayout == null) {
        break missingId;
      }

      id = R.id.more_section;
      View moreSection = ViewBindings.findChildViewById(rootView, id);
      if (moreSection == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new ItemSpecialFeatureMoreBinding((ConstraintLayout) rootView, moreIcon, moreOpenLayout,
          moreSection, moreText);
    }
    // id still holds the failed lookup; a missing more_text, for example, is reported as
    // cn.com.talbetec.news:id/more_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
