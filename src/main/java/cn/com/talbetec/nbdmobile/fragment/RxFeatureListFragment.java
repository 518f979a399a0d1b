/*
 * Shows a paged list of feature entries in a RecyclerView and loads the pages from the presenter
 * through RxJava. resetLoadMore asks for position 0 and replaces the list. onLoadMore asks from
 * the pos of the last loaded entry and appends the result. Both hand the shared features list to
 * the adapter and redraw it. A click opens a web view when the entry has a non-empty redirect
 * link, and otherwise opens a detail screen keyed by the feature id.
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
import cn.com.talbetec.nbdmobile.activity.FeatureDetailActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainFeatureAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.FeatureInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Rx模式的特别策划列表
 */
public class RxFeatureListFragment extends BaseRefreshingFragment {

    /**
     * Built once in initExtra and reused afterwards, so its click listener and its features
     * reference survive later initExtra calls.
     */
    public MainFeatureAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Starts empty, so getLastPosition gives 0 until a page arrives. After the first refresh this
     * field points at the received list, and onLoadMore appends to that same object.
     */
    public List<FeatureInfo> features = new ArrayList<>();

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The null check keeps a single adapter. Later calls only reattach it to the RecyclerView
        // below.
        if (adapter == null) {
            adapter = new MainFeatureAdapter(activity, features, this.hasCache, hasNextPage, false);
            adapter.setNewsClickListener(new MainFeatureAdapter.OnFeatureClickListener() {
                @Override
                public void onFeatureClick(int position, FeatureInfo feature) {
                    // Ignores positions beyond the current list. For example, with 3 entries a
                    // click reported for position 3 does nothing.
                    if (features != null && features.size() > position) {
                        FeatureInfo feature1 =
                                features.get(position);
                        if (feature1 != null) {
                            // Both a null and an empty redirect link fall through to the detail
                            // screen.
                            if (feature1.getRedirect_to() != null && !feature1.getRedirect_to().equals("")) {
                                Intent intent = new Intent(activity, WebviewForLinkActivity.class);
                                Bundle urlBundle = new Bundle();
                                // The web view gets the link together with the title, image and
                                // lead, which are reused as share data. All of them are packed
                                // under the single extra "urlbundle".
                                urlBundle.putString("link", feature1.getRedirect_to());
                                urlBundle.putString("title", feature1.getTitle());
                                urlBundle.putString("share_img", feature1.getAvatar());
                                urlBundle.putString("share_title", feature1.getTitle());
                                urlBundle.putString("share_digest", feature1.getLead());
                                intent.putExtra("urlbundle", urlBundle);
                                activity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(activity, FeatureDetailActivity.class);
                                intent.putExtra("featureId", feature1.getFeature_id());
                                startActivity(intent);
                            }
                        }
                    }
                }
            });
        }
        // Runs on every initExtra call, including when the adapter already existed.
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The cursor is the pos of the last loaded entry, not a page number. Scheduling is
        // composed before the response is mapped.
        Flowable<List<FeatureInfo>> observable =
                presenter.getFeatureList(getLastPosition())
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<List<FeatureInfo>>());
        ActivityObserver<List<FeatureInfo>> observer = new ActivityObserver<List<FeatureInfo>>(activity) {
            @Override
            public void onNext(List<FeatureInfo> value) {
                // An empty page turns off further load-more. The spinner is still stopped below.
                if (value.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                features.addAll(value);
                adapter.setFeatures(features);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the spinner stops. The list and loadMoreEnabled stay as they
                // were, so load-more can be tried again.
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        // Registers the observer with the base class so its subscription can be disposed with the
        // fragment.
        addDisposable(observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        Flowable<List<FeatureInfo>> observable =
                presenter.getFeatureList(0)
                        .compose(RxSchedulers.applySchedulers())
                        .map(new ResponseTransformer<List<FeatureInfo>>());
        ActivityObserver<List<FeatureInfo>> observer = new ActivityObserver<List<FeatureInfo>>(activity) {
            @Override
            public void onNext(List<FeatureInfo> value) {
                stopRefresh();
                // Replaces the reference instead of copying, so any later addAll mutates the list
                // object that came from the response.
                features = value;
                adapter.setFeatures(features);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Returns the pos of the last entry, or 0 when the list is null or empty. For example, entries
     * with pos 10, 20 and 30 give 30. An empty list makes load-more ask for the same start as a
     * refresh.
     */
    public final int getLastPosition() {
        if(this.features!=null && this.features.size()>0) {
            int lastIndex = this.features.size();
            return this.features.get(lastIndex - 1).getPos();
        }else {
            return 0;
        }
    }
}
