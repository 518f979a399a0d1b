/*
 * Shows video articles in a RecyclerView, every row built from the same layout and held in a
 * VideoHolder. onBindViewHolder themes each row through setHolderDisplay, then fills the title,
 * thumbnail, duration and play count. It also wires a row click that hands the article id, title
 * and position to the registered OnVideoClickListener. The two flags set in the constructor are
 * read on every bind: showDetails sets the theme colours and useBlankImage decides whether the
 * article's image URL is loaded.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.ImageOptions;
import c.h.a.a.p.TimeFormatter;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

public class RecyleVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public LayoutInflater inflater;

    public List<ArticleInfo> articles;

    public boolean useBlankImage;
    public boolean showDetails;


    public interface OnVideoClickListener{
        public void onVideoPlay(String aid,String title,int position);
        public void onShareClick(View view, ArticleInfo article);
    }
    public OnVideoClickListener listener;

    /**
     * Day theme shows the rows in day colours; text mode loads no article images.
     */
    public RecyleVideoAdapter(Context context, List<ArticleInfo> articles, boolean isDayTheme, boolean isTextMode) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.articles = articles;
        this.showDetails = isDayTheme;
        this.useBlankImage = isTextMode;
    }

    /**
     * Both ThemeUtil calls cast the context to Activity, so the adapter must be built with an
     * Activity context.
     */
    public final void setHolderDisplay(VideoHolder holder,boolean isDisplay){
        ThemeUtil.setMainBackgroundColorRes((Activity) context, isDisplay, holder.layout);
        ThemeUtil.setTextColorRes((Activity) context, isDisplay, holder.titleView);
    }
    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A position past the list end, or a null entry, returns at once and leaves the recycled
        // row as it was last bound.
        ArticleInfo item = articles != null && articles.size() > position ? articles.get(position) : null;
        if (item == null) return;


        // The cast holds because onCreateViewHolder only ever creates VideoHolder rows.
        VideoHolder videoHolder = (VideoHolder) holder;
        setHolderDisplay(videoHolder, showDetails);

        videoHolder.titleView.setText(item.getTitle());
        // The first image from the list show control is used when both the control and that image
        // are non-null; otherwise the article's own image field is used.
        String url = item.getList_show_control() != null && item.getList_show_control().getImageOne() != null ? item.getList_show_control().getImageOne() : item.getImage();

        // In text mode the article URL is never handed to Glide; the image view still goes through
        // Glide with the same default options.
        if (useBlankImage) {
            com.bumptech.glide.Glide.with(context)
                    .load("")
                    .apply(ImageOptions.defaultOptions())
                    .into(videoHolder.imageView);
        } else {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .apply(ImageOptions.defaultOptions())
                    .into(videoHolder.imageView);
        }

        // A duration of 0 or less hides the label; a positive value is turned into a string and
        // formatted by TimeFormatter.
        if (item.getVideo_duration() > 0) {
            videoHolder.durationView.setVisibility(View.VISIBLE);
            videoHolder.durationView.setText(TimeFormatter.formatDuration("" + item.getVideo_duration()));
        } else {
            videoHolder.durationView.setVisibility(View.GONE);
        }

        // The count is shown as its plain decimal text.
        videoHolder.playCountView.setText(""+item.getMobile_click_count());
        // The click re-reads the list using the bind-time position and passes that article's id.
        videoHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(articles.get(position) != null) {
                    if (articles.get(position) != null && listener != null) {
                        listener.onVideoPlay(String.valueOf(articles.get(position).getArticle_id()), articles.get(position).getTitle(), position);
                    }
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, because every row uses this one layout.
        View v = inflater.inflate(R.layout.news_item_video_normal, parent, false);
        return  new VideoHolder(v);
    }

    public void setVideoClickListener(OnVideoClickListener listener){
        this.listener = listener;
    }
    /**
     * Looks up the row's views once, when the holder is created, so binding does not repeat the
     * findViewById calls.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public TextView durationView;
        public TextView playCountView;
        public RelativeLayout layout;

        public VideoHolder(View itemView) {
            super(itemView);
            layout  = (RelativeLayout) itemView.findViewById(R.id.video_news_layout);
            titleView = (TextView) itemView.findViewById(R.id.video_news_title);
            playCountView = (TextView) itemView.findViewById(R.id.video_news_play_num);
            durationView = (TextView) itemView.findViewById(R.id.video_news_time_text);
            imageView = (ImageView) itemView.findViewById(R.id.video_news_img);
            TextView coverView = (TextView) itemView.findViewById(R.id.video_news_cover);
        }
    }
}
