/*
 * Serves one ListView that lists the font-size entries followed by the theme entries, where the
 * first entry of each array is shown as a group header. mSelectedItems holds exactly two absolute
 * list positions: slot 0 for the font group and slot 1 for the theme group. setSelectedItem writes
 * those slots, and getView reads them back to tick rows in multi-choice mode. The getters and
 * setters convert between those positions and zero-based choices within each group by skipping the
 * header row.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

/**
 * 定义文章正文的字体数组和主题的数组
 * 提供用户的选择状态
 */

public class FontAdapter extends BaseAdapter {
    private String[] mFontSizeArray;
    private String[] mThemeArray;
    private LayoutInflater mInflater;
    private int[] mSelectedItems;

    public FontAdapter(Context ctx, int[] selectedItems) {
        mFontSizeArray = ctx.getResources().getStringArray(R.array.font_size);
        mThemeArray = ctx.getResources().getStringArray(R.array.theme);
        mInflater = LayoutInflater.from(ctx);
        // The caller's array is used as given, so later selection changes write into it. The
        // default {2, 5} means font position 2, which getSelectedFontSize reports as 1. With a
        // four-entry font array, position 5 would be reported as theme 0.
        mSelectedItems = selectedItems == null ? new int[]{2, 5} : selectedItems;
    }

    @Override
    public int getCount() {
        // Positions 0 to fontLength-1 are font rows; the remaining positions index mThemeArray
        // after subtracting fontLength.
        return mFontSizeArray.length + mThemeArray.length;
    }

    @Override
    public String getItem(int position) {
        return position < mFontSizeArray.length ?
                mFontSizeArray[position] :
                mThemeArray[position - mFontSizeArray.length];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 分组标题项使用 Integer.MIN_VALUE 作为类型标记
    @Override
    public int getItemViewType(int position) {
        // Position 0 and position fontLength are the first entry of each array, and those entries
        // act as headers. All other rows get the base class's default type.
        return (position == mFontSizeArray.length || position == 0) ?
                Integer.MIN_VALUE : super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String item = getItem(position);

        // Headers use the platform preference-category layout. Option rows use the single-choice
        // row layout, and the ListView ticks them.
        if (getItemViewType(position) == Integer.MIN_VALUE) {
            convertView = mInflater.inflate(android.R.layout.preference_category, null);
            TextView titleView = (TextView) convertView.findViewById(android.R.id.title);
            titleView.setText(item);
        } else {
            convertView = mInflater.inflate(android.R.layout.select_dialog_singlechoice, null);
            TextView titleView = (TextView) convertView.findViewById(android.R.id.text1);
            titleView.setText(item);
        }

        // Every row is first unchecked and then re-checked if its position is one of the two
        // stored selections, so exactly the stored font row and theme row appear ticked.
        ListView listView = (ListView) parent;
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setItemChecked(position, false);
        for (int i : mSelectedItems) {
            if (position == i) {
                listView.setItemChecked(position, true);
            }
        }

        return convertView;
    }

    public int[] getSelectedItems() {
        return mSelectedItems;
    }

    /**
     * Header positions are ignored. For example, with a four-entry font array, position 6 replaces
     * slot 1, while position 3 replaces slot 0. Positions at or beyond getCount change nothing but
     * still trigger a redraw.
     */
    public void setSelectedItem(int position) {
        if (getItemViewType(position) != Integer.MIN_VALUE) {
            if (position < mFontSizeArray.length) {
                mSelectedItems[0] = position;
            } else if (position < getCount()) {
                mSelectedItems[1] = position;
            }
            notifyDataSetChanged();
        }
    }

    public int getSelectedFontSize() {
        // Subtracts the font header row, so stored position 2 gives choice 1.
        return mSelectedItems[0] - 1;
    }

    public int getSelectedTheme() {
        // Subtracts the whole font block and the theme header. For example, with four font
        // entries, position 6 gives theme 1.
        return mSelectedItems[1] - mFontSizeArray.length - 1;
    }

    public void setSelectedFontSize(int pos) {
        // Inverse of getSelectedFontSize: choice 1 is stored as position 2.
        mSelectedItems[0] = pos + 1;
    }

    public void setSelectedTheme(int pos) {
        // Inverse of getSelectedTheme: with four font entries, theme 1 is stored as position 6.
        mSelectedItems[1] = pos + mFontSizeArray.length + 1;
    }
}
