/*
 * Shows ArticleInfo items as video cards and tracks which card is playing. holders maps each
 * position to the holder bound there, and currentPosition names the card that last started
 * playback. When another card starts, setPlayingPosition restores the play icon on the previous
 * one. Outside code reports player state through updatePlayState and ends playback with
 * releasePlayer; both look up a holder by position and do nothing when none is bound there. Taps
 * start playback through VideoPlayerManager when the article has a video id, or forward to
 * VideoClickListener.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.j.l.VideoPlayerManager;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class RecyleListVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps each adapter position to the holder currently bound there. Positions with no bound
     * holder have no entry, and get returns null.
     */
    private SparseArray<VideoHolder> holders = new SparseArray<>();
    private List<ArticleInfo> articles;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Passed unchanged as the first argument of every VideoPlayerManager.play call.
     */
    private int pageType;
    /**
     * When true, the cover loads an empty path instead of the article's image URL.
     */
    private boolean blankImage;
    private VideoClickListener videoClickListener;
    /**
     * 当前播放item的position
     */
    private int currentPosition = -1;//默认该值只要不是有效position，都可以

    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    public RecyleListVideoAdapter(Context c, int type, List<ArticleInfo> articleBeen, boolean bottom, boolean blankImage) {
        this.context = c;
        this.articles = articleBeen;
        this.pageType = type;
        this.blankImage = blankImage;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    /**
     * Any state other than 1, 3 or 4 changes nothing. State 1 only hides the spinner; the cover
     * stays hidden from showLoading so the player shows through.
     */
    public void updatePlayState(int position, int state) {
        if (holders != null && holders.get(position) != null) {
            VideoHolder holder = holders.get(position);
            switch (state) {
                case 1:
                    // playing
                    holder.loadingView.setVisibility(View.GONE);
                    break;
                case 3:
                    // paused
                    holder.showPlayIcon();
                    break;
                case 4:
                    // completed
                    holder.mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_replay_icon);
                    holder.mVideoPlayIcon.setVisibility(View.VISIBLE);
                    holder.mVideoCover.setVisibility(View.VISIBLE);
                    holder.mVideoTime.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }

    /**
     * 播放完成后需要销毁videoPlayer
     */
    public void releasePlayer() {
        // Before any play, currentPosition is -1, so the lookup finds nothing and no release
        // happens.
        if (holders != null && holders.get(currentPosition) != null) {
            VideoHolder holder = holders.get(currentPosition);
            VideoPlayerManager.getInstance().release(holder.mVideoLayout);
        }
    }

    private void setPlayingPosition(int position) {
        // Example: card 2 is playing and card 5 is tapped. The holder still mapped to 2 gets
        // showPlayIcon, which drops its TextureView and restores the cover. If card 2 was
        // recycled, its entry is gone and nothing is reset.
        if (currentPosition != -1 && currentPosition != position) {
            //开始播放其他item
            VideoHolder previous = holders.get(currentPosition);
            if (previous != null) {
                previous.showPlayIcon();
            }
        }
        this.currentPosition = position;
    }

    public void updateArticles(List<ArticleInfo> allArticles, List<ArticleInfo> newArticles) {
        // Only swaps the list reference; the adapter sends no change notification itself.
        this.articles = allArticles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (articles != null && articles.size() > position) {
            final ArticleInfo article = articles.get(position);
            if (article == null) return;
            final VideoHolder videoHolder = (VideoHolder) holder;
            // Re-registered on every bind so later state updates reach the holder now showing this
            // position. A rebind of the holder playing here keeps its player state.
            boolean playingHere = position == currentPosition && holders.get(position) == videoHolder;
            // Drops the holder's old mapping. Otherwise a holder moved from position 3 to 9 would
            // still answer for 3, and updatePlayState(3) would alter the card at 9.
            int oldIndex = holders.indexOfValue(videoHolder);
            if (oldIndex >= 0) {
                holders.removeAt(oldIndex);
            }
            // put overwrites any holder previously recorded at this position.
            holders.put(position, videoHolder);
            videoHolder.onBindPosition(position);
            videoHolder.bind(article, !playingHere);
            videoHolder.mVideoCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non-empty redirect takes priority over playing, even when the article has
                    // a video id.
                    if (article.getRedirect_to() != null && !article.getRedirect_to().equals("")) {
                        //redirect_to
                        if (videoClickListener != null) {
                            videoClickListener.onArticleClick(article);
                        }
                    } else if(article.getTencent_video_id() != null&&!article.getTencent_video_id().equals("")){
                        //play
                        setPlayingPosition(position);
                        videoHolder.showLoading();
                        VideoPlayerManager.getInstance().play
                                (pageType, position, article.getTencent_video_id(), videoHolder
                                        .mVideoLayout);
                    }else{
                        if (videoClickListener != null) {
                            videoClickListener.onArticleClick(article);
                        }
                    }

                }
            });
            // The play icon skips the redirect check: any article with a video id plays here.
            videoHolder.mVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(article.getTencent_video_id() != null&&!article.getTencent_video_id().equals("")){
                        //play
                        setPlayingPosition(position);
                        videoHolder.showLoading();
                        VideoPlayerManager.getInstance().play
                                (pageType, position, article.getTencent_video_id(), videoHolder
                                        .mVideoLayout);
                    }else {
                        if (videoClickListener != null) {
                            videoClickListener.onArticleClick(article);
                        }
                    }
                }
            });
            videoHolder.mVideoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    videoHolder.onLayoutClick();
                }
            });
            videoHolder.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoClickListener != null) {
                        //分享
                        videoClickListener.onShare(null, article);
                    }
                }
            });
            videoHolder.enterComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoClickListener != null) {
                        //评论
                        videoClickListener.onEnterComment("", "", position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = inflater.inflate(R.layout.item_video_pay_list, parent, false);
        return new VideoHolder(view, context);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_bar)
        AVLoadingIndicatorView loadingView;
        @BindView(R.id.video_contanir)
        ConstraintLayout mVideoLayout;
        @BindView(R.id.video_play_icon)
        ImageView mVideoPlayIcon;
        @BindView(R.id.videoPageImg)
        ImageView mVideoImg;
        @BindView(R.id.video_cover)
        TextView mVideoCover;
        @BindView(R.id.video_time)
        TextView mVideoTime;
        @BindView(R.id.video_title)
        TextView mVideoTitle;
        @BindView(R.id.video_bottom_section)
        TextView enterComment;
        @BindView(R.id.video_comment_share_layout)
        TextView shareLayout;

        Context context;

        VideoHolder(View itemView, Context c) {
            super(itemView);
            context = c;
            ButterKnife.bind(this, itemView);
        }

        /**
         * When resetPlayState is false, the cover, icon and spinner keep their visibility, so a
         * playing card is not covered. Title, image, duration and read colour are always
         * refreshed.
         */
        void bind(ArticleInfo article, boolean resetPlayState) {
            mVideoTitle.setText(article.getTitle());
            if (resetPlayState) {
                mVideoImg.setVisibility(View.VISIBLE);
                mVideoCover.setVisibility(View.VISIBLE);
                mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_play_icon);
                mVideoPlayIcon.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }
            // Prefers list_show_control's first image when both it and that image are non-null;
            // otherwise uses the article's main image.
            String newUrl = article.getList_show_control() != null && article.getList_show_control().getImageOne() != null ? article.getList_show_control().getImageOne() : article.getImage();
            if (blankImage) {
                Glide.with(context).load("").apply(ImageOptions.coverOptions()).into(mVideoImg);
            } else {
                Glide.with(context).load(newUrl).apply(ImageOptions.coverOptions()).into(mVideoImg);
            }
            // A duration of zero or less hides the time and stores the text "null", which
            // showPlayIcon reads to keep the time hidden.
            if (article.getVideo_duration() > 0) {
                mVideoTime.setVisibility(View.VISIBLE);
                mVideoTime.setText(TimeFormatter.formatDuration("" + article.getVideo_duration()));
            } else {
                mVideoTime.setVisibility(View.GONE);
                mVideoTime.setText("null");
            }
            // An isRead value of 1 greys the title; any other value uses the normal text colour.
            if(article.getIsRead() == 1){
                mVideoTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            }else{
                mVideoTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            }
        }

        /**
         * Hides the cover, icon and time so that only the spinner shows while playback starts.
         */
        void showLoading() {
            mVideoImg.setVisibility(View.INVISIBLE);
            mVideoCover.setVisibility(View.INVISIBLE);
            mVideoPlayIcon.setVisibility(View.INVISIBLE);
            mVideoTime.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        }

        void removeTextureView() {
            // Only the first child is checked, so a player view is removed only when it sits at
            // index 0 of the layout.
            View renderView = mVideoLayout.getChildAt(0);
            if (renderView instanceof TextureView) {
                mVideoLayout.removeView(renderView);
            }
        }

        void showPlayIcon() {
            removeTextureView();
            mVideoImg.setVisibility(View.VISIBLE);
            mVideoCover.setVisibility(View.VISIBLE);
            mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_play_icon);
            mVideoPlayIcon.setVisibility(View.VISIBLE);
            // The "null" marker written by bind keeps the time hidden for videos with no duration.
            if (mVideoTime.getText().toString() == null || mVideoTime.getText().toString().equals("null")) {
                mVideoTime.setVisibility(View.INVISIBLE);
            } else {
                mVideoTime.setVisibility(View.VISIBLE);
            }
            loadingView.setVisibility(View.GONE);
        }

        /**
         * Called on every bind after the holder is registered; it has no effect here.
         */
        void onBindPosition(int position) {
        }

        /**
         * Receives taps on the video layout; it has no effect here.
         */
        void onLayoutClick() {
        }

    }

    public interface VideoClickListener {

        /**
         * 跳转到其他普通页面
         */
        void onArticleClick(ArticleInfo articleInfo);

        void onEnterComment(String commentId, String replyName, int pos);

        void onShare(View shareImage, ArticleInfo articleInfo);
    }
}
