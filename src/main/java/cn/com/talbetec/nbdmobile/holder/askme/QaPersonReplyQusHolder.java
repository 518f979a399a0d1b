/*
 * Holds three views of one RecyclerView row, a head image, a name and a content text, bound from
 * itemView by ButterKnife; the ids are the same as the q side of QaPersonReplyChatHolder.
 */
package cn.com.talbetec.nbdmobile.holder.askme;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class QaPersonReplyQusHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.askme_chat_q_head)
    public ImageView qHeadImg;

    @BindView(R.id.askme_chat_q_name)
    public TextView qNameTv;

    @BindView(R.id.askme_chat_q_content)
    public TextView qContentTv;
    public QaPersonReplyQusHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
