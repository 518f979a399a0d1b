/*
 * Adds three views, a title TextView, an ImageView and a tag TextView, to TypeNewsBaseHolder, each
 * found by id when the holder is built. It shares those ids with LargePicHolder but binds none of
 * LargePicHolder's other four views.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

//新闻大图
public class FitxyLargePicHolder  extends TypeNewsBaseHolder{
    @BindView(R.id.large_img_article_title)
    public TextView largeImgTitleTxt;
    @BindView(R.id.large_img_image)
    public ImageView largeImgImage;
    @BindView(R.id.large_img_article_right_tag_img)
    public TextView largeRightBtmTag;

    public FitxyLargePicHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }
}
