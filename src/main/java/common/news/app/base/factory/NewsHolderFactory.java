/*
 * Turns a news-list view-type code into a new RecyclerView.ViewHolder, inflating each row layout
 * against the parent without attaching it. createHolder serves every code through one switch. The
 * playable video row is built only by createHolderWithContext, which takes a Context instead of a
 * code. So the caller decides which of the two to call before any code is read.
 */
package common.news.app.base.factory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.news.AliVideoHolder;
import cn.com.talbetec.nbdmobile.holder.news.FitxyLargePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.LargePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.NormalHolder;
import cn.com.talbetec.nbdmobile.holder.news.TextNoPicHolder;
import cn.com.talbetec.nbdmobile.holder.news.ThreePicHolder;
import cn.com.talbetec.nbdmobile.holder.news.VideoSmallHolder;

/**
 * The rows of the news lists by code: 0 article with a picture, 1 article without, 2 large
 * picture, 3 full-width picture, 4 three pictures, 5 small video; the playable video row needs
 * the context (createHolderWithContext).
 */
public final class NewsHolderFactory {

    private NewsHolderFactory() {
    }

    public static RecyclerView.ViewHolder createHolder(int code, ViewGroup parent, LayoutInflater inflater) {
        // Code 0 has no case of its own; it and any unknown code reach the default normal-article
        // row.
        switch (code) {
            case 1:
                return new TextNoPicHolder(inflater.inflate(R.layout.news_item_text_news_constraint, parent, false));
            case 2:
                return new LargePicHolder(inflater.inflate(R.layout.news_item_large_picture, parent, false));
            // Codes 2 and 3 inflate the same large-picture layout. Only the holder class differs,
            // so any change to that layout affects both rows.
            case 3:
                return new FitxyLargePicHolder(inflater.inflate(R.layout.news_item_large_picture, parent, false));
            case 4:
                return new ThreePicHolder(inflater.inflate(R.layout.news_item_three_images, parent, false));
            case 5:
                return new VideoSmallHolder(inflater.inflate(R.layout.news_item_video_normal, parent, false));
            default:
                return new NormalHolder(inflater.inflate(R.layout.news_item_normal_news_constraint, parent, false));
        }
    }

    /**
     * No code is read here: every call returns the video holder, and the context is handed to it
     * along with the inflated row.
     */
    public static RecyclerView.ViewHolder createHolderWithContext(Context context, ViewGroup parent, LayoutInflater inflater) {
        return new AliVideoHolder(inflater.inflate(R.layout.news_item_video_news, parent, false), context);
    }
}
