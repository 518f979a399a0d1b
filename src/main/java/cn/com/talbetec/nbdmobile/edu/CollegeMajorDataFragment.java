/*
 * Shows employment statistics for one major: industry, job and area rates, gender rates and a job
 * description, all in one list adapter. The only data path is the refresh listener: initFragment
 * turns the spinner on, the layout's listener calls loadMajorData, and the response either fills
 * the adapter or shows the empty view. The spinner is turned off on both success and failure.
 * majorId comes from the arguments and apiService from injection, and both must be set before the
 * first refresh fires.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorDataAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorDesc;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.Flowable;

import javax.inject.Inject;

/**
 * Pull-to-refresh stays enabled here, so each pull repeats the same request.
 */
public class CollegeMajorDataFragment extends BaseRxFragment {

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    @Inject
    public AnswerApi apiService;

    public RecyclerView.LayoutManager layoutManager;
    public MajorDataAdapter adapter;

    /**
     * Read from the "major_id" argument; it is the only value sent with the request.
     */
    public int majorId;

    public CollegeMajorDataFragment() {
    }

    /**
     * Only majorId is put into the arguments.
     */
    public static CollegeMajorDataFragment newInstance(int majorId, String major_code) {
        CollegeMajorDataFragment fragment = new CollegeMajorDataFragment();
        Bundle args = new Bundle();
        args.putInt("major_id", majorId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_pure_rv_layout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        majorId = arguments.getInt("major_id");
    }

    @Override
    public void initFragment() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager(layoutManager);

        // The adapter outlives view recreation on the same fragment instance, so a rebuilt view
        // reattaches the data it already holds.
        if (adapter == null) {
            adapter = new MajorDataAdapter(activity);
            adapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                }
            });
        }
        mRv.setAdapter(adapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadMajorData();
            }
        });
        mRefreshLayout.setLoadMoreEnabled(false);

        // No load is started directly. The first request relies on setRefreshing(true) triggering
        // the refresh listener registered above.
        mRefreshLayout.setRefreshing(true);
    }

    public final void loadMajorData() {
        Flowable user = apiService.getMajorDesc(majorId).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<MajorDesc>());
        ActivityObserver<MajorDesc> subscriber = new ActivityObserver<MajorDesc>(activity) {
            @Override
            public void onNext(MajorDesc majorDesc) {
                // The spinner is stopped before the response is examined, so it also stops for a
                // null body.
                hideRefreshing();
                if (majorDesc != null) {
                    if (adapter != null) {
                        // Counts as empty only when all three rate lists are null or empty, both
                        // gender rates are null, and the job text is null or empty. For example, a
                        // response with only a female rate still fills the adapter.
                        if ((majorDesc.getIndustry_rate() == null || majorDesc.getIndustry_rate().size() == 0) &&
                                (majorDesc.getJob_rate() == null || majorDesc.getJob_rate().size() == 0) &&
                                (majorDesc.getArea_rate() == null || majorDesc.getArea_rate().size() == 0) &&
                                majorDesc.getMale_rate() == null &&
                                majorDesc.getFemale_rate() == null &&
                                (majorDesc.getJob() == null || majorDesc.getJob().equals(""))
                                ) {
                            // The adapter is not updated on this path, so it keeps any earlier
                            // content.
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            adapter.setData(majorDesc.getIndustry_rate(), majorDesc.getJob_rate(), majorDesc.getArea_rate(), majorDesc.getMale_rate(), majorDesc.getFemale_rate(), majorDesc.getData_source(), majorDesc.getJob());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // The spinner is stopped before the default error handling runs.
                hideRefreshing();
                super.onError(e);
            }
        };
        user.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    /**
     * The null check covers a response that arrives after unbind has cleared the views.
     */
    public final void hideRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Static wrappers that take the fragment explicitly, giving outside code access to reload, the
     * adapter and the spinner.
     */
    public static void refreshData(CollegeMajorDataFragment fragment) {
        fragment.loadMajorData();
    }

    public static MajorDataAdapter getAdapter(CollegeMajorDataFragment fragment) {
        return fragment.adapter;
    }

    public static void hideRefresh(CollegeMajorDataFragment fragment) {
        fragment.hideRefreshing();
    }

}
