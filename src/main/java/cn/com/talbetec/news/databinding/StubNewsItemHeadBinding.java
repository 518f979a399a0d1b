/*
 * Binds the stub_news_item_head layout, which holds a text view and a plain View under a
 * ConstraintLayout root. inflate builds the layout without a parent, attaches it to parent only
 * when asked, and passes it to bind. bind finds both children by id and throws a
 * NullPointerException that names the first one it cannot find.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class StubNewsItemHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView newsItemHeadName;

  @NonNull
  public final View sd100Bg;

  private StubNewsItemHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newsItemHeadName, @NonNull View sd100Bg) {
    this.rootView = rootView;
    this.newsItemHeadName = newsItemHeadName;
    this.sd100Bg = sd100Bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubNewsItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubNewsItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.stub_news_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubNewsItemHeadBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If news_item_head_name is missing, sd_100_bg is never searched and the error names
    // news_item_head_name.
    missingId: {
      id = R.id.news_item_head_name;
      AppCompatTextView newsItemHeadName = ViewBindings.findChildViewById(rootView, id);
      if (newsItemHeadName == null) {
        break missingId;
      }

      id = R.id.sd_100_bg;
      View sd100Bg = ViewBindings.findChildViewById(rootView, id);
      if (sd100Bg == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a ConstraintLayout.
      return new StubNewsItemHeadBinding((ConstraintLayout) rootView, newsItemHeadName, sd100Bg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
