/*
 * Lists hot people in a RecyclerView with a single row type. Each row shows a bean's avatar, name
 * and profession, and only the first row shows the left gap view. Rows report clicks by position
 * to the OnItemClickListener set through setItemClickListener.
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
import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.AmHotAnswerBean;

import java.util.List;

@Deprecated
public class AskMeHotAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports an empty list.
     */
    private List<AmHotAnswerBean> beans;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;

    public AskMeHotAnswerAdapter(Context context, List<AmHotAnswerBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        if (beans == null) {
            return 0;
        } else {
            return beans.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position past the list or a null bean leaves the recycled row showing whatever it was
        // bound to before.
        if (beans != null && beans.size() > position) {
            final AmHotAnswerBean bean = beans.get(position);
            if (bean == null) {
                return;
            }
            // The cast holds because onCreateViewHolder only ever creates a HotItemHolder.
            HotItemHolder hotHolder = (HotItemHolder) holder;
            // Only row 0 shows the gap view; every other row hides it, and the hide must be
            // explicit because rows are recycled.
            if(position == 0){
                hotHolder.leftGap.setVisibility(View.VISIBLE);
            }else {
                hotHolder.leftGap.setVisibility(View.GONE);
            }
            Glide.with(context).load(
                    bean.getAvatar())
                    .apply(ImageOptions.avatarOptions()).into(hotHolder.headImg);
            hotHolder.userName.setText(bean.getName());
            hotHolder.userCompany.setText(bean.getProfession());
            // The click reports the position captured when the row was bound, not the row's
            // current adapter position.
            hotHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_askme_hot_person, parent, false);
        return new HotItemHolder(itemView);
    }


    class HotItemHolder extends RecyclerView.ViewHolder {
        //空白页，区分用，第一个和第一个后面的本布局样式不同
        @BindView(R.id.askme_left_gap)
        TextView leftGap;
        //头像
        @BindView(R.id.askme_hotitem_head_img)
        ImageView headImg;
        //姓名
        @BindView(R.id.askme_hotitem_name)
        TextView userName;
        //公司
        @BindView(R.id.askme_hotitem_company)
        TextView userCompany;
        //进入答记
        @BindView(R.id.askme_hotitem_look_btn)
        TextView userEnter;

        public HotItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);//butterknife
        }
    }

}
