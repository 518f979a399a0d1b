package app.common.core.base.listener;

/** A click on the item at a position of a list. */
public interface OnItemClickListener {

    void onItemClick(int position);
}
