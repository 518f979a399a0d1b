/*
 * Declares the fields and factory methods of the data binding for the activity_pdf_reader layout,
 * exposing a back button View, an icon, a PDFViewPager and the root RelativeLayout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and each bind overload
 * ends in ViewDataBinding.bind. The object returned is therefore whichever concrete subclass the
 * data binding runtime maps to this layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.talbetec.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.webview.R;

import es.voghdev.pdfviewpager.library.PDFViewPager;

public abstract class ActivityPdfReaderBinding extends ViewDataBinding {
  @NonNull
  public final View backBtn;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final PDFViewPager pdfView;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  /**
   * Subclasses pass in the views found in the layout. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityPdfReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backBtn, AppCompatImageView backIcon, PDFViewPager pdfView,
      RelativeLayout remotePdfRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.backIcon = backIcon;
    this.pdfView = pdfView;
    this.remotePdfRoot = remotePdfRoot;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPdfReaderBinding>inflateInternal(inflater, R.layout.activity_pdf_reader, null, false, component);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a subclass of this type.
    return (ActivityPdfReaderBinding)bind(component, view, R.layout.activity_pdf_reader);
  }
}
