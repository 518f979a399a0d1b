/*
 * Supplies a section title to a vlayout DelegateAdapter. It hands back the LayoutHelper it was
 * given, reports count items, and binds every item from the same title, source and more-text
 * strings, hiding any view whose string is null or empty. The setters only change fields, so a
 * change shows once the item is bound again, for example after the caller notifies the adapter.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

/**
 * 标题
 */

public class CollegeTitleAdapter extends DelegateAdapter.Adapter<CollegeTitleHolder> {
    public Context context;

    public LayoutHelper layoutHelper;
    public int count;

    public String moreText;
    public String title;
    public String source;

    /**
     * count sets how many items this adapter contributes; each one gets the same strings, since
     * onBindViewHolder never reads position.
     */
    public CollegeTitleAdapter(Context context, LayoutHelper layoutHelper,
                               ViewGroup.LayoutParams layoutParams,
                               int count, String title,String source,String moreText) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.moreText = moreText;
        this.title = title;
        this.source = source;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    public void setSource(String source){
        this.source = source;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public void onBindViewHolder(CollegeTitleHolder holder, final int position) {
        // An empty title hides the title and its left line together. Visibility is set in both
        // branches so a recycled holder never keeps a stale state from an earlier bind.
        if (title != null && !title.equals("")){
            holder.title.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
            holder.title.setText(title);
        }
        else{
            holder.line.setVisibility(View.GONE);
            holder.title.setVisibility(View.GONE);
        }

        if (source != null && !source.equals("")){
            holder.source.setVisibility(View.VISIBLE);
            holder.source.setText(source);
        }
        else{
            holder.source.setVisibility(View.GONE);
        }

        if (moreText != null && !moreText.equals("")){
            holder.more.setVisibility(View.VISIBLE);
            holder.more.setText(moreText);
        }else {
            holder.more.setVisibility(View.GONE);
        }
    }

    @Override
    public CollegeTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeTitleHolder(LayoutInflater.from(context).inflate(R.layout.college_item_title,parent,false));
    }

    public void setTitleAndSource(String title,String source){
        this.title = title;
        this.source = source;
    }
}
