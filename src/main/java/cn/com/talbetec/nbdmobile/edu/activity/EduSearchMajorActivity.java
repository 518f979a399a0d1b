/*
 * Shows a two-pane picker of study majors: the left list holds subject categories and the right
 * list holds the majors of the selected category. initViews requests the major list through
 * apiService, and each non-null result goes to bindMajors. bindMajors rebuilds subjectNames and
 * majorGroups keyed by list position and resets the selection to the first category. initAdapters
 * creates each adapter at most once and attaches it to its RecyclerView, so later data reaches the
 * screen through the adapters' update calls rather than through new adapters. A tap on the left
 * list swaps the right list's contents, and a tap on the right list opens the detail page for that
 * major.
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

import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorLeftAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorRightAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;
import cn.com.talbetec.nbdmobile.model.bean.edu.Majors;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择专业页面
 */

public class EduSearchMajorActivity extends BaseActivity {


    /**
     * The views below are filled in by EduSearchMajorActivity_ViewBinding from the page layout and
     * set back to null by its unbind.
     */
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

    @BindView(R.id.edu_major_left_rv)
    public RecyclerView leftRv;

    @BindView(R.id.edu_major_right_rv)
    public RecyclerView rightRv;

    public List<String> subjectNames;                      //根列表，门类数据
    public SparseArray<List<MajorItem>> majorGroups;       //每组的数据

    public int selectedIndex = 0;      //选中的位置，方便从leftRV得知要显示哪条数据

    /**
     * The majors shown in the right list, always the group stored under selectedIndex; the
     * right-hand click handler indexes into this list, so it must match what rightAdapter was
     * given.
     */
    public List<MajorItem> currentMajors;

    public RecyclerView.LayoutManager leftLayoutManager;
    public RecyclerView.LayoutManager rightLayoutManager;

    public MajorLeftAdapter leftAdapter;
    public MajorRightAdapter rightAdapter;

    /**
     * 初始化每组的数据
     * @param majors
     */
    public final void bindMajors(List<Majors> majors){
        //初始化根列表的数据
        if(subjectNames != null) {
            // Reusing the existing list keeps the same object that was passed to MajorLeftAdapter
            // when it was created.
            subjectNames.clear();
        }else{
            subjectNames = new ArrayList<>();
        }

        //初始化所有组内的数据
        if(majorGroups != null){
            majorGroups.clear();
        }else{
            majorGroups = new SparseArray<>();
        }

        //初始化具体每个数据
        for(int i = 0; i < majors.size(); i++){
            // Key i in majorGroups equals the category's position in subjectNames, which is how a
            // left-list position finds its group; for three categories, positions 0, 1 and 2 map
            // to keys 0, 1 and 2.
            Majors major = majors.get(i);
            subjectNames.add(major.getSubject());                 //获得根列表数据
            majorGroups.put(i, major.getMajors());                //获得组内数据
        }

        selectedIndex = 0;
        // On an empty response no key 0 exists, so SparseArray.get returns null and currentMajors
        // becomes null.
        currentMajors = majorGroups.get(0);

        //根据选中状态修改leftRV的状态，通知数据更新
        if(leftAdapter != null) {
            leftAdapter.updateItems(subjectNames, selectedIndex);
            leftAdapter.notifyDataSetChanged();
        }

        if(rightAdapter != null) {
            rightAdapter.setItems(currentMajors);
            rightAdapter.notifyDataSetChanged();
        }
    }


    /**
     *  初始化RecyclerView的Adapter
     */
    public final void initAdapters(){
        // The null checks mean each adapter and its click listener are created once, and repeated
        // calls only reattach the same instances; before bindMajors has run, subjectNames and
        // currentMajors are still null when passed in.
        if(leftAdapter == null) {
            leftAdapter = new MajorLeftAdapter(activity, subjectNames);
            leftAdapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {

                    // For example, tapping position 2 stores 2 and puts the majors under key 2
                    // into the right list.
                    selectedIndex = position;
                    currentMajors = majorGroups.get(selectedIndex);

                    if(rightAdapter != null) {
                        rightAdapter.setItems(currentMajors);
                        rightAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        leftRv.setAdapter(leftAdapter);

        if(rightAdapter == null) {
            rightAdapter = new MajorRightAdapter(activity, currentMajors);
            rightAdapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Opens the detail page with the tapped major's id, name and code under the
                    // keys major_id, major_name and major_code; position indexes into
                    // currentMajors, so it relies on the right adapter showing that same list.
                    Intent intent = new Intent(EduSearchMajorActivity.this, EduMajorDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putInt("major_id", currentMajors.get(position).getId());
                    b.putString("major_name", currentMajors.get(position).getName());
                    b.putString("major_code", currentMajors.get(position).getCode());
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
        }
        rightRv.setAdapter(rightAdapter);
    }

    @Override
    public void initViews() {

        // The search bar acts as a button that opens EduSearchActivity rather than taking input on
        // this page.
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EduSearchMajorActivity.this, EduSearchActivity.class);
                startActivity(intent);
            }
        });

        // The request runs on the schedulers from RxSchedulers, and ResponseTransformer unwraps
        // each response into the list of category groups.
        Flowable<List<Majors>> obs = apiService.getMajorList().compose(RxSchedulers.applySchedulers()).
                map(new ResponseTransformer<List<Majors>>());

        ActivityObserver<List<Majors>> observer = new ActivityObserver<List<Majors>>(activity) {
            @Override
            public void onNext(List<Majors> majors) {
                // A null result leaves the previous lists and adapters unchanged.
                if (majors != null) {
                    bindMajors(majors);    //加载数据
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors are left to ActivityObserver's own handling; nothing on this page
                // changes.
                super.onError(e);
            }

        };

        obs.subscribeWith(observer);

        // The cast requires ActivityObserver to be assignable to Disposable. Otherwise it fails with
        // ClassCastException at runtime.
        addDisposable((Disposable) observer);

        // When setupWidgets has already created the adapters, this only reattaches the same
        // instances.
        initAdapters();
    }

    /**
     * This page reads no extras.
     */
    @Override
    public void readExtras(Bundle saveInstanceState) {

    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void setupWidgets() {

        titleText.setText("找专业");
        // The icon is hidden; the search bar's own click handler, set in initViews, is what opens
        // the search page.
        mSearchBtn.setVisibility(View.GONE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //初始化两个RV的布局方式
        leftLayoutManager = new LinearLayoutManager(this);
        rightLayoutManager = new LinearLayoutManager(this);

        // Both lists scroll vertically, which is LinearLayoutManager's default; the managers are
        // set before initAdapters attaches the adapters.
        leftRv.setLayoutManager(leftLayoutManager);
        rightRv.setLayoutManager(rightLayoutManager);

        initAdapters();     //初始化Adapter
    }

    @Override
    public void initStatusBar() {
        // Colours the status bar with edu_main_color and makes the content fit the system windows;
        // init applies these settings, so it comes last.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_major_page;
    }
}
