// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter), which no registry
// serves: a RecyclerView adapter of groups, each an optional header, its children and an optional
// footer, laid out one after another.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * This stub has none of the library's click listeners or group-level notify calls such as
 * notifyGroupChanged.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected final Context mContext;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    private int groupSize(int group) {
        return (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += groupSize(g);
        return count;
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for an adapter position. */
    public int judgeType(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            int size = groupSize(g);
            if (position < size) {
                if (hasHeader(g) && position == 0) return TYPE_HEADER;
                if (hasFooter(g) && position == size - 1) return TYPE_FOOTER;
                return TYPE_CHILD;
            }
            position -= size;
        }
        return RecyclerView.INVALID_TYPE;
    }

    public int getGroupPositionForPosition(int position) {
        for (int g = 0; g < getGroupCount(); g++) {
            position -= groupSize(g);
            if (position < 0) return g;
        }
        return -1;
    }

    public int getChildPositionForPosition(int groupPosition, int position) {
        int child = position - getPositionForGroupHeader(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    /** Adapter position where the group starts (its header when it has one). */
    public int getPositionForGroupHeader(int groupPosition) {
        int position = 0;
        for (int g = 0; g < groupPosition && g < getGroupCount(); g++) position += groupSize(g);
        return position;
    }

    public int getPositionForChild(int groupPosition, int childPosition) {
        return getPositionForGroupHeader(groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    /**
     * Only the three fixed types come out here. The library also asks overridable
     * getHeaderViewType, getFooterViewType and getChildViewType, which this stub lacks, so the
     * layout callbacks always receive TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD.
     */
    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        switch (judgeType(position)) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((BaseViewHolder) holder, group);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((BaseViewHolder) holder, group);
                break;
            default:
                onBindChildViewHolder((BaseViewHolder) holder, group, getChildPositionForPosition(group, position));
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(getPositionForChild(groupPosition, childPosition));
    }

    public void notifyChildrenChanged(int groupPosition) {
        notifyItemRangeChanged(getPositionForChild(groupPosition, 0), getChildrenCount(groupPosition));
    }

    public void notifyChildRangeInserted(int groupPosition, int childPosition, int count) {
        notifyItemRangeInserted(getPositionForChild(groupPosition, childPosition), count);
    }

    public void notifyChildRangeRemoved(int groupPosition, int childPosition, int count) {
        notifyItemRangeRemoved(getPositionForChild(groupPosition, childPosition), count);
    }
}
