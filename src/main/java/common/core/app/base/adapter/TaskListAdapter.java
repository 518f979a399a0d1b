/*
 * Feeds a list view one row per PointBean task, in the same way as the points rules list. getView
 * inflates item_points_task only when no recycled row is given. It then fills the name, the
 * per-time credit prefixed with "+", and today's progress against the daily limit. The isDay flag,
 * fixed at construction, picks the name's colour.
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

/** Today's point tasks: each with the points earned today out of its daily limit. */
public class TaskListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<PointBean> tasks;
    private final boolean isDay;

    public TaskListAdapter(Context context, List<PointBean> tasks, boolean isDay) {
        this.inflater = LayoutInflater.from(context);
        this.tasks = tasks;
        this.isDay = isDay;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getView use the list without a null check,
        // so they rely on this count to be called only for real positions.
        return tasks == null ? 0 : tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their old texts, so each field below is overwritten on every bind,
        // not only after inflating.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_points_task, parent, false);
        }
        // The last column shows today's credit over the daily limit. For example, today_credit 3
        // and daily_limit 10 show "3/10", where the rules list shows only the limit.
        PointBean task = tasks.get(position);
        TextView name = convertView.findViewById(R.id.item_point_name);
        name.setText(task.getName());
        ((TextView) convertView.findViewById(R.id.item_point_limit)).setText("+" + task.getRound_credit());
        ((TextView) convertView.findViewById(R.id.item_point_day_point))
                .setText(task.getToday_credit() + "/" + task.getDaily_limit());
        name.setTextColor(convertView.getResources().getColor(isDay ? R.color.nbd_custom_text : R.color.nbd_custom_grey_light));
        return convertView;
    }
}
