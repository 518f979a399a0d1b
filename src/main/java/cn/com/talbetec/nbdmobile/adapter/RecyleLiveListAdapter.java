/*
 * Drives a RecyclerView list made of an optional live TV row, an optional banner carousel, a
 * preview section and a replay section. getItemCount rebuilds the itemTypes list of row kinds from
 * the current data, and getItemViewType reads that list by position. The count must therefore be
 * computed before any type is requested. Rows map to three holder classes whose views ButterKnife
 * fills in. The video holder serves all four section row kinds and maps a row position back to an
 * index in previewList or replayList. The TV row renders one V2TXLivePlayer that the adapter
 * creates lazily and keeps, and the row's overlays follow the player's status callbacks.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import imaging.helper.app.adapter.picture.BannerGlideLoader;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.LivingBean;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RecyleLiveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The data lists may be null or empty, and such a list simply adds no rows.
     */
    public List<LivingBean> bannerList;
    public Context context;
    public List<LivingBean> previewList;
    public List<LivingBean> replayList;
    public LivingBean liveItem;
    public VideoClickListener clickListener;
    /**
     * Created on the first TV row bind and reused after that. Until then it is null, and
     * togglePlayback does nothing.
     */
    public V2TXLivePlayer player;
    public LayoutInflater inflater;

    /**
     * View type codes stored in itemTypes. A HEAD code marks the first item of a section, which
     * shows the section title, and a REST code marks each item after it.
     */
    public static final int BANNER = 1;
    public static final int PREVIEW_HEAD = 4;
    public static final int PREVIEW_REST = 2;
    public static final int REPLAY_HEAD  = 5;
    public static final int REPLAY_REST = 3;
    public static final int TV = 6;
    /**
     * Holds one entry per adapter position and is rebuilt by getItemCount.
     */
    public List<Integer> itemTypes;

    @Override
    public int getItemCount() {
        // The list is cleared before it is refilled, so entries from an earlier data set never
        // carry over.
        if (itemTypes == null){
            itemTypes = new ArrayList<>();
        }else{
            itemTypes.clear();
        }

        int count = 0;
        // The TV row appears only when the live item has a non-null, non-empty live link.
        // bindVideoHolder repeats the same test to shift positions.
        if(liveItem != null && liveItem.getLive_link() != null && !liveItem.getLive_link().equals("")){
            count++;
            itemTypes.add(TV);
        }
        // All banner items share one carousel row, so the banner adds one to the count whatever
        // the list size.
        if(bannerList != null && bannerList.size()>0){
            count++;
            itemTypes.add(BANNER);
        }

        // The order of these blocks sets the row order. Example: a live link, 2 banners, 3
        // previews and 2 replays give a count of 1+1+3+2 = 7. The types are TV, BANNER,
        // PREVIEW_HEAD, PREVIEW_REST, PREVIEW_REST, REPLAY_HEAD, REPLAY_REST.
        if(previewList != null && previewList.size() > 0) {
            count = count + previewList.size();
            itemTypes.add(PREVIEW_HEAD);

            // The head entry plus size minus one REST entries keeps count equal to
            // itemTypes.size().
            if(previewList.size() >1){
                for(int i=0; i< previewList.size() - 1; i++){
                    itemTypes.add(PREVIEW_REST);
                }
            }
        }

        if (replayList != null && replayList.size() > 0) {
            count = count + replayList.size();
            itemTypes.add(REPLAY_HEAD);

            if(replayList.size() >1){
                for(int i=0; i< replayList.size() - 1; i++){
                    itemTypes.add(REPLAY_REST);
                }
            }
        }

        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the list built by the latest getItemCount, so position must be below that count.
        return itemTypes.get(position);
    }

    /**
     * When isBack is true the shared player stops. Otherwise playback restarts from the live
     * item's link.
     */
    public void togglePlayback(boolean isBack){
        if(player != null){
            if(isBack){
                player.stopPlay();
            }else{
                if(liveItem != null){
                    player.startPlay(liveItem.getLive_link());
                }
            }
        }
    }

    /**
     * Stores references to the caller's lists, not copies, so changes the caller makes to them
     * appear at the next recount.
     */
    public RecyleLiveListAdapter(Context paramContext, LivingBean liveItem, List<LivingBean> replayList, List<LivingBean> bannerList, List<LivingBean> paramList, boolean hasBanner, boolean shouldShowTV) {
        this.context = paramContext;
        this.replayList = replayList;
        this.bannerList = bannerList;
        this.previewList = paramList;
        this.liveItem = liveItem;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces all four data sources at once. The rows change only after the caller notifies the
     * RecyclerView and it recounts.
     */
    public void updateData(LivingBean liveItem, List<LivingBean> replayList, List<LivingBean> bannerList, List<LivingBean> paramList){
        this.liveItem = liveItem;
        this.replayList = replayList;
        this.bannerList = bannerList;
        this.previewList = paramList;
    }

    public void setReplayList(List<LivingBean> paramList) {
        this.replayList = paramList;
    }

    public final void bindBannerHolder(RecyclerView.ViewHolder holder, int position){
        List images, titles;
        if (bannerList != null) {
            images = new ArrayList();
            titles = new ArrayList();
            // Builds two parallel lists, so image i and title i come from the same banner item.
            for (int i = 0; i < bannerList.size(); i++) {
                images.add(bannerList.get(i).getW_thumbnail_url());
                titles.add(bannerList.get(i).getTitle());
            }
            LivingHolder h = (LivingHolder) holder;
            // The clicked index is looked up in bannerList when the click happens, so the lookup
            // uses the list held at that moment.
            h.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    if (bannerList.get(i) != null) {
                        if (clickListener != null) {
                            clickListener.onItemClick(bannerList.get(i));
                        }
                    }
                }
            });
            h.banner.setBannerStyle(4);
            h.banner.isAutoPlay(false);
            h.banner.setImageLoader(new BannerGlideLoader());
            h.banner.setBannerTitles(titles);
            h.banner.setImages(images);
            // start runs after every setting so that the carousel is built with them.
            h.banner.start();

        }
    }

    public final void bindVideoHolder(RecyclerView.ViewHolder holder, int position) {
        LivingBean item;
        int viewType = itemTypes.get(position);
        // Number of preview rows. It shifts replay positions past the whole preview section.
        int headCount = previewList == null ? 0 : previewList.size();
        // index within the lists, skipping the TV and banner rows
        int realPosition = position;
        // Each present top row takes away one position. In the seven-row example, position 3
        // (PREVIEW_REST) gives realPosition 1, which reads previewList.get(1). Position 6
        // (REPLAY_REST) gives 4, and subtracting headCount 3 leaves replayList.get(1).
        realPosition = (bannerList != null && bannerList.size() > 0) ? realPosition - 1 : realPosition;
        realPosition = (liveItem != null &&liveItem.getLive_link() != null && !liveItem.getLive_link().equals("")) ? realPosition - 1 : realPosition;

        VideoHolder h = (VideoHolder) holder;
        item = null;
        switch (viewType){
            // Header rows always show the first item of their section, so they do not use
            // realPosition.
            case PREVIEW_HEAD:
                item = previewList.get(0);
                h.headTitle.setVisibility(View.VISIBLE);
                h.headTitle.setText("直播预告");
                h.statusBg.setVisibility(View.GONE);
                h.statusPoint.setVisibility(View.GONE);
                h.statusTv.setVisibility(View.GONE);

                h.livingTimeTv.setVisibility(View.VISIBLE);
                h.timeCirlce.setVisibility(View.VISIBLE);
                h.livingTimeTv.setText(item.getStart_time());
                h.alrtBtn.setVisibility(View.VISIBLE);

                // Both branches set background, text color and text, so a reused holder keeps no
                // subscribe look from its previous item.
                if(item.isHas_user_sub()){
                    h.alrtBtn.setBackgroundResource(R.drawable.living_preview_alrted_bg);
                    h.alrtBtn.setTextColor(context.getResources().getColor(R.color.custom_grey_8B));
                    h.alrtBtn.setText("已订阅");
                }else{
                    h.alrtBtn.setBackgroundResource(R.drawable.living_preview_alrt_bg);
                    h.alrtBtn.setTextColor(context.getResources().getColor(R.color.white));
                    h.alrtBtn.setText("预约");
                }

                break;
            case PREVIEW_REST:
                item = previewList.get(realPosition);
                // Like the head case, except that the section title is hidden and the item comes
                // from realPosition.
                h.headTitle.setVisibility(View.GONE);
                h.statusBg.setVisibility(View.GONE);
                h.statusPoint.setVisibility(View.GONE);
                h.statusTv.setVisibility(View.GONE);

                h.livingTimeTv.setVisibility(View.VISIBLE);
                h.timeCirlce.setVisibility(View.VISIBLE);
                h.livingTimeTv.setText(item.getStart_time());
                h.alrtBtn.setVisibility(View.VISIBLE);

                if(item.isHas_user_sub()){
                    h.alrtBtn.setBackgroundResource(R.drawable.living_preview_alrted_bg);
                    h.alrtBtn.setTextColor(context.getResources().getColor(R.color.custom_grey_8B));
                    h.alrtBtn.setText("已订阅");
                }else{
                    h.alrtBtn.setBackgroundResource(R.drawable.living_preview_alrt_bg);
                    h.alrtBtn.setTextColor(context.getResources().getColor(R.color.white));
                    h.alrtBtn.setText("预约");
                }

                break;
            // Replay rows show the status views and hide the start time, its marker and the
            // subscribe button.
            case REPLAY_HEAD:
                item = replayList.get(0);
                h.headTitle.setVisibility(View.VISIBLE);
                h.headTitle.setText("直播回放");
                h.statusBg.setVisibility(View.VISIBLE);
                h.statusPoint.setVisibility(View.VISIBLE);
                h.statusTv.setVisibility(View.VISIBLE);
                h.livingTimeTv.setVisibility(View.GONE);
                h.timeCirlce.setVisibility(View.GONE);
                h.alrtBtn.setVisibility(View.GONE);
                break;
            case REPLAY_REST:
                // Replay index 0 belongs to the head row, so REST rows start at index 1 after
                // headCount is subtracted.
                item = replayList.get(realPosition - headCount);
                h.headTitle.setVisibility(View.GONE);
                h.statusBg.setVisibility(View.VISIBLE);
                h.statusPoint.setVisibility(View.VISIBLE);
                h.statusTv.setVisibility(View.VISIBLE);
                h.livingTimeTv.setVisibility(View.GONE);
                h.timeCirlce.setVisibility(View.GONE);
                h.alrtBtn.setVisibility(View.GONE);

                break;
        }

        h.titleTv.setText(item.getTitle());
        Glide.with(context)
                .load(item.getW_thumbnail_url())
                .apply(ImageOptions.defaultOptions())
                .into(h.videoImg);

        // A final copy that the click handlers below capture. Each bind installs new handlers, so
        // a reused row always reports the item it currently shows.
        final LivingBean boundItem = item;
        h.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener!=null){
                    // This adapter always passes null for the view argument.
                    clickListener.onShareClick(null, boundItem);
                }
            }
        });

        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onItemClick(boundItem);
                }
            }
        });

        h.alrtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is set before the callback runs, so the listener already sees it as
                // true. The position passed along is the one from this bind.
                if(clickListener != null && !boundItem.isUnder_subing()){
                    //防止点击事件 重复触发
                    boundItem.setUnder_subing(true);
                    clickListener.onSubscribeClick(boundItem, position);
                }
            }
        });
    }

    public final void bindTvHolder(RecyclerView.ViewHolder holder, final int position) {
        // liveItem is non-null here, because a TV row exists only when it has a live link.
        final TvHolder h = (TvHolder) holder;
        //设置封面图片
        Glide.with(context)
                .load(liveItem.getW_thumbnail_url())
                .apply(ImageOptions.defaultOptions())
                .into(h.coverImg);

        //播放按钮有关
        h.playIcon.setVisibility(View.VISIBLE);
        // Each bind resets the overlays to the idle state: play icon shown, retry controls and
        // loaders hidden.
        h.retryBtn.setVisibility(View.GONE);
        h.retryIcon.setVisibility(View.GONE);
        h.retryLoading.cancelAnimation();
        h.retryLoading.setVisibility(View.GONE);
        h.retryMsg.setVisibility(View.GONE);
        h.loadingBar.setVisibility(View.GONE);

        // The player is built once and kept. On a later bind, the play icon stays hidden when
        // isPlaying reports 1.
        if(player == null){
            player = new V2TXLivePlayerImpl(context);
        }else{
            if(player.isPlaying() == 1){
                h.playIcon.setVisibility(View.GONE);
            }
        }
        // Directs the shared player's output to this holder's video view, so the most recently
        // bound TV holder receives the video.
        player.setRenderView(h.banner);

        h.playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveItem != null) {
                    // The play icon gives way to the loading bar, and the Playing status callback
                    // later hides that bar.
                    player.startPlay(liveItem.getLive_link());
                    h.playIcon.setVisibility(View.GONE);
                    h.loadingBar.setVisibility(View.VISIBLE);
                }
            }
        });

        h.retryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liveItem != null) {
                    // Retry swaps the button for the Lottie loader, and the status callback then
                    // hides or resets both.
                    player.startPlay(liveItem.getLive_link());
                    h.retryBtn.setVisibility(View.INVISIBLE);
                    h.retryLoading.setVisibility(View.VISIBLE);
                    h.retryLoading.playAnimation();
                }
            }
        });


        // Each bind installs an observer tied to this holder h, so the status changes below update
        // the views of the row bound last.
        player.setObserver(new V2TXLivePlayerObserver() {
            @Override
            public void onAudioPlayStatusUpdate(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLivePlayStatus v2TXLivePlayStatus, V2TXLiveDef.V2TXLiveStatusChangeReason v2TXLiveStatusChangeReason, Bundle bundle) {
                super.onAudioPlayStatusUpdate(v2TXLivePlayer, v2TXLivePlayStatus, v2TXLiveStatusChangeReason, bundle);
            }

            @Override
            public void onError(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                // An error changes only the cover background. The retry controls appear through
                // the Stopped status.
                h.coverImg.setBackgroundResource(R.drawable.ai_tv_error_cover);

                super.onError(v2TXLivePlayer, i, s, bundle);
            }

            @Override
            public void onPlayoutVolumeUpdate(V2TXLivePlayer v2TXLivePlayer, int i) {
                super.onPlayoutVolumeUpdate(v2TXLivePlayer, i);
            }

            @Override
            public void onReceiveSeiMessage(V2TXLivePlayer v2TXLivePlayer, int i, byte[] bytes) {
                super.onReceiveSeiMessage(v2TXLivePlayer, i, bytes);
            }

            @Override
            public void onRenderVideoFrame(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
                super.onRenderVideoFrame(v2TXLivePlayer, v2TXLiveVideoFrame);
            }

            @Override
            public void onSnapshotComplete(V2TXLivePlayer v2TXLivePlayer, Bitmap bitmap) {
                super.onSnapshotComplete(v2TXLivePlayer, bitmap);
            }

            @Override
            public void onStatisticsUpdate(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLivePlayerStatistics v2TXLivePlayerStatistics) {
                super.onStatisticsUpdate(v2TXLivePlayer, v2TXLivePlayerStatistics);
            }

            @Override
            public void onVideoPlayStatusUpdate(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLivePlayStatus v2TXLivePlayStatus, V2TXLiveDef.V2TXLiveStatusChangeReason v2TXLiveStatusChangeReason, Bundle bundle) {
                super.onVideoPlayStatusUpdate(v2TXLivePlayer, v2TXLivePlayStatus, v2TXLiveStatusChangeReason, bundle);
                // Playing hides the cover and every overlay so the video shows through. Stopped
                // brings back the cover with the error image and shows the retry controls. Other
                // statuses leave the views unchanged.
                if(v2TXLivePlayStatus == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying){
                    h.coverImg.setVisibility(View.GONE);
                    h.retryBtn.setVisibility(View.GONE);
                    h.retryIcon.setVisibility(View.GONE);
                    h.retryLoading.cancelAnimation();
                    h.retryLoading.setVisibility(View.GONE);
                    h.retryMsg.setVisibility(View.GONE);
                    h.loadingBar.setVisibility(View.GONE);
                }else if(v2TXLivePlayStatus == V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusStopped){
                    h.coverImg.setVisibility(View.VISIBLE);

                    // The error image replaces the thumbnail in coverImg, and the next bind loads
                    // the thumbnail again.
                    Glide.with(context).load(R.drawable.ai_tv_error_cover)
                            .apply(ImageOptions.defaultOptions())
                            .into(h.coverImg);

                    h.retryBtn.setVisibility(View.VISIBLE);
                    h.retryIcon.setVisibility(View.VISIBLE);
                    h.retryMsg.setVisibility(View.VISIBLE);
                    h.retryLoading.cancelAnimation();
                    h.retryLoading.setVisibility(View.GONE);
                    h.loadingBar.setVisibility(View.GONE);

                }
            }

            @Override
            public void onWarning(V2TXLivePlayer v2TXLivePlayer, int i, String s, Bundle bundle) {
                super.onWarning(v2TXLivePlayer, i, s, bundle);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatch goes by holder class, which onCreateViewHolder picked from the view type.
        if(holder instanceof VideoHolder) {
            bindVideoHolder(holder, position);
        }else if(holder instanceof LivingHolder){
            bindBannerHolder(holder, position);
        }else if(holder instanceof  TvHolder){
            bindTvHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int position) {
        // The argument is the view type from getItemViewType. The four section kinds share one
        // layout and holder, and the banner and TV rows each get their own. Any other value
        // returns null.
        switch (position) {
            default:
                return null;
            case PREVIEW_REST:
            case REPLAY_REST:
            case PREVIEW_HEAD:
            case REPLAY_HEAD:{
                View view =  inflater.inflate(R.layout.news_item_video_live_constraint, paramViewGroup,false);
                return new VideoHolder(view);
            }
            case BANNER: {
                View view = inflater.inflate(R.layout.news_item_video_live_banner_constraint, paramViewGroup, false);
                return new LivingHolder(view);
            }

            case TV:{
                View view = inflater.inflate(R.layout.news_item_video_tv, paramViewGroup, false);
                return new TvHolder(view);
            }
        }
    }

    /**
     * Every click handler reads this field at click time, so a listener set after binding still
     * receives the clicks.
     */
    public void setVideoClickListener(VideoClickListener listener) {
        clickListener = listener;
    }

    public class LivingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_view)
        public Banner banner;

        public LivingHolder(View view) {
            super(view);
            // ButterKnife.bind finds the matching _ViewBinding class, which fills the @BindView
            // fields and throws if a view is missing.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single holder type for preview and replay rows. bindVideoHolder switches which of its
     * views are visible.
     */
    public class VideoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.living_title)
        public TextView headTitle;
        @BindView(R.id.video_news_title)
        public TextView titleTv;
        @BindView(R.id.video_news_img)
        public ImageView videoImg;
        @BindView(R.id.living_preview_time)
        public TextView livingTimeTv;
        @BindView(R.id.living_alert_btn)
        public TextView alrtBtn;
        @BindView(R.id.living_share_btn)
        public View shareLayout;
        @BindView(R.id.living_time_circle)
        public ImageView timeCirlce;
        @BindView(R.id.item_video_status_bg)
        public ImageView statusBg;
        @BindView(R.id.item_video_status_point)
        public ImageView statusPoint;
        @BindView(R.id.item_video_status_tv)
        public TextView statusTv;

        public VideoHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter's clicks. Each call site checks for a null listener first.
     */
    public interface VideoClickListener {
        void onItemClick(LivingBean item);

        /**
         * layoutPosition is the adapter position from the bind that installed the handler. By the
         * time this is called, item.isUnder_subing() is already true.
         */
        void onSubscribeClick(LivingBean item, int layoutPosition);

        void onShareClick(View view, LivingBean item);


    }

    /**
     * Views of the live TV row. banner is the surface the player renders into, and coverImg sits
     * over it until the Playing status hides it.
     */
    public class TvHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner_view)
        public TXCloudVideoView banner;
        @BindView(R.id.banner_image)
        public ImageView coverImg;
        @BindView(R.id.tv_error_retry_icon)
        public ImageView retryIcon;
        @BindView(R.id.tv_error_retry_msg)
        public TextView retryMsg;
        @BindView(R.id.tv_error_retry_btn)
        public TextView retryBtn;
        @BindView(R.id.loading_lottie)
        public LottieAnimationView retryLoading;
        @BindView(R.id.video_play_icon)
        public ImageView playIcon;
        @BindView(R.id.loading_bar)
        public AVLoadingIndicatorView loadingBar;

        public TvHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
