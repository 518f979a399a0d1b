/*
 * A RecyclerView adapter that shows a list of cards, each with an image and two action labels.
 * onCreateViewHolder inflates a row and lets Butter Knife fill a UserCardHolder. onBindViewHolder
 * loads the bean's URL into the image with Glide and wires both labels to one shared
 * OnCardActionListener. The listener reports the action as 0 for the left label and 1 for the
 * right one. The bean list can be replaced through setBeans, but the adapter itself sends no
 * change notification.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import c.h.a.a.p.ImageOptions;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.UserCradBean;

import java.util.List;

public class UserCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. Every read checks it first, so a null list simply shows no rows.
     */
    private List<UserCradBean> beans;
    private Context context;
    private LayoutInflater inflater;
    private OnCardActionListener clickListener;

    public UserCardAdapter(Context context, List<UserCradBean> beans) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference. The caller must call notifyDataSetChanged (or similar) for the
     * list to redraw.
     */
    public void setBeans(List<UserCradBean> beans) {
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Skips binding when the position is past the end of the current list. This can happen
        // after setBeans shrinks it without a notification. A null bean is skipped the same way,
        // leaving the recycled row's old content in place.
        if (beans == null || beans.size() <= position) {
            return;
        }
        UserCradBean bean = beans.get(position);
        if (bean == null) {
            return;
        }
        // The cast holds because onCreateViewHolder returns UserCardHolder for every view type.
        UserCardHolder myHolder = (UserCardHolder) holder;
        // load the card image into the item view
        Glide.with(context)
                .load(bean.getUrl())
                .apply(ImageOptions.columnOptions())
                .into(myHolder.mCardImg);
        // The listener receives the position captured when this row was bound, not the holder's
        // position at click time. The listener field is read on each click, so one set after
        // binding still takes effect.
        myHolder.mLeftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onActionClick(0, position);
                }
            }
        });
        myHolder.mRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onActionClick(1, position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_card_list, parent, false);
        return new UserCardHolder(rootView);
    }

    /**
     * Registers the single receiver for both action labels. Passing null turns off click reporting
     * without removing the click handlers.
     */
    public void setVideoClickListener(OnCardActionListener listener) {
        this.clickListener = listener;
    }

    public interface OnCardActionListener {
        void onActionClick(int action, int position);
    }

    public class UserCardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.feature_item_img)
        ImageView mCardImg;
        @BindView(R.id.item_card_left_del)
        TextView mLeftLayout;
        @BindView(R.id.item_card_right_share)
        TextView mRightLayout;

        public UserCardHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields through the generated binding class. They are
            // non-null once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
