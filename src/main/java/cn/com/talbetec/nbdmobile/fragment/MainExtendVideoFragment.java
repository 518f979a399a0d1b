/*
 * Shows video columns as a tab strip over a ViewPager, with header buttons for search and an
 * activity list. initFragment reads the stored md5, wires the buttons, then loads columns from the
 * presenter's cache; a cache hit builds the pager and tabs at once. When the cache read completes
 * or fails, the columns are always fetched from the network as well. If nothing was cached, the
 * network columns are shown and saved. Otherwise they are only saved, and only when their md5
 * differs from the stored one. Page changes pause videos, stop the shared player and report
 * entering or leaving page 0 to the adapter.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.j.l.VideoPlayerManager;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.MainVideoV6Adapter;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.model.bean.VideoColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.VideoColumnNetRespon;
import cn.com.talbetec.nbdmobile.widget.ScaleTransitionPagerTitleView;
import cn.com.talbetec.nbdmobile.widget.SkinIndicator;

import com.umeng.analytics.MobclickAgent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import skin.support.content.res.SkinCompatResources;

public class MainExtendVideoFragment extends BaseStatusFragment {

    @BindView(R.id.viewpager)
    public ViewPager mPager;

    @BindView(R.id.tabLayout)
    public SkinIndicator mTabLayout;
    @BindView(R.id.logo_title_right_layout)
    public RelativeLayout mSearchLayout;
    @BindView(R.id.logo_title_left_layout)
    public RelativeLayout mPaperLayout;
    @BindView(R.id.logo_title_qr_layout)
    public RelativeLayout mQrLayout;

    /**
     * Null until setupPager first runs with non-null columns. A new adapter is built on every
     * setupPager call.
     */
    public MainVideoV6Adapter adapter;
    /**
     * Filled from the cache or from the network response, whichever reaches setupPager first.
     */
    public List<VideoColumnConfig> columns;
    /**
     * Index of the last selected page. onPageSelected compares it with the new position before
     * overwriting it.
     */
    public int currentIndex = 0;

    /**
     * Set once cached columns are shown. From then on, fetchColumns only updates the cache and
     * does not rebuild the pager.
     */
    public boolean dataLoaded;
    /**
     * md5 stored alongside the cached columns. It is read in initFragment and compared with the
     * network response's md5.
     */
    public String md5 = null;

    @Override
    public void initViews() {
        // Injects this fragment's dependencies through the component returned by createComponent.
        createComponent().inject(this);
    }

    /**
     * Does nothing until an adapter exists.
     */
    public void setAdapterVisible(boolean visible){
        if (adapter != null){
            adapter.dispatchLiveVisibility(visible);
        }
    }

    public final void createAdapter() {
        // Uses the child fragment manager, so the page fragments belong to this fragment.
        adapter = new MainVideoV6Adapter(getChildFragmentManager(),columns,true,true);
    }

    public final void setupPager() {

        // With null columns, for example a network response without video_columns, neither the
        // pager nor the tabs are built.
        if (columns != null) {
            createAdapter();

            mPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // setOnPageChangeListener replaces any earlier listener, so repeated setupPager calls
            // do not stack listeners.
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {
                    // Reselecting the current page does nothing.
                    if (currentIndex != pos) {
                        pauseVideos();
                        // The adapter is told only when page 0 is involved. Going from 0 to 2
                        // passes true, going from 3 to 0 passes false, and going from 1 to 2
                        // passes nothing.
                        if (currentIndex == 0 || pos == 0){
                            if (adapter != null){
                                if (currentIndex == 0) {
                                    adapter.dispatchLiveVisibility(true);
                                } else {
                                    adapter.dispatchLiveVisibility(false);
                                }
                            }
                        }
                        if (currentIndex != pos && adapter != null){
                            // Stops the singleton player on every real page change, after the
                            // pages have been paused.
                            VideoPlayerManager.getInstance().stop();
                        }
                        // Updated last, because the branches above need the previous index.
                        currentIndex = pos;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // While a drag is in progress, the pager asks its parents not to intercept
                    // touches so they cannot take over the swipe. Settling hands interception back
                    // to them, and the idle state changes nothing.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING){
                        mPager.requestDisallowInterceptTouchEvent(true);
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING){
                        mPager.requestDisallowInterceptTouchEvent(false);
                    }
                }
            });
            // Keeps up to seven pages on each side of the current one alive instead of recreating
            // them on swipe.
            mPager.setOffscreenPageLimit(7);
            setupTabs();
        }
    }

    public final void setupTabs() {
        // An empty column list leaves the tab strip without a navigator.
        if (columns != null && columns.size() > 0) {
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return columns.size();
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // MODE_EXACTLY draws the line at the fixed width set below, not at the width
                    // of the title.
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                    indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                    indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                    indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    // Colors come from the skin resources, so the indicator and the titles follow
                    // the active skin.
                    indicator.setColors(SkinCompatResources.getInstance().getColor(activity,R.color.skin_main_indicator_checked));
                    return indicator;
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int position) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(columns.get(position).getTitle());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.font_text_size_30));
                    simplePagerTitleView.setNormalColor(SkinCompatResources.getInstance().getColor(activity,R.color.skin_main_indicator_unchecked));
                    simplePagerTitleView.setSelectedColor(SkinCompatResources.getInstance().getColor(activity,R.color.skin_main_indicator_checked));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPager.setCurrentItem(position);
                        }
                    });
                    return simplePagerTitleView;
                }
            });
            mTabLayout.setNavigator(commonNavigator);
            // Keeps the indicator in step with swipes. Title clicks drive the pager in the other
            // direction.
            ViewPagerHelper.bind(mTabLayout, mPager);
        }
    }

    public final void loadCachedColumns() {
        // Emits the cached list at most once and then completes. A null cache skips onNext, so
        // only the completion path runs, and that still triggers the network fetch.
        Flowable<List<VideoColumnConfig>> observable = Flowable.create(new FlowableOnSubscribe<List<VideoColumnConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<List<VideoColumnConfig>> emitter) throws Exception {
                List<VideoColumnConfig> cols = presenter.getCachedVideoColumns();
                if (cols != null) {
                    emitter.onNext(cols);
                }
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER).compose(RxSchedulers.applySchedulers());
        ActivityObserver<List<VideoColumnConfig>> subscriber = new ActivityObserver<List<VideoColumnConfig>>(activity) {

            @Override
            public void onNext(List<VideoColumnConfig> cols) {
                // Setting dataLoaded before setupPager means the later network result only
                // refreshes the cache.
                columns = cols;
                dataLoaded = true;
                setupPager();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Runs whether or not the cache held columns. Together with onError, this triggers
                // exactly one network fetch per load.
                fetchColumns();
            }

            @Override
            public void onError(Throwable e) {
                fetchColumns();
            }
        };
        observable.subscribeWith(subscriber);
        // Registers the subscription with the base fragment so it can be disposed with it.
        addDisposable(subscriber);
    }

    public final void fetchColumns() {
        ActivityObserver<VideoColumnNetRespon> subscriber = new ActivityObserver<VideoColumnNetRespon>(activity) {
            @Override
            public void onNext(VideoColumnNetRespon videoColumnNetRespon) {
                if (dataLoaded) {
                    // Columns are already shown from the cache; only persist them when the md5 changed
                    if (videoColumnNetRespon.getMd5() != null && md5 != null && videoColumnNetRespon.getMd5().equals(md5)) {
                        return;
                    }
                    presenter.saveVideoColumns(videoColumnNetRespon.getVideo_columns());
                    presenter.saveVideoColumnsMd5(videoColumnNetRespon.getMd5());
                } else {
                    // Nothing was cached, so the network columns are shown immediately and also
                    // saved for next time.
                    columns = videoColumnNetRespon.getVideo_columns();
                    presenter.saveVideoColumns(videoColumnNetRespon.getVideo_columns());
                    presenter.saveVideoColumnsMd5(videoColumnNetRespon.getMd5());
                    setupPager();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to ActivityObserver's default handling. No columns are shown if
                // nothing was cached either.
                super.onError(e);
            }
        };
        Flowable<VideoColumnNetRespon> observable =
                presenter.fetchVideoColumns().map(new ResponseTransformer<>());
        addDisposable(observable.compose(RxSchedulers.applySchedulers()).subscribeWith(subscriber));

    }

    public final void bindListeners() {
        mPager.setCurrentItem(0);
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Videos are paused and the adapter told it is visible before another screen
                // opens.
                pauseVideos();
                setAdapterVisible(true);
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        });

        mQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseVideos();
                setAdapterVisible(true);
                Intent intent = new Intent(activity, SigleFragmentActivity.class);
                // SigleFragmentActivity receives fragmentType 13 and the title as extras.
                intent.putExtra("fragmentType", 13);
                intent.putExtra("title", "活动列表");
                startActivity(intent);
                // Records the tap as a Umeng analytics event.
                MobclickAgent.onEvent(activity,"nbd_participation_activity");
            }
        });
    }

    /**
     * Delegates to refreshVideoFragments. Does nothing before an adapter exists.
     */
    public void pauseVideos() {
        if (adapter != null) {
            adapter.refreshVideoFragments();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_video_tab_fragment;
    }

    @Override
    public void initFragment() {
        // The md5 must be read before the cache load starts, because fetchColumns compares against
        // it.
        md5 = presenter.getVideoColumnsMd5();
        bindListeners();
        loadCachedColumns();
    }

    /**
     * Loading starts in initFragment, so there is nothing to defer here.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void initArguments(Bundle args) {

    }
}
