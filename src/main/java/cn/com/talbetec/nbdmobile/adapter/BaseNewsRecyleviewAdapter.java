/*
 * Binds article rows of a RecyclerView to several holder kinds and leaves data access and extra
 * binding to subclasses. onCreateViewHolder turns a view type into a holder through
 * NewsHolderFactory, or through the subclass's createDefaultViewHolder. onBindViewHolder gets the
 * article from getArticle, dispatches on the holder's class to one bind method, then always calls
 * bindExtra. Each bind method sets tags, titles, read colors and images, installs click handlers
 * that report to the shared OnNewsClickListener with a click type, and ends with bindTypeTag.
 * Inline video holders are kept in videoHolders by position so that updateVideoState,
 * releaseCurrentVideo and setPlayingPosition can reach the playing row, and playingArticleId
 * drives the audio animation on text rows.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import common.news.app.base.factory.NewsHolderFactory;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ImageOptions;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.j.l.VideoPlayerManager;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.news.AliVideoHolder;
import cn.com.talbetec.nbdmobile.holder.news.FitxyLargePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.LargePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.holder.news.TextNoPicHolder;
import cn.com.talbetec.nbdmobile.holder.news.ThreePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.TypeNewsBaseHolder;
import cn.com.talbetec.nbdmobile.holder.news.VideoBigHolder;
import cn.com.talbetec.nbdmobile.holder.news.VideoSmallHolder;
import cn.com.talbetec.nbdmobile.model.bean.ArticleDisplayMode;
import cn.com.talbetec.nbdmobile.model.bean.ArticleImages;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;

import java.util.List;

/**
 * 文章列表基类
 */

public abstract class BaseNewsRecyleviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity: the constructor and every bind that applies the theme cast it to
     * Activity, so any other Context throws ClassCastException.
     */
    public Context context;
    //是否为夜间模式
    public boolean nightMode;
    //是否为无图模式
    public boolean noImageMode;

    /**
     * Target width in pixels for full-width images, computed once in the constructor; bindLargePic
     * and bindFitxyLargePic derive the image height from it.
     */
    public int itemWidth;

    /**
     * Copied from getListType at construction and read only by bindTypeTag. Value 1 shows the top
     * tag text, 2 shows the subscribed column tag, and any other value adds nothing.
     */
    public int listType;

    /**
     * Article whose audio animation runs on normal and text-only rows; -1 matches no article as
     * long as no id is -1. Rows read it only while being bound, so visible rows reflect a new
     * value only after they are rebound.
     */
    public long playingArticleId = -1L;

    public LayoutInflater inflater;
    /**
     * Null silences clicks. Row and read-button handlers check it when clicked, but bindTypeTag
     * checks it at bind time, so the subscribed-column tag gets a handler only if the listener was
     * set before binding.
     */
    public OnNewsClickListener clickListener;

    /**
     * Maps adapter position to the inline video holder bound there; bindAliVideo keeps each holder
     * under only one key.
     */
    public SparseArray<AliVideoHolder> videoHolders = new SparseArray<>();
    /**
     * -1 means nothing is playing; releaseCurrentVideo then finds no holder and returns.
     */
    public int playingPosition = -1;
    public boolean videoPlaying;

    /**
     * Called by onCreateViewHolder for every view type it does not route to NewsHolderFactory.
     */
    public abstract RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent, int viewType);

    /**
     * bindNormal, bindTextNoPic, bindThreePic and bindVideoBig dereference the result without a
     * null check, so it must be non-null for positions bound to those holders.
     */
    public abstract ArticleInfo getArticle(int position);

    /**
     * Passed to the video player together with the position when inline playback starts.
     */
    public abstract int getPageId();

    public abstract int getListType();

    /**
     * Consulted only when listType is 2; a null return leaves the follow tag's visibility as the
     * bind method set it.
     */
    public abstract ArticleInfo getSubscribeArticle(int position);

    /**
     * Consulted only when listType is 1; a null return hides the top tag layout.
     */
    public abstract String getTopTagText(int position);

    /**
     * Runs after the type-specific binding for every position, including holders that no bind
     * method handles, a null holder and a null article, so implementations must tolerate all
     * three.
     */
    public abstract void bindExtra(RecyclerView.ViewHolder holder, ArticleInfo articleInfo, int position);

    public BaseNewsRecyleviewAdapter(Context context, boolean nightMode, boolean noImageMode) {
        this.context = context;
        this.noImageMode = noImageMode;
        this.nightMode = nightMode;
        // getListType runs inside this constructor, before the subclass's own field initializers
        // and constructor body, so an override cannot rely on subclass state; its result stays
        // fixed for the adapter's life.
        listType = getListType();
        inflater = LayoutInflater.from(context);

        // Example: if getScreenWidth returns 1080 and dp2px returns 72 for 24, itemWidth is 1008.
        itemWidth = DensityUtil.getScreenWidth((Activity) context) - DensityUtil.dp2px(context, 24.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types share factory arguments: 1, 7, 9 and 11 use 0; 2 uses 4; 3, 4, 6 and 15 use
        // 2; 10 uses 3; 12 and 14 use 5; 100 uses 1. Types 5 and 8 go to createHolderWithContext,
        // and every other type, such as 13, falls to the subclass.
        switch (viewType) {
            case 1:
            case 7:
            case 9:
            case 11:
                return NewsHolderFactory.createHolder(0, parent, inflater);
            case 2:
                return NewsHolderFactory.createHolder(4, parent, inflater);
            case 3:
            case 4:
            case 6:
                return NewsHolderFactory.createHolder(2, parent, inflater);
            case 5:
            case 8:
                // The only branch that hands the adapter's Context to the factory.
                return NewsHolderFactory.createHolderWithContext(context, parent, inflater);
            case 10:
                return NewsHolderFactory.createHolder(3, parent, inflater);
            case 12:
            case 14:
                return NewsHolderFactory.createHolder(5, parent, inflater);
            case 15:
                return NewsHolderFactory.createHolder(2, parent, inflater);
            case 100:
                return NewsHolderFactory.createHolder(1, parent, inflater);
            default:
                return createDefaultViewHolder(parent, viewType);
        }
    }

    /**
     * Changes the overlay of the video holder registered at position. Positions without a holder,
     * such as rows whose holder has since been rebound elsewhere, are ignored.
     */
    public void updateVideoState(int position, int state) {
        if (videoHolders == null) {
            return;
        }
        if (videoHolders.get(position) == null) {
            return;
        }
        AliVideoHolder holder = videoHolders.get(position);
        // State 1 hides the loading view, 3 restores the content view, and 4 shows the replay icon
        // and the cover and hides the duration; any other state changes nothing.
        switch (state) {
            case 1:
                holder.loadingView.setVisibility(View.GONE);
                break;
            case 3:
                holder.showContent();
                break;
            case 4:
                holder.mVideoPlayIcon.setBackgroundResource(R.drawable.svg_video_replay_icon);
                holder.mVideoPlayIcon.setVisibility(View.VISIBLE);
                holder.mVideoCover.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the duration's space in the layout.
                holder.mVideoTime.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Releases the player attached to the holder at playingPosition. When playingPosition is -1 or
     * has no registered holder, nothing is released, and playingPosition itself is never reset
     * here.
     */
    public void releaseCurrentVideo() {
        if (videoHolders == null) {
            return;
        }
        if (videoHolders.get(playingPosition) == null) {
            return;
        }
        AliVideoHolder holder = videoHolders.get(playingPosition);
        VideoPlayerManager.getInstance().release(holder.mVideoLayout);
    }

    /**
     * Both play handlers in bindAliVideo go through here, so the previous holder is reset by
     * setPlayingPosition before the new one shows loading.
     */
    private void changePlayingPosition(int position) {
        setPlayingPosition(position);
    }

    /**
     * When playback moves to another position, the previously playing holder is switched back to
     * its content view first. When no holder is registered in videoHolders under the old
     * playingPosition, such as after its holder was rebound elsewhere, this reset is skipped.
     * It is final, so subclasses cannot skip this reset.
     */
    public final void setPlayingPosition(int position) {
        if (playingPosition != -1 && playingPosition != position && videoHolders.get(playingPosition) != null) {
            videoHolders.get(playingPosition).showContent();
        }
        // Stored even when no holder is registered at position, so later releaseCurrentVideo calls
        // target this position.
        playingPosition = position;
    }

    public void setPlayingArticleId(long playingArticleId) {
        this.playingArticleId = playingArticleId;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched before the holder check, so bindExtra receives the same article as the bind
        // method.
        ArticleInfo article = getArticle(position);
        if (holder != null) {
            // Only the first matching instanceof runs; a holder of none of these classes gets only
            // bindExtra.
            if (holder instanceof NormalHolder) {
                bindNormal(article, (NormalHolder) holder, true, position);
            } else if (holder instanceof TextNoPicHolder) {
                bindTextNoPic(article, (TextNoPicHolder) holder, position);
            } else if (holder instanceof VideoSmallHolder) {
                bindVideoSmall(article, (VideoSmallHolder) holder, position);
            } else if (holder instanceof LargePicHolder) {
                bindLargePic(article, (LargePicHolder) holder, true, position);
            } else if (holder instanceof FitxyLargePicHolder) {
                bindFitxyLargePic(article, (FitxyLargePicHolder) holder, true, position);
            } else if (holder instanceof ThreePicHolder) {
                bindThreePic(article, (ThreePicHolder) holder, true, position);
            } else if (holder instanceof VideoBigHolder) {
                // bindVideoBig takes the position before the image flag, unlike the other bind
                // methods.
                bindVideoBig(article, (VideoBigHolder) holder, position, true);
            } else if (holder instanceof AliVideoHolder) {
                bindAliVideo(article, (AliVideoHolder) holder, position);
            }
        }
        bindExtra(holder, article, position);
    }

    /**
     * With a null info only bindTypeTag runs. With a null display mode the title is set, but the
     * image, size, tag and click handler are not, so a recycled holder keeps those from its
     * previous article. The bindImage flag is not read here.
     */
    public void bindFitxyLargePic(final ArticleInfo info, FitxyLargePicHolder holder, boolean bindImage, int position) {
        if (info != null) {
            if (info.getTitle() != null && !info.getTitle().equals("")) {
                holder.largeImgTitleTxt.setVisibility(View.VISIBLE);
                holder.largeImgTitleTxt.setText(info.getTitle());
            } else {
                holder.largeImgTitleTxt.setVisibility(View.GONE);
            }
            ArticleDisplayMode mode = info.getList_show_control();
            if (mode != null) {
                int originWidth = info.getWidth();
                int originHeight = info.getHeight();
                int endWidth = itemWidth;
                if (originWidth > 0 && originHeight > 0) {
                    // The height keeps the source aspect ratio: an article 600 by 400 with
                    // itemWidth 1008 gives 1008 / 600 * 400 = 672. When either dimension is zero
                    // or less, the holder's current layout size is kept.
                    int endHeight = Math.round(Float.parseFloat(itemWidth + "") / Float.parseFloat(originWidth + "") * Float.parseFloat(originHeight + ""));
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.largeImgImage.getLayoutParams();
                    lp.width = endWidth;
                    lp.height = endHeight;
                    holder.largeImgImage.setLayoutParams(lp);
                }

                // Falls back to the article's own image when the display mode gives no first
                // image.
                String imgSrc = mode.getImageOne();
                if (imgSrc == null || imgSrc.equals("")) {
                    imgSrc = info.getImage();
                }
                // This row shows the 广告 tag whatever the display form is.
                holder.largeRightBtmTag.setVisibility(View.VISIBLE);
                holder.largeRightBtmTag.setText("广告");
                Glide.with(context).load(imgSrc).apply(ImageOptions.largeImageOptions()).into(holder.largeImgImage);
                ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArticleDisplayMode mode = info.getList_show_control();
                        if (mode != null) {
                            int listShowType = mode.getDisplay_form();
                            // Forms 5, 8 and 12 make the row inert; any other form reports click
                            // type 0 with position -1.
                            if (listShowType != 5 && listShowType != 8 && listShowType != 12) {
                                if (clickListener != null)
                                    clickListener.onItemClick(0, info, -1);
                            }
                        }
                    }
                });
            }
        }
        bindTypeTag(holder, position);
    }

    /**
     * Binds the large-picture row. The display form decides which corner tags and counters show,
     * and only form 10 resizes the image to itemWidth with the article's aspect ratio.
     */
    public void bindLargePic(final ArticleInfo info, LargePicHolder holder, boolean bindImage, int position) {
        int listShowType = 0;
        if (info != null) {
            if (info.getTitle() != null && !info.getTitle().equals("")) {
                holder.largeImgTitleTxt.setVisibility(View.VISIBLE);
                holder.largeImgTitleTxt.setText(info.getTitle());
            } else {
                holder.largeImgTitleTxt.setVisibility(View.GONE);
            }
            ArticleDisplayMode mode = info.getList_show_control();
            // Resizing needs form 10 together with positive width and height; other rows keep
            // whatever layout size the holder already had, for example 672 pixels high from an
            // earlier form-10 article.
            if (mode != null && mode.getDisplay_form() == 10 && info.getWidth() > 0 && info.getHeight() > 0) {
                int originWidth = info.getWidth();
                int originHeight = info.getHeight();
                int endWidth = itemWidth;
                int endHeight = Math.round(Float.parseFloat(itemWidth + "") / Float.parseFloat(originWidth + "") * Float.parseFloat(originHeight + ""));
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.largeImgImage.getLayoutParams();
                lp.width = endWidth;
                lp.height = endHeight;
                holder.largeImgImage.setLayoutParams(lp);
            }
            // Stays empty when the display mode is null, so the image request then gets an empty
            // URL and no corner tags are touched.
            String imgSrc = "";
            if (mode != null) {
                imgSrc = mode.getImageOne();
                if (imgSrc == null || imgSrc.equals("")) {
                    imgSrc = info.getImage();
                }
                // Red text is set for every form before the switch, although only forms 3, 4 and 6
                // show the left tag.
                holder.largeLeftBtmTag.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                listShowType = mode.getDisplay_form();
                switch (listShowType) {
                    case 3:
                        holder.largeLeftBtmTag.setVisibility(View.VISIBLE);
                        holder.largeLeftBtmTag.setText("数读");
                        holder.largeLeftBtmTag.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        holder.largeRightBtmTag.setVisibility(View.GONE);
                        holder.largeImgNum.setVisibility(View.GONE);
                        holder.largeImgLeft.setVisibility(View.GONE);
                        break;
                    case 4: //图集
                        holder.largeLeftBtmTag.setVisibility(View.VISIBLE);
                        holder.largeLeftBtmTag.setText("图集");
                        holder.largeLeftBtmTag.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        holder.largeRightBtmTag.setVisibility(View.GONE);
                        holder.largeImgNum.setVisibility(View.VISIBLE);
                        holder.largeImgLeft.setVisibility(View.VISIBLE);
                        // Gallery form shows the image count followed by the R.string.image text;
                        // eight images give "8" plus that text. Without a gallery or an image
                        // list, both largeImgNum and largeImgLeft are hidden.
                        if (info.getGallery() != null && info.getGallery().getImages() != null) {
                            holder.largeImgNum.setText(info.getGallery().getImages().size() + context.getResources().getString(R.string.image));
                        } else {
                            holder.largeImgNum.setVisibility(View.GONE);
                            holder.largeImgLeft.setVisibility(View.GONE);
                        }
                        break;
                    case 6: //专题
                        holder.largeLeftBtmTag.setVisibility(View.VISIBLE);
                        holder.largeLeftBtmTag.setText("专题");
                        holder.largeLeftBtmTag.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        holder.largeRightBtmTag.setVisibility(View.GONE);
                        holder.largeImgNum.setVisibility(View.GONE);
                        holder.largeImgLeft.setVisibility(View.GONE);
                        break;
                    case 10:
                        holder.largeLeftBtmTag.setVisibility(View.GONE);
                        holder.largeRightBtmTag.setVisibility(View.VISIBLE);
                        holder.largeRightBtmTag.setText("广告");
                        holder.largeImgNum.setVisibility(View.GONE);
                        holder.largeImgLeft.setVisibility(View.GONE);
                        break;
                    default:
                        holder.largeLeftBtmTag.setVisibility(View.GONE);
                        holder.largeRightBtmTag.setVisibility(View.GONE);
                        holder.largeImgNum.setVisibility(View.GONE);
                        holder.largeImgLeft.setVisibility(View.GONE);
                        break;
                }
            }
            holder.largeImgReadNum.setText(info.getMobile_click_count() + "");
            if (bindImage) {
                // In no-image mode an empty string is requested instead of imgSrc with the same
                // options. When bindImage is false the view keeps whatever image it already had.
                if (noImageMode) {
                    Glide.with(context).load("").apply(ImageOptions.largeImageOptions()).into(holder.largeImgImage);
                } else {
                    Glide.with(context).load(imgSrc).apply(ImageOptions.largeImageOptions()).into(holder.largeImgImage);
                }
            }
            // Only getIsRead() == 1 greys the title; any other value uses the normal text color.
            if (info.getIsRead() == 1) {
                holder.largeImgTitleTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            } else {
                holder.largeImgTitleTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            }
            ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ArticleDisplayMode mode = info.getList_show_control();
                    if (mode != null) {
                        int listShowType = mode.getDisplay_form();
                        if (listShowType != 5 && listShowType != 8 && listShowType != 12) {
                            if (clickListener != null)
                                clickListener.onItemClick(0, info, position);
                        }
                    }
                }
            });
        }
        bindTypeTag(holder, position);
    }

    public void setBaseNewsClickListener(OnNewsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Binds the thumbnail row. A pinned article gets the 置顶 tag and the bottom gap instead of the
     * bottom line; otherwise the display form picks the tag.
     */
    public void bindNormal(final ArticleInfo info, NormalHolder holder, boolean bindImage, int position) {

        ArticleDisplayMode mode = info.getList_show_control();
        if (mode == null || !mode.isStick_top_flag()) {
            if (mode != null) {
                holder.bottomGapLayout.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.normalTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                // Forms 16 and 7 get red tags, 11 and 9 both show 广告 in grey on the dark
                // background, and any other form hides the tag, as a null display mode does.
                switch (mode.getDisplay_form()) {
                    case 16:
                        holder.normalTagImg.setVisibility(View.VISIBLE);
                        holder.normalTagImg.setText("快讯");
                        holder.normalTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        break;
                    case 7:
                        holder.normalTagImg.setVisibility(View.VISIBLE);
                        holder.normalTagImg.setText("直播");
                        holder.normalTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        break;
                    case 11:
                        holder.normalTagImg.setVisibility(View.VISIBLE);
                        holder.normalTagImg.setText("广告");
                        holder.normalTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                        holder.normalTagImg.setBackgroundResource(R.drawable.tag_circle_bg_mian_black);
                        break;
                    case 9:
                        holder.normalTagImg.setVisibility(View.VISIBLE);
                        holder.normalTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                        holder.normalTagImg.setBackgroundResource(R.drawable.tag_circle_bg_mian_black);
                        holder.normalTagImg.setText("广告");
                        break;
                    default:
                        holder.normalTagImg.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.bottomGapLayout.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.normalTagImg.setVisibility(View.GONE);
            }
        } else {
            holder.normalTagImg.setVisibility(View.VISIBLE);
            holder.normalTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
            holder.normalTagImg.setText("置顶");
            holder.normalTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            holder.bottomGapLayout.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        }

        // Unlike the large and video rows, this has no fallback to getImage: a display mode
        // without a first image, or no display mode, gives an empty URL.
        String imgSrc = "";
        if (mode != null) {
            if (mode.getImageOne() != null) {
                imgSrc = mode.getImageOne();
            }
        }
        if (bindImage) {
            if (noImageMode) {
                Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.normalImage);
            } else {
                Glide.with(context).load(imgSrc).apply(ImageOptions.thumbnailOptions()).into(holder.normalImage);
            }
        }
        // With a digest, the title and the digest show in two views. Without one, the title moves
        // to noDescTitle and normalDescTxt becomes INVISIBLE, so it keeps its space.
        if (info.getDigest() != null && !info.getDigest().equals("")) {
            holder.normalContentTxt.setText(info.getTitle());
            holder.normalContentTxt.setVisibility(View.VISIBLE);
            holder.normalDescTxt.setVisibility(View.VISIBLE);
            holder.normalDescTxt.setText(info.getDigest());
            holder.noDescTitle.setVisibility(View.GONE);
        } else {
            holder.normalContentTxt.setVisibility(View.GONE);
            holder.normalDescTxt.setVisibility(View.INVISIBLE);
            holder.noDescTitle.setVisibility(View.VISIBLE);
            holder.noDescTitle.setText(info.getTitle());
        }
        if (info.getIsRead() == 1) {
            holder.normalContentTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            holder.noDescTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.normalContentTxt.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            holder.noDescTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        //是否展示关注角标
        if (info.getLocation() != null && !info.getLocation().equals("")) {
            // The location text fills followTagTv. With listType 2, bindTypeTag runs afterwards
            // and replaces it with the subscribed column name when one exists.
            holder.followTagTv.setVisibility(View.VISIBLE);
            holder.followTagTv.setText(info.getLocation());
        } else {
            holder.followTagTv.setVisibility(View.GONE);
        }
        holder.normalCommonTxt.setText(info.getMobile_click_count() + "");
        ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
        // The read icon's drawable must be an AnimationDrawable or null; any other drawable type
        // throws ClassCastException here.
        AnimationDrawable voiceAnimationDrawable = (AnimationDrawable) holder.readLayout.getDrawable();
        if (info.isAudio_play()) {
            holder.readLayout.setVisibility(View.VISIBLE);
            // Only the row whose article id equals playingArticleId animates. Other rows are
            // stopped explicitly, because a recycled holder could still be running the animation
            // from its previous article.
            if (info.getArticle_id() == playingArticleId) {
                if (voiceAnimationDrawable != null)
                    voiceAnimationDrawable.start();
            } else {
                if (voiceAnimationDrawable != null)
                    voiceAnimationDrawable.stop();
            }
        } else {
            holder.readLayout.setVisibility(View.GONE);

            if (voiceAnimationDrawable != null)
                voiceAnimationDrawable.stop();
        }
        // Row clicks skip the inert forms 5, 8 and 12, and a row without a display mode never
        // reports a click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDisplayMode mode = info.getList_show_control();
                if (mode != null) {
                    int listShowType = mode.getDisplay_form();
                    if (listShowType != 5 && listShowType != 8 && listShowType != 12) {
                        if (clickListener != null)
                            clickListener.onItemClick(0, info, position);
                    }
                }
            }
        });
        // The read button reports click type 2 regardless of display mode.
        holder.readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onItemClick(2, info, position);
            }
        });
        bindTypeTag(holder, position);
    }

    /**
     * Binds an inline video row and registers the holder so that playback calls can find it by
     * position.
     */
    public void bindAliVideo(final ArticleInfo info, final AliVideoHolder holder, final int position) {
        // SparseArray.indexOfValue compares by reference, so this finds the holder's own earlier
        // registration. Example: a holder bound at 3 and then rebound at 10 ends up only under key
        // 10, and updateVideoState(3, ...) then returns without effect.
        int oldIndex = videoHolders.indexOfValue(holder);
        if (oldIndex >= 0) {
            videoHolders.removeAt(oldIndex);
        }
        videoHolders.put(position, holder);
        holder.onProgress(position);
        holder.bindArticle(info, false, noImageMode);
        holder.mVideoCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: reset the previous holder and record this position, show loading,
                // then give the player the page id, position, video id and this holder's video
                // layout.
                changePlayingPosition(position);
                holder.showLoading();
                VideoPlayerManager.getInstance().play(getPageId(), position, info.getTencent_video_id(), holder.mVideoLayout);
                setVideoPlaying(false);
            }
        });
        // The play icon does the same as a tap on the cover.
        holder.mVideoPlayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePlayingPosition(position);
                holder.showLoading();
                VideoPlayerManager.getInstance().play(getPageId(), position, info.getTencent_video_id(), holder.mVideoLayout);
                setVideoPlaying(false);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row click has no display-form filter, unlike the picture rows.
                if (info != null && clickListener != null) {
                    clickListener.onItemClick(0, info, position);
                }
            }
        });
        bindTypeTag(holder, position);
    }

    private boolean setVideoPlaying(boolean videoPlaying) {
        return this.videoPlaying = videoPlaying;
    }

    /**
     * Applies the same pinned and display-form tag rules as bindNormal, but each case sets its own
     * text color and background.
     */
    public void bindTextNoPic(final ArticleInfo info, TextNoPicHolder holder, int position) {

        ArticleDisplayMode mode = info.getList_show_control();
        if (mode == null || !mode.isStick_top_flag()) {
            if (mode != null) {
                holder.mBottomGap.setVisibility(View.GONE);
                holder.mBottomLine.setVisibility(View.VISIBLE);
                switch (mode.getDisplay_form()) {
                    case 16:
                        holder.mTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                        holder.mTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        holder.mTagImg.setVisibility(View.VISIBLE);
                        holder.mTagImg.setText("快讯");
                        break;
                    case 7:
                        holder.mTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
                        holder.mTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
                        holder.mTagImg.setVisibility(View.VISIBLE);
                        holder.mTagImg.setText("直播");
                        break;
                    case 11:
                        holder.mTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                        holder.mTagImg.setBackgroundResource(R.drawable.tag_circle_bg_mian_black);
                        holder.mTagImg.setVisibility(View.VISIBLE);
                        holder.mTagImg.setText("广告");
                        break;
                    case 9:
                        holder.mTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
                        holder.mTagImg.setVisibility(View.VISIBLE);
                        holder.mTagImg.setBackgroundResource(R.drawable.tag_circle_bg_mian_black);
                        holder.mTagImg.setText("广告");
                        break;
                    default:
                        holder.mTagImg.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.mBottomGap.setVisibility(View.GONE);
                holder.mBottomLine.setVisibility(View.VISIBLE);
                holder.mTagImg.setVisibility(View.GONE);
            }
        } else {
            holder.mTagImg.setVisibility(View.VISIBLE);
            holder.mTagImg.setBackgroundResource(R.drawable.tag_circle_bg_red);
            holder.mTagImg.setText("置顶");
            holder.mTagImg.setTextColor(context.getResources().getColor(R.color.nbd_custom_red));
            holder.mBottomGap.setVisibility(View.VISIBLE);
            holder.mBottomLine.setVisibility(View.GONE);
        }

        if (info.getIsRead() == 1) {
            holder.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        //是否展示关注角标
        if (info.getLocation() != null && !info.getLocation().equals("")) {
            holder.followTagTv.setVisibility(View.VISIBLE);
            holder.followTagTv.setText(info.getLocation());
        } else {
            holder.followTagTv.setVisibility(View.GONE);
        }
        // The theme is applied before the title and count are set, while bindNormal applies it
        // after them.
        ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
        holder.title.setText(info.getTitle());
        holder.readNumTv.setText(info.getMobile_click_count() + "");
        // Uses the same start and stop rule as bindNormal, on voiceBtn's drawable.
        AnimationDrawable voiceAnimationDrawable = (AnimationDrawable) holder.voiceBtn.getDrawable();
        if (info.isAudio_play()) {
            holder.voiceBtn.setVisibility(View.VISIBLE);
            if (info.getArticle_id() == playingArticleId) {
                if (voiceAnimationDrawable != null)
                    voiceAnimationDrawable.start();
            } else {
                if (voiceAnimationDrawable != null)
                    voiceAnimationDrawable.stop();
            }
        } else {
            holder.voiceBtn.setVisibility(View.GONE);
            if (voiceAnimationDrawable != null)
                voiceAnimationDrawable.stop();
        }
        // Neither the read button nor the row click checks the display form.
        holder.readBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onItemClick(2, info, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null)
                    clickListener.onItemClick(0, info, position);
            }
        });
        bindTypeTag(holder, position);
    }

    /**
     * Binds the three-thumbnail row. Each slot takes the display mode's image first and falls back
     * to the gallery image at the same index when that is null or empty.
     */
    public void bindThreePic(final ArticleInfo info, final ThreePicHolder holder, boolean bindImage, int position) {

        ArticleDisplayMode mode = info.getList_show_control();
        holder.threePicTitle.setText(info.getTitle());
        holder.threePicCommonTxt.setText(info.getMobile_click_count() + "");
        // With a null display mode all three slots start empty and come entirely from the gallery.
        String firstImgSrc = "", secondImgSrc = "", thirdImgSrc = "";
        if (mode != null) {
            firstImgSrc = mode.getImageOne();
            secondImgSrc = mode.getImageTwo();
            thirdImgSrc = mode.getImageThree();
        }
        if (info.getGallery() != null) {
            List<ArticleImages> articleImages = info.getGallery().getImages();
            if (articleImages != null) {
                // Indexes past 2 change nothing. Example: the display mode gives only a first
                // image and the gallery has two images, so the left slot uses the display mode's
                // image, the middle slot uses gallery image 1, and the right slot keeps the
                // display mode's third value, which may be null or empty.
                for (int i = 0; i < articleImages.size(); i++) {
                    switch (i) {
                        case 0:
                            ArticleImages first = articleImages.get(0);
                            if (firstImgSrc == null || firstImgSrc.equals("")) {
                                firstImgSrc = first.getImage_src();
                            }
                            break;
                        case 1:
                            ArticleImages second = articleImages.get(1);
                            if (secondImgSrc == null || secondImgSrc.equals("")) {
                                secondImgSrc = second.getImage_src();
                            }
                            break;
                        case 2:
                            ArticleImages third = articleImages.get(2);
                            if (thirdImgSrc == null || thirdImgSrc.equals("")) {
                                thirdImgSrc = third.getImage_src();
                            }
                            break;
                    }
                }
            }
        }
        if (bindImage) {
            if (noImageMode) {
                Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.threePicLeft);
                Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.threePicMiddle);
                Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.threePicRight);
            } else {
                Glide.with(context).load(firstImgSrc).apply(ImageOptions.thumbnailOptions()).into(holder.threePicLeft);
                Glide.with(context).load(secondImgSrc).apply(ImageOptions.thumbnailOptions()).into(holder.threePicMiddle);
                Glide.with(context).load(thirdImgSrc).apply(ImageOptions.thumbnailOptions()).into(holder.threePicRight);
            }
        }
        ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
        if (info.getIsRead() == 1) {
            holder.threePicTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.threePicTitle.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDisplayMode mode = info.getList_show_control();
                if (mode != null) {
                    int listShowType = mode.getDisplay_form();
                    if (listShowType != 5 && listShowType != 8 && listShowType != 12) {
                        if (clickListener != null)
                            clickListener.onItemClick(0, info, position);
                    }
                }
            }
        });
        bindTypeTag(holder, position);
    }

    /**
     * Runs last in every bind method, so its changes to followTagTv override what that method set.
     */
    public void bindTypeTag(final TypeNewsBaseHolder holder, final int position) {
        switch (listType) {
            case 1:
                String topTag = getTopTagText(position);
                if (topTag == null) {
                    holder.topTagLayout.setVisibility(View.GONE);
                } else {
                    holder.topTagLayout.setVisibility(View.VISIBLE);
                    holder.topTagTv.setText(topTag);
                }
                break;

            case 2:
                final ArticleInfo subscribeArticle = getSubscribeArticle(position);
                // The old handler is cleared first so that a recycled holder never keeps a click
                // from an earlier subscribed article; setOnClickListener below makes the view
                // clickable again.
                holder.followTagTv.setOnClickListener(null);
                holder.followTagTv.setClickable(false);
                // A null subscribed article leaves followTagTv's visibility and text as the bind
                // method set them.
                if (subscribeArticle != null) {
                    holder.followTagTv.setVisibility(View.VISIBLE);
                    holder.followTagTv.setText(subscribeArticle.getSubscribe_column_name());
                    // A handler is attached only when a listener was already set at bind time and
                    // the column id is positive. It reports click type 7 with the subscribed
                    // article, not the row's article.
                    if (clickListener != null && subscribeArticle.getSubscribe_column_id() > 0) {
                        holder.followTagTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clickListener.onItemClick(7, subscribeArticle, position);
                            }
                        });
                    }
                }
                break;
        }
    }

    /**
     * 绑定大图视频条目
     *
     * @param info     相应文章数据
     * @param holder   相应的viewholder
     * @param position 条目位置
     * @param bingImg  是否绑定文章当中的图片
     */
    public void bindVideoBig(final ArticleInfo info, VideoBigHolder holder, int position, boolean bingImg) {
        // The display mode's first image wins; a missing or empty one falls back to getImage.
        String imageUrl = "";
        ArticleDisplayMode mode = info.getList_show_control();
        holder.videoPlayNum.setText(info.getMobile_click_count() + "");
        holder.videoTitle.setText(info.getTitle());
        if (mode != null) {
            if (mode.getImageOne() != null)
                imageUrl = mode.getImageOne();
        }
        if (imageUrl == null || imageUrl.equals("")) {
            imageUrl = info.getImage();
        }
        if (bingImg) {
            if (noImageMode) {
                Glide.with(context).load("").apply(ImageOptions.coverOptions()).into(holder.videoImage);
            } else {
                Glide.with(context).load(imageUrl).apply(ImageOptions.coverOptions()).into(holder.videoImage);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && info != null)
                    clickListener.onItemClick(0, info, -1);
            }
        });
        bindTypeTag(holder, position);
    }

    /**
     * Returns before bindTypeTag when info is null, so the tag area keeps its previous state.
     */
    public void bindVideoSmall(final ArticleInfo info, final VideoSmallHolder holder, int position) {
        if (info == null) {
            return;
        }
        ThemeUtil.applyTheme((Activity) context, nightMode, holder.itemView);
        holder.titleTv.setText(info.getTitle());
        if (noImageMode) {
            Glide.with(context).load("").apply(ImageOptions.thumbnailOptions()).into(holder.videoImg);
        } else {
            Glide.with(context).load(info.getImage()).apply(ImageOptions.thumbnailOptions()).into(holder.videoImg);
        }
        // The duration shows only when positive and is passed to TimeFormatter as a decimal
        // string.
        if (info.getVideo_duration() > 0) {
            holder.videoTimeTv.setVisibility(View.VISIBLE);
            holder.videoTimeTv.setText(TimeFormatter.formatDuration(info.getVideo_duration() + ""));
        } else {
            holder.videoTimeTv.setVisibility(View.GONE);
        }

        if (info.getIsRead() == 1) {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
        } else {
            holder.titleTv.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
        }
        holder.playNumTv.setText(info.getMobile_click_count() + "");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null && info != null)
                    clickListener.onItemClick(0, info, position);
            }
        });
        bindTypeTag(holder, position);
    }

    /**
     * Click types sent by this class: 0 for a row, 2 for a read button and 7 for a subscribed
     * column tag.
     */
    public interface OnNewsClickListener {

        public void onItemClick(int clickType, ArticleInfo articleInfo, int position);
    }
}
