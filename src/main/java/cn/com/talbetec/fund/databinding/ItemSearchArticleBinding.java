/*
 * Binds the item_search_article layout, a ConstraintLayout holding a plain View and two TextViews,
 * to typed fields. Either inflate overload produces the view tree and passes it to bind. bind
 * resolves every child by ID and fails fast if one is absent, so a returned binding never has a
 * null field.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view Binding class for the layout {@code item_search_article.xml}.
 */
@SuppressWarnings("unused")
public final class ItemSearchArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView fundCode;

  @NonNull
  public final TextView fundName;

  private ItemSearchArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView fundCode, @NonNull TextView fundName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.fundCode = fundCode;
    this.fundName = fundName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the new view layout params from that parent even
    // though it is not attached here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchArticleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, skipping
    // the constructor; e.g. a missing fund_code leaves id as R.id.fund_code.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.fund_code;
      TextView fundCode = ViewBindings.findChildViewById(rootView, id);
      if (fundCode == null) {
        break missingId;
      }

      id = R.id.fund_name;
      TextView fundName = ViewBindings.findChildViewById(rootView, id);
      if (fundName == null) {
        break missingId;
      }

      return new ItemSearchArticleBinding((ConstraintLayout) rootView, bottomLine, fundCode,
          fundName);
    }
    // Turns the numeric ID into its resource name so the exception names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
