/*
 * Adds seven views, six TextViews and one ImageView, to TypeNewsBaseHolder, each found by resource
 * id when the holder is built. Three of the ids are shared with FitxyLargePicHolder.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

//新闻--大图
public class LargePicHolder extends TypeNewsBaseHolder {
    @BindView(R.id.large_img_article_title)
    public TextView largeImgTitleTxt;
    @BindView(R.id.large_img_image)
    public ImageView largeImgImage;
    @BindView(R.id.large_img_num_text)
    public TextView largeImgNum;
    @BindView(R.id.large_img_num_text_left)
    public TextView largeImgLeft;
    @BindView(R.id.large_img_article_tag_img)
    public TextView largeLeftBtmTag;
    @BindView(R.id.large_img_article_right_tag_img)
    public TextView largeRightBtmTag;
    @BindView(R.id.large_img_article_commonnum)
    public TextView largeImgReadNum;

    public LargePicHolder(View convertView) {
        super(convertView);
        // Runs LargePicHolder_ViewBinding; the fields are null before this call, and a missing id
        // throws here.
        ButterKnife.bind(this, convertView);
    }
}
