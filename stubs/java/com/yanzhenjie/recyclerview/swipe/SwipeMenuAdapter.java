// Stand-in for the members of the old recyclerview-swipe 1.0 API (com.yanzhenjie.recyclerview.swipe)
// that the served 1.1.4 lacks: the 1.0 adapter base,
// which makes a row from its content view (1.1.4's SwipeMenuRecyclerView adds the menus itself).
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCompatCreateViewHolder(onCreateContentView(parent, viewType), viewType);
    }
}
