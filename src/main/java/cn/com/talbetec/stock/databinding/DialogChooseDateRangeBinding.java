/*
 * Binds the date-range dialog layout to typed fields, including a CalendarView from the
 * calendarview library, a Guideline, two buttons, two plain views and several text views. inflate
 * builds the layout detached, attaches it only on request and passes it to bind. bind runs
 * thirteen id lookups in a fixed order and fills the root field by casting the root view itself.
 * The first lookup that returns null ends the sequence and is the view named in the thrown
 * NullPointerException. A successful bind returns a holder whose fourteen public fields are all
 * non-null.
 */
package cn.com.talbetec.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.stock.R;

import com.haibin.calendarview.CalendarView;

public final class DialogChooseDateRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final CalendarView calendarView;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing, yet bind still
   * requires it like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Same object as rootView, taken from the cast in bind rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndHint;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearMonth;

  private DialogChooseDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull CalendarView calendarView, @NonNull Guideline guideline, @NonNull View line1,
      @NonNull View line2, @NonNull ConstraintLayout root, @NonNull TextView tvClear,
      @NonNull TextView tvEnd, @NonNull TextView tvEndHint, @NonNull TextView tvStart,
      @NonNull TextView tvStartHint, @NonNull TextView tvTitle, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.calendarView = calendarView;
    this.guideline = guideline;
    this.line1 = line1;
    this.line2 = line2;
    this.root = root;
    this.tvClear = tvClear;
    this.tvEnd = tvEnd;
    this.tvEndHint = tvEndHint;
    this.tvStart = tvStart;
    this.tvStartHint = tvStartHint;
    this.tvTitle = tvTitle;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts; attaching to the
    // parent is done below instead.
    View root = inflater.inflate(R.layout.dialog_choose_date_range, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateRangeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in this order. If both tv_end and tv_title were missing, the exception would
    // name tv_end because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // findChildViewById is generic, so this assignment casts the found view, and a view with
      // this id of another type throws ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // The root view itself is used, not a child lookup, so root and rootView are the same
      // object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_hint;
      TextView tvEndHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEndHint == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_hint;
      TextView tvStartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Seven arguments are
      // TextViews, so a swap among them would still compile and silently mix up the fields.
      return new DialogChooseDateRangeBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          calendarView, guideline, line1, line2, root, tvClear, tvEnd, tvEndHint, tvStart,
          tvStartHint, tvTitle, tvYearMonth);
    }
    // id still holds the failing lookup's id, which is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
