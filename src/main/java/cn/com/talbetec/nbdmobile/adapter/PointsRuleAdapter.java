/*
 * Lists points rules, one row per PointBean, showing the task name, its round credit and its daily
 * limit. Positions map one to one onto list indices. Rows reuse their views through a ViewHolder
 * kept in the view tag. setDataChange swaps the backing list.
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

public class PointsRuleAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;

    private Context mContext;
    private boolean isDayTheme;
    private boolean isRule;
    private List<PointBean> mPoints;

    public PointsRuleAdapter(Context context, List<PointBean> points,
                              boolean isDayTheme) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        this.isDayTheme = isDayTheme;
        this.mPoints = points;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows rather than failing.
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_points_rule, null);

            mHolder = new ViewHolder();
            mHolder.taskName = (TextView) convertView.findViewById(R.id.item_point_name);
            mHolder.dayLimit = (TextView) convertView.findViewById(R.id.item_point_limit);
            mHolder.dayPoints = (TextView) convertView.findViewById(R.id.item_point_day_point);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        PointBean itemBean = getItem(position);
        // A null entry leaves the reused row's earlier text in place.
        if (itemBean!=null) {
            mHolder.taskName.setText(itemBean.getName());
            // The middle column shows the round credit, while the last column below shows the
            // daily limit.
            mHolder.dayLimit.setText(""+itemBean.getRound_credit());
            // A daily limit below 1, such as 0, shows the only_once string resource; a limit of 3
            // shows "3".
            if (itemBean.getDaily_limit()<1) {
                mHolder.dayPoints.setText(R.string.only_once);
            } else{
                mHolder.dayPoints.setText(""+itemBean.getDaily_limit());
            }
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
