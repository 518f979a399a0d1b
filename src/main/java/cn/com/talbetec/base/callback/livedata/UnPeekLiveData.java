package cn.com.talbetec.base.callback.livedata;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A MutableLiveData that does not replay: an observer only receives values set after it
 * subscribed, so an event is not delivered again when a page is rebuilt. Written in Java so that
 * Kotlin callers keep the {@code value = x} property form.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /** Counts setValue calls; an observer only takes values newer than its subscription. */
    private int version = 0;

    private final HashMap<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    private Observer<T> wrap(Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.get(observer);
        if (wrapper == null) {
            final int start = version;
            wrapper = value -> {
                if (version > start) {
                    observer.onChanged(value);
                }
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
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Called with the caller's observer, or with the wrapper when the owner is destroyed.
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        for (Iterator<Map.Entry<Observer<? super T>, Observer<T>>> it = wrappers.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == observer) {
                it.remove();
            }
        }
        super.removeObserver(observer);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observe(activity, observer);
    }

    /** Bound to the fragment's view, so it stops when the view is destroyed. */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), observer);
    }
}
