/*
 * Lists points tasks, one row per PointBean, showing the task name, its daily limit and today's
 * progress as credit over limit. Rows reuse their views through a ViewHolder kept in the view tag.
 * The progress text turns red once today's credit reaches the limit. setDataChange swaps the
 * backing list.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import cn.com.talbetec.nbdmobile.model.bean.PointBean;

import java.util.ArrayList;
import java.util.List;

public class PointsTaskAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context mContext;
    private boolean isDayTheme;
    private boolean isRule;
    private List<PointBean> mPoints;

    public PointsTaskAdapter(Context context, List<PointBean> points,
                             boolean isDayTheme) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.isDayTheme = isDayTheme;
        this.mPoints = points;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return mPoints==null?0:mPoints.size();
    }

    @Override
    public PointBean getItem(int position) {
        return mPoints==null?null:mPoints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // Child views are looked up once per inflated row and cached in the tag for reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_points_task, null);

            mHolder = new ViewHolder();
            mHolder.taskName = (TextView) convertView.findViewById(R.id.item_point_name);
            mHolder.dayLimit = (TextView) convertView.findViewById(R.id.item_point_limit);
            mHolder.dayPoints = (TextView) convertView.findViewById(R.id.item_point_day_point);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        PointBean itemBean = getItem(position);
        if (itemBean!=null) {
            mHolder.taskName.setText(itemBean.getName());
            mHolder.dayLimit.setText(""+itemBean.getDaily_limit());
            // Grey while credit is below the limit, red when equal or above. For example, 3 of 5
            // is grey, 5 of 5 is red, and a limit of 0 with 0 credit is red.
            if (itemBean.getToday_credit()<itemBean.getDaily_limit()) {
                mHolder.dayPoints.setTextColor(mContext.getResources().getColor(R.color.nbd_custom_grey));
            } else{
                mHolder.dayPoints.setTextColor(mContext.getResources().getColor(R.color.nbd_custom_red));
            }
            // Concatenation gives text like 3/5 from a credit of 3 and a limit of 5.
            mHolder.dayPoints.setText(itemBean.getToday_credit()+"/"+itemBean.getDaily_limit());
        }

        return convertView;
    }

    private void showThemeUi(ViewHolder mHolder, boolean isDayTheme) {
    }

    /**
     * Only replaces the list reference; rows change once getView runs again.
     */
    public void setDataChange(ArrayList<PointBean> mPoints) {
        this.mPoints = mPoints;
    }

    public void changeTheme(boolean isDayTheme){
        this.isDayTheme = isDayTheme;
    }

    static class ViewHolder {
        TextView taskName;
        TextView dayLimit;
        TextView dayPoints;
    }
}
