/*
 * Resolves this module's seven layouts to their binding classes. getDataBinder turns the resource
 * id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root's tag against
 * the expected layout marker before constructing the binding. getLayoutId does the reverse lookup
 * from marker to resource id. Layouts not listed here fall through to null or 0, and
 * collectDependencies returns mappers for three other modules.
 */
package cn.com.talbetec.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.webview.databinding.ActivityPdfReaderBindingImpl;
import cn.com.talbetec.webview.databinding.ActivityReadingPageBindingImpl;
import cn.com.talbetec.webview.databinding.ActivityWebviewBindingImpl;
import cn.com.talbetec.webview.databinding.ActivityWebviewArticleBindingImpl;
import cn.com.talbetec.webview.databinding.ActivityWebviewLinkBindingImpl;
import cn.com.talbetec.webview.databinding.ActivityWebviewStockBindingImpl;
import cn.com.talbetec.webview.databinding.FragmentWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Connects this module's data-binding layouts to their binding classes; other layouts get null
 * or 0, and collectDependencies names the mappers of the modules it builds on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYPDFREADER = 1;

  private static final int LAYOUT_ACTIVITYREADINGPAGE = 2;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEWARTICLE = 4;

  private static final int LAYOUT_ACTIVITYWEBVIEWLINK = 5;

  private static final int LAYOUT_ACTIVITYWEBVIEWSTOCK = 6;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 7;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_reader, LAYOUT_ACTIVITYPDFREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading_page, LAYOUT_ACTIVITYREADINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_article, LAYOUT_ACTIVITYWEBVIEWARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_link, LAYOUT_ACTIVITYWEBVIEWLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_stock, LAYOUT_ACTIVITYWEBVIEWSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_webview yields 7, so the switch expects the tag
    // layout/fragment_webview_0. An unlisted layout id yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is an error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPDFREADER: {
          // Only the _0 marker is accepted; any other tag for this layout throws, and the message
          // includes the tag received.
          if ("layout/activity_pdf_reader_0".equals(tag)) {
            return new ActivityPdfReaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_reader is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADINGPAGE: {
          if ("layout/activity_reading_page_0".equals(tag)) {
            return new ActivityReadingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWARTICLE: {
          if ("layout/activity_webview_article_0".equals(tag)) {
            return new ActivityWebviewArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWLINK: {
          if ("layout/activity_webview_link_0".equals(tag)) {
            return new ActivityWebviewLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWSTOCK: {
          if ("layout/activity_webview_stock_0".equals(tag)) {
            return new ActivityWebviewStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still returns null;
      // no layout here is built from several roots.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value that means a missing key above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, _all; any other id yields null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call creates a new list and new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Like InnerBrLookup, this nested holder builds its map on the first call that reads it, not
   * when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_pdf_reader_0", R.layout.activity_pdf_reader);
      sKeys.put("layout/activity_reading_page_0", R.layout.activity_reading_page);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_webview_article_0", R.layout.activity_webview_article);
      sKeys.put("layout/activity_webview_link_0", R.layout.activity_webview_link);
      sKeys.put("layout/activity_webview_stock_0", R.layout.activity_webview_stock);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
    }
  }
}
