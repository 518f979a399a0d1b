/*
 * Turns a comment-list view-type code into a new RecyclerView.ViewHolder. It inflates that row's
 * layout against the parent without attaching it, which is what a RecyclerView adapter's
 * onCreateViewHolder needs. The caller's getItemViewType must return the same codes.
 */
package common.helper.app.base.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.holder.review.ChildReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.EmptyReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.NormalReviewHolder;
import cn.com.talbetec.nbdmobile.holder.review.ValueReviewHolder;

/** The rows of the comment lists by code: 0 no comments yet, 1 featured, 2 comment, 3 reply. */
public final class ReviewHolderFactory {

    private ReviewHolderFactory() {
    }

    public static RecyclerView.ViewHolder create(int code, ViewGroup parent, LayoutInflater inflater) {
        // Codes 1 to 3 each get their own row. Code 0, and any code not listed, falls to the empty
        // row, so an unknown code shows the empty layout instead of failing.
        switch (code) {
            case 1:
                return new ValueReviewHolder(inflater.inflate(R.layout.review_item_without_author, parent, false));
            case 2:
                return new NormalReviewHolder(inflater.inflate(R.layout.review_item_with_author, parent, false));
            case 3:
                return new ChildReviewHolder(inflater.inflate(R.layout.item_comment, parent, false));
            default:
                return new EmptyReviewHolder(inflater.inflate(R.layout.layout_empty, parent, false));
        }
    }
}
