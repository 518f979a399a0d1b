// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the frame that takes the
// registered view's place and shows either it (success) or one state page at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final View successView;
    private final Callback.OnReloadListener listener;
    private final List<Callback> callbacks;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    Class<? extends Callback> current;

    LoadLayout(Context context, View successView, Callback.OnReloadListener listener, List<Callback> callbacks) {
        super(context);
        this.successView = successView;
        this.listener = listener;
        this.callbacks = callbacks;
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pages.put(SuccessCallback.class, successView);
    }

    void showSuccess() {
        show(SuccessCallback.class);
    }

    /**
     * This runs on the caller's thread. LoadSir's own layout posts a switch made off the main
     * thread onto the main thread, so callers here must already be on it.
     */
    void show(Class<? extends Callback> state) {
        View page = pageOf(state);
        if (page == null) throw new IllegalArgumentException("No LoadSir callback registered for " + state.getName());
        for (View v : pages.values()) v.setVisibility(v == page ? VISIBLE : (v == successView ? INVISIBLE : GONE));
        current = state;
    }

    View pageOf(Class<? extends Callback> state) {
        View page = pages.get(state);
        if (page != null) return page;
        for (final Callback callback : callbacks) {
            if (callback.getClass() != state) continue;
            final View view = callback.createView(getContext(), this);
            view.setOnClickListener(v -> {
                if (!callback.reloadEvent(getContext(), view) && listener != null) listener.onReload(view);
            });
            view.setVisibility(GONE);
            addView(view);
            pages.put(state, view);
            return view;
        }
        return null;
    }
}
