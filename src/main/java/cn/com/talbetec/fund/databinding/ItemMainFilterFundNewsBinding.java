/*
 * Binds the item_main_filter_fund_news layout to typed fields: a clickable area, an icon, a name
 * text and a RecyclerView list. inflate builds the view tree and passes it to bind. bind resolves
 * the four children in a fixed order and hands them to the private constructor. Any absent child
 * aborts with an exception, so a returned binding always has all four views set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout `item_main_filter_fund_news`.
 */
public final class ItemMainFilterFundNewsBinding implements ViewBinding {
  /**
   * The root object.
   */
  private final ConstraintLayout rootView;

  /**
   * A View.
   */
  public final View enterBtn;

  /**
   * An ImageView.
   */
  public final ImageView enterIcon;

  /**
   * A TextView.
   */
  public final TextView etfNewsName;

  /**
   * A RecyclerView.
   */
  public final RecyclerView mainFilterNewsList;

  /**
   * Called only from bind once every lookup has succeeded, so each stored view is non-null.
   */
  private ItemMainFilterFundNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View enterBtn, @NonNull ImageView enterIcon, @NonNull TextView etfNewsName,
      @NonNull RecyclerView mainFilterNewsList) {
    this.rootView = rootView;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.etfNewsName = etfNewsName;
    this.mainFilterNewsList = mainFilterNewsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainFilterFundNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainFilterFundNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the item to parent only on request. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_filter_fund_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainFilterFundNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The order here fixes which id is reported. With only main_filter_news_list absent, the
      // first three lookups pass and the error names main_filter_news_list.
      id = R.id.enter_btn;
      View enterBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterBtn == null) {
        break missingId;
      }

      id = R.id.enter_icon;
      ImageView enterIcon = ViewBindings.findChildViewById(rootView, id);
      if (enterIcon == null) {
        break missingId;
      }

      id = R.id.etf_news_name;
      TextView etfNewsName = ViewBindings.findChildViewById(rootView, id);
      if (etfNewsName == null) {
        break missingId;
      }

      id = R.id.main_filter_news_list;
      RecyclerView mainFilterNewsList = ViewBindings.findChildViewById(rootView, id);
      if (mainFilterNewsList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ItemMainFilterFundNewsBinding((ConstraintLayout) rootView, enterBtn, enterIcon,
          etfNewsName, mainFilterNewsList);
    }
    // Reached by break alone, and the resource name of the failing id is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
