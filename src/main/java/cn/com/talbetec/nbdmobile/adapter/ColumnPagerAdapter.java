/*
 * Turns a list of MainNewsColumn entries into ViewPager pages, picking a fragment class for each
 * column from its type and column id. getItemId and notifyDataSetChanged share pageIds and nextId,
 * so a column title keeps the same id when the list is replaced or reordered. Because
 * getItemPosition always reports POSITION_NONE, every notification rebinds all pages, and
 * FragmentPagerAdapter finds each page's fragment again through its title-based id. Callers
 * replace the list with setColumns and then call notifyDataSetChanged. The update, refresh and
 * reload methods scan all fragments of the FragmentManager and call hooks on those of matching
 * classes.
 */
package cn.com.talbetec.nbdmobile.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.fragment.AinewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxBaseNewsFragment;
import cn.com.talbetec.nbdmobile.fragment.RxClockFragment;
import cn.com.talbetec.nbdmobile.fragment.RxColumnFastFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFastFragment;
import cn.com.talbetec.nbdmobile.fragment.RxFastFragmentForLh;
import cn.com.talbetec.nbdmobile.fragment.RxFollowFragment;
import cn.com.talbetec.nbdmobile.fragment.RxMainNewsFragment;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsColumn;
import cn.com.talbetec.nbdmobile.model.bean.MainNewsSubColumn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 栏目适配器
 */
public class ColumnPagerAdapter extends FragmentPagerAdapter {
    /**
     * Supplies the page count, titles and fragment choice; setColumns stores its argument without
     * the constructor's null substitution.
     */
    public List<MainNewsColumn> columns;
    public FragmentManager fragmentManager;
    /**
     * Rebuilt only at the end of notifyDataSetChanged, so it reflects the columns as of the last
     * notification.
     */
    public List<String> titles = new ArrayList<>();            //储存栏目名称

    /**
     * A null column list becomes an empty list, so getCount returns 0 instead of throwing.
     */
    public ColumnPagerAdapter(FragmentManager fm, List<MainNewsColumn> columns,boolean refreshing,boolean refreshForModified) {
        super(fm);
        this.fragmentManager = fm;
        this.columns=columns==null?new ArrayList<MainNewsColumn>():columns;
    }

    /**
     * 实际的Fragment数量
     */
    @Override
    public int getCount() {
        return columns.size();
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is yet tagged with this position's
        // item id, so a fragment is built once per title id.
        MainNewsColumn column = columns.get(position);
        switch (column.getType()){
            case 0: {
                // Passed as the direction flag; true when is_channel is 0.
                boolean rightToLeft = column.getIs_channel()==0;
                // Within type 0, column 435 and column 1319 get dedicated fragments, and any other
                // id gets the generic news fragment.
                if (column.getColumn_id() == 435) {
                    //主新闻
                    return RxMainNewsFragment.newInstance(455, 435, true, "news");
                }else if(column.getColumn_id()==1319){
                    //AI新闻
                    return AinewsFragment.newInstance2(column.getHeadline() != null && column.getHeadline().size() > 0 ?
                            ((MainNewsSubColumn) column.getHeadline().get(0)).getColumn_id() : -1, column.getColumn_id(),
                            rightToLeft,
                            column.getTitle());
                }else {
                    // First argument is the column id of the first headline entry, cast to
                    // MainNewsSubColumn, or -1 when headline is null or empty; e.g. a headline
                    // whose first sub-column has id 12 passes 12. The same expression is repeated
                    // in the other branches.
                    return RxBaseNewsFragment.newInstance(column.getHeadline() != null && column.getHeadline().size() > 0 ?
                            ((MainNewsSubColumn) column.getHeadline().get(0)).getColumn_id() : -1, column.getColumn_id(),
                            rightToLeft,
                            column.getTitle());
                }
            }
            case 1:{
                // Type 1 ignores the column's own id and passes a fixed id plus the title.
                return RxClockFragment.newInstance(10375, column.getTitle());
            }
            case 2:{
                // Type 2 ids 375 and 1417 get their own fast fragments; other type 2 columns are
                // built like a generic type 0 column.
                if (column.getColumn_id() == 375) {
                    return RxFastFragment.newInstance(column.getColumn_id(),column.getTitle());
                } else if (column.getColumn_id() == 1417) {
                    return RxFastFragmentForLh.newInstance(column.getColumn_id(),column.getTitle());
                }
                boolean rightToLeft = column.getIs_channel()==0;
                return RxBaseNewsFragment.newInstance(column.getHeadline() != null && column.getHeadline().size() > 0 ?
                        ((MainNewsSubColumn) column.getHeadline().get(0)).getColumn_id() : -1, column.getColumn_id(),
                        rightToLeft,
                        column.getTitle());
            }
            case 3:{
                // Type 3 also passes the sub-column string taken from the column.
                return RxColumnFastFragment.newInstance(11101,column.getTitle(),column.getSubColumnsStr());
            }
            default:{
                // Any unknown type falls back to the generic news fragment.
                boolean rightToLeft = column.getIs_channel()==0;
                return RxBaseNewsFragment.newInstance(column.getHeadline() != null && column.getHeadline().size() > 0 ?
                        ((MainNewsSubColumn) column.getHeadline().get(0)).getColumn_id() : -1, column.getColumn_id(),
                        rightToLeft,
                        column.getTitle());
            }
        }
    }

    /**
     * Maps title to page id; entries are never removed, so a title that leaves and returns gets
     * its old id, and duplicate titles share one id.
     */
    public Map<String ,Integer> pageIds = new HashMap<>();
    /**
     * Ids start at 1 and grow by one for each new title.
     */
    public int nextId = 1;
    @Override
    public long getItemId(int position) {
        String s="__getItemId"+getPageTitle(position)+String.valueOf(pageIds.get(getPageTitle(position)));
        // Assigns an id lazily when a title is first seen here rather than in
        // notifyDataSetChanged.
        if(!pageIds.containsKey(getPageTitle(position))){
            pageIds.put((String) getPageTitle(position),nextId++);
        }
        // Example: titles A, B get ids 1, 2; after reordering to B, A, position 0 returns 2 and
        // position 1 returns 1.
        return pageIds.get(getPageTitle(position));
    }


    @Override
    public int getItemPosition(Object object) {
        // Marks every page as removed on each notification; with title-based ids, the base class
        // reattaches the fragment already tagged with that id instead of calling getItem.
        return POSITION_NONE;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return columns.get(position).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return  super.instantiateItem(container, position);
    }

    /**
     * Does not notify; call notifyDataSetChanged afterwards so the pager, pageIds and titles pick
     * up the new list.
     */
    public void setColumns(List<MainNewsColumn> columns) {
        this.columns = columns;
    }

    @Override
    public void notifyDataSetChanged() {
        String results = "";
        for(int i=0;i<columns.size();i++){
            String column = columns.get(i).getTitle();
            results+=column+",";
        }
        // Registers ids for new titles, in column order, before the base class notifies the pager
        // and queries getItemId.
        for(MainNewsColumn column:columns){
            if(!pageIds.containsKey(column.getTitle())){
                String newKey = "__notifyDataChange   newKey__"+column.getTitle();
                pageIds.put(column.getTitle(),nextId++);
            }
        }
        super.notifyDataSetChanged();
        // Cleared and refilled after the pager update, in the current column order.
        titles.clear();
        for (int i=0;i<getCount();i++){
            titles.add((String) getPageTitle(i));
        }
    }

    /**
     * 通知fragment更新状态
     */
    public void notifyFragmentsOfUpdate(int position, long columnTitle) {
        // Covers every fragment the manager holds, not only this adapter's pages; a null list or a
        // null entry is skipped.
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null){
            int length = fragments.size();
            for(int i=0;i<length;i++){
                Fragment fragment = fragments.get(i);
                if(fragment==null){
                    String s = "fragment null+++"+i;
                }else {
                    String s = "fragment not null+++"+i;
                    // Separate if checks, so a fragment matching more than one class receives each
                    // matching call with the same arguments.
                    if(fragment instanceof RxBaseNewsFragment){
                        ((RxBaseNewsFragment) fragment).updateReadState(position,columnTitle);
                    }
                    if(fragment instanceof RxFollowFragment){
                        ((RxFollowFragment) fragment).updateFollowState(position,columnTitle);
                    }
                    if(fragment instanceof RxMainNewsFragment){
                        ((RxMainNewsFragment) fragment).updateReadState(position,columnTitle);
                    }
                }
            }
        }


    }

    /**
     * refresh AI news fragment
     */
    public void refreshAinewsFragments() {
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null){
            int length = fragments.size();
            for(int i=0;i<length;i++){
                Fragment fragment = fragments.get(i);
                // Calls reloadData on every AinewsFragment the manager holds.
                if(fragment!=null&&fragment instanceof  AinewsFragment){
                    ((AinewsFragment) fragment).reloadData();
                }
            }
        }

    }

    /**
     * 重置主新闻fragment的播放器
     */
    public void refreshMainNewsFragments(){
        // Calls resetPlayer on every RxMainNewsFragment; reloadMainNewsFragments below performs
        // the same calls.
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null){
            int length = fragments.size();
            for(int i=0;i<length;i++){
                Fragment fragment = fragments.get(i);
                if(fragment==null){
                    String s = "fragment null+++"+i;
                }else {
                    if(fragment instanceof RxMainNewsFragment){
                        ((RxMainNewsFragment) fragment).resetPlayer();
                    }
                }
            }
        }

    }

    /**
     * 重置主新闻fragment的播放器
     */
    public void reloadMainNewsFragments(){
        // Same scan and resetPlayer calls as refreshMainNewsFragments.
        List<Fragment> fragments = fragmentManager.getFragments();
        if(fragments!=null){
            int length = fragments.size();
            for(int i=0;i<length;i++){
                Fragment fragment = fragments.get(i);
                if(fragment==null){
                    String s = "fragment null+++"+i;
                }else {
                    if(fragment instanceof RxMainNewsFragment){
                        ((RxMainNewsFragment) fragment).resetPlayer();
                    }
                }
            }
        }
    }
}
