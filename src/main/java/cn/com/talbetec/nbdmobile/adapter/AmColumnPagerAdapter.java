/*
 * Supplies one fragment per AmColumnConfig to a ViewPager: type 0 columns get an
 * RxAmNormalFragment and type 1 columns get an RxAmPersonFragment. Each distinct title gets a
 * numeric id from nextId, kept in titleIds. getItemId returns that id, so a page keeps its cached
 * fragment when its column changes position. notifyDataSetChanged gives ids to new titles before
 * the pager asks for positions, then records the current titles. getItemPosition later compares
 * against those recorded titles to decide whether a cached page moved or was removed.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.fragment.RxAmNormalFragment;
import cn.com.talbetec.nbdmobile.fragment.RxAmPersonFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmColumnPagerAdapter extends FragmentPagerAdapter {
    public List<AmColumnConfig> columns;
    /**
     * Titles as of the last notifyDataSetChanged; their indexes serve as the previous positions in
     * getItemPosition.
     */
    public List<String> titles = new ArrayList<>();  // 原始的
    /**
     * Ids start at 1 and only increase. A title keeps its id after it leaves the list, so the same
     * title coming back reuses that id.
     */
    public int nextId = 1;
    public Map<String, Integer> titleIds = new HashMap<>();

    public AmColumnPagerAdapter(FragmentManager fm, List<AmColumnConfig> columns, boolean isShowColumnMgr, boolean forceSubscribe) {
        super(fm);
        // A null list becomes an empty list, so getCount can be called right away.
        this.columns = columns != null ? columns : new ArrayList<AmColumnConfig>();
    }

    public void setColumns(List<AmColumnConfig> columns) {
        this.columns = columns;
    }

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        AmColumnConfig column = columns.get(position);
        // A type other than 0 or 1 leaves the fragment null.
        switch (column.getType()) {
            case 0:
                fragment = RxAmNormalFragment.newInstance(-1, column.getColumn_id(), column.getTitle());
                break;

            case 1:
                fragment = RxAmPersonFragment.newInstance(column.getHead_url(), column.getUrl(), column.getTitle());
                break;

        }

        // Ids are keyed by title, so two columns with the same title share one id.
        if (!titleIds.containsKey(column.getTitle())) {
            titleIds.put(column.getTitle(), nextId++);
        }
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        String key = "__getItemId" + getPageTitle(position) + String.valueOf(titleIds.get(getPageTitle(position)));

        // Assigns an id on demand if this title has not been seen by getItem or
        // notifyDataSetChanged yet. Example: titles A and B have ids 1 and 2; after reordering to
        // B, A, the ids stay B=2 and A=1, so each fragment is found by its id rather than by its
        // position.
        if (!titleIds.containsKey(getPageTitle(position))) {
            titleIds.put((String) getPageTitle(position), nextId++);
        }

        return titleIds.get(getPageTitle(position));
    }

    @Override
    public int getItemPosition(Object object) {
        String newTitle = null;

        // A fragment is identified by its getRequestUrl value, which is matched against the page
        // titles below.
        if (object instanceof RxAmNormalFragment)
            newTitle = ((RxAmNormalFragment) object).getRequestUrl();

        if (object instanceof RxAmPersonFragment)
            newTitle = ((RxAmPersonFragment) object).getRequestUrl();

        // -1 when the value was not among the titles recorded at the last notify.
        int beforeIndex = titles.indexOf(newTitle);

        int newPos = -1;
        for (int pos = 0; pos < getCount(); pos++) {
            String cmpName = ((String) getPageTitle(pos));
            if (cmpName.equals(newTitle)) {
                newPos = pos;
                break;
            }
        }

        // Example: the previous titles are A, B, C and the new list is A, C. C's fragment has
        // beforeIndex 2 and newPos 1, so the method returns 1. B's fragment has newPos -1, so it
        // returns POSITION_NONE. A's fragment has 0 for both, so it returns POSITION_UNCHANGED.
        if (newPos == -1 || newPos != beforeIndex) {
            if (newPos == -1)
                return POSITION_NONE;   // 页面已被删除，从缓存中移除
            return newPos;  // 从缓存页面新的位置加载该页面
        }

        return POSITION_UNCHANGED; // 页面不变
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {
        for (int i = 0; i < columns.size(); i++) {
            String name = columns.get(i).getTitle();
        }

        // 将新增的id补全
        for (AmColumnConfig column : columns) {
            // Gives an id to every title not yet in titleIds before the pager recomputes its
            // pages.
            String cmpName = column.getTitle();
            if (!titleIds.containsKey(cmpName)) {
                String key = "__notifyDataChange   newKey__" + cmpName;
                titleIds.put(cmpName, nextId++);
            }
        }

        // The superclass call must come before titles is rebuilt. The pager calls getItemPosition
        // during this call and needs the previous titles as its "before" state.
        super.notifyDataSetChanged();

        titles.clear();
        for (int i = 0; i < getCount(); i++) {
            String name = (String) getPageTitle(i);
            titles.add(name);
        }
    }
}
