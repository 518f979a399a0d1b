/*
 * Holds the views of one RecyclerView row: images and text views for a user's picture, name, work
 * and description, a three-view follow control, and question, answer and status counts.
 * ButterKnife binds all of them from itemView when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class QaPersonHeadHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.askme_dynamic_head)
    public ImageView userHead;//用户头像
    @BindView(R.id.askme_dynamic_point)
    public ImageView userIcon;                    //用户小图标
    @BindView(R.id.askme_dynamic_name)
    public TextView userName;//用户名字
    @BindView(R.id.askme_dynamic_work)
    public TextView userWork;                    //用户工作
    @BindView(R.id.askme_dynamic_desc)
    public TextView userDesc;    //用户描述
    @BindView(R.id.askme_dynamic_desc_cover)
    public TextView descCover;   //用户描述蒙板
    @BindView(R.id.askme_dynamic_desc_arrow)
    public ImageView descArrow;  //用户描述箭头
    @BindView(R.id.askme_q_follow_bg)
    public TextView qFollowLayout;                    //用户点击关注区域
    @BindView(R.id.askme_q_follow_icon)
    public ImageView qFollowIcon;                    //用户点击关注
    @BindView(R.id.askme_q_follow_tv)
    public TextView qFollowTv;   //用户点击关注字
    @BindView(R.id.askme_dynamic_status_qnum)
    public TextView guestQusNum;     //枪客被提问的数量
    @BindView(R.id.askme_dynamic_status_anum)
    public TextView guestAnsNum;     //枪客被回答的数量
    /**
     * Bound to askme_dynamic_status_tv; binding fails if the row layout lacks it.
     */
    @BindView(R.id.askme_dynamic_status_tv)
    public TextView guestStatuTv;

    /**
     * All thirteen fields are set by QaPersonHeadHolder_ViewBinding during ButterKnife.bind, so
     * they can be read as soon as the constructor returns.
     */
    public QaPersonHeadHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
