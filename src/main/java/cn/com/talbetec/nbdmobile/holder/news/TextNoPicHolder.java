/*
 * Adds seven views, six TextViews and one ImageView, to TypeNewsBaseHolder, each looked up by
 * resource id when the holder is built.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.talbetec.nbdmobile.R;

//新闻 无图文章样式
public class TextNoPicHolder extends TypeNewsBaseHolder {
   @BindView(R.id.text_article_content)
   public TextView title;

   @BindView(R.id.text_article_read_layout)
   public ImageView voiceBtn;

   @BindView(R.id.text_article_commonnum)
   public TextView readNumTv;

   @BindView(R.id.text_article_tag_img)
   public TextView mTagImg;

    @BindView(R.id.text_article_bottom_line)
    public TextView mBottomLine;

    @BindView(R.id.text_article_bottom_gap)
    public TextView mBottomGap;
    /**
     * Shares the artilce_read_section id with the readBtn field of NormalHolder.
     */
    @BindView(R.id.artilce_read_section)
    public TextView readBtn;
   public TextNoPicHolder(View convertView) {
      super(convertView);
      // Runs TextNoPicHolder_ViewBinding; the fields are null before this call, and a missing id
      // throws here.
      ButterKnife.bind(this, convertView);
   }


}
