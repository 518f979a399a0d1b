// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry serves: makes the
// banner's pages from its data; when looping, adapter positions repeat the data many times over.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    static final int LOOP_TIMES = 500;

    List<T> mData = new ArrayList<>();
    boolean canLoop;
    BannerViewPager.OnPageClickListener pageClickListener;

    protected abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(View itemView, int viewType);

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public List<T> getData() {
        return mData;
    }

    int getListSize() {
        return mData.size();
    }

    boolean loops() {
        return canLoop && mData.size() > 1;
    }

    int realPosition(int position) {
        return mData.isEmpty() ? 0 : position % mData.size();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        // ViewPager2 pages must fill the pager.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final VH holder = createViewHolder(view, viewType);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (pageClickListener != null && position != RecyclerView.NO_POSITION) {
                pageClickListener.onPageClick(realPosition(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int real = realPosition(position);
        onBind(holder, mData.get(real), real, mData.size());
    }

    @Override
    public int getItemCount() {
        return loops() ? mData.size() * LOOP_TIMES : mData.size();
    }
}
