/*
 * Extends HomelListAdapter so that the first three list items fold into one header row with a
 * headline pager, and the remaining rows move up. getCount and getItem map row positions onto list
 * indexes. getView builds the header itself and hands every other row to the parent's getView. The
 * pager callbacks keep the header title, page counter and indicator in step with the active page,
 * and tapping the pager opens the detail screen at that page.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ArticleDetailActivity;
import cn.com.talbetec.nbdmobile.model.ArticleColumn;
import cn.com.talbetec.nbdmobile.util.AppDataManager;

import java.util.List;

public class ListWithPagerAdapter extends HomelListAdapter implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * These fields hide the parent's same-named private fields, so only this class's callbacks
     * track the header built here.
     */
    private HeadlinesPagerAdapter mPageAdapter;
    private PageIndicator mPageIndicator;
    private ListView mParent;

    private TextView mTitle;
    private TextView nowPage;

    private List<ArticleColumn> mAdapterData;

    public ListWithPagerAdapter(Context context, List<ArticleColumn> objects) {
        super(context, objects);
        mAdapterData = objects;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TOP : TYPE_GENERAL;
    }

    @Override
    public int getCount() {
        // Three items collapse into one header row. For example, 10 items give 10 - 3 + 1 = 8
        // rows. Fewer than 3 items all go into the header row.
        return super.getCount() >= TOP_SIZE ? super.getCount() - TOP_SIZE + 1 : Math.min(super.getCount(), 1);
    }

    @Override
    public ArticleColumn getItem(int position) {
        // Row positions skip the header's items: row 1 reads item 3 and row 7 reads item 9. Row 0
        // would map to item 2, which is why the header code calls the parent's getItem with raw
        // indexes.
        return super.getItem(position + TOP_SIZE - 1);
    }

    /**
     * 头条
     */
    private static final int TYPE_TOP = 1;
    /**
     * 普通item
     */
    private static final int TYPE_GENERAL = 0;

    /**
     * 头条显示三条
     */
    private static final int TOP_SIZE = 3;

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (parent instanceof ListView) mParent = (ListView) parent;
        View v;
        if (getItemViewType(position) == TYPE_TOP) {
            // A recycled header is returned unchanged; onPageSelected and notifyDataSetChanged
            // keep its title and page state current instead of a rebind here.
            if (convertView != null) {
                v = (ViewGroup) convertView;
            } else {
                v = (ViewGroup) mInflater.inflate(R.layout.article_top_list_item, null);
                getContext();
                ViewPager pager = (ViewPager) v.findViewById(R.id.pager);
                mTitle = (TextView) v.findViewById(R.id.title);
                // super.getItem skips the shift, so the header title is item 0.
                mTitle.setText(super.getItem(position).article.title);
                nowPage = (TextView) v.findViewById(R.id.nowpage);
                pager.setOnClickListener(this);
                pager.setOnPageChangeListener(this);
                mPageIndicator = (PageIndicator) v.findViewById(R.id.page_indicator);
                // Shows at most three pages, fewer when the list holds fewer items.
                mPageIndicator.setPageNumber(Math.min(TOP_SIZE, super.getCount()));
                mPageAdapter = new HeadlinesPagerAdapter(getContext(), mAdapterData);
                pager.setAdapter(mPageAdapter);
            }
        }else{
            // Rows other than the header go to the parent's getView, which reads items through
            // this class's shifted getItem.
            v = super.getView(position, convertView, parent);
        }

        return v;
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // The active page index also serves as the list index of the article to open.
        Intent i = ArticleDetailActivity.getIntent(context, mPageIndicator.getActivePageIndex(), AppDataManager.getInstance().getTag(mAdapterData));
        context.startActivity(i);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The parent's getItem is not shifted, so page n shows list item n.
        mTitle.setText(super.getItem(position).article.title);
        mPageIndicator.setActivePage(position);
        nowPage.setText(new StringBuilder(String.valueOf(position + 1)).toString());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Any pager scroll state change selects list row 1, the first row after the header.
        mParent.setSelection(1);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // The header refreshes only once the pager adapter exists, which is after the header row
        // has been inflated.
        if (mPageAdapter != null) {
            mPageAdapter.notifyDataSetChanged();
            mTitle.setText(super.getItem(mPageIndicator.getActivePageIndex()).article.title);
            nowPage.setText(new StringBuilder(String.valueOf( mPageIndicator.getActivePageIndex()+1)).toString());
        }
    }
}
