/*
 * Resolves data-binding classes for four layouts of this module. A layout resource id is mapped to
 * a private local id, the root view's tag is checked against the expected tag, and the matching
 * binding is constructed. getLayoutId goes the other way, from a tag to a layout id.
 * collectDependencies lists the mappers of five other modules, through which layouts outside this
 * module are resolved.
 */
package cn.com.talbetec.nbdmobile;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.nbdmobile.databinding.ActivityFirstRoleChooseBinding;
import cn.com.talbetec.nbdmobile.databinding.ActivityOpenGuidePageBinding;
import cn.com.talbetec.nbdmobile.databinding.ActivityWelcomeBindingImpl;
import cn.com.talbetec.nbdmobile.databinding.FragmentMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app module's mapper: its own data-binding layouts, and the modules' mappers as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYFIRSTROLECHOOSE = 1;

  private static final int LAYOUT_ACTIVITYOPENGUIDEPAGE = 2;

  private static final int LAYOUT_ACTIVITYWELCOME = 3;

  private static final int LAYOUT_FRAGMENTMAIN = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  /**
   * Maps a root-view tag to its layout id; read by getLayoutId.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_role_choose, LAYOUT_ACTIVITYFIRSTROLECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_guide_page, LAYOUT_ACTIVITYOPENGUIDEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    TAGS.put("layout/activity_first_role_choose_0", R.layout.activity_first_role_choose);
    TAGS.put("layout/activity_open_guide_page_0", R.layout.activity_open_guide_page);
    TAGS.put("layout/activity_welcome_0", R.layout.activity_welcome);
    TAGS.put("layout/fragment_main_0", R.layout.fragment_main);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module reads as 0 here and falls through to return null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view carries no tag is treated as an error, not a miss.
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.activity_welcome maps to 3 and is bound only when the tag is
      // "layout/activity_welcome_0"; any other tag throws IllegalArgumentException.
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYFIRSTROLECHOOSE:
          if ("layout/activity_first_role_choose_0".equals(tag)) {
            return new ActivityFirstRoleChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_first_role_choose is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYOPENGUIDEPAGE:
          if ("layout/activity_open_guide_page_0".equals(tag)) {
            return new ActivityOpenGuidePageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_guide_page is invalid. Received: " + tag);
        case LAYOUT_ACTIVITYWELCOME:
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTMAIN:
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not bound by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    Integer tmpVal = tag == null ? null : TAGS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only binding id 0 has a name here, "_all"; every other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new cn.com.talbetec.fund.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.news.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.stock.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.user.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.webview.DataBinderMapperImpl());
    return result;
  }
}
