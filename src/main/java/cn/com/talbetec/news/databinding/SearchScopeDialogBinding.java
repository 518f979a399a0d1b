/*
 * Binds the search_scope_dialog layout: eleven text views, a title and ten type entries, under a
 * ConstraintLayout root. inflate inflates the layout without a parent attachment, adds the root to
 * parent itself when asked, and passes the view to bind. bind finds each child by id in a fixed
 * order and stops at the first one that is absent. In that case it throws a NullPointerException
 * that names that id's resource; the instance is built only when every lookup succeeds.
 */
package cn.com.talbetec.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.news.R;

public final class SearchScopeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type10;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  @NonNull
  public final TextView type5;

  @NonNull
  public final TextView type6;

  @NonNull
  public final TextView type7;

  @NonNull
  public final TextView type8;

  @NonNull
  public final TextView type9;

  @NonNull
  public final TextView typeTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The parameter order follows bind's lookup order, where type10 comes straight after
   * type1.
   */
  private SearchScopeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView type1,
      @NonNull TextView type10, @NonNull TextView type2, @NonNull TextView type3,
      @NonNull TextView type4, @NonNull TextView type5, @NonNull TextView type6,
      @NonNull TextView type7, @NonNull TextView type8, @NonNull TextView type9,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.type1 = type1;
    this.type10 = type10;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.type5 = type5;
    this.type6 = type6;
    this.type7 = type7;
    this.type8 = type8;
    this.type9 = type9;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScopeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScopeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the addView
    // below.
    View root = inflater.inflate(R.layout.search_scope_dialog, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so a call with attachToParent true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScopeDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Every break jumps to the error path below with id still set to the failed lookup. For
    // example, if type_1 and type_10 are found but type_2 is absent, id equals R.id.type_2 and the
    // message names that resource.
    missingId: {
      id = R.id.type_1;
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported.
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type_10;
      TextView type10 = ViewBindings.findChildViewById(rootView, id);
      if (type10 == null) {
        break missingId;
      }

      id = R.id.type_2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type_3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_4;
      TextView type4 = ViewBindings.findChildViewById(rootView, id);
      if (type4 == null) {
        break missingId;
      }

      id = R.id.type_5;
      TextView type5 = ViewBindings.findChildViewById(rootView, id);
      if (type5 == null) {
        break missingId;
      }

      id = R.id.type_6;
      TextView type6 = ViewBindings.findChildViewById(rootView, id);
      if (type6 == null) {
        break missingId;
      }

      id = R.id.type_7;
      TextView type7 = ViewBindings.findChildViewById(rootView, id);
      if (type7 == null) {
        break missingId;
      }

      id = R.id.type_8;
      TextView type8 = ViewBindings.findChildViewById(rootView, id);
      if (type8 == null) {
        break missingId;
      }

      id = R.id.type_9;
      TextView type9 = ViewBindings.findChildViewById(rootView, id);
      if (type9 == null) {
        break missingId;
      }

      id = R.id.type_title;
      TextView typeTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; by this point all eleven views
      // have been found.
      return new SearchScopeDialogBinding((ConstraintLayout) rootView, type1, type10, type2, type3,
          type4, type5, type6, type7, type8, type9, typeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
