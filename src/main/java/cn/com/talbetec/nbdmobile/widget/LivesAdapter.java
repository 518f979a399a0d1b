/*
 * Shows a list of Live entries, one row per entry, with a title, a host line, a status badge and a
 * time range. Each row is inflated once and its TextViews are kept in a ViewHolder tag. Every
 * field is then rebound on each getView call.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.Live;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class LivesAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Live> mLiveList;

    /**
     * Three parallel lookups indexed by Live.status: the label, the badge background and the text
     * color. Example: status 2 gives the gray background and rgb(118,118,118) text. A status
     * outside 0 to 2 throws ArrayIndexOutOfBoundsException on the int arrays.
     */
    private String[] mStockLiveStatus;
    private int[] mStatusBackgroundResources;
    private int[] mStatusColors;

    public LivesAdapter(Context context, ArrayList<Live> stockLiveList) {
        super();
        mLiveList = stockLiveList;
        mContext = context;
        mStockLiveStatus = context.getResources().getStringArray(R.array.stock_live_status);
        mStatusBackgroundResources = new int[] {
                R.drawable.status_background_green,
                R.drawable.status_background_orange,
                R.drawable.status_background_gray
        };
        mStatusColors = new int[] {Color.WHITE, Color.WHITE, Color.rgb(118,118,118)};
    }

    @Override
    public int getCount() {
        return mLiveList.size();
    }

    @Override
    public Live getItem(int position) {
        return mLiveList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Live liveBean = getItem(position);
        final Context context = mContext;

        ViewHolder holder;

        if (convertView == null) {

            // Inflated with no parent, so the list does not apply the layout root's layout params.
            View contentView = LayoutInflater.from(mContext).inflate(R.layout.live_list_item, null);
            holder = new ViewHolder();
            holder.root = contentView;
            holder.title = (TextView) contentView.findViewById(R.id.title);
            holder.status = (TextView) contentView.findViewById(R.id.status);
            holder.hostName = (TextView) contentView.findViewById(R.id.host_name);
            holder.time = (TextView) contentView.findViewById(R.id.time);

            contentView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }

        holder.title.setText(liveBean.title);

        holder.status.setText(mStockLiveStatus[liveBean.status]);
        holder.status.setBackgroundResource(mStatusBackgroundResources[liveBean.status]);
        holder.status.setTextColor(mStatusColors[liveBean.status]);

        holder.hostName.setText(context.getString(R.string.live_host, liveBean.userName));
        SimpleDateFormat   formatter02=new   SimpleDateFormat("HH:mm");
        // The end time as HH:mm is inserted into the live_time string, and the result is used as a
        // SimpleDateFormat pattern applied to startAt. The inserted digits and colon stay literal,
        // while any pattern letters in the resource text are filled from the start time.
        String pattern = mContext.getString(R.string.live_time,
                formatter02.format(new Date(liveBean.endAt)));
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        holder.time.setText(format.format(new Date(liveBean.startAt)));

        // Returns the holder's root, which is the convertView itself when the row is recycled.
        return holder.root;
    }

    private class ViewHolder {
        public View root;
        public TextView title;

        public TextView time;
        public TextView status;
        public TextView hostName;

    }

}
