/*
 * Lists name and value pairs as core-data cells in a vlayout section, one item per list entry.
 * Each cell shows the value in the left view and the name in the bottom view, with the right view
 * hidden.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class CollegeWorkAdapter extends DelegateAdapter.Adapter<CollegeCoreDataHolder> {
    public LayoutHelper layoutHelper;

    public Context context;

    public List<EduCommonString> items;

    public CollegeWorkAdapter(Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams, List<EduCommonString> items) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.items = items;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(CollegeCoreDataHolder holder, int position) {
        // Guards against a position past the list end, which can occur when setItems swaps in a
        // shorter list before the view refreshes; the holder then keeps its previous text.
        if (items != null && items.size() > position){
            EduCommonString common = items.get(position);
            holder.bottom.setText(common.getName());
            holder.left.setText(common.getValue());

            holder.right.setVisibility(View.GONE);
        }
    }

    @Override
    public CollegeCoreDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeCoreDataHolder(LayoutInflater.from(context).inflate(R.layout.college_item_core_data,parent,false));
    }

    /**
     * Replaces the list reference without notifying, so the caller must trigger a refresh for
     * getItemCount and the cells to follow.
     */
    public void setItems(List<EduCommonString> items){
        this.items = items;
    }
}
