/*
 * Builds the view holders that several lists share. Each one inflates a fixed layout against the
 * parent without attaching it, because RecyclerView attaches rows itself and an attached view
 * would be added twice.
 */
package common.app.base.core.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.CycleHeadPagerHolder;
import cn.com.talbetec.nbdmobile.holder.news.AliVideoHeadHolder;
import cn.com.talbetec.nbdmobile.holder.news.VideoSmallHolder;
import cn.com.talbetec.nbdmobile.holder.review.EmptyReviewHolder;

/** Rows the lists share: the head carousel, the video page's head and video rows, the empty row. */
public final class ViewHolderFactory {

    /**
     * The private constructor leaves only the static methods for use.
     */
    private ViewHolderFactory() {
    }

    /** The head carousel of a news list. */
    public static RecyclerView.ViewHolder create(int type, ViewGroup parent, LayoutInflater inflater) {
        return new CycleHeadPagerHolder(inflater.inflate(R.layout.news_item_top_head_image, parent, false));
    }

    public static RecyclerView.ViewHolder createHeadHolder(int type, ViewGroup parent, LayoutInflater inflater) {
        // Builds the head row of the video page from the video detail name layout.
        return new AliVideoHeadHolder(inflater.inflate(R.layout.item_video_detail_name, parent, false));
    }

    public static RecyclerView.ViewHolder createVideoHolder(int type, ViewGroup parent, LayoutInflater inflater) {
        // Builds a normal video row.
        return new VideoSmallHolder(inflater.inflate(R.layout.news_item_video_normal, parent, false));
    }

    public static RecyclerView.ViewHolder createEmptyHolder(int type, ViewGroup parent, LayoutInflater inflater) {
        // Builds the empty row, using the review holder class and the shared empty layout.
        return new EmptyReviewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
    }
}
