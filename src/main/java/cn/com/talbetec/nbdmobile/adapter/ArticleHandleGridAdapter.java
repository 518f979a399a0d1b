/*
 * Supplies the seven cells of a grid of article actions. Each cell is an icon and a title, picked
 * by position from two parallel resource arrays. Views are reused through a ViewHolder stored as
 * the convert view's tag. The stored flag is set in the constructor and changed through
 * checkoutStoreState. It decides whether the cell at index 5 shows its plain look or its confirmed
 * stored look.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import c.h.a.a.p.CalendarDate;

public class ArticleHandleGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private View mGridItemView;
    private onCalenderChangeListener mListener;
    private boolean isStored;
    /**
     * Icons in display order. Index i pairs with titleSrcs[i], and index 5 is the entry swapped
     * when isStored is true.
     */
    private int[] imgSrcs = {R.drawable.ssdk_oks_classic_wechat,
            R.drawable.ssdk_oks_classic_wechatmoments,
            R.drawable.ssdk_oks_classic_sinaweibo,
            R.drawable.ssdk_oks_classic_qq,
            R.drawable.ssdk_oks_classic_qzone,
            R.drawable.article_more_dialog_stroed,
            R.drawable.article_more_dialog_copy};
    private int[] titleSrcs = {R.string.hanlde_title_weixin,
            R.string.hanlde_title_weixin_cicle,
            R.string.hanlde_title_weibo,
            R.string.hanlde_title_qq,
            R.string.hanlde_title_qq_zone,
            R.string.hanlde_title_stored,
            R.string.hanlde_title_copy};

    public void setCalenderChangedListener(onCalenderChangeListener listener) {
        this.mListener = listener;
    }

    public ArticleHandleGridAdapter(Context context, boolean isStored) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.isStored = isStored;
    }

    @Override
    public int getCount() {
        // Fixed at seven to match the length of both resource arrays; a larger count would make
        // getView throw ArrayIndexOutOfBoundsException.
        return 7;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A fresh view gets its child lookups cached in a ViewHolder tag, so recycled views skip
        // findViewById.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_article_handle, null);
            mHolder = new ViewHolder();
            mHolder.itemIcon = (ImageView) convertView.findViewById(R.id.handle_item_img);
            mHolder.itemName = (TextView) convertView.findViewById(R.id.handle_item_text);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mGridItemView = layoutInflater.inflate(R.layout.item_article_handle, null);
        ImageView itemIcon = (ImageView) mGridItemView.findViewById(R.id.handle_item_img);
        TextView itemName = (TextView) mGridItemView.findViewById(R.id.handle_item_text);
        mHolder.itemIcon.setBackgroundResource(imgSrcs[position]);
        mHolder.itemName.setText(titleSrcs[position]);
        // Runs after the defaults above so it overrides them: for position 5 with isStored true,
        // the cell shows the stored-ok icon and title instead.
        if (position == 5 && isStored){
            mHolder.itemIcon.setBackgroundResource(R.drawable.article_more_dialog_stroed_ok);
            mHolder.itemName.setText(R.string.hanlde_title_stored_ok);
        }
        return convertView;
    }

    static class ViewHolder{
        ImageView itemIcon;
        TextView itemName;
    }

    public interface onCalenderChangeListener {
        void onDataChange(CalendarDate data);
    }

    /**
     * Only records the flag; the cell changes when getView next runs for position 5.
     */
    public void checkoutStoreState(boolean isStored){
        this.isStored = isStored;
    }
}
