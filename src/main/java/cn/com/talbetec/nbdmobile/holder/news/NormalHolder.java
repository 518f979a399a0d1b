/*
 * Adds ten views to TypeNewsBaseHolder: seven TextViews, two ImageViews and a RelativeLayout, each
 * found by resource id when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

//新闻--普通新闻文章
public class NormalHolder extends TypeNewsBaseHolder {
    @BindView(R.id.normal_article_img)
    public ImageView normalImage;
    @BindView(R.id.normal_article_content)
    public TextView normalContentTxt;
    @BindView(R.id.normal_article_desc)
    public TextView normalDescTxt;
    @BindView(R.id.normal_article_commonnum)
    public TextView normalCommonTxt;
    @BindView(R.id.normal_article_tag_img)
    public TextView normalTagImg;
    /**
     * The layout must put an ImageView at this id, or binding throws.
     */
    @BindView(R.id.normal_article_read_layout)
    public ImageView readLayout;
    @BindView(R.id.normal_article_bottom_line)
    public TextView bottomLine;
    /**
     * Must be a RelativeLayout in the layout, not just any view group, or binding throws.
     */
    @BindView(R.id.custom_gap_layout)
    public RelativeLayout bottomGapLayout;

    @BindView(R.id.normal_article_no_desc_title)
    public TextView noDescTitle;

    @BindView(R.id.artilce_read_section)
    public TextView readBtn;

    public NormalHolder(View convertView) {
        super(convertView);
        // Runs NormalHolder_ViewBinding; until then all ten fields are null.
        ButterKnife.bind(this, convertView);
    }
}
