// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the handle of one wrapped
// view; shows its success page or one of the registered state pages.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener listener, LoadSir sir) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? -1 : parent.indexOfChild(target);
        if (parent != null) parent.removeView(target);
        loadLayout = new LoadLayout(target.getContext(), target, listener, sir.callbacks);
        if (parent != null) {
            if (params != null) parent.addView(loadLayout, index, params);
            else parent.addView(loadLayout, index);
        }
        loadLayout.show(sir.defaultCallback);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        loadLayout.showSuccess();
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.current;
    }

    /** Runs transport on the page of the given state (creating it if it was not shown yet). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        View page = loadLayout.pageOf(callback);
        if (page != null) transport.order(page.getContext(), page);
        return this;
    }
}
