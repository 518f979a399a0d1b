/*
 * Shows interviewee rows in a RecyclerView: avatar, name, article count, description, and a follow
 * button whose look depends on whether the person is already followed. onCreateViewHolder inflates
 * each row and binds its views through ButterKnife. onBindViewHolder then fills the views from the
 * item at that position and attaches click handlers. Clicks go to one optional listener as an
 * action type plus a position: 0 for the whole row and 1 for the follow button. setItems only
 * swaps the list and does not notify observers, so the caller must refresh the view itself.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.IntervieweeBean;

import java.util.List;

public class NewsmanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public LayoutInflater inflater = null;
    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    public List<IntervieweeBean> items = null;
    public OnNewsmanActionListener listener;


    public NewsmanListAdapter(Context context, List<IntervieweeBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<IntervieweeBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Skips a position past the end of the current list; the row is left showing whatever it
        // held before.
        if (items == null || items.size() <= position) return;
        IntervieweeBean item = items.get(position);
        // A null entry also leaves a recycled row showing its previous content.
        if (item == null) return;
        // The cast holds because onCreateViewHolder only creates NewsmanItemHolder instances.
        final NewsmanItemHolder newsman = (NewsmanItemHolder) holder;
        Glide.with(context)
                .load(item.getAvatar())
                .apply(ImageOptions.avatarOptions())
                .into(newsman.head);
        newsman.name.setText(item.getName());
        // For a count of 12 this builds 文章总数<font color='#ed2a36'>12</font>篇, so only the number
        // gets the font color; Html.fromHtml turns the markup into styled text.
        String text = "文章总数"+"<font color='#ed2a36'>"+item.getArticle_counts()+"</font>"+"篇";
        newsman.article.setText(Html.fromHtml(text));
        newsman.tag.setText(item.getDesc());

        // Both branches set text, icon, button background and text color, so a recycled row never
        // keeps the other state's styling.
        if (item.isFollowed()) { //已关注
            newsman.statusTv.setText("已关注");
            newsman.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_right);
            newsman.statusBtn.setBackgroundResource(R.drawable.circle_line_grey_66);
            newsman.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_text));
        } else {
            newsman.statusTv.setText("关注");
            newsman.statusIcon.setBackgroundResource(R.drawable.vector_icon_follow_plus);
            newsman.statusBtn.setBackgroundResource(R.drawable.circle_line_red_66);
            newsman.statusTv.setTextColor(context.getApplicationContext().getResources().getColor(R.color.nbd_custom_white));
        }


        newsman.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 means the row itself was tapped; position is the value captured when this
                // row was bound.
                if (listener != null) listener.onNewsmanAction(0,position);
            }
        });

        newsman.statusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks a tap on the follow button.
                if (listener != null) listener.onNewsmanAction(1,position);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = inflater.inflate(R.layout.item_newsman_list,parent,false);
        return new NewsmanItemHolder(view);
    }

    public class NewsmanItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.newsman_item_head_img)
        public ImageView head;
        @BindView(R.id.newsman_item_name)
        public TextView name;
        @BindView(R.id.newsman_item_articles_tv)
        public TextView article;
        @BindView(R.id.newsman_tag)
        public TextView tag;
        @BindView(R.id.newsman_item_follow_btn)
        public TextView statusBtn;
        @BindView(R.id.newsman_follow_status_tv)
        public TextView statusTv;
        @BindView(R.id.newsman_follow_status_icon)
        public ImageView statusIcon;

        public NewsmanItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this runs.
            ButterKnife.bind(this,itemView);
        }
    }


    /**
     * Replaces any earlier listener; passing null turns click reporting off.
     */
    public void setClickListener(OnNewsmanActionListener listener) {
        this.listener = listener;
    }

    public interface OnNewsmanActionListener{
       /**
        * type is 0 for a row tap and 1 for a follow-button tap, and position indexes items.
        */
       void onNewsmanAction(int type, int position);
    }


}
