/*
 * Wraps the topic choose dialog layout, whose root is a ConstraintLayout holding eight required
 * child views, among them two RecyclerViews, an edit text and a button. Both inflate overloads
 * inflate without attaching and add the root to the parent themselves when asked. Both then hand
 * the root to bind, which looks up every child by id and builds the binding only when all are
 * present. Every field is final and set once by the private constructor.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

/**
 * A view binding class for the layout file `fragment_topic_choose_dialog.xml`.
 */
public final class FragmentTopicChooseDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rcvLeft;

  @NonNull
  public final RecyclerView rcvRight;

  @NonNull
  public final AppCompatImageView titleSearchIcon;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found and is non-null.
   */
  private FragmentTopicChooseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivDel, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView rcvLeft, @NonNull RecyclerView rcvRight,
      @NonNull AppCompatImageView titleSearchIcon, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.ivDel = ivDel;
    this.llSearch = llSearch;
    this.rcvLeft = rcvLeft;
    this.rcvRight = rcvRight;
    this.titleSearchIcon = titleSearchIcon;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach true it would return parent instead
    // of the layout root, and bind must receive the layout root. Parent is still used here to
    // build layout parameters.
    View root = inflater.inflate(R.layout.fragment_topic_choose_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicChooseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of the labeled block and skips the constructor call, leaving id
    // on the view that was not found. For example, if btn_ok is found but et_search is not, the
    // block exits with id equal to R.id.et_search.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rcv_left;
      RecyclerView rcvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rcvLeft == null) {
        break missingId;
      }

      id = R.id.rcv_right;
      RecyclerView rcvRight = ViewBindings.findChildViewById(rootView, id);
      if (rcvRight == null) {
        break missingId;
      }

      id = R.id.title_search_icon;
      AppCompatImageView titleSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new FragmentTopicChooseDialogBinding((ConstraintLayout) rootView, btnOk, etSearch,
          ivDel, llSearch, rcvLeft, rcvRight, titleSearchIcon, tvCancel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
