/*
 * Shows the section images of one newspaper issue as a vertical list and opens a section's detail
 * screen when one is tapped. The date arrives through the "check_data" argument, falls back to a
 * new CalendarDate in initFragment, and can be replaced through setCheckDate. A refresh runs
 * resetLoadMore, which requests the month list for the day after checkDate. Its observer copies
 * each section's avatar into sectionAvatars and calls updateSections to redraw. sections and
 * sectionAvatars are kept aligned by index, so a list position means the same section for clicks
 * and for getVisibleSectionTitle.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.CalendarDate;
import common.lib.app.core.util.CalendarUtils;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.adapter.NewspaperImageAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperImage;
import cn.com.talbetec.nbdmobile.model.bean.NewspaperMonthBean;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RxPaperPicFragment extends BaseRefreshingFragment {

    /**
     * Sections of the last loaded issue. This list is reassigned on each successful load and is
     * used to bounds-check tapped positions.
     */
    public List<NewspaperImage> sections = new ArrayList<>();
    /**
     * Avatar strings for the list, one per entry of sections at the same index. It is cleared and
     * refilled in place rather than reassigned.
     */
    public List<String> sectionAvatars = new ArrayList<>();
    public RecyclerView.LayoutManager layoutManager;
    public CalendarDate checkDate;
    /**
     * Set after any response, success or error. emptyList is true when the response had no entries
     * or the request failed.
     */
    public boolean dataLoaded;
    public boolean emptyList;
    public NewspaperImageAdapter adapter;

    /**
     * Stores the date under "check_data" so that initArguments can read it back from the
     * fragment's arguments.
     */
    public static RxPaperPicFragment newInstance(CalendarDate date) {
        RxPaperPicFragment fragment = new RxPaperPicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("check_data", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once. Later calls just reattach it, so reloads change
        // sectionAvatars and notify the adapter instead of building a new one.
        if (adapter == null) {
            adapter = new NewspaperImageAdapter(activity, sectionAvatars, hasCache);
            adapter.setListener(new NewspaperImageAdapter.OnPaperImageClickListener() {
                @Override
                public void onItemClick(int posistion) {
                    // Taps on positions past the current sections list are ignored, for example
                    // when a reload has shortened the list.
                    if (sections == null || sections.size() <= posistion) return;
                    Intent detailIntent = new Intent(activity, SigleFragmentActivity.class);
                    detailIntent.putExtra("fragmentType", 3);
                    // The detail screen gets the selected date itself, not the shifted date used
                    // for the request, along with the tapped index.
                    detailIntent.putExtra("year", checkDate.getYear());
                    detailIntent.putExtra("month", checkDate.getMonth());
                    detailIntent.putExtra("day", checkDate.getDay());
                    detailIntent.putExtra("paper_position", posistion);
                    startActivity(detailIntent);
                }
            });
        }
        if (mRecylerView != null)
            mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
        // Only one issue is shown, so pull-up loading is turned off.
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void resetLoadMore() {
        loadMoreEnabled = false;
        // The request is made for the day after checkDate. formatDate turns that date into a
        // year-month string and a year-month-day string for the call.
        CalendarDate tempDate = CalendarUtils.shiftDays(checkDate, 1);

        Flowable<List<NewspaperMonthBean>> ob_1 = presenter.getPaperMonthList(formatDate(tempDate, true), "month_list", formatDate(tempDate, false), 0).compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<NewspaperMonthBean>>());

        ActivityObserver<List<NewspaperMonthBean>> observer = new ActivityObserver<List<NewspaperMonthBean>>(activity) {
            @Override
            public void onNext(List<NewspaperMonthBean> newspaperLists) {
                stopRefresh();
                dataLoaded = true;

                // Only the first returned entry is used; its sections become the new list.
                if (newspaperLists.size() > 0) {
                    emptyList = false;
                    // 报纸 section
                    if (sections != null) sections.clear();
                    sections = newspaperLists.get(0).getSections();
                    if (sectionAvatars != null) sectionAvatars.clear();
                    for (int i = 0; i < sections.size(); i++) {
                        sectionAvatars.add(i, sections.get(i).getSection_avatar());
                    }
                    updateSections(sectionAvatars, hasNextPage, emptyList);
                } else {
                    emptyList = true;
                    updateSections(null, hasNextPage, emptyList);
                }
            }

            // A failed request is shown the same way as an empty response, so the refresh
            // indicator still stops.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
                dataLoaded = true;
                emptyList = true;
                updateSections(null, hasNextPage, emptyList);
            }
        };
        ob_1.subscribeWith(observer);
        addDisposable(observer);

    }

    /**
     * With emptyPage, sectionAvatars becomes a single placeholder entry before redrawing.
     * Otherwise the adapter is redrawn and the list scrolls back to the top.
     */
    public final void updateSections(List<String> data, boolean hasNextPage, boolean emptyPage) {
        if (emptyPage) {
            if (sectionAvatars != null) {
                sectionAvatars.clear();
                sectionAvatars.add("");
            }
            adapter.notifyDataSetChanged();
        } else {
            if (data != null) {
                data.size();
            }

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            if (mRecylerView != null) {
                mRecylerView.smoothScrollToPosition(0);
            }
        }
    }


    /**
     * Only stores the date and shows the refreshing indicator; no request is started here.
     */
    public void setCheckDate(CalendarDate checkDate) {
        this.checkDate = checkDate;
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Zero-pads month and day to two digits. With month 3 and day 7, monthOnly gives "Y-03" and
     * otherwise the result is "Y-03-07", where Y is the year as returned.
     */
    public final String formatDate(CalendarDate date, boolean monthOnly) {
        String month;
        String day;
        if (date.getMonth() < 10) {
            month = "0" + date.getMonth();
        } else {
            month = "" + date.getMonth();
        }
        if (date.getDay() < 10) {
            day = "0" + date.getDay();
        } else {
            day = "" + date.getDay();
        }
        return monthOnly ? date.getYear() + "-" + month : (date.getYear() + "-" + month + "-" + day);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_with_section;
    }

    @Override
    public void initArguments(Bundle arguments) {
        checkDate = (CalendarDate) getArguments().getSerializable("check_data");
    }

    @Override
    public void initFragment() {
        super.initFragment();
        if (checkDate == null)
            checkDate = new CalendarDate();
        showLoadingIfNeeded();
    }


    /**
     * findFirstVisibleItemPosition returns -1 when nothing is laid out. The range check turns
     * that, and any index beyond sectionAvatars, into null.
     */
    public String getVisibleSectionTitle() {
        if (mRecylerView != null) {
            RecyclerView.LayoutManager manager = mRecylerView.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int visableIndex = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                if (sectionAvatars != null && sectionAvatars.size() > visableIndex && visableIndex > -1) {
                    return (sectionAvatars.get(visableIndex));
                }
            }
        }
        return null;
    }
}
