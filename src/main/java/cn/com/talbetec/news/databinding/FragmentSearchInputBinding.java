/*
 * Holds direct references to 22 views of the search input layout, so callers reach them without
 * calling findViewById. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_search_input. The bind overloads wrap a view that was already inflated from
 * that layout. The concrete view lookup and the assignment of these fields happen in a subclass,
 * which passes the views to the protected constructor. Every field is declared @NonNull, so each
 * of these views is expected to exist in the layout.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.talbetec.news.R;

public abstract class FragmentSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View clearBtn;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final View enterBtn;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final TextView enterTv;

  /**
   * This is the second list in the layout. It is kept apart from recyclerView, so the two need
   * their own adapters.
   */
  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final View hotRankMoreBtn;

  @NonNull
  public final View mainTitleSearchLayout;

  @NonNull
  public final View rankContentBg;

  @NonNull
  public final TextView rankHeadTitle;

  @NonNull
  public final TextView rankListBtmTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View robotBg;

  /**
   * This is the only editable view held here, typed as AppCompatEditText so callers can read and
   * watch the search text.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ImageView searchSendBtn;

  @NonNull
  public final View searchTypeBtn;

  @NonNull
  public final TextView searchTypeTv;

  @NonNull
  public final View titleBottomLine;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass must pass the views in exactly this parameter order. Many parameters share the
   * type View or ImageView, so swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  protected FragmentSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, ImageView backIcon, View clearBtn, ImageView clearIcon, View enterBtn,
      ImageView enterIcon, TextView enterTv, RecyclerView historyRecyclerView,
      TextView historyTitle, View hotRankMoreBtn, View mainTitleSearchLayout, View rankContentBg,
      TextView rankHeadTitle, TextView rankListBtmTips, RecyclerView recyclerView, View robotBg,
      AppCompatEditText searchInput, ImageView searchSendBtn, View searchTypeBtn,
      TextView searchTypeTv, View titleBottomLine, TextView titleTv) {
    // The base class keeps the component, the root and the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.clearBtn = clearBtn;
    this.clearIcon = clearIcon;
    this.enterBtn = enterBtn;
    this.enterIcon = enterIcon;
    this.enterTv = enterTv;
    this.historyRecyclerView = historyRecyclerView;
    this.historyTitle = historyTitle;
    this.hotRankMoreBtn = hotRankMoreBtn;
    this.mainTitleSearchLayout = mainTitleSearchLayout;
    this.rankContentBg = rankContentBg;
    this.rankHeadTitle = rankHeadTitle;
    this.rankListBtmTips = rankListBtmTips;
    this.recyclerView = recyclerView;
    this.robotBg = robotBg;
    this.searchInput = searchInput;
    this.searchSendBtn = searchSendBtn;
    this.searchTypeBtn = searchTypeBtn;
    this.searchTypeTv = searchTypeTv;
    this.titleBottomLine = titleBottomLine;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component that DataBindingUtil has set up for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentSearchInputBinding>inflateInternal(inflater, R.layout.fragment_search_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with root set to null and attachToRoot set to false.
    return ViewDataBinding.<FragmentSearchInputBinding>inflateInternal(inflater, R.layout.fragment_search_input, null, false, component);
  }

  public static FragmentSearchInputBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_search_input, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id, which is passed so the library
    // can pick the matching binding class.
    return (FragmentSearchInputBinding)bind(component, view, R.layout.fragment_search_input);
  }
}
