package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import cn.com.talbetec.nbdmobile.utility.Options;

import java.util.List;

/**
 * Base of the news list adapters: one row per item of listData, with headListData for a head
 * block the subclass draws in place of row 0. Rows come in up to six view types (0 to 5).
 * Images go through the shared image loader with the list options.
 */
public abstract class NbdBaseAdapter<T, H> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater layoutInflater;
    protected List<T> listData;
    protected List<H> headListData;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    protected DisplayImageOptions options = Options.getListOptions();

    public NbdBaseAdapter(Context context, List<T> listData, List<H> headListData) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.listData = listData;
        this.headListData = headListData;
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 6;
    }

    /** Inflates a row layout without attaching it. */
    protected View inflate(int layoutId) {
        return layoutInflater.inflate(layoutId, null);
    }
}
