/*
 * Hands a fixed set of ready-made fragments to a pager; the page count is the array's size, and
 * each position is used as a key into the array.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

/**
 * The pages of the edu detail screens: the fragments under their keys 0, 1, 2 ...
 */
public class EduCollegeDetailFragmentAdapter extends FragmentPagerAdapter {

    private final SparseArray<BaseRxFragment> fragments;

    public EduCollegeDetailFragmentAdapter(FragmentManager fm, SparseArray<BaseRxFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Looks the position up as a key, not as an index, so a key missing from 0 to size-1 gives
        // null.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
