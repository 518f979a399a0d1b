/*
 * Shows a paged list of colleges that can be narrowed by four filter groups, chosen in a tabbed
 * dialog and shown as a row of tags that can be tapped to remove them. initViews starts loading
 * the filter options, attaches the result adapter and sets the swipe layout to refreshing, which
 * its refresh listener answers by calling refreshColleges. Each filter choice is kept as a checked
 * flag on an EduCommonString in one of four option lists. collectSelectedValues turns those flags
 * into request parameters, and refreshCheckedLists flattens them into index-keyed arrays that back
 * the tag row. Pull-to-refresh restarts at page 1 and replaces the list, while load-more asks for
 * the next page and appends it.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import common.shared.app.core.dialog.EduCaseDialog;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduCollegeItemAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;
import cn.com.talbetec.nbdmobile.model.bean.edu.SchoolOption;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Field views are filled in by the generated binding class, so they are only usable between
 * binding and unbinding.
 */
public class EduSearchCollegeActivity extends BaseActivity{

    @BindView(R.id.custom_title_text)
    public TextView titleText;
    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;
    @BindView(R.id.edu_main_search_et)
    public TextView mSearchEt;
    @BindView(R.id.edu_mian_search_icon)
    public ImageView mSearchBtn;
    @BindView(R.id.edu_main_search_bg)
    public TextView mSearchLayout;

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView resultRv;

    @BindView(R.id.edu_search_case_area_layout)
    public TextView areaBtn;
    @BindView(R.id.edu_search_case_area_icon)
    public ImageView areaIcon;

    @BindView(R.id.edu_search_case_project_layout)
    public TextView projectBtn;
    @BindView(R.id.edu_search_case_project_icon)
    public ImageView projectIcon;

    @BindView(R.id.edu_search_case_char_layout)
    public TextView charBtn;
    @BindView(R.id.edu_search_case_char_icon)
    public ImageView charIcon;

    @BindView(R.id.edu_search_case_type_layout)
    public TextView typeBtn;
    @BindView(R.id.edu_search_case_type_icon)
    public ImageView typeIcon;

    @BindView(R.id.edu_search_case_flow)
    public FlowLayout mCaseFlow;


    public RecyclerView.LayoutManager layoutManager;
    public EduCollegeItemAdapter resultAdapter;

    /**
     * Created on the first filter-button click after the options have loaded, and then reused for
     * every later click.
     */
    public EduCaseDialog caseDialog;

    /**
     * Option lists whose checked flags are the single record of the current filter; the dialog,
     * the tag row and the request parameters are all derived from them.
     */
    public List<EduCommonString> areaOptions;
    public List<EduCommonString> projectOptions;
    public List<EduCommonString> typeOptions;
    public List<EduCommonString> charOptions;

    /**
     * Maps tag index to the option's position inside its own group list; it is rebuilt together
     * with checkedGroups and checkedNames so that entry k of all three describes the same tag.
     */
    public SparseArray<Integer> checkedPositions = new SparseArray<>();
    public SparseArray<Integer> checkedGroups = new SparseArray<>();
    public List<String> checkedNames = new ArrayList<>();

    /**
     * Comma-joined values of the checked options in each group, or null when nothing in that group
     * is checked.
     */
    public String selectedAreas;
    public String selectedProjects;
    public String selectedChars;
    public String selectedTypes;
    /**
     * Last page requested; refreshColleges resets it to 1 and loadMoreColleges moves it forward.
     */
    public int pageIndex;

    public List<CollegeBean> colleges;
    /**
     * Stays false until the options arrive, and while it is false the filter buttons do nothing.
     */
    public boolean optionsLoaded;

    @Override
    public void initViews() {
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent searchIntent = new Intent(EduSearchCollegeActivity.this, EduSearchActivity.class);
                startActivity(searchIntent);
            }
        });
        fetchSchoolOptions();
        setupResultAdapter();
        areaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog(1);
            }
        });
        projectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog(2);
            }
        });
        charBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog(3);
            }
        });
        typeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilterDialog(4);
            }
        });

        mRefreshLayout.setOnRefreshListener(new com.aspsine.swipetoloadlayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshColleges();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoreColleges();
            }
        });
        // Triggers the first search through the refresh listener, so the list loads without a pull
        // gesture.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_search_college_page;
    }

    @Override
    public void setupWidgets() {
        titleText.setText("查大学");
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        layoutManager = new LinearLayoutManager(this);
        resultRv.setLayoutManager(layoutManager);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    public final void setupResultAdapter() {
        if (resultAdapter == null) {
            // colleges is still null here; rows only appear once a search result is passed in
            // through setColleges.
            resultAdapter = new EduCollegeItemAdapter(activity, colleges, 7);
            resultAdapter.setClickListener(new EduCollegeItemAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int viewType, int position) {
                    // The position may refer to a list that has since been replaced by a refresh,
                    // so it is checked against the current size before use.
                    if (colleges != null && colleges.size() > position) {
                        CollegeBean collegeBean = colleges.get(position);
                        Intent detailIntent = new Intent(EduSearchCollegeActivity.this, EduCollegeDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("college_id", collegeBean.getId());
                        bundle.putString("college_name", collegeBean.getName());
                        detailIntent.putExtras(bundle);
                        startActivity(detailIntent);
                    }
                }
            });
        }
        resultRv.setAdapter(resultAdapter);
    }
    /**
     * Requests the filter options asynchronously. On a non-null result the lists are filled and
     * optionsLoaded is set; on an error the flag stays false, so the filter buttons keep being
     * ignored.
     */
    public final void fetchSchoolOptions() {
        Flowable requestObservable = apiService.getSchoolOptions()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<SchoolOption> observer = new ActivityObserver<SchoolOption>(activity) {
            @Override
            public void onNext(SchoolOption schoolOption) {
                if(schoolOption != null){
                    loadOptions(schoolOption);
                    optionsLoaded = true;
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        };
        requestObservable.subscribeWith(observer);
        // Registers the subscription with the activity so it can be disposed along with it.
        addDisposable((Disposable) observer);
    }

    public final void loadOptions(SchoolOption options){
        areaOptions = options.getProvinces();
        projectOptions = options.getLevels();
        typeOptions = options.getOrders();

        // Letter options A to Z
        charOptions = new ArrayList<>();
        for(int i=0; i<26; i++){
            EduCommonString item = new EduCommonString();
            // Value and name are the same single letter, so the request parameter and the tag
            // label match.
            item.setValue((char)(65+i) + "");
            item.setName((char)(65+i) + "");
            item.setChecked(false);
            charOptions.add(item);
        }
    }

    /**
     * type selects the dialog tab: 1 area, 2 project, 3 char, 4 type. The dialog is built only
     * once, from the option lists as they stood at the first open, and each later call only
     * switches the tab.
     */
    public final void openFilterDialog(int type) {
        if(optionsLoaded) {
            if (caseDialog == null) {
                caseDialog = new EduCaseDialog(activity, R.style.edu_case_dialog, areaOptions, charOptions, projectOptions, typeOptions);
                caseDialog.setOnConfirmListener(new EduCaseDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        refreshCaseFlow();
                    }
                });
            }
            caseDialog.showTab(type);
        }
    }

    /**
     * Rebuilds the four parameter strings from scratch. For example, if the area options with
     * values "a" and "c" are checked, selectedAreas becomes "a,c"; if none are checked it stays
     * null and the group is sent unfiltered.
     */
    public final void collectSelectedValues(){
        selectedAreas = null;
        if(areaOptions != null){
            for (int i=0;i<areaOptions.size();i++){
                if(areaOptions.get(i).isChecked()){
                    if(selectedAreas == null){
                        selectedAreas = areaOptions.get(i).getValue();
                    }else{
                        selectedAreas = selectedAreas + "," + areaOptions.get(i).getValue();
                    }
                }
            }
        }

        selectedProjects = null;
        if(projectOptions != null){
            for (int i=0;i<projectOptions.size();i++){
                if(projectOptions.get(i).isChecked()){
                    if(selectedProjects == null){
                        selectedProjects = projectOptions.get(i).getValue();
                    }else{
                        selectedProjects = selectedProjects + "," + projectOptions.get(i).getValue();
                    }
                }
            }
        }

        selectedChars = null;
        if(charOptions != null){
            for (int i=0;i<charOptions.size();i++){
                if(charOptions.get(i).isChecked()){
                    if(selectedChars == null){
                        selectedChars = charOptions.get(i).getValue();
                    }else{
                        selectedChars = selectedChars + "," + charOptions.get(i).getValue();
                    }
                }
            }
        }

        // Only the last checked type is kept
        selectedTypes = null;
        if(typeOptions != null){
            for (int i=0;i<typeOptions.size();i++){
                if(typeOptions.get(i).isChecked()){
                    selectedTypes = typeOptions.get(i).getValue();
                }
            }
        }
    }

    /**
     * Reads the filters at request time, so any change to the checked flags takes effect on the
     * next refresh.
     */
    public final void refreshColleges() {
        collectSelectedValues();
        pageIndex = 1;
        Flowable requestObservable = apiService.searchColleges(pageIndex, selectedAreas, selectedProjects, selectedChars, selectedTypes, null)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                // The spinner is stopped before the null check so it never stays visible on an
                // empty response.
                stopRefreshing();
                if(collegeBeans != null){
                    // Replaces the whole list, which drops any pages appended earlier.
                    colleges = collegeBeans;
                    if(resultAdapter != null){
                        resultAdapter.setColleges(colleges);
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                stopRefreshing();
                super.onError(t);
            }
        };
        requestObservable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * Pages are appended in response order. Each call re-reads the filters, so it assumes they
     * have not changed since the last refresh.
     */
    public final void loadMoreColleges() {
        collectSelectedValues();
        // Incremented before the request so the next page is asked for.
        pageIndex += 1;
        Flowable requestObservable = apiService.searchColleges(pageIndex, selectedAreas, selectedProjects, selectedChars, selectedTypes, null)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
            @Override
            public void onNext(List<CollegeBean> collegeBeans) {
                stopLoadingMore();
                if(collegeBeans != null){
                    // colleges is still null if no refresh has succeeded yet.
                    if(colleges == null){
                        colleges = new ArrayList<>();
                    }
                    colleges.addAll(collegeBeans);
                    if(resultAdapter != null){
                        resultAdapter.setColleges(colleges);
                        resultAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                stopLoadingMore();
                // Undoes the increment so the next load-more retries the same page. For example,
                // after page 2 a failed request for page 3 puts pageIndex back to 2.
                pageIndex -= 1;
                super.onError(t);
            }
        };
        requestObservable.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    // Group ids: 1 area, 2 project, 3 char, 4 type
    public final void refreshCheckedLists(){
        if(checkedPositions == null){
            checkedPositions = new SparseArray<>();
        }else{
            checkedPositions.clear();
        }

        if(checkedGroups == null){
            checkedGroups = new SparseArray<>();
        }else{
            checkedGroups.clear();
        }

        if(checkedNames == null){
            checkedNames = new ArrayList<>();
        }else{
            checkedNames.clear();
        }

        int index=0;
        for(int i=0;i<areaOptions.size();i++){
            if(areaOptions.get(i).isChecked()){
                checkedPositions.put(index, i);
                checkedGroups.put(index, 1);
                index += 1;
                checkedNames.add(areaOptions.get(i).getName());
            }
        }
        for(int i=0;i<projectOptions.size();i++){
            if(projectOptions.get(i).isChecked()){
                checkedPositions.put(index, i);
                checkedGroups.put(index, 2);
                index += 1;
                checkedNames.add(projectOptions.get(i).getName());
            }
        }
        for(int i=0;i<charOptions.size();i++){
            if(charOptions.get(i).isChecked()){
                checkedPositions.put(index, i);
                checkedGroups.put(index, 3);
                index += 1;
                checkedNames.add(charOptions.get(i).getName());
            }
        }
        for(int i=0;i<typeOptions.size();i++){
            if(typeOptions.get(i).isChecked()){
                checkedPositions.put(index, i);
                checkedGroups.put(index, 4);
                index += 1;
                checkedNames.add(typeOptions.get(i).getName());
            }
        }

    }
    /**
     * Prevents the tag click listener from being attached again on every dialog confirm.
     */
    public boolean flowListenerBound = false;
    /**
     * Runs after the dialog is confirmed. It rebuilds the index arrays before drawing the tags,
     * because the tag listener looks up taps in those arrays.
     */
    public final void refreshCaseFlow(){
        refreshCheckedLists();
        if(!flowListenerBound){
            mCaseFlow.setItemClickListener(new FlowLayout.OnTagClickListener() {
                @Override
                public void onItemClick(int index) {
                    // The index is the tag's position in the flow, and it lines up with the arrays
                    // because the tags are added in checkedNames order.
                    int group = checkedGroups.get(index);
                    int position = checkedPositions.get(index);
                    switch (group){
                        case 1:
                            // Every tag stands for a checked option, so the toggle here unchecks
                            // it.
                            areaOptions.get(position).setChecked(!areaOptions.get(position).isChecked());
                            break;
                        case 2:
                            projectOptions.get(position).setChecked(!projectOptions.get(position).isChecked());
                            break;
                        case 3:
                            charOptions.get(position).setChecked(!charOptions.get(position).isChecked());
                            break;
                        case 4:
                            typeOptions.get(position).setChecked(!typeOptions.get(position).isChecked());
                            break;
                    }
                    // Removing a tag shifts the indices of every later tag, so the arrays and the
                    // views are rebuilt before the next tap.
                    refreshCheckedLists();
                    mCaseFlow.removeAllViews();
                    for(int i=0;i<checkedNames.size();i++){
                        mCaseFlow.addView(FlashTagViews.createTagView(activity, 1, checkedNames.get(i), null));
                    }
                    // Reloads the results with the reduced filter.
                    mRefreshLayout.setRefreshing(true);
                }
            });
            flowListenerBound = true;
        }
        mCaseFlow.removeAllViews();
        for(int i=0;i<checkedNames.size();i++){
            mCaseFlow.addView(FlashTagViews.createTagView(activity, 1, checkedNames.get(i), null));
        }
        // Confirming always reloads the results, even with nothing checked.
        if(mRefreshLayout != null){
            mRefreshLayout.setRefreshing(true);
        }
    }

    /**
     * Views are nulled on unbind, so a response that arrives after that must not touch the layout.
     */
    public final void stopRefreshing(){
        if(mRefreshLayout != null){
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Guarded for the same reason as stopRefreshing, since it is also called from async callbacks.
     */
    public final void stopLoadingMore(){
        if(mRefreshLayout != null){
            mRefreshLayout.setLoadingMore(false);
        }
    }
}
