/*
 * Provides a reusable RecyclerView holder that finds child views by id on first use and caches
 * them. It offers chainable setters for text, a number font, signed percentages, visibility and
 * images. The whole item view is its own click and long-click target, and both events are
 * forwarded with the adapter position to one optional listener.
 */
package cn.com.talbetec.fund.ui.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用的ViewHolder
 */

public class CommonViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {


    //使用SparseArray来存放View
    private SparseArray<View> viewSparseArray;

    /**
     * This stays null until setCommonClickListener is called, and both event handlers check it
     * before use.
     */
    private onItemCommonClickListener commonClickListener;


    public CommonViewHolder(View itemView) {
        super(itemView);


        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);

        viewSparseArray = new SparseArray<>();
    }

    /**
     * Checks the cache first and calls itemView.findViewById only on a miss. The cast to T is
     * unchecked, so asking for the wrong type fails with ClassCastException at the caller. A
     * missing id caches null, which SparseArray.get cannot tell apart from absent, so that id is
     * searched again on every call.
     */
    public <T extends View> T getView(int resId){
        View view = viewSparseArray.get(resId);

        if (view == null) {
            view = itemView.findViewById(resId);

            viewSparseArray.put(resId, view);
        }

        return (T) view;
    }

    public CommonViewHolder setText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        return this;
    }
    public CommonViewHolder setFontText(int id, CharSequence text) {
        TextView view = getView(id);
        view.setText(text);
        // The font comes from the app assets at fonts/bebasnum.ttf. createFromAsset throws if that
        // asset is absent.
        view.setTypeface(Typeface.createFromAsset(this.itemView.getContext().getApplicationContext().getAssets(), "fonts/bebasnum.ttf"));
        return this;
    }
    /**
     * Shows v followed by a percent sign, for example 1.5f shows 1.5% and 2f shows 2.0%. Positive,
     * negative and zero each get their own color. Null shows -- in the zero color.
     */
    public CommonViewHolder setColorValue(int id, Float v) {
        TextView view = getView(id);
        if (v != null) {
            view.setText(v + "%");
            if (v > 0) {
                view.setTextColor(Color.parseColor("#EE2A36"));
            } else if (v < 0) {
                view.setTextColor(Color.parseColor("#21C478"));
            } else {
                view.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            view.setText("--");
            view.setTextColor(Color.parseColor("#333333"));
        }
        view.setTypeface(Typeface.createFromAsset(this.itemView.getContext().getApplicationContext().getAssets(), "fonts/bebasnum.ttf"));
        return this;
    }
    public CommonViewHolder setViewVisibility(int id, int visibility){
        View view = getView(id);
        view.setVisibility(visibility);
        return this;
    }
    public CommonViewHolder setImageResource(int id, int resource){
        ImageView view = getView(id);
        view.setImageResource(resource);
        return this;
    }

    public void setCommonClickListener(onItemCommonClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
    }

    @Override
    public void onClick(View v) {
        if (this.commonClickListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed or
            // the adapter is mid-update, so the listener can receive -1.
            this.commonClickListener.onItemClickListener(getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (this.commonClickListener != null) {
            // Returning true consumes the long press, so onClick does not also fire when the touch
            // is released.
            this.commonClickListener.onItemLongClickListener(getAdapterPosition());
            return true;
        }
        // Returning false leaves the long press unconsumed, so releasing the touch can also
        // trigger onClick. No listener is set here, so neither callback runs.
        return false;
    }


    /**
     * Callbacks receive only the adapter position, and the implementer maps it to its own data.
     */
    public interface onItemCommonClickListener {
        void onItemClickListener(int pos);

        void onItemLongClickListener(int pos);
    }
}
