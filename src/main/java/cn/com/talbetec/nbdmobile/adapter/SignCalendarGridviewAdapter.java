/*
 * Shows CalendarDate entries as sign-in calendar cells, marking the cells whose grid positions
 * appear in the sign position list. Days whose month differs from mMonth are drawn light grey, and
 * the rest grey. Each non-null entry gets a newly inflated cell kept in mGridItemView, which
 * getView returns.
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

import java.util.List;

public class SignCalendarGridviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<CalendarDate> mCalenderDatas;
    /**
     * Holds grid positions, not day numbers, so its values must index the same order as the date
     * list.
     */
    private List<Integer> mSignPositions;
    private View mGridItemView;
    private int mMonth;

    public SignCalendarGridviewAdapter(Context context, List<CalendarDate> calenderDatas,
                                       int month, List<Integer> signPositions) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mCalenderDatas = calenderDatas;
        this.mMonth = month;
        this.mSignPositions = signPositions;
    }

    @Override
    public int getCount() {
        return mCalenderDatas == null ? 0 : mCalenderDatas.size();
    }

    @Override
    public CalendarDate getItem(int position) {
        return mCalenderDatas == null ? null : mCalenderDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarDate dataBean = getItem(position);
        if(dataBean!=null){
            mGridItemView = layoutInflater.inflate(R.layout.sign_in_calendar_item,null);
            ImageView itemBg = (ImageView) mGridItemView.findViewById(R.id.sign_calendar_item_bg);
            TextView itemText = (TextView) mGridItemView.findViewById(R.id.sign_calendar_item_text);
            itemText.setText(""+dataBean.getDay());
            // An entry whose month differs from mMonth gets the lighter colour, so a day of month
            // 4 in a month-5 grid is light grey.
            if (dataBean.getMonth()!=mMonth) {
                itemText.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            } else{
                itemText.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey));
            }
            boolean isChecked = false;
            // A null or empty list leaves every cell unmarked.
            if (mSignPositions!=null) {
                // Each Integer is unboxed for the comparison: position 3 is marked if the list
                // holds 3 anywhere, and duplicates change nothing.
                for (int i=0; i<mSignPositions.size(); i++) {
                    if (position==mSignPositions.get(i)) {
                        isChecked = true;
                    }
                }
            }
            if(isChecked){
                itemBg.setVisibility(View.VISIBLE);
            } else{
                itemBg.setVisibility(View.GONE);
            }
        }
        return mGridItemView;
    }
}
