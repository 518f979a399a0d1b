/*
 * Holds the views of one chat row with a q side and an r side. It has heads, names and contents
 * for both sides, plus the r side's like count, picture, time and expand controls, all bound from
 * itemView by ButterKnife.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class QaPersonReplyChatHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.askme_chat_q_head)
    public ImageView qHeadImg;//q方头像

    @BindView(R.id.askme_chat_q_name)
    public TextView qNameTv;//q方名字

    @BindView(R.id.askme_chat_q_content)
    public TextView qContentTv;//q方内容

    @BindView(R.id.askme_chat_r_head)
    public ImageView rHeadImg;//r方头像

    @BindView(R.id.askme_chat_r_name)
    public TextView rNameTv;//r方名字

    @BindView(R.id.askme_chat_r_support_num)
    public TextView rSupportNumTv;//r方点赞数量

    @BindView(R.id.askme_chat_r_support)
    public ImageView rSupportImg;//r方点赞图标

    @BindView(R.id.askme_chat_r_content)
    public TextView rContentTv;//r方内容

    @BindView(R.id.askme_chat_r_pic)
    public ImageView rPictureImg;//r方图片

    @BindView(R.id.askme_chat_r_time)
    public TextView rTimeTv;//r方时间

    /**
     * The like and expand areas are TextViews, so the layout must use a TextView or a subclass at
     * these ids.
     */
    @BindView(R.id.askme_chat_r_support_layout)
    public TextView rSupportLayout;//r方点赞区域

    @BindView(R.id.askme_chat_r_open)
    public TextView rOpen;//r方展开字段

    @BindView(R.id.askme_chat_r_open_icon)
    public ImageView rOpenIcon;//r方展开图标

    @BindView(R.id.askme_chat_r_open_layout)
    public TextView rOpenLayout;//r方展开区域


    /**
     * Binding runs before the constructor returns, so all fourteen fields are set once
     * construction succeeds.
     */
    public QaPersonReplyChatHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
