/*
 * Shows a list of EduPpt items in a RecyclerView. Each row inflates the college_ppt layout into a
 * PPTHolder and gets the item's title and author text. The list and an optional click listener are
 * set from outside, and a row click reports its position to the listener.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.common.core.base.listener.OnItemClickListener;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduPpt;

import java.util.List;

public class EduPptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public List<EduPpt> pptList;
    public LayoutInflater inflater = null;
    public OnItemClickListener itemClickListener;

    public EduPptAdapter(Context context, List<EduPpt> pptList)
    {
        this.pptList = pptList;
        inflater = LayoutInflater.from(context);
    }

    public void setPptList(List<EduPpt> pptList) {
        this.pptList = pptList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount()
    {
        // A null list gives an empty adapter rather than failing.
        return pptList == null ? 0 : pptList.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
    {
        // Rows past the end of the current list, or any row while the list is null, are left as
        // they were.
        if (pptList != null && pptList.size() > position)
        {
            PPTHolder pptHolder = (PPTHolder)holder;
            // The name view receives the author. The image view is not filled here.
            pptHolder.name.setText(pptList.get(position).getAuthor());
            pptHolder.title.setText( pptList.get(position).getTitle());

            // The listener field is read at click time, so a listener set after binding still gets
            // the event. The position passed is the one captured when the row was bound.
            pptHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(position);
                    }

                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = inflater.inflate(R.layout.college_ppt, parent, false);
        return new PPTHolder(view);
    }


    public class PPTHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.plan_img)
        public ImageView img;
        @BindView(R.id.plan_title)  //plan_title
        public TextView title;
        @BindView(R.id.ppt_name)  //ppt_name
        public TextView name;

        public PPTHolder(View view)
        {
            super(view);
            // ButterKnife fills the @BindView fields from the row view, so these ids must exist in
            // college_ppt or binding fails.
            ButterKnife.bind(this, view);
        }

    }
}
