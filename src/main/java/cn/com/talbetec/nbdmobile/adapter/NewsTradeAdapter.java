/*
 * Lays out trade columns as a grid two across inside a ListView: each list row shows the images of
 * two consecutive columns, and the right slot is hidden when the last row holds only one. The
 * constructor works out the row count, and whether the column count is even, once from the list it
 * is given. getView maps a row to column indices position*2 and position*2+1, loads both images
 * through Universal Image Loader, applies the theme background and wires each image to the
 * onTradeColumnClick listener. For IPinnedAdapter it reports state 0 for every row, and its other
 * pinned callbacks have empty bodies.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.utility.Options;
import cn.com.talbetec.nbdmobile.utility.ThemeUtil;
import cn.com.talbetec.nbdmobile.view.IPinnedAdapter;

import cn.com.talbetec.nbdmobile.model.bean.MixedAppSubConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 交易页面的button列表
 */
public class NewsTradeAdapter extends BaseAdapter implements IPinnedAdapter{
    private List<MixedAppSubConfig> mTradeColumns; //交易栏目数据
    private LayoutInflater inflater = null;
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    private Activity activity;
    private int mListCount = 0; //列表数目
    private boolean isDayTheme;

    DisplayImageOptions options;
    private onTradeColumnClick mListener; //栏目点击事件的监听
    private boolean isDoubleCount; //列表的数目是否可以刚好成双

    public interface onTradeColumnClick {
        void onTradeColumnClick(MixedAppSubConfig column);
    }
    public void setOnTradeClickListener(onTradeColumnClick listener) {
        this.mListener = listener;
    }
    /**
     * The row count is size/2 rounded up and is computed only here: 5 columns give 5/2+1 = 3 rows
     * with isDoubleCount false, and 4 columns give 2 rows with isDoubleCount true. A null list
     * leaves the count at 0, so the ListView asks for no rows.
     */
    public NewsTradeAdapter(Activity activity,List<MixedAppSubConfig> tradeColumns,boolean isDay) {
        this.mTradeColumns = tradeColumns;
        this.activity = activity;
        this.isDayTheme = isDay;
        inflater = LayoutInflater.from(activity);
        options = Options.getListOptions();

        if(mTradeColumns!=null) {
            if (mTradeColumns.size() % 2 > 0) {
                mListCount = mTradeColumns.size()/2 + 1;
                isDoubleCount = false;
            } else {
                mListCount = mTradeColumns.size() / 2;
                isDoubleCount = true;
            }
        }
    }
    @Override
    public int getCount() {

        return mListCount;
    }

    @Override
    public Object getItem(int position) {

        return mTradeColumns.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // When convertView is given, the ViewHolder is read from its tag, so findViewById runs
        // only when a row is first inflated.
        View mView = convertView;
        ViewHolder mHolder;
        if(mView == null){
            mView = inflater.inflate(R.layout.item_trade_list,null);
            mHolder = new ViewHolder();
            mHolder.itemLayout = (RelativeLayout) mView.findViewById(R.id.item_trade_layout);
            mHolder.leftImg = (ImageView) mView.findViewById(R.id.item_trade_left_img);
            mHolder.rightImg = (ImageView) mView.findViewById(R.id.item_trade_right_img);
            mView.setTag(mHolder);
        }else{
            mHolder = (ViewHolder)mView.getTag();
        }
        int leftIndex;
        // Only the last row of an odd count holds a single column: with 5 columns, row 2 uses
        // index 4 and hides the right image. INVISIBLE rather than GONE keeps the empty slot's
        // space, so the left image sits where it does on full rows.
        if(position==(mListCount-1)&& !isDoubleCount){
            mHolder.rightImg.setVisibility(View.INVISIBLE);
            leftIndex = position* 2;
            imageLoader.displayImage(mTradeColumns.get(leftIndex).getImg_url(), mHolder.leftImg, options);
        }else{
            // Visibility is set back to visible because a recycled row may have been the
            // half-filled last row before.
            mHolder.rightImg.setVisibility(View.VISIBLE);
            leftIndex = position* 2;
            imageLoader.displayImage(mTradeColumns.get(leftIndex).getImg_url(), mHolder.leftImg, options);
            imageLoader.displayImage(mTradeColumns.get(leftIndex+1).getImg_url(), mHolder.rightImg, options);
        }
        showThemeUi(mHolder);
        // Copied into a final local so the anonymous listeners can read it when tapped.
        final int finalIndex = leftIndex;
        mHolder.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size check runs at tap time, so a tap cannot index past the list even if the
                // list has changed.
                if(mListener!=null&&mTradeColumns!=null&&mTradeColumns.size()>finalIndex){
                    mListener.onTradeColumnClick(mTradeColumns.get(finalIndex));
                }
            }
        });
        mHolder.rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the lone image of an odd last row, finalIndex+1 equals the size, so this
                // check blocks the lookup.
                if(mListener!=null&&mTradeColumns!=null&&mTradeColumns.size()>finalIndex+1){
                    mListener.onTradeColumnClick(mTradeColumns.get(finalIndex+1));
                }
            }
        });
        return mView;

    }

    /**
     * Runs on every getView, so after changeTheme the new background appears on rows as they are
     * redrawn.
     */
    private void showThemeUi(ViewHolder mHolder) {

        ThemeUtil.setMainBackgroundColorRes(activity,isDayTheme,mHolder.itemLayout);
    }

    public void changeTheme(boolean isDay) {

        isDayTheme = isDay;
    }



    /**
     * Holds one row's views and is stored in the row's tag, so recycled rows skip the lookups.
     */
    static class ViewHolder {
				ImageView leftImg;
				ImageView rightImg;
        RelativeLayout itemLayout;

    }

    /**
     * Every row reports pinned state 0, and the IPinnedAdapter callbacks below do nothing for this
     * list.
     */
    @Override
    public int getPinnedState(int position) {
        return 0;
    }

    @Override
    public void onThemeChange(View header, boolean isDay) {

    }

    @Override
    public void configurePinned(View header, int position, int alpha) {


    }

    @Override
    public void onPinnedClick(View header, int position) {

    }

    @Override
    public void isPinnedPullDown(int dir) {

    }

    @Override
    public void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onListScrollStateChanged(AbsListView view, int scrollState) {

    }

}
