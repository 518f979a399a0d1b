/*
 * Feeds a list view one row per PointBean from the list it is given. The framework calls getCount
 * for the number of rows, then getView for each visible row. getView inflates item_points_rule
 * only when no recycled row is passed in, then fills the name, the per-time credit with a leading
 * "+", and the daily limit. The isDay flag is fixed at construction and picks the name's text
 * colour.
 */
package common.core.app.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.PointBean;

import java.util.List;

/** The points rules: what earns points, how many each time, and the daily limit. */
public class PointListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<PointBean> rules;
    private final boolean isDay;

    public PointListAdapter(Context context, List<PointBean> rules, boolean isDay) {
        this.inflater = LayoutInflater.from(context);
        this.rules = rules;
        this.isDay = isDay;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list. getItem and getView index the list with no null
        // check, so they must only be reached for positions below this count.
        return rules == null ? 0 : rules.size();
    }

    @Override
    public Object getItem(int position) {
        return rules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a recycled row of the same layout, so every text is set again
        // below on both paths. Inflating only when it is null keeps scrolling from building a new
        // view per row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_points_rule, parent, false);
        }
        PointBean rule = rules.get(position);
        TextView name = convertView.findViewById(R.id.item_point_name);
        name.setText(rule.getName());
        ((TextView) convertView.findViewById(R.id.item_point_limit)).setText("+" + rule.getRound_credit());
        ((TextView) convertView.findViewById(R.id.item_point_day_point)).setText(String.valueOf(rule.getDaily_limit()));
        name.setTextColor(convertView.getResources().getColor(isDay ? R.color.nbd_custom_text : R.color.nbd_custom_grey_light));
        return convertView;
    }
}
