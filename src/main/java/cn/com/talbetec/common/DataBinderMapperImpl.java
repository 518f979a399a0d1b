/*
 * Maps this module's layouts to their generated binding classes. getDataBinder and getLayoutId
 * both key on the root view's tag string, and collectDependencies adds the library's adapter
 * mapper and the base module's mapper.
 */
package cn.com.talbetec.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.talbetec.common.databinding.FragmentEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The common module's data-binding mapper, which the modules' mappers list among their
 * dependencies. Its one data-binding layout is fragment_empty; the module's other bindings are
 * view bindings and need no mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.fragment_empty) {
      final Object tag = view.getTag();
      // The root view must carry the tag generated for fragment_empty; a null or different tag
      // throws instead of binding the wrong view.
      if ("layout/fragment_empty_0".equals(tag)) {
        return new FragmentEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check: a known tag gives its layout id, and any other tag gives 0.
    return "layout/fragment_empty_0".equals(tag) ? R.layout.fragment_empty : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 is the entry named "_all"; any other id gives null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.talbetec.base.DataBinderMapperImpl());
    return result;
  }
}
