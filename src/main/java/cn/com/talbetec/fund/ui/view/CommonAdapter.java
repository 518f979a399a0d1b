/*
 * Base RecyclerView adapter that inflates the one layout given at construction for every row and
 * passes each row's item to the subclass's bindData.
 */
package cn.com.talbetec.fund.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用列表适配器：每条数据用同一个布局 layoutId，子类在 bindData 里把数据填到 CommonViewHolder
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context mContext;
    /**
     * Held by reference, not copied, so after changing it the caller must notify the adapter. A
     * null list counts as empty.
     */
    protected List<T> mDataList;
    private final int mLayoutId;

    public CommonAdapter(Context context, List<T> dataList, int layoutId) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the view itself, while the parent's layout
        // params still apply.
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        bindData(holder, mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public abstract void bindData(CommonViewHolder holder, T data);
}
