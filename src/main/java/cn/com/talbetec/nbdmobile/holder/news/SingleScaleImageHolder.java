/*
 * Holds a title TextView and an ImageView for a RecyclerView item, found by id when built. Unlike
 * the sibling holders, it extends RecyclerView.ViewHolder directly, and it reuses two ids of the
 * large-picture holders.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

public class SingleScaleImageHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.large_img_article_title)
    public TextView largeImgTitleTxt;
    @BindView(R.id.large_img_image)
    public ImageView largeImgImage;

    public SingleScaleImageHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }
}
