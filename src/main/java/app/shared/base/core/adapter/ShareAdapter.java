/*
 * Feeds the share panel's grid from two parallel resource arrays. Each position takes the icon and
 * the title at the same index, so the two arrays must keep equal length and matching order.
 * getView reuses a recycled cell when one is passed in and otherwise inflates the cell layout,
 * then sets that position's icon as the image background and its title as the text.
 */
package app.shared.base.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

/**
 * The six cells of the share panel, in the order the share dialog reads the positions: WeChat,
 * Moments, Weibo, QQ, QZone, copy link.
 */
public class ShareAdapter extends BaseAdapter {

    /**
     * The index order here is the position order that clicks are mapped by, so reordering entries
     * sends a click to a different target.
     */
    private static final int[] ICONS = {R.drawable.ssdk_oks_classic_wechat,
            R.drawable.ssdk_oks_classic_wechatmoments,
            R.drawable.ssdk_oks_classic_sinaweibo,
            R.drawable.ssdk_oks_classic_qq,
            R.drawable.ssdk_oks_classic_qzone,
            R.drawable.article_more_dialog_copy};
    private static final int[] TITLES = {R.string.hanlde_title_weixin,
            R.string.hanlde_title_weixin_cicle,
            R.string.hanlde_title_weibo,
            R.string.hanlde_title_qq,
            R.string.hanlde_title_qq_zone,
            R.string.hanlde_title_copy};

    private final LayoutInflater inflater;

    public ShareAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The count comes from ICONS alone, so TITLES needs at least as many entries or getView
        // throws for the last positions.
        return ICONS.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent supplies layout params, and false leaves attaching the view to
            // the grid.
            convertView = inflater.inflate(R.layout.item_article_handle, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.handle_item_img)).setBackgroundResource(ICONS[position]);
        ((TextView) convertView.findViewById(R.id.handle_item_text)).setText(TITLES[position]);
        return convertView;
    }
}
