/*
 * Shows a paged list of hotpoint items in a RecyclerView with pull-to-refresh and load-more.
 * initPresenter gives the view a linear layout manager, and initExtra builds the adapter once over
 * the shared hotpoints list and attaches it. resetLoadMore fetches from position 0 and replaces
 * the list, while onLoadMore fetches from the last item's pos and appends. Both subscriptions are
 * registered through addDisposable, and a tap on an item opens its redirect link in a web view.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.HotpointListAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.HotpointBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RxHotpointListFragment extends BaseRefreshingFragment {


    public HotpointListAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Shared by the adapter and both callbacks; resetLoadMore swaps in a new list object, so each
     * change is followed by adapter.setHotpoints to keep the adapter on the same list.
     */
    public List<HotpointBean> hotpoints = new ArrayList<>();

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // Creates the adapter and its listener only once; a later call reuses the existing adapter
        // and just reattaches it below.
        if (adapter == null) {
            adapter = new HotpointListAdapter(activity, hotpoints);
            // Opens the clicked hotpoint's redirect link in a web view
            adapter.setNewsClickListener(new HotpointListAdapter.OnHotpointClickListener() {
                @Override
                public void onItemClick(int index, HotpointBean hotpoint) {
                    // Looks the item up by index in the fragment's own list instead of using the
                    // passed hotpoint, and ignores an index at or beyond the size.
                    if (hotpoints != null && hotpoints.size() > index) {
                        HotpointBean bean = hotpoints.get(index);
                        // Only a non-empty redirect opens a page; the title serves as both the
                        // page title and the share title.
                        if (bean != null && bean.getRedirect_to() != null && !bean.getRedirect_to().equals("")) {
                            Intent it = new Intent(activity, WebviewForLinkActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("link", bean.getRedirect_to());
                            bundle.putString("title", bean.getTitle());
                            bundle.putString("share_img", bean.getAvatar());
                            bundle.putString("share_title", bean.getTitle());
                            bundle.putString("share_digest", bean.getLead());

                            // All values travel nested under the single "urlbundle" extra, not as
                            // top-level extras.
                            it.putExtra("urlbundle", bundle);
                            activity.startActivity(it);
                        }
                    }
                }
            });
        }

        mRecylerView.setAdapter(adapter);

    }


    @Override
    public void initPresenter() {

        layoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearManager = ((LinearLayoutManager) layoutManager);
        mRecylerView.setLayoutManager(linearManager);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // Uses the last item's pos as the paging cursor, e.g. 40 if the last loaded item has pos
        // 40, or 0 on an empty list, which is the same request as a refresh.
        Flowable observable = presenter.getHotpointList(getLastPos()).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<HotpointBean>> subscriber = new ActivityObserver<List<HotpointBean>>(activity) {
                    @Override
                    public void onNext(final List<HotpointBean> results) {
                        // An empty page turns load-more off; stopLoadMore runs on both success and
                        // error so the indicator always ends.
                        if(results.size()<1){
                            loadMoreEnabled = false;
                        }
                        stopLoadMore();
                        hotpoints.addAll(results);
                        adapter.setHotpoints(hotpoints);
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopLoadMore();
                    }
                };
        observable.subscribeWith(subscriber);
        // Tracked so this request can be disposed along with the fragment's other subscriptions.
        addDisposable((Disposable) subscriber);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        Flowable observable = presenter.getHotpointList(0).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<HotpointBean>> subscriber = new ActivityObserver<List<HotpointBean>>(activity) {
                    @Override
                    public void onNext(final List<HotpointBean> results) {
                        stopRefresh();
                        // Keeps the result list object itself, so later load-more pages are
                        // appended into it.
                        hotpoints = results;
                        adapter.setHotpoints(hotpoints);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        stopRefresh();
                    }
                };
        observable.subscribeWith(subscriber);
        addDisposable((Disposable) subscriber);
    }


    /**
     * Returns the pos field of the last element, not its index, and returns 0 when the list is
     * null or empty.
     */
    public final int getLastPos(){
        int lastpos = 0;
        if(hotpoints!=null&&hotpoints.size()>0){
            int size = hotpoints.size();
            lastpos =  hotpoints.get(size-1).getPos();
        }
        return lastpos;

    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public boolean shouldAutoRefresh() {

        return false;
    }
}
