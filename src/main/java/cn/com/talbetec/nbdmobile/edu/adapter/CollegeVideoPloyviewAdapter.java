/*
 * Shows the college intro media block as one or more identical vlayout items: a cover image loaded
 * with Glide, a play icon and a caption chosen by whether a video URL is present, and a more-text
 * line. Tapping the image reports index 1 to the item listener. setContent and setListener replace
 * fields that onBindViewHolder and the click handler read later, so new content appears on the
 * next bind while a new listener takes effect on the next tap.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.List;

/**
 * 学院简介的图片和视频
 */

public class CollegeVideoPloyviewAdapter extends DelegateAdapter.Adapter<CollegeImageHolder> {
    public LayoutHelper layoutHelper;
    public Context context;

    public String imageUrl;
    public int count;
    public String moreText;
    public OnItemClickListener listener;

    public String videoUrl;

    public CollegeVideoPloyviewAdapter(Context context, LayoutHelper layoutHelper, ViewGroup.LayoutParams layoutParams, int count,
                                       List<EduCommonInt> list, String imageUrl, String videoUrl, String source, String moreText) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.count = count;
        this.moreText = moreText;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(CollegeImageHolder holder, final int position) {
        // Null and empty strings count as absent. With neither URL the image, play icon and
        // caption are all hidden; otherwise the image and caption show, and the play icon shows
        // only when a video URL is present.
        if (imageUrl == null || imageUrl.equals("")){
            if (videoUrl == null || videoUrl.equals("")){
                holder.image.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.GONE);
                holder.videoText.setVisibility(View.GONE);
            }
            else{
                if (videoUrl != null && !videoUrl.equals("")) {
                    holder.image.setVisibility(View.VISIBLE);
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.videoText.setVisibility(View.VISIBLE);

                    Glide.with(context).load(imageUrl).apply(ImageOptions.defaultOptions()).into(holder.image);
                    holder.videoText.setText("学院简介");
                }else{
                    holder.image.setVisibility(View.VISIBLE);
                    holder.playIcon.setVisibility(View.GONE);
                    holder.videoText.setVisibility(View.VISIBLE);

                    Glide.with(context).load(imageUrl).apply(ImageOptions.defaultOptions()).into(holder.image);
                    holder.videoText.setText("学院风貌");
                }
            }
        }else{
            // With an image present, the video URL alone picks between the video caption with a
            // play icon and the other caption without one; for example, imageUrl set and videoUrl
            // empty gives no play icon.
            if (videoUrl != null && !videoUrl.equals("")) {
                holder.image.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.videoText.setVisibility(View.VISIBLE);

                Glide.with(context).load(imageUrl).apply(ImageOptions.defaultOptions()).into(holder.image);
                holder.videoText.setText("学院简介");
            }else{
                holder.image.setVisibility(View.VISIBLE);
                holder.playIcon.setVisibility(View.GONE);
                holder.videoText.setVisibility(View.VISIBLE);

                Glide.with(context).load(imageUrl).apply(ImageOptions.defaultOptions()).into(holder.image);
                holder.videoText.setText("学院风貌");
            }
        }

        holder.image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // Only a null videoUrl blocks the callback, so an empty string still reports index
                // 1. The listener is read at tap time, so setting it after binding still works.
                if (videoUrl != null){
                    if (listener != null){
                        listener.onItemClick(1);
                    }
                }

            }
        });

        // A null moreText leaves whatever text the view already holds.
        if (moreText != null){
            holder.moreText.setText(moreText);
        }
    }

    @Override
    public CollegeImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeImageHolder(LayoutInflater.from(context).inflate(R.layout.college_data_top_layout,parent,false));
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Stores the two URLs and moreText; nothing here asks the list to refresh, so the change shows
     * when the item is bound again.
     */
    public void setContent(List<EduCommonInt> list, String imageUrl, String videoUrl, String source, String moreText){
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;

        this.moreText = moreText;

    }

}
