/*
 * Feeds a list of EduCommonInt items into one vlayout section, using the LayoutHelper given to the
 * constructor and one CollegeCoreDataHolder per item. Each item shows its name at the bottom. On
 * the left it shows its text value if present, or otherwise its number when that is non-negative.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class CollegeCoreAdapter extends DelegateAdapter.Adapter<CollegeCoreDataHolder> {
    public LayoutHelper layoutHelper;
    public Context context;
    public List<EduCommonInt> items;

    public CollegeCoreAdapter(Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams, List<EduCommonInt> items) {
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
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(CollegeCoreDataHolder holder, int position) {
        if (items == null || items.size() <= position) {
            return;
        }

        EduCommonInt item = items.get(position);
        holder.bottom.setText(item.getName());

        // Both left views are hidden first because holders are recycled; otherwise a view shown
        // for an earlier item would stay visible.
        holder.left.setVisibility(View.GONE);
        holder.numLeft.setVisibility(View.GONE);

        // Text wins over the number: a non-null string_value shows in left; with null text, value
        // 85 shows "85" in numLeft, and -1 shows neither.
        if (item.getString_value() != null) {
            holder.left.setVisibility(View.VISIBLE);
            holder.left.setText(item.getString_value());
        } else if (item.getValue() >= 0) {
            holder.numLeft.setVisibility(View.VISIBLE);
            // Concatenation gives a String, so setText treats it as text and not as a resource ID.
            holder.numLeft.setText("" + item.getValue());
        }
    }

    @Override
    public CollegeCoreDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeCoreDataHolder(LayoutInflater.from(context).inflate(R.layout.college_item_core_data, parent, false));
    }

    public void setItems(List<EduCommonInt> items) {
        this.items = items;
    }
}
