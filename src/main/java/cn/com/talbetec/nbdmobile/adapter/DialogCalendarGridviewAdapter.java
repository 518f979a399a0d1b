/*
 * Shows a list of CalendarDate entries as grid cells for picking a day. A flag date both marks the
 * latest normal-coloured day and serves as the first checked day. getView builds each cell from
 * scratch, colours it by comparing it with the flag, highlights the cell equal to checkData, and
 * reports taps on the day text to the registered listener. Tapping does not move the highlight by
 * itself. The caller changes the highlight through checkoutDay and swaps the list through
 * setDataChanged.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import c.h.a.a.p.CalendarDate;

import java.util.List;

public class DialogCalendarGridviewAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<CalendarDate> mCalenderDatas;
    private View mGridItemView;
    private int mYear,mMonth,mDay;
    private CalendarDate flagData,checkData;
    private onCalenderChangeListener mListener;

    public void setCalenderChangedListener(onCalenderChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * flagData must not be null, since its year, month and day are read here; it also becomes the
     * initial checked date.
     */
    public DialogCalendarGridviewAdapter(Context context, List<CalendarDate> calenderDatas,
                                         CalendarDate flagData) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.mCalenderDatas = calenderDatas;
        this.flagData = flagData;
        this.checkData = flagData;
        mYear = this.flagData.year;
        mMonth = this.flagData.month;
        mDay = this.flagData.day;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // For a null entry a fresh item view is inflated and shown blank.
        final CalendarDate dataBean = getItem(position);
        if(dataBean!=null){
            mGridItemView = layoutInflater.inflate(R.layout.paper_calendar_item,null);
            TextView itemBg = (TextView) mGridItemView.findViewById(R.id.sign_calendar_item_bg);
            TextView itemText = (TextView) mGridItemView.findViewById(R.id.sign_calendar_item_text);
            itemText.setText(""+dataBean.getDay());
            // Days after the flag get the light grey colour, and days on or before it get the
            // normal text colour.
            if (isDayBeforeFlag(dataBean)) {
                itemText.setTextColor(context.getResources().getColor(R.color.nbd_custom_text));
            } else{
                itemText.setTextColor(context.getResources().getColor(R.color.nbd_custom_grey_light));
            }
            // Checked after the colour choice, so the checked day's white text replaces whichever
            // colour was set above.
            if(dataBean.equals(checkData)){
                itemBg.setVisibility(View.VISIBLE);
                itemText.setTextColor(context.getResources().getColor(R.color.nbd_custom_white));
            } else{
                itemBg.setVisibility(View.GONE);
            }
            // The listener only receives the tapped date; with no listener set, the tap does
            // nothing.
            itemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null) {
                        mListener.onDataChange(dataBean);
                    }
                }
            });
        } else {
            mGridItemView = layoutInflater.inflate(R.layout.paper_calendar_item,null);
            ((TextView) mGridItemView.findViewById(R.id.sign_calendar_item_text)).setText("");
            mGridItemView.findViewById(R.id.sign_calendar_item_bg).setVisibility(View.GONE);
        }
        return mGridItemView;
    }

    // True if the given day is on or before the flag date.
    private boolean isDayBeforeFlag(CalendarDate dataBean) {
        // Compares year, then month, then day against the cached flag fields. With the flag at
        // month 5 day 10 of the same year, month 5 day 11 gives false, month 4 day 30 gives true,
        // and any later year gives false.
        boolean canClick = true;
        if (dataBean.year >= mYear) {
            if (dataBean.year == mYear) {
                if (dataBean.month >= mMonth) {
                    if (dataBean.month == mMonth) {
                        if (dataBean.day > mDay) {
                            canClick = false;
                        }
                    } else{
                        canClick = false;
                    }
                }
            } else{
                canClick = false;
            }
        }
        return canClick;
    }

    /**
     * Only replaces the highlighted date; cells change when getView runs again.
     */
    public void checkoutDay(CalendarDate newData) {
        this.checkData = newData;
    }

    public void setDataChanged(List<CalendarDate> calenderDatas) {
        this.mCalenderDatas = calenderDatas;
    }

    public interface onCalenderChangeListener {
        void onDataChange(CalendarDate data);
    }
}
