// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: one state page of a
// LoadService (loading, error, empty, ...), inflated from the layout onCreateView() names.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class Callback {

    /** Called when a state page (not the success page) is tapped. */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /** The layout of this state page; 0 for the success page, which is the registered view. */
    protected abstract int onCreateView();

    /** Return true to swallow a tap on this page instead of reloading. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflates a fresh copy of this page for one LoadService. */
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(onCreateView(), parent, false);
    }

    public boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
