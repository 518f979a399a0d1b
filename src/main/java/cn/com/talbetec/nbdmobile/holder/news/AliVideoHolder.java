/*
 * Shows a video article in a list item and switches the item between a loading state and a content
 * state. bindArticle picks the cover URL, sets the duration label and puts the title into one of
 * two title views. showLoading and showContent then toggle visibility. The duration label's text
 * is shared state: bindArticle writes the literal "null" when there is no duration, and
 * showContent reads it back.
 */
package cn.com.talbetec.nbdmobile.holder.news;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.wang.avi.AVLoadingIndicatorView;

public class AliVideoHolder extends TypeNewsBaseHolder {

   public Context context;
   @BindView(R.id.loading_bar)
    public AVLoadingIndicatorView loadingView;

   @BindView(R.id.video_contanir)
   public ConstraintLayout mVideoLayout;

   @BindView(R.id.video_play_icon)
   public ImageView mVideoPlayIcon;

   @BindView(R.id.videoPageImg)
   public ImageView mVideoImg;

   @BindView(R.id.video_cover)
   public TextView mVideoCover;

   @BindView(R.id.video_time)
   public TextView mVideoTime;

    @BindView(R.id.video_title)
    public TextView mVideoTitle;

    @BindView(R.id.video_comment_share_layout)
    public TextView shareLayout;

    @BindView(R.id.video_news_play_num)
    public TextView playNumTv;

    @BindView(R.id.video_article_title)
    public TextView topTitle;

   public AliVideoHolder(View convertView, Context context) {
      super(convertView);
      ButterKnife.bind(this, convertView);
      this.context = context;
   }

   public void bindArticle(ArticleInfo article, boolean showtop, boolean showLoading){

      // Prefers getList_show_control().getImageOne() and falls back to getImage() when the control
      // object or its image is null. For example, a null control yields article.getImage().
      String imgUrl = (article.getList_show_control() == null || article.getList_show_control().getImageOne() == null)? article.getImage() : article.getList_show_control().getImageOne();
      // With showLoading set, the article image URL is not requested at all.
      if(showLoading){
         Glide.with(context)
                 .load("")
                 .apply(ImageOptions.defaultOptions())
                 .into(mVideoImg);
      }else {
         Glide.with(context)
                 .load(imgUrl)
                 .apply(ImageOptions.defaultOptions())
                 .into(mVideoImg);
      }
      // The duration is passed as a decimal string, so 125 becomes "125"; zero or a negative value
      // hides the label.
      if(article.getVideo_duration() > 0){
         mVideoTime.setVisibility(View.VISIBLE);
         mVideoTime.setText(TimeFormatter.formatDuration(article.getVideo_duration() + ""));
      }else {
         mVideoTime.setVisibility(View.GONE);
         // This literal acts as a marker that showContent checks to keep the label hidden.
         mVideoTime.setText("null");
      }
      // Exactly one of topTitle and mVideoTitle gets the title and the other is emptied, so a
      // recycled holder shows no stale title.
      if(!showtop){
         // Only isRead equal to 1 selects the grey colour; any other value gets the normal text
         // colour.
         if(article.getIsRead() == 1) {
            topTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
         }else{
            topTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
         }
         topTitle.setText(article.getTitle());
         mVideoTitle.setText("");
      }else{
         mVideoTitle.setText(article.getTitle());
         topTitle.setText("");
      }
      shareLayout.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });
   }

   /**
    * INVISIBLE keeps the hidden views' layout space, so the item does not change size while the
    * spinner shows.
    */
   public void showLoading(){
      mVideoImg.setVisibility(View.INVISIBLE);
      mVideoCover.setVisibility(View.INVISIBLE);
      mVideoPlayIcon.setVisibility(View.INVISIBLE);
      mVideoTime.setVisibility(View.INVISIBLE);
      loadingView.setVisibility(View.VISIBLE);
   }

   /**
    * Only a TextureView at index 0 is removed. Any other first child, or an empty layout where
    * getChildAt returns null, is left alone.
    */
   public void removeTextureView(){
      View v = mVideoLayout.getChildAt(0);
      if (v instanceof TextureView) {
         mVideoLayout.removeView(v);
      }
   }
   public void showContent(){
      removeTextureView();
      mVideoImg.setVisibility(View.VISIBLE);
      mVideoCover.setVisibility(View.VISIBLE);
      mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_play_icon);
      mVideoPlayIcon.setVisibility(View.VISIBLE);
      // The label reappears only if bindArticle gave it real text; the "null" marker keeps it
      // INVISIBLE.
      if((mVideoTime.getText().toString() != null) && !mVideoTime.getText().toString().equals("null")){
         mVideoTime.setVisibility(View.VISIBLE);
      }else{
         mVideoTime.setVisibility(View.INVISIBLE);
      }
      loadingView.setVisibility(View.GONE);
   }
   public void onProgress(int progress){

   }
}
