/*
 * Serves two fixed web pages to a ViewPager, each an RxWebFragment for its own page address, and
 * keeps their identities stable using titles as keys, as MainColumnV6Adapter does. The titles are
 * "0title" and "1title". itemIds maps them to numbers from nextId, starting at 1, and getItemId
 * returns those numbers. The FragmentManager is also kept so that refreshWebFragments can reach
 * the fragments already attached and tell each web fragment that the login state may have changed.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.fragment.RxBaseNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFastFragment;
import cn.com.talbetec.nbdmobile.fragment.RxTradeFragment;
import cn.com.talbetec.nbdmobile.fragment.RxVideoFragment;
import cn.com.talbetec.nbdmobile.fragment.RxWebFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainInvestV6Adapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;
    public List<String> pageTitles = new ArrayList<>();
    /**
     * Starts at 1, so the first registered title gets id 1.
     */
    public int nextId = 1;
    public Map<String, Integer> itemIds = new HashMap<>();

    @Override
    public Fragment getItem(int position) {
        // getCount returns 2, so only positions 0 and 1 are paged; anything else gets null.
        switch (position) {

            case 0:
                return RxWebFragment.newInstance("web1", "http://www.newsportal.example/corp/appProject/shuju.html", false);
            case 1:
                return RxWebFragment.newInstance("web2", "http://www.newsportal.example/corp/appProject/jingxuan.html", false);
            default:
                return null;
        }
    }

    public MainInvestV6Adapter(FragmentManager fm, boolean useGamif, boolean specialColor) {
        super(fm);
        fragmentManager = fm;
    }

    public void refreshWebFragments() {
        // Both the list and each entry are null-checked; entries of any other type are skipped.
        List<Fragment > list = fragmentManager.getFragments();
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; ++i) {
                Fragment fragment = list.get(i);
                if (fragment != null) {
                    String message = "fragment not null+++" + i;
                    // Every RxWebFragment attached to this manager is notified, whichever adapter
                    // added it.
                    if (fragment instanceof RxWebFragment) {
                         ((RxWebFragment) fragment).notifyLoginState();

                    }
                } else {
                    String message = "fragment null+++" + i;
                }
            }
        }

    }

    @Override
    public long getItemId(int position) {
        String tag = "__getItemId" + getPageTitle(position) + String.valueOf(itemIds.get(getPageTitle(position)));

        // Ids are assigned lazily: the first call for position 0 on an empty map stores "0title"
        // as 1 and moves nextId to 2.
        if (!itemIds.containsKey(getPageTitle(position))) {
            String key = (String) getPageTitle(position);
            itemIds.put(key, nextId++);
        }
        return itemIds.get(getPageTitle(position));
    }

    @Override
    public int getItemPosition(Object object) {
        String selectTitle = null;
        // An object of a type not checked here leaves selectTitle null, and the method ends at
        // POSITION_NONE.
        if (object instanceof RxBaseNewsFragment) {
            RxBaseNewsFragment fragment = (RxBaseNewsFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxFastFragment) {
            RxFastFragment fragment = (RxFastFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxVideoFragment) {
            RxVideoFragment fragment = (RxVideoFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        if (object instanceof RxTradeFragment) {
            RxTradeFragment fragment = (RxTradeFragment) object;
            selectTitle = fragment.getRequestUrl();
        }
        // oldPostion comes from the snapshot taken by the last notifyDataSetChanged; newPostion
        // comes from the current titles.
        int oldPostion = pageTitles.indexOf(selectTitle);
        int newPostion = -1;
        for (int i = 0, count = getCount(); i < count; ++i) {
            if (getPageTitle(i).equals(selectTitle)) {
                newPostion = i;
                break;
            }
        }
        // Same index means unchanged, a different index moves the fragment, and a missing key
        // returns POSITION_NONE so the pager drops it.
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
        // Every index maps to its number followed by "title"; the cases match the fallback.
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
        // Ids are reserved for four titles, "0title" to "3title". Starting from an empty map they
        // get 1 to 4, and nextId ends at 5.
        for (int i = 0; i < 4; i++) {
            if (!itemIds.containsKey(i + "title")) {
                itemIds.put(i + "title", nextId++);
            }
        }
        super.notifyDataSetChanged();

        // The snapshot is retaken after super, so the pager's reaction to the change still
        // compares against the previous titles.
        pageTitles.clear();
        for (int i = 0, count = getCount(); i < count; ++i) {
            pageTitles.add((String) getPageTitle(i));
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
