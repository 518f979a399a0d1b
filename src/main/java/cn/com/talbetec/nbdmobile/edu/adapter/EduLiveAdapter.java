/*
 * Shows a list of education videos in a RecyclerView and drives inline playback in the rows.
 * onBindViewHolder fills each EduVideoHolder and registers it in holders under its position.
 * Tapping a cover either passes the video's link to VideoLinkListener or marks that row as playing
 * and hands its layout to VideoPlayerManager. Callers report player states through updateItemState
 * and stop playback through releasePlayer. Both of these reach the row through holders and
 * playingPosition.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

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
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduVideo;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

public class EduLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public List<EduVideo> videos;
    public Context context;
    public boolean autoPlay;
    public boolean showCover;
    /**
     * Each holder is stored under the adapter position it was last bound to. A recycled holder
     * loses its old key when bound to a new position.
     */
    public SparseArray<EduVideoHolder> holders = new SparseArray<>();
    /**
     * Position of the row whose video was last started, or -1 when there is none; it is the key
     * for reaching that row in holders.
     */
    public int playingPosition = -1;
    public VideoLinkListener linkListener;
    public int liveType;

    public EduLiveAdapter(Context context, int type, List<EduVideo> videos) {
        this.context = context;
        this.videos = videos;
        this.liveType = type;
        this.autoPlay = autoPlay;
        this.showCover = showCover;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Applies a player state to the holder registered at position, and ignores any position with
     * no registered holder. State 1 hides the spinner. State 4 shows the replay icon and the cover
     * and hides the duration. State 3 restores the full cover. Any other value changes nothing.
     */
    public void updateItemState(int position, int playState) {
        if (holders != null && holders.get(position) != null) {
            EduVideoHolder holder = holders.get(position);
            switch (playState) {
                case 1:
                    holder.loadingView.setVisibility(View.GONE);
                    break;
                case 4:
                    holder.mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_replay_icon);
                    holder.mVideoPlayIcon.setVisibility(View.VISIBLE);
                    holder.mVideoCover.setVisibility(View.VISIBLE);
                    holder.mVideoTime.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    holder.showCover();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    /**
     * Does nothing when playingPosition is -1 or has no registered holder, and leaves
     * playingPosition unchanged either way.
     */
    public void releasePlayer() {
        if (holders != null && holders.get(playingPosition) != null) {
            EduVideoHolder holder = holders.get(playingPosition);
            VideoPlayerManager.getInstance().release(holder.mVideoLayout);
        }
    }

    /**
     * Resets the previously playing row to its cover, which also strips its TextureView.
     * Re-selecting the same position, or starting from -1, skips that reset.
     */
    public final void setPlayingPosition(int position) {
        if (playingPosition != -1 && playingPosition != position) {
            holders.get(playingPosition).showCover();
        }
        playingPosition = position;
    }

    public void setVideos(List<EduVideo> videoList, List<EduVideo> previews) {
        this.videos = videoList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder videoHolder, int position) {
        // Out-of-range positions leave the holder as it was last bound; a null entry blanks it.
        if (videos == null || videos.size() <= position) return;
        final EduVideo video = videos.get(position);
        final EduVideoHolder holder = (EduVideoHolder) videoHolder;
        // Finds the entry that holds this same holder object. If RecyclerView recycled it from
        // another position, the old key is dropped. When that old key was the playing row, the
        // player is released first and playingPosition is cleared. releasePlayer has to run before
        // removeAt, because it finds the holder through that entry. Example: a holder keyed at 2
        // while 2 plays is rebound to 9, so the player is released, playingPosition becomes -1 and
        // key 2 is removed.
        int old = holders.indexOfValue(holder);
        if (old >= 0 && holders.keyAt(old) != position) {
            if (holders.keyAt(old) == playingPosition) {
                releasePlayer();
                playingPosition = -1;
            }
            holders.removeAt(old);
        }
        // A null video blanks the row and leaves it unregistered under this position.
        if (video == null) {
            holder.showCover();
            holder.mVideoTitle.setText("");
            Glide.with(context).clear(holder.mVideoImg);
            holder.mVideoCover.setOnClickListener(null);
            return;
        }
        holders.put(position, holder);
        holder.setPosition(position);
        // Only the playing row, when rebound at the same position, keeps its player view; every
        // other row starts from the cover.
        if (position != playingPosition) {
            holder.showCover();
        }
        holder.bindVideo(video);

        // Captures this bind's video, position and holder, and each rebind replaces it. A
        // non-empty link goes to linkListener and is dropped if no listener is set. Otherwise the
        // row becomes the playing one, shows the spinner and passes liveType, position, the outer
        // id and the layout to play.
        holder.mVideoCover.setOnClickListener(view -> {
            if (video.getLink() != null && !video.getLink().equals("")) {
                if (linkListener != null) {
                    linkListener.onLinkClick(video.getLink());
                }
            } else {
                setPlayingPosition(position);
                holder.showLoading();
                VideoPlayerManager.getInstance().play(liveType, position, video.getOuter_id(), holder.mVideoLayout);
            }
        });

        // Swallows taps on the video area
        holder.mVideoLayout.setOnClickListener(view -> {

        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.edu_live_video_layout, parent, false);
        return new EduVideoHolder(itemView, context);
    }

    /**
     * Holds one row's views, bound in the constructor, and switches the row between its cover look
     * and its loading look; the adapter decides which row is playing.
     */
    public class EduVideoHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.edu_live_statue)
        public TextView status;
        @BindView(R.id.edu_live_statue_point)
        public ImageView statusPoint;

        public Context context;

        public EduVideoHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void setPosition(int position) {

        }

        /**
         * With no duration, the time text becomes the literal "null". showCover reads that text as
         * "no duration" and keeps the label hidden. An empty status hides both the status text and
         * its dot.
         */
        public void bindVideo(EduVideo video) {
            mVideoTitle.setText(video.getTitle());
            Glide.with(context)
                    .load(video.getCover())
                    .apply(ImageOptions.coverOptions())
                    .into(mVideoImg);

            if (video.getDuration() != null && !video.getDuration().equals("")) {
                mVideoTime.setVisibility(View.VISIBLE);
                mVideoTime.setText(video.getDuration());
            } else {
                mVideoTime.setVisibility(View.GONE);
                mVideoTime.setText("null");
            }

            if (video.getStatus() != null && !video.getStatus().equals("")) {
                status.setVisibility(View.VISIBLE);
                statusPoint.setVisibility(View.VISIBLE);
                status.setText(video.getStatus());
            } else {
                statusPoint.setVisibility(View.GONE);
                status.setVisibility(View.GONE);
            }
        }

        /**
         * The spinner stays until showCover runs or updateItemState receives state 1.
         */
        public void showLoading() {
            mVideoImg.setVisibility(View.INVISIBLE);
            mVideoCover.setVisibility(View.INVISIBLE);
            mVideoPlayIcon.setVisibility(View.INVISIBLE);
            mVideoTime.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
        }

        /**
         * Removes a TextureView only when it is the first child of the video layout; a TextureView
         * at a later index stays.
         */
        public void removeTextureView() {
            View view = mVideoLayout.getChildAt(0);
            if (view instanceof TextureView) {
                mVideoLayout.removeView(view);
            }
        }

        /**
         * Returns the row to its idle look, with the play icon rather than the replay icon. The
         * duration shows only when bindVideo stored real text and not the "null" marker.
         */
        public void showCover() {
            removeTextureView();
            mVideoImg.setVisibility(View.VISIBLE);
            mVideoCover.setVisibility(View.VISIBLE);
            mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_play_icon);
            mVideoPlayIcon.setVisibility(View.VISIBLE);
            if (mVideoTime.getText().toString() != null && !mVideoTime.getText().toString().equals("null")) {
                mVideoTime.setVisibility(View.VISIBLE);
            } else {
                mVideoTime.setVisibility(View.INVISIBLE);
            }
            loadingView.setVisibility(View.GONE);
        }
    }

    public void setVideoClickListener(VideoLinkListener listener) {
        this.linkListener = listener;
    }

    public interface VideoLinkListener {
        void onLinkClick(String link);
    }
}
