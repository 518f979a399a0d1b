// Stand-in for UnPeek-LiveData (com.kunminx.arch:unpeek-livedata). The release Maven Central serves
// (7.x) no longer has the observeInActivity/observeInFragment the callers use, so this replaces it
// with the members they call: a LiveData that does not replay a value to an observer that
// subscribes after it was set, and drops nulls unless the Builder allows them.
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

  private boolean isAllowNullValue;

  /** Counts setValue calls; an observer only takes values newer than its subscription. */
  private int version;

  private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

  private Observer<T> wrap(Observer<? super T> observer) {
    Observer<T> wrapper = wrappers.get(observer);
    if (wrapper == null) {
      final int start = version;
      wrapper = value -> {
        if (version > start && (value != null || isAllowNullValue)) observer.onChanged(value);
      };
      wrappers.put(observer, wrapper);
    }
    return wrapper;
  }

  @Override
  public void setValue(T value) {
    version++;
    super.setValue(value);
  }

  @Override
  public void observe(LifecycleOwner owner, Observer<? super T> observer) {
    super.observe(owner, wrap(observer));
  }

  @Override
  public void observeForever(Observer<? super T> observer) {
    super.observeForever(wrap(observer));
  }

  @Override
  public void removeObserver(Observer<? super T> observer) {
    // Called with the caller's observer, or with the wrapper when the owner is destroyed.
    Observer<T> wrapper = wrappers.remove(observer);
    if (wrapper != null) {
      super.removeObserver(wrapper);
    } else {
      wrappers.values().remove(observer);
      super.removeObserver(observer);
    }
  }

  public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
    observe(activity, observer);
  }

  /** Bound to the fragment's view, so it stops when the view is destroyed. */
  public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
    observe(fragment.getViewLifecycleOwner(), observer);
  }

  public static class Builder<T> {

    private boolean isAllowNullValue;

    public Builder<T> setAllowNullValue(boolean allowNullValue) {
      this.isAllowNullValue = allowNullValue;
      return this;
    }

    public UnPeekLiveData<T> create() {
      UnPeekLiveData<T> liveData = new UnPeekLiveData<>();
      liveData.isAllowNullValue = isAllowNullValue;
      return liveData;
    }
  }
}
