package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base of the news list adapters: one row per item of listData, with headListData for a head
 * block the subclass draws in place of row 0. Rows come in up to six view types (0 to 5).
 */
public abstract class NbdBaseAdapter<T, H> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater layoutInflater;
    protected List<T> listData;
    protected List<H> headListData;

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
}
