/*
 * Pages over a list of fragments that are built in advance, and it hides and shows them rather
 * than detaching them. instantiateItem lets the base class add or reattach the fragment, then
 * shows it in its own transaction. destroyItem only hides the fragment at that position, so pages
 * stay added to the manager and keep their state.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;

import java.util.List;

/**
 * 视频适配器
 */
public class ColumnVideoAdapter extends FragmentPagerAdapter {

    /**
     * This list must be set before the adapter is attached, or getCount and getItem throw.
     */
    public List<BaseRefreshingFragment> fragments;

    public FragmentManager fragmentManager;

    protected ColumnVideoAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the prebuilt instance; the base class calls this only when no fragment with
        // this position's tag exists yet.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Replaces the base detach without calling super; the fragment is looked up by position in
        // the list, not from the object argument.
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment instantiateItem = (Fragment) super.instantiateItem(container, position);
        Fragment fragment = instantiateItem;
        fragmentManager.beginTransaction().show(fragment).commit();
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reports every page as removed on each notification, so the pager instantiates the pages
        // again.
        return POSITION_NONE;
    }
}
