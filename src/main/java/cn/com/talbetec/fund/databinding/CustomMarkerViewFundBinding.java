/*
 * View binding for custom_marker_view_fund, whose root is a LinearLayout holding a nested
 * LinearLayout, two marker views and three text views. inflate loads the layout without attaching
 * it, adds it to the parent if asked, and hands the root to bind. bind looks up each required
 * child by id in a fixed order. It either builds the binding or throws an exception naming the
 * first id it could not find.
 */
package cn.com.talbetec.fund.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.fund.R;

public final class CustomMarkerViewFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout8;

  @NonNull
  public final TextView markerDatetv;

  @NonNull
  public final View markerIv;

  @NonNull
  public final View markerIv2;

  @NonNull
  public final TextView markerTv;

  @NonNull
  public final TextView markerTvcom;

  private CustomMarkerViewFundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout8, @NonNull TextView markerDatetv, @NonNull View markerIv,
      @NonNull View markerIv2, @NonNull TextView markerTv, @NonNull TextView markerTvcom) {
    this.rootView = rootView;
    this.layout8 = layout8;
    this.markerDatetv = markerDatetv;
    this.markerIv = markerIv;
    this.markerIv2 = markerIv2;
    this.markerTv = markerTv;
    this.markerTvcom = markerTvcom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerViewFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerViewFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and attaching is
    // done separately by addView. As a result, attachToParent true with a null parent throws a
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.custom_marker_view_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerViewFundBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of the labeled block leaves it
    // pointing at the view that was missing.
    int id;
    missingId: {
      id = R.id.layout8;
      LinearLayout layout8 = ViewBindings.findChildViewById(rootView, id);
      if (layout8 == null) {
        break missingId;
      }

      id = R.id.marker_datetv;
      TextView markerDatetv = ViewBindings.findChildViewById(rootView, id);
      if (markerDatetv == null) {
        break missingId;
      }

      id = R.id.marker_iv;
      View markerIv = ViewBindings.findChildViewById(rootView, id);
      if (markerIv == null) {
        break missingId;
      }

      id = R.id.marker_iv2;
      View markerIv2 = ViewBindings.findChildViewById(rootView, id);
      if (markerIv2 == null) {
        break missingId;
      }

      id = R.id.marker_tv;
      TextView markerTv = ViewBindings.findChildViewById(rootView, id);
      if (markerTv == null) {
        break missingId;
      }

      id = R.id.marker_tvcom;
      TextView markerTvcom = ViewBindings.findChildViewById(rootView, id);
      if (markerTvcom == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomMarkerViewFundBinding((LinearLayout) rootView, layout8, markerDatetv,
          markerIv, markerIv2, markerTv, markerTvcom);
    }
    // For example, if marker_iv is absent, the lookups stop there and the message ends with
    // getResourceName of R.id.marker_iv, which takes the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
