/*
 * Row holder shared by news item types, exposing the top tag area, its tag text and the
 * more-message text as public fields bound from the row view.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

/**
 * 类型接口基类抽取
 */
public class TypeNewsBaseHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.feature_item_top_tag)
    public RelativeLayout topTagLayout;
    @BindView(R.id.feature_detail_news_tag_txt)
    public TextView topTagTv;
    @BindView(R.id.news_more_message)
    public TextView followTagTv;

    public TypeNewsBaseHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind picks the binding class from this object's runtime class, so when a
        // subclass is constructed this call already runs that subclass's binding.
        ButterKnife.bind(this, itemView);
    }
}
