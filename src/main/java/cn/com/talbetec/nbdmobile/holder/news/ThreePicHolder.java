/*
 * Adds five views, two TextViews and three ImageViews, to TypeNewsBaseHolder, each found by
 * resource id when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

//新闻三个图
public class ThreePicHolder extends TypeNewsBaseHolder {
    @BindView(R.id.threepic_article_title)
    public TextView threePicTitle;
    @BindView(R.id.threepic_left)
    public ImageView threePicLeft;
    @BindView(R.id.threepic_middle)
    public ImageView threePicMiddle;
    @BindView(R.id.threepic_right)
    public ImageView threePicRight;
    @BindView(R.id.threepic_article_commonnum)
    public TextView threePicCommonTxt;

    public ThreePicHolder(View convertView) {
        super(convertView);
        // Runs ThreePicHolder_ViewBinding; before this call all five fields are null, and a
        // missing id throws here.
        ButterKnife.bind(this, convertView);
    }
}
