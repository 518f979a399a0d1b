/*
 * Supplies three fixed fragment pages to a ViewPager (a follow page, a news page and a clock page)
 * and keeps each page's identity stable across data changes. Every page is keyed by its title
 * string, "0title" to "2title". itemIds maps each title to a number handed out from nextId, and
 * getItemId returns that number so the pager can reuse a fragment whose id has not changed.
 * notifyDataSetChanged fills in any missing ids before the pager re-queries its pages, then
 * snapshots the titles into pageTitles, which getItemPosition compares against to decide whether a
 * live fragment stays, moves or is dropped.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.fragment.RxClockFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFastFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFollowFragment;
import cn.com.talbetec.nbdmobile.fragment.RxMainNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxMainQalFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainColumnV6Adapter extends FragmentPagerAdapter {
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Starts at 0, so the first title registered gets id 0; it only ever grows, so two titles
     * never share an id.
     */
    public int nextId;
    public Map<String, Integer> itemIds = new HashMap<>();

    @Override
    public Fragment getItem(int position) {

        // getCount reports 3, so the pager only asks for positions 0 to 2; any other position gets
        // null.
        switch (position) {

            case 0:
                return RxFollowFragment.newInstance("follow_page");
            case 1:
                return RxMainNewsFragment.newInstance(
                        455,
                        435,
                        true,
                        "news");
            case 2:
                return RxClockFragment.newInstance(375, "fast");
            default:
                return null;
        }
    }

    protected MainColumnV6Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public long getItemId(int position) {

        String tag = "__getItemId" + getPageTitle(position) + String.valueOf(itemIds.get(getPageTitle(position)));

        // Ids are assigned lazily the first time a title is seen. For example, if position 1 is
        // the first one asked for, "1title" gets 0 and nextId becomes 1.
        if (!itemIds.containsKey(getPageTitle(position))) {
            String key = (String) getPageTitle(position);
            itemIds.put(key, nextId++);
        }
        // The stored Integer is widened to long, and repeat calls for the same title return the
        // same id.
        return itemIds.get(getPageTitle(position));
    }

    @Override
    public int getItemPosition(Object object) {


        // For any other object type selectTitle stays null, so indexOf gives -1, no title equals
        // it, and the method ends at POSITION_NONE.
        String selectTitle = null;
        if (object instanceof RxFollowFragment) {
            RxFollowFragment fragment = (RxFollowFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxMainNewsFragment) {
            RxMainNewsFragment fragment = (RxMainNewsFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxFastFragment) {
            RxFastFragment fragment = (RxFastFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxMainQalFragment) {
            RxMainQalFragment fragment = (RxMainQalFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        // oldPostion is where the key sat in the last notifyDataSetChanged snapshot; newPostion is
        // where it sits among the current titles.
        int oldPostion = pageTitles.indexOf(selectTitle);
        int newPostion = -1;
        for (int i = 0, count = getCount(); i < count; ++i) {
            if (getPageTitle(i).equals(selectTitle)) {
                newPostion = i;
                break;
            }
        }
        // The same index in both means the fragment stays; a different index moves it there; a key
        // that is absent now returns POSITION_NONE, so the pager removes that fragment.
        if (newPostion != -1 && newPostion == oldPostion) {
            return POSITION_UNCHANGED;
        }
        if (newPostion != -1) {
            return newPostion;
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Every position maps to its index followed by "title"; the explicit cases give the same
        // result as the fallback.
        switch (i) {

            case 0:
                return 0 + "title";
            case 1:
                return 1 + "title";
            case 2:
                return 2 + "title";

            default:
                break;
        }
        return i + "title";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void notifyDataSetChanged() {

        // Ids for "0title" to "2title" are registered before super runs, so getItemId finds them
        // while the pager refreshes.
        for (int i = 0; i < 3; i++) {
            if (!itemIds.containsKey(i + "title")) {
                itemIds.put(i + "title", nextId++);
            }
        }
        super.notifyDataSetChanged();
        // pageTitles is rebuilt only after super returns, so while the pager reacts to the change
        // it still sees the previous titles as the old positions.
        pageTitles.clear();
        for (int i = 0, count = getCount(); i < count; ++i) {
            pageTitles.add((String) getPageTitle(i));
        }
    }


}
