/*
 * Binds the views of the stub_fund_item_head layout, a ConstraintLayout with a Group, two images,
 * two text views and two plain views, to typed fields. inflate builds the view tree without
 * attaching, attaches by hand when asked, and passes the root to bind. bind checks each required
 * id in order and creates the binding only when all are found. The first absent id raises a
 * NullPointerException with its resource name.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class StubFundItemHeadBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group lets a caller change the visibility of all the views it references in
   * one call.
   */
  @NonNull
  public final Group fundHeadGroup;

  @NonNull
  public final ImageView fundStubArrow;

  /**
   * Kept as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View fundStubContent;

  @NonNull
  public final ImageView fundStubSlogen;

  @NonNull
  public final TextView fundStubTitle;

  @NonNull
  public final TextView fundStubTitleMore;

  @NonNull
  public final View fundStubTop;

  /**
   * Private: bind is the only creator, after every lookup has returned a view.
   */
  private StubFundItemHeadBinding(@NonNull ConstraintLayout rootView, @NonNull Group fundHeadGroup,
      @NonNull ImageView fundStubArrow, @NonNull View fundStubContent,
      @NonNull ImageView fundStubSlogen, @NonNull TextView fundStubTitle,
      @NonNull TextView fundStubTitleMore, @NonNull View fundStubTop) {
    this.rootView = rootView;
    this.fundHeadGroup = fundHeadGroup;
    this.fundStubArrow = fundStubArrow;
    this.fundStubContent = fundStubContent;
    this.fundStubSlogen = fundStubSlogen;
    this.fundStubTitle = fundStubTitle;
    this.fundStubTitleMore = fundStubTitleMore;
    this.fundStubTop = fundStubTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubFundItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Does the inflating for both inflate overloads; the one-argument form passes a null parent and
   * false.
   */
  @NonNull
  public static StubFundItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so the returned view is the layout root and not the parent; a non-null
    // parent still gives layout params.
    View root = inflater.inflate(R.layout.stub_fund_item_head, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubFundItemHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out with id set to the failed lookup; the return at the end is the
    // only normal exit.
    missingId: {
      id = R.id.fund_head_group;
      Group fundHeadGroup = ViewBindings.findChildViewById(rootView, id);
      if (fundHeadGroup == null) {
        break missingId;
      }

      id = R.id.fund_stub_arrow;
      ImageView fundStubArrow = ViewBindings.findChildViewById(rootView, id);
      if (fundStubArrow == null) {
        break missingId;
      }

      id = R.id.fund_stub_content;
      View fundStubContent = ViewBindings.findChildViewById(rootView, id);
      if (fundStubContent == null) {
        break missingId;
      }

      id = R.id.fund_stub_slogen;
      ImageView fundStubSlogen = ViewBindings.findChildViewById(rootView, id);
      if (fundStubSlogen == null) {
        break missingId;
      }

      id = R.id.fund_stub_title;
      TextView fundStubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fundStubTitle == null) {
        break missingId;
      }

      id = R.id.fund_stub_title_more;
      TextView fundStubTitleMore = ViewBindings.findChildViewById(rootView, id);
      if (fundStubTitleMore == null) {
        break missingId;
      }

      id = R.id.fund_stub_top;
      View fundStubTop = ViewBindings.findChildViewById(rootView, id);
      if (fundStubTop == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a wrong root type surfaces as
      // ClassCastException here.
      return new StubFundItemHeadBinding((ConstraintLayout) rootView, fundHeadGroup, fundStubArrow,
          fundStubContent, fundStubSlogen, fundStubTitle, fundStubTitleMore, fundStubTop);
    }
    // Resolves the failed id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
