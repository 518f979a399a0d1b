/*
 * Builds a RecyclerView that mixes live video rows with one horizontal preview row and drives
 * inline playback in the video rows. When previews exist, adapter position 1 is the preview row
 * and every other position maps to a video index. bindVideo registers each video holder under that
 * index, which is also the index given to VideoPlayerManager.play and the key used by
 * updateItemState, releasePlayer and setPlayingPosition. The preview row pages through previews in
 * a ViewPager fed by bindPreview and the single pagerAdapter.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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

import java.util.ArrayList;
import java.util.List;

public class EduLiveMixAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public List<EduVideo> previews = new ArrayList<>();
    public List<EduVideo> videos;
    public Context context;
    /**
     * Keyed by video index, not by adapter position; bindVideo moves a recycled holder to its new
     * key.
     */
    public SparseArray<EduVideoHolder> holders = new SparseArray<>();
    public int playingPosition = -1;
    public VideoLinkListener linkListener;
    public int liveType;
    /**
     * Rebuilt by bindPreview with one view per entry of previews, in the same order, so a page
     * index is also a preview index.
     */
    public List<View> pageViews;
    public PagerAdapter pagerAdapter;

    public EduLiveMixAdapter(Context context, int type, List<EduVideo> videos,
                             List<EduVideo> previews) {
        this.context = context;
        this.videos = videos;
        this.liveType = type;
        this.previews = previews;
        inflater = LayoutInflater.from(context);
        // pagerAdapter is created once here and reused by every preview bind, and it reads
        // pageViews at call time.
        initPagerAdapter();
    }

    @Override
    public int getItemCount() {
        int count;
        // Example: 2 previews and 3 videos give 1 + 3 = 4 rows, while no previews and 3 videos
        // give 3 rows.
        count = (previews != null && previews.size() > 0) ? 1 : 0;
        count += videos != null ? videos.size() : 0;
        return count;
    }

    // 1 = live video item, 2 = horizontal preview row
    @Override
    public int getItemViewType(int position) {

        // With both lists non-empty, only position 1 is the preview row, so one video sits above
        // it. With previews but no videos, the single row at position 0 is the preview row.
        if (previews != null && previews.size() > 0) {
            if (videos != null && videos.size() > 0) {
                return position == 1 ? 2 : 1;
            }
            return 2;
        }
        return 1;
    }

    /**
     * position is a video index, the same one passed to play. States 1, 4 and 3 hide the spinner,
     * show the replay icon, or restore the cover, and any other value or unregistered index is
     * ignored.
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


    /**
     * Does nothing when no holder is registered under playingPosition, and leaves playingPosition
     * as it is.
     */
    public void releasePlayer() {
        if (holders != null && holders.get(playingPosition) != null) {
            EduVideoHolder holder = holders.get(playingPosition);
            VideoPlayerManager.getInstance().release(holder.mVideoLayout);
        }
    }

    public final void initPagerAdapter() {
        pagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public float getPageWidth(int position) {
                // Each page takes 60% of the pager's width, so part of the next page stays in
                // view.
                return (float) 0.6;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = null;
                if (pageViews != null && pageViews.size() > position) {
                    view = pageViews.get(position);
                    // A page kept from an earlier bind may still sit in an old container.
                    // Detaching it through its parent's removeAllViews, which also clears any
                    // siblings, keeps addView from throwing on a view that already has a parent.
                    if (view != null && view.getParent() != null) {
                        ViewGroup p = (ViewGroup) view.getParent();
                        p.removeAllViews();
                    }
                    container.addView(view);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview is looked up again by page index at tap time, so the tap
                            // follows the current previews list. An out-of-range index or a null
                            // entry does nothing.
                            if (linkListener != null && previews != null && previews.size() > position
                                    && previews.get(position) != null) {
                                linkListener.onLinkClick(previews.get(position).getLink());
                            }
                        }
                    });
                }
                // The returned view is the page's key: isViewFromObject matches it by identity and
                // destroyItem removes it.
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        };
    }

    /**
     * Resets the previously playing row to its cover before switching. The reset is skipped when
     * playingPosition is -1 or unchanged.
     */
    public final void setPlayingPosition(int position) {
        if (playingPosition != -1 && playingPosition != position) {
            holders.get(playingPosition).showCover();
        }
        playingPosition = position;
    }

    /**
     * Swaps both lists. The caller still has to notify the adapter, and the pager pages change
     * only at the next bindPreview.
     */
    public void setVideos(List<EduVideo> videoList, List<EduVideo> previews) {
        this.videos = videoList;
        this.previews = previews;
    }

    public final void bindPreview(EduPreviewHolder holder, int i) {
        if (previews == null) return;
        // Each bind throws away the old pages and inflates a fresh page per preview. A null
        // preview still gets a blank page, so page indices stay aligned with previews.
        pageViews = new ArrayList<>();
        for (int j = 0; j < previews.size(); j++) {
            View eduPreviewHor = inflater.inflate(R.layout.edu_preview_hor, null);
            ImageView imageView = (ImageView) eduPreviewHor.findViewById(R.id.feature_scroll_item_img);
            TextView titleText = (TextView) eduPreviewHor.findViewById(R.id.feature_scroll_item_title);
            TextView descText = (TextView) eduPreviewHor.findViewById(R.id.feature_scroll_item_desc);
            final EduVideo video = previews.get(j);
            if (video != null) {
                Glide.with(context).load(video.getCover()).apply(ImageOptions.largeImageOptions()).into(imageView);
                titleText.setText(video.getTitle());
                descText.setText(video.getStarted_at());
            }
            pageViews.add(eduPreviewHor);
        }

        // The adapter is set after pageViews is filled, so getCount sees the new list.
        holder.feature_pager.setAdapter(pagerAdapter);
        holder.feature_pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void bindVideo(EduVideoHolder holder, int i) {
        if (videos == null || videos.size() <= i) return;
        final EduVideo video = videos.get(i);
        // A holder recycled from another video index loses its old key. If that key was playing,
        // the player is released before the entry is removed, since releasePlayer finds the holder
        // through that entry, and playingPosition is reset to -1.
        int old = holders.indexOfValue(holder);
        if (old >= 0 && holders.keyAt(old) != i) {
            if (holders.keyAt(old) == playingPosition) {
                releasePlayer();
                playingPosition = -1;
            }
            holders.removeAt(old);
        }
        // A null video blanks the row and leaves it unregistered, so player updates for index i
        // cannot reach it.
        if (video == null) {
            holder.showCover();
            holder.mVideoTitle.setText("");
            Glide.with(context).clear(holder.mVideoImg);
            holder.mVideoCover.setOnClickListener(null);
            return;
        }
        holders.put(i, holder);
        // Only the playing video, rebound at the same index, keeps its player view; every other
        // row shows its cover.
        if (i != playingPosition) {
            holder.showCover();
        }
        holder.setPosition(i);
        holder.bindVideo(video);

        // Captures the video index i, not the adapter position. A non-empty link goes to
        // linkListener if one is set. Otherwise the row becomes the playing one, shows the spinner
        // and starts playback under index i.
        holder.mVideoCover.setOnClickListener(view -> {
            if (video.getLink() != null && !video.getLink().equals("")) {
                if (linkListener != null) {
                    linkListener.onLinkClick(video.getLink());
                }
            } else {
                setPlayingPosition(i);
                holder.showLoading();
                VideoPlayerManager.getInstance().play(liveType, i, video.getOuter_id(), holder.mVideoLayout);
            }
        });

        // Swallows taps on the video area
        holder.mVideoLayout.setOnClickListener(view -> {

        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EduVideoHolder) {
            if (previews != null && previews.size() > 0) {
                // Position 0 stays video 0 and position 1 is the preview row, so later positions
                // shift down by one. Example: with 1 preview and 3 videos, positions 0, 2 and 3
                // map to videos 0, 1 and 2.
                if (position > 1) {
                    bindVideo((EduVideoHolder) holder, position - 1);
                } else {
                    bindVideo((EduVideoHolder) holder, position);
                }
            } else {
                bindVideo((EduVideoHolder) holder, position);
            }

        } else if (holder instanceof EduPreviewHolder) {
            // The preview row always rebuilds from the whole previews list, whatever its adapter
            // position.
            bindPreview((EduPreviewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // View type 2 gets the preview layout, and any other type gets a video row.
        if (viewType == 2) {
            itemView = inflater.inflate(R.layout.edu_live_hor_preview, parent, false);
            holder = new EduPreviewHolder(itemView);
        } else {
            itemView = inflater.inflate(R.layout.edu_live_video_layout, parent, false);
            holder = new EduVideoHolder(itemView, context);
        }
        return holder;
    }

    public class EduPreviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_feature_enter_tv)
        public TextView feature_enter_tv;
        @BindView(R.id.list_feature_vp)
        public ViewPager feature_pager;

        public EduPreviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one video row's views, bound in the constructor, and switches the row between its
     * cover look and its loading look; the adapter decides which row is playing.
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

        public Context context;

        public EduVideoHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.context = context;
        }

        public void setPosition(int position) {

        }

        /**
         * With no duration, the time text becomes the literal "null", which showCover treats as
         * "no duration". An empty status hides the status label.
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
                status.setText(video.getStatus());
            } else {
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
         * Only a TextureView at child index 0 of the video layout is removed.
         */
        public void removeTextureView() {
            View view = mVideoLayout.getChildAt(0);
            if (view instanceof TextureView) {
                mVideoLayout.removeView(view);
            }
        }

        /**
         * Restores the idle look with the play icon rather than the replay icon. The duration
         * shows only when bindVideo stored real text and not the "null" marker.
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
