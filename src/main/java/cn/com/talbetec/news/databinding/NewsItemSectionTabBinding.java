/*
 * Binds the news_item_section_tab layout through plain view binding, without data binding's rebind
 * machinery. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * seven child views by id in a fixed order and either builds the final-field holder or throws,
 * naming the first id not found. getRoot returns the ConstraintLayout root.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class NewsItemSectionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View jjBtn;

  @NonNull
  public final View sd100Btn;

  @NonNull
  public final View stickBg;

  @NonNull
  public final AppCompatImageView stickIcon;

  @NonNull
  public final TextView stickMidText;

  @NonNull
  public final TextView stickRightText;

  @NonNull
  public final View tzBtn;

  private NewsItemSectionTabBinding(@NonNull ConstraintLayout rootView, @NonNull View jjBtn,
      @NonNull View sd100Btn, @NonNull View stickBg, @NonNull AppCompatImageView stickIcon,
      @NonNull TextView stickMidText, @NonNull TextView stickRightText, @NonNull View tzBtn) {
    this.rootView = rootView;
    this.jjBtn = jjBtn;
    this.sd100Btn = sd100Btn;
    this.stickBg = stickBg;
    this.stickIcon = stickIcon;
    this.stickMidText = stickMidText;
    this.stickRightText = stickRightText;
    this.tzBtn = tzBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added afterwards. In
    // that case parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.news_item_section_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSectionTabBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, so a successful bind returns from inside the block.
    missingId: {
      id = R.id.jj_btn;
      View jjBtn = ViewBindings.findChildViewById(rootView, id);
      if (jjBtn == null) {
        break missingId;
      }

      id = R.id.sd_100_btn;
      View sd100Btn = ViewBindings.findChildViewById(rootView, id);
      if (sd100Btn == null) {
        break missingId;
      }

      id = R.id.stick_bg;
      View stickBg = ViewBindings.findChildViewById(rootView, id);
      if (stickBg == null) {
        break missingId;
      }

      id = R.id.stick_icon;
      AppCompatImageView stickIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickIcon == null) {
        break missingId;
      }

      id = R.id.stick_mid_text;
      TextView stickMidText = ViewBindings.findChildViewById(rootView, id);
      if (stickMidText == null) {
        break missingId;
      }

      id = R.id.stick_right_text;
      TextView stickRightText = ViewBindings.findChildViewById(rootView, id);
      if (stickRightText == null) {
        break missingId;
      }

      id = R.id.tz_btn;
      View tzBtn = ViewBindings.findChildViewById(rootView, id);
      if (tzBtn == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new NewsItemSectionTabBinding((ConstraintLayout) rootView, jjBtn, sd100Btn, stickBg,
          stickIcon, stickMidText, stickRightText, tzBtn);
    }
    // Example: if jj_btn and sd_100_btn are found but stick_bg is not, id holds R.id.stick_bg and
    // the message ends with its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
