/*
 * Feeds a list of EduCommonInt items into one vlayout section through the LayoutHelper passed to
 * the constructor, one CollegeMixDataHolder per item. Each item's integer value drives both the
 * half-circle's percent and the number shown beside it, with the name as its label.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

public class CollegeMixDataAdapter extends DelegateAdapter.Adapter<CollegeMixDataHolder> {
    public LayoutHelper layoutHelper;
    public Context context;
    public List<EduCommonInt> items;

    public CollegeMixDataAdapter(Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams, List<EduCommonInt> items) {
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
    public void onBindViewHolder(CollegeMixDataHolder holder, int position) {
        // A null list or a position past its end leaves the recycled holder showing its previous
        // item.
        if (items == null || items.size() <= position) {
            return;
        }

        EduCommonInt item = items.get(position);
        holder.tv.setText(item.getName());
        holder.cirlce.setPercent(item.getValue());
        // Concatenation makes a String, so the number is shown as text rather than used as a
        // resource ID.
        holder.value.setText("" + item.getValue());
    }

    @Override
    public CollegeMixDataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeMixDataHolder(LayoutInflater.from(context).inflate(R.layout.college_item_mix_data, parent, false));
    }

    public void setItems(List<EduCommonInt> items) {
        this.items = items;
    }
}
