/*
 * Lists hot guests in a RecyclerView, one row per AmHotAnswerBean, with a single empty-state row
 * when the list is null or empty. getItemCount and getItemViewType both follow that rule.
 * onCreateViewHolder inflates the empty layout for type 1 and a HotInfoHolder otherwise, and
 * onBindViewHolder fills the guest rows and forwards taps to OnHotItemClickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import cn.com.talbetec.nbdmobile.holder.askme.EmptyViewHolder;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;

import java.util.List;

@Deprecated
public class AskMeAnswerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public LayoutInflater inflater;
    public Context context;
    public List<AmHotAnswerBean> hotAnswers;
    public OnHotItemClickListener listener;

    public AskMeAnswerListAdapter(Context context, boolean isDayTheme, boolean isTextMode, List<AmHotAnswerBean> hotAnswers) {
        this.context = context;
        this.hotAnswers = hotAnswers;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference; the caller notifies the adapter.
     */
    public void setDataChanged(List<AmHotAnswerBean> hotAnswers) {
        this.hotAnswers = hotAnswers;
    }

    @Override
    public int getItemCount() {
        // Returns at least 1, so the empty-state row stands in for missing data.
        return hotAnswers == null || hotAnswers.size() == 0 ? 1 : hotAnswers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list has data, so all rows share one type.
        return hotAnswers == null || hotAnswers.size() == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The size check skips the empty-state row: with no data, no position is below the size,
        // so the cast to HotInfoHolder is never reached.
        if (hotAnswers != null && hotAnswers.size() > position) {
            HotInfoHolder holder1 = (HotInfoHolder) holder;
            final AmHotAnswerBean bean = hotAnswers.get(position);
            if (bean == null) { //空数据返回
                return;
            }
            Glide.with(context).load(bean.getAvatar()).apply(ImageOptions.avatarOptions()).into(holder1.headImg);
            holder1.userName.setText(bean.getName());
            holder1.userDesc.setText(bean.getProfession());
            holder1.content.setText(bean.getMotto());
            // Both listeners capture the position passed to this bind, not the holder's current
            // position.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onItemAction(position, 0);
                }
            });
            holder1.postQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemAction(position, 1);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1) {
            view = inflater.inflate(R.layout.empty_view_layout, parent, false);
            return new EmptyViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_askme_hot_answer, parent, false);
            return new HotInfoHolder(view);
        }
    }

    /**
     * actionCode is 0 for a tap on the row and 1 for a tap on the post-question button.
     */
    public interface OnHotItemClickListener {
        void onItemAction(int position, int actionCode);
    }

    public class HotInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guest_item_head_img)
        public ImageView headImg;
        @BindView(R.id.guest_item_name)
        public TextView userName;
        @BindView(R.id.guest_item_work_tv)
        public TextView userDesc;
        @BindView(R.id.guest_item_content)
        public TextView content;
        @BindView(R.id.guest_item_post_quetions_btn)
        public TextView postQuestion;

        public HotInfoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
