/*
 * Shows a news list whose loading is all started here: creating the presenter, restoring presenter
 * state and returning with either of two request codes each run an auto-refresh and then a paging
 * reset. newInstance2 packs the arguments for the base fragment to read, and the request URL
 * travels under the "title" key. The layout adds a type RecyclerView, which the binding class
 * fills in.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;

public class AinewsFragment extends RxBaseNewsFragment {

    @BindView(R.id.ainews_type_rv)
    public RecyclerView topTypeRv;

    public static AinewsFragment newInstance2(int headColumn, int contentColumn, boolean sortByPos, String requestUrl) {
        AinewsFragment fragment = new AinewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("head_column", headColumn);
        bundle.putInt("content_column", contentColumn);
        bundle.putBoolean("is_pos", sortByPos);
        bundle.putString("title", requestUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadPresenterState() {
        super.loadPresenterState();
        onAutoRefresh();
        resetLoadMore();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        loadData();
    }

    public void loadData() {
        onAutoRefresh();
        resetLoadMore();
    }

    public void reloadData() {
        loadData();
    }

    @Override
    public void setupRefreshListeners() {
        super.setupRefreshListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes reload. The result code and data are not checked, so a
        // cancelled return also reloads.
        if(requestCode == 0x42 || requestCode == 0x44) {
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_ai_layout;
    }
}
