/*
 * Builds one pager page per VideoColumnConfig: a live fragment for columns flagged as live, a
 * video fragment for all others. The column title serves as both the page title and the identity
 * key. itemIds gives each distinct title a number from nextId, starting at 1, and getItemId
 * returns it, so a column keeps its fragment as long as its title is unchanged, even if the
 * columns are reordered. notifyDataSetChanged registers new titles, lets the pager re-query, then
 * snapshots the titles into pageTitles for getItemPosition. The kept FragmentManager lets
 * dispatchLiveVisibility and refreshVideoFragments reach attached fragments to toggle live
 * playback or pause video players.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.fragment.RxLiveFragment;
import cn.com.talbetec.nbdmobile.fragment.RxVideoFragment;
import cn.com.talbetec.nbdmobile.model.bean.VideoColumnConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainVideoV6Adapter extends FragmentPagerAdapter {


    public FragmentManager fragmentManager;
    public List<String> pageTitles = new ArrayList<>();
    public int nextId = 1;
    public Map<String, Integer> itemIds = new HashMap<>();

    /**
     * getCount, getPageTitle and getItem all index into this list. After replacing or editing it,
     * call notifyDataSetChanged so that new titles get ids and the snapshot matches.
     */
    public List<VideoColumnConfig> columns = new ArrayList<>();

    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Fragment getItem(int position) {
        VideoColumnConfig column = columns.get(position);
        BaseRefreshingFragment fragment;
        // Only is_live_video equal to 1 yields a live page, and it gets a fixed title string
        // instead of the column title; any other value yields a video page.
        if (column.getIs_live_video() != 1) {
            fragment = RxVideoFragment.newInstance(column.getColumn_id(), column.getTitle());
        } else {
            fragment = RxLiveFragment.newInstance(column.getColumn_id(), "直播");
        }

        // A fragment creation stores a fresh id only for a title that has none yet.
        if (!itemIds.containsKey(column.getTitle())) {
            itemIds.put(column.getTitle(), nextId++);
        }
        return fragment;
    }

    public void dispatchLiveVisibility(boolean isVisible) {
        List<Fragment> list = fragmentManager.getFragments();
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                Fragment fragment = list.get(i);
                // Only RxLiveFragment instances in the manager are told the new visibility; all
                // other fragments are skipped.
                if (fragment != null && fragment instanceof RxLiveFragment) {
                    ((RxLiveFragment) fragment).togglePlayback(isVisible);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        String tag = "__getItemId" + getPageTitle(position) + String.valueOf(itemIds.get(getPageTitle(position)));

        // The key is the column title, so two columns with equal titles share one id.
        if (!itemIds.containsKey(getPageTitle(position))) {
            String key = (String) getPageTitle(position);
            itemIds.put(key, nextId++);
        }
        return itemIds.get(getPageTitle(position));
    }

    @Override
    public int getItemPosition(Object object) {
        String selectTitle = null;
        if (object instanceof RxVideoFragment) {
            RxVideoFragment fragment = (RxVideoFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxLiveFragment) {
            RxLiveFragment fragment = (RxLiveFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        // oldPostion comes from the last snapshot and newPostion from the current column titles;
        // the three outcomes below match those in the other pager adapters.
        int oldPostion = pageTitles.indexOf(selectTitle);
        int newPostion = -1;
        for (int i = 0, count = getCount(); i < count; ++i) {
            if (getPageTitle(i).equals(selectTitle)) {
                newPostion = i;
                break;
            }
        }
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
        // The title comes straight from the column, so it is both the text shown on the tab and
        // the id key.
        return columns.get(i).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    public void refreshVideoFragments() {
        List<Fragment> list = fragmentManager.getFragments();
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                // Each attached RxVideoFragment is told to pause its player; null entries and
                // other types are skipped.
                Fragment fragment = list.get(i);
                if (fragment != null) {
                    String message = "fragment not null+++" + i;
                    if (fragment instanceof RxVideoFragment) {
                        ((RxVideoFragment) fragment).pausePlayer();
                    }
                }
            }
        }
    }


    @Override
    public void notifyDataSetChanged() {
        for (int i = 0; i < columns.size(); ++i) {
            columns.get(i).getTitle();
        }
        // Only titles not yet in the map take a new id. For example, with "A" already known and
        // columns titled "A" and "B", only "B" gets nextId.
        for (VideoColumnConfig config : columns) {
            if (!itemIds.containsKey(config.getTitle())) {
                String message = "__notifyDataChange   newKey__" + config.getTitle();
                itemIds.put(config.getTitle(), nextId++);
            }
        }

        super.notifyDataSetChanged();

        // The snapshot is retaken after super, so during the pager's refresh the old positions
        // still reflect the previous columns.
        pageTitles.clear();
        for (int i = 0, count = getCount(); i < count; ++i) {
            pageTitles.add((String) getPageTitle(i));
        }
    }

    public MainVideoV6Adapter(FragmentManager fm, List<VideoColumnConfig> columns, boolean foceUseUseRootMillionByTextData, boolean foceUseMillionById) {
        super(fm);
        fragmentManager = fm;
        // A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
        if (columns == null) {
            columns = new ArrayList<>();
        }
        this.columns = columns;
    }
}
