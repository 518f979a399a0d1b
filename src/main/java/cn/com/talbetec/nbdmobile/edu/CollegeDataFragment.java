/*
 * Shows one school's score data in a list with two separate filter groups. One group gives
 * province scores (province, local type, batch category) and the other gives major scores
 * (province, local type, year, batch). A pull-to-refresh calls loadData, which requests the option
 * sets for both groups. Each option response rebuilds its province-name list, selects index 0
 * through applyOptionIndex, pushes the chosen filters to the adapter and then fetches the matching
 * scores. Taps on filter headers come back from the adapter through onCaseClick and open a picker
 * over the matching list. selectOption then updates the shared fields and refetches scores, in
 * most cases only when the picked value differs from the current one.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.adapter.EduCollegeDataAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.ProvinceScore;
import cn.com.talbetec.nbdmobile.model.bean.edu.ProvinceTypes;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectOption;
import cn.com.talbetec.nbdmobile.model.bean.edu.SubjectScroe;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollegeDataFragment extends BaseRxFragment{

    // 选项类型：省份分数 1-3，专业分数 4-7
    private static final int CASE_PROVINCE = 1;
    private static final int CASE_LOCAL_TYPE = 2;
    private static final int CASE_B_CATEGORY = 3;
    private static final int CASE_S_PROVINCE = 4;
    private static final int CASE_S_LOCAL_TYPE = 5;
    private static final int CASE_YEAR = 6;
    private static final int CASE_S_BATCH = 7;

    /**
     * Group selectors for applyOptionIndex, which decide whether the province fields or the
     * subject fields are written; they are a separate code space from the CASE_ values the adapter
     * reports.
     */
    private static final int TYPE_PROVINCE = 1;
    private static final int TYPE_SUBJECT = 2;

    /**
     * Filled by createComponent().inject(this) in initViews, so it is null until then and must be
     * set before any fetch runs.
     */
    @Inject
    AnswerApi apiService;

    /**
     * Selected year for the major scores, sent as text in fetchSubjectScores; it stays 0 until
     * applySubjectOptions copies the first entry of years, and later changes only through the year
     * picker.
     */
    private int year;

    private String title;
    private List<String> batchCategories;
    private List<String> subjectLocalTypes;
    /**
     * Option sets per province for the major-score group; subjectIndex is the position into this
     * list, and the names shown in the subject province picker are built from it in the same
     * order.
     */
    private List<ProvinceTypes> subjectOptions;
    private List<Integer> years;
    private String subjectLocalType, subjectBatchCategory, subjectProvinceName;
    private int subjectIndex, subjectProvinceId;

    private List<SubjectScroe> subjectScores;
    private List<ProvinceScore> provinceScores;
    /**
     * Option sets per province for the province-score group; provinceIndex and provinceNames
     * follow this list position for position, and provinceId, localTypes and localBatchCategories
     * are copied from the selected entry.
     */
    private List<ProvinceTypes> provinceOptions;
    private List<String> provinceNames;
    private List<String> localBatchCategories;
    private List<String> localTypes, subjectProvinceNames;
    private int provinceIndex;
    private String localType, localBatchCategory, provinceName;
    private int provinceId;

    /**
     * When true, initFragment shows only the empty view and never builds the list or starts a
     * request.
     */
    private boolean hideFlag;

    private int schoolId;

    private EduCollegeDataAdapter adapter;


    private RecyclerView.LayoutManager layoutManager;

    /**
     * Null until setHeaderData runs; the adapter receives whatever value is current when
     * setupAdapter creates it.
     */
    private List<String> headerTitles;

    @BindView(R.id.recyle_refresh_layout)
    SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRv;

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Android recreates fragments through a public no-argument constructor, so all setup arrives
     * through the argument bundle instead.
     */
    public CollegeDataFragment() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * The keys written here must match the ones initArguments reads back.
     */
    public static CollegeDataFragment newInstance(int schoolId, String source, boolean hideFlag) {
        CollegeDataFragment fragment = new CollegeDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("school_id", schoolId);
        bundle.putBoolean("hide_flag", hideFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_chart_rv_layout;
    }


    /**
     * Injection must happen here, before initFragment can start a refresh that uses apiService.
     */
    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * The layout manager and refresh listener are set before refreshing is switched on, so that a
     * refresh started here is routed to loadData with a list ready to show results.
     */
    @Override
    public void initFragment() {
        if(hideFlag){
            emptyView.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.GONE);
            setupLayoutManager();
            setupRefreshListener();
            setupAdapter();
            mRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Keys that are absent read as 0 and false, which means the list is shown for a school id of
     * 0.
     */
    @Override
    public void initArguments(Bundle bundle) {
        this.schoolId = bundle.getInt("school_id");
        this.hideFlag = bundle.getBoolean("hide_flag");
    }

    /**
     * Only pull-to-refresh is used; load-more is turned off because every request returns complete
     * lists.
     */
    private void setupLayoutManager() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager(layoutManager);
        mRefreshLayout.setLoadMoreEnabled(false);
    }

    private void setupRefreshListener() {
        mRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    /**
     * The adapter is created once and takes the current field values, many of which are still null
     * and with year 0 at that point. Later values reach it through setProvinceCaseData,
     * setMajorCaseData, setProvinces and setSubjects. It is re-attached on every call.
     */
    private void setupAdapter() {
        if(null == adapter){
            adapter = new EduCollegeDataAdapter(activity, headerTitles, subjectScores, provinceScores, title, provinceName, localType, localBatchCategory, subjectProvinceName, subjectLocalType, subjectBatchCategory, year);

            adapter.setListener(new EduCollegeDataAdapter.EduDataClickListener() {
                @Override
                public void onItemClick(int position) {}

                @Override
                public void onCaseClick(int type) {
                    // Maps the CASE_ codes from the adapter to pickers; a code outside 1 to 7 is
                    // ignored.
                    switch (type){
                        case CASE_PROVINCE:
                            showProvincePicker();
                            break;
                        case CASE_LOCAL_TYPE:
                            showLocalTypePicker();
                            break;
                        case CASE_B_CATEGORY:
                            showBatchCategoryPicker();
                            break;
                        case CASE_S_PROVINCE:
                            showSubjectProvincePicker();
                            break;
                        case CASE_S_LOCAL_TYPE:
                            showSubjectLocalTypePicker();
                            break;
                        case CASE_YEAR:
                            openYearPicker();
                            break;
                        case CASE_S_BATCH:
                            showSubjectBatchPicker();
                            break;
                    }
                }
            });
        }
        mRv.setAdapter(adapter);
    }

    /**
     * Also sets hideFlag, so an initFragment that runs later skips loading. The null check covers
     * a call made before the views are bound.
     */
    public void showEmptyView(){
        hideFlag = true;
        if(null != emptyView){
            emptyView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * The values are stored first so that an adapter created later picks them up. If the adapter
     * already exists, the source and header groups are pushed into it, and header groups live in
     * row 0.
     */
    public void setHeaderData(List<String> headerTitles,String title) {
        this.headerTitles = headerTitles;
        this.title = title;
        if(null != adapter){
            adapter.setSource(title);
            adapter.notifyDataSetChanged();
        }
        if(null != adapter){
            adapter.setGroups(headerTitles);
            adapter.notifyItemChanged(0);
        }


    }

    /**
     * Both option requests start in parallel and do not wait for each other; each one chains its
     * own score request when its response arrives.
     */
    private void loadData() {
        fetchSubjectOptions();
        fetchProvinceOptions();
    }

    /**
     * Does nothing until the subject options have supplied years. The selection is passed by its
     * value, and selectOption ignores a year equal to the current one.
     */
    private void openYearPicker(){
        if(null != years){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(null, years.get(options1), CASE_YEAR, options1);
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(years);
            picker.show();
        }
    }

    /**
     * Needs both the option list and the name list, because the picker shows the names while
     * applyOptionIndex reads the option at the same index; picking the current index again does
     * nothing.
     */
    private void showProvincePicker() {
        if(null != provinceOptions && null != provinceNames){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if(provinceIndex != options1){
                        selectOption(provinceNames.get(options1), 0, CASE_PROVINCE, options1);
                    }
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(provinceNames);
            picker.show();
        }
    }

    /**
     * Lists the local types of the selected province; the list is replaced whenever another
     * province is chosen.
     */
    private void showLocalTypePicker() {
        if(null != localTypes){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(localTypes.get(options1), 0, CASE_LOCAL_TYPE, options1);
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(localTypes);
            picker.show();
        }
    }

    /**
     * Lists the batch categories of the selected province, taken from the same option entry as the
     * local types.
     */
    private void showBatchCategoryPicker() {
        if(null != localBatchCategories){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(localBatchCategories.get(options1), 0, CASE_B_CATEGORY, options1);
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(localBatchCategories);
            picker.show();
        }
    }

    /**
     * Same as the province picker but over the major-score group, where subjectIndex is the guard
     * against reselecting the current entry.
     */
    private void showSubjectProvincePicker() {
        if(null != subjectOptions && null != subjectProvinceNames){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if(subjectIndex != options1){
                        selectOption(subjectProvinceNames.get(options1), 0, CASE_S_PROVINCE, options1);
                    }

                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(subjectProvinceNames);
            picker.show();
        }
    }

    /**
     * Lists the local types of the subject province selected in the major-score group.
     */
    private void showSubjectLocalTypePicker() {
        if(null != subjectLocalTypes){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(subjectLocalTypes.get(options1), 0, CASE_S_LOCAL_TYPE, options1);
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(subjectLocalTypes);
            picker.show();
        }
    }

    /**
     * Lists the batch categories of the subject province selected in the major-score group.
     */
    private void showSubjectBatchPicker() {
        if(null != batchCategories){
            OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    selectOption(batchCategories.get(options1), 0, CASE_S_BATCH, options1);
                }
            });

            builder.setSubmitColor(activity.getResources().getColor(R.color.edu_gold_drak));
            builder.setCancelColor(activity.getResources().getColor(R.color.edu_gold_drak));
            OptionsPickerView picker = builder.build();
            picker.setPicker(batchCategories);
            picker.show();
        }
    }


    /**
     * s is the picked text, year is used only by CASE_YEAR, and index is used only by the two
     * province cases. For the string cases, a current value of null blocks the change. Example:
     * with localType "A", picking "B" stores it, updates the adapter and refetches; picking "A"
     * again does nothing.
     */
    private void selectOption(String s, int year, int type, int index){
        switch (type){
            // The province cases always refetch, because the pickers only call this after checking
            // that the index changed.
            case CASE_PROVINCE:
                applyOptionIndex(TYPE_PROVINCE, index);
                if(null != adapter){
                    adapter.setProvinceCaseData(provinceName, localType, localBatchCategory);
                }
                fetchProvinceScores();
                break;
            case CASE_LOCAL_TYPE:
                if(null != localType && !localType.equals(s)){
                    localType = s;
                    if(null != adapter){
                        adapter.setProvinceCaseData(provinceName, localType, localBatchCategory);
                    }
                    fetchProvinceScores();
                }
                break;
            case CASE_B_CATEGORY:
                if(null != localBatchCategory && !localBatchCategory.equals(s)){
                    localBatchCategory = s;
                    if(null != adapter){
                        adapter.setProvinceCaseData(provinceName, localType, localBatchCategory);
                    }
                    fetchProvinceScores();
                }
                break;
            case CASE_S_PROVINCE:
                applyOptionIndex(TYPE_SUBJECT, index);
                if(null != adapter){
                    adapter.setMajorCaseData(subjectProvinceName, subjectLocalType, subjectBatchCategory, this.year);
                }
                fetchSubjectScores();
                break;
            case CASE_S_LOCAL_TYPE:
                if(null != subjectLocalType && !subjectLocalType.equals(s)){
                    subjectLocalType = s;
                    if(null != adapter){
                        adapter.setMajorCaseData(subjectProvinceName, subjectLocalType, subjectBatchCategory, this.year);
                    }
                    fetchSubjectScores();
                }
                break;
            case CASE_YEAR:
                if(this.year != year){
                    this.year = year;
                    if(null != adapter){
                        adapter.setMajorCaseData(subjectProvinceName, subjectLocalType, subjectBatchCategory, this.year);
                    }
                    fetchSubjectScores();
                }
                break;
            case CASE_S_BATCH:
                if(null != subjectBatchCategory && !subjectBatchCategory.equals(s)){
                    subjectBatchCategory = s;
                    if(null != adapter){
                        adapter.setMajorCaseData(subjectProvinceName, subjectLocalType, subjectBatchCategory, this.year);
                    }
                    fetchSubjectScores();
                }
                break;
        }
    }

    /**
     * Acts only when index differs from the stored index. An index past the end of the list still
     * gets stored, but the other fields keep their values. The chosen province replaces the option
     * lists and selects their first entries; an empty list leaves the previous selection in place.
     * Example: after a reload sets the index to -1, index 0 applies option 0.
     */
    private void applyOptionIndex(int type, int index){
        if(type == TYPE_PROVINCE){
            if(null != provinceOptions && index != provinceIndex){
                provinceIndex = index;
                if(provinceOptions.size() > provinceIndex){
                    ProvinceTypes p = provinceOptions.get(provinceIndex);
                    this.provinceId = p.getProvince_id();
                    this.provinceName = p.getProvince_name();
                    this.localTypes = p.getLocal_types();
                    this.localBatchCategories = p.getLocal_batch_categories();
                    if(null != localTypes && localTypes.size() > 0){
                        this.localType = localTypes.get(0);
                    }
                    if(null != localBatchCategories && localBatchCategories.size() > 0){
                        this.localBatchCategory = localBatchCategories.get(0);
                    }

                }
            }
        }else if(type == TYPE_SUBJECT){
            if(null != subjectOptions && index != subjectIndex){
                subjectIndex = index;
                if(subjectOptions.size() > subjectIndex){
                    ProvinceTypes p = subjectOptions.get(subjectIndex);
                    this.subjectProvinceId = p.getProvince_id();
                    this.subjectProvinceName = p.getProvince_name();
                    this.subjectLocalTypes = p.getLocal_types();
                    this.batchCategories = p.getLocal_batch_categories();
                    if(null != subjectLocalTypes && subjectLocalTypes.size() > 0){
                        this.subjectLocalType = subjectLocalTypes.get(0);
                    }
                    if(null != batchCategories && batchCategories.size() > 0){
                        this.subjectBatchCategory = batchCategories.get(0);
                    }
                }
            }
        }
    }


    // 获取专业分数筛选条件
    private void fetchSubjectOptions() {
        // The school id is sent as text. The boolean differs from the one in fetchProvinceOptions,
        // and that difference is the only difference in how the two option requests are made.
        Flowable observable = apiService.getSubjectOptions("" + schoolId, false)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        // The refresh indicator is tied to this response alone, on success or error; the province
        // option request never stops it.
        ActivityObserver<SubjectOption> scoresObserver = new ActivityObserver<SubjectOption>(activity) {
            @Override
            public void onNext(SubjectOption data) {
                stopRefreshingView();
                if(null != data){
                    applySubjectOptions(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                stopRefreshingView();
                super.onError(e);
            }
        };
        observable.subscribeWith(scoresObserver);
        addDisposable(scoresObserver);
    }

    /**
     * Setting subjectIndex to -1 makes the following applyOptionIndex(…, 0) pass its same-index
     * check, even when index 0 was already selected before the reload. The name list is cleared
     * and refilled in place rather than replaced. If years comes back empty, year keeps its
     * previous value.
     */
    private void applySubjectOptions(SubjectOption data){
        years = data.getYears();
        subjectOptions = data.getOptions();
        subjectIndex = -1;
        if(null != subjectProvinceNames){
            subjectProvinceNames.clear();
        }else {
            subjectProvinceNames = new ArrayList<>();
        }
        if(null != subjectOptions){
            for (int i = 0; i < subjectOptions.size(); i++) {
                subjectProvinceNames.add(subjectOptions.get(i).getProvince_name());
            }
        }
        applyOptionIndex(TYPE_SUBJECT, 0);
        if(null != years && years.size() > 0){
            this.year = years.get(0);
        }

        if(null != adapter){
            adapter.setMajorCaseData(subjectProvinceName, subjectLocalType, subjectBatchCategory, year);
        }
        fetchSubjectScores();
    }

    /**
     * Runs alongside fetchSubjectOptions and leaves the refresh indicator alone.
     */
    private void fetchProvinceOptions() {
        Flowable observable = apiService.getProvinceOptions("" + schoolId, true)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<SubjectOption> scoresObserver = new ActivityObserver<SubjectOption>(activity) {
            @Override
            public void onNext(SubjectOption data) {
                if(null != data){
                    applyProvinceOptions(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(scoresObserver);
        addDisposable(scoresObserver);
    }

    /**
     * Uses the same -1 reset as applySubjectOptions, so the first province is applied again on
     * every reload.
     */
    private void applyProvinceOptions(SubjectOption data){
        provinceOptions = data.getOptions();
        provinceIndex = -1;
        if(null != provinceNames){
            provinceNames.clear();
        }else {
            provinceNames = new ArrayList<>();
        }
        if(null != provinceOptions){
            for (int i = 0; i < provinceOptions.size(); i++) {
                provinceNames.add(provinceOptions.get(i).getProvince_name());
            }
        }
        applyOptionIndex(TYPE_PROVINCE, 0);

        if(null != adapter){
            adapter.setProvinceCaseData(provinceName, localType, localBatchCategory);
        }
        fetchProvinceScores();
    }

    /**
     * The province id is sent as text, and localType or localBatchCategory may be null when the
     * province offered none. The result is dropped if no adapter exists; otherwise it replaces the
     * whole list.
     */
    private void fetchProvinceScores() {
        Flowable observable = apiService.getProvinceScores("" + schoolId, "" + provinceId, localType, localBatchCategory)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<ProvinceScore>> scoresObserver = new ActivityObserver<List<ProvinceScore>>(activity) {
            @Override
            public void onNext(List<ProvinceScore> data) {
                if(null != data && null != adapter){
                    provinceScores = data;
                    adapter.setProvinces(provinceScores);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(scoresObserver);
        addDisposable(scoresObserver);
    }

    /**
     * The third argument is always null here. Year and province id are sent as text, so a year
     * that was never set goes out as "0".
     */
    private void fetchSubjectScores() {
        Flowable observable = apiService.getSubjectScores("" + schoolId, "" + year, null, "" + subjectProvinceId, subjectLocalType, subjectBatchCategory)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<SubjectScroe>> scoresObserver = new ActivityObserver<List<SubjectScroe>>(activity) {
            @Override
            public void onNext(List<SubjectScroe> data) {
                if(null != data && null != adapter){
                    subjectScores = data;
                    adapter.setSubjects(subjectScores);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(scoresObserver);
        addDisposable(scoresObserver);
    }



    /**
     * Besides stopping the spinner, this turns pull-to-refresh off, so after the first
     * subject-options response the data can be reloaded only through the pickers.
     */
    private void stopRefreshingView() {
        if(null != mRefreshLayout){
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setRefreshEnabled(false);
        }
    }
}
