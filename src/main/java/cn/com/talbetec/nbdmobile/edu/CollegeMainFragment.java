/*
 * Shows one college's profile as a single scrolling list built with vlayout: a video header, a
 * teaching grid, a mixed-data grid, a core-data grid and a schoolmate section, each a sub-adapter
 * inside one DelegateAdapter. The section contents come from setData, which stores them in fields
 * and also updates any adapters already built, so it works whether it runs before or after
 * initFragment. Only the schoolmate list is fetched here, through the injected AnswerApi, once on
 * first build and again when a schoolmate item is clicked. When hideFlag is set, from the
 * arguments or through showEmpty, the fragment shows only its empty view and builds no adapters.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.activity.EduFullVideoActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeCoreAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeMixDataAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeSchollmateAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeTeachAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeTitleAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeVideoPloyviewAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeStudent;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import io.reactivex.Flowable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class CollegeMainFragment extends BaseRxFragment {

    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRv;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    @Inject
    public AnswerApi apiService;

    /**
     * Read from the "college_id" argument and sent to the schoolmate request as a decimal string,
     * e.g. 12 becomes "12".
     */
    public int collegeId;
    public String schoolName;

    /**
     * Filled by setData. initFragment builds the adapters from whatever these hold at that moment,
     * which may still be null.
     */
    public List<EduCommonInt> mixDataList;
    public List<EduCommonInt> coreList;
    public List<EduCommonInt> teachList;
    public List<CollegeStudent> students;

    /**
     * videoCover keeps a cover only when setData received a String; any other type is stored as
     * null.
     */
    public String videoCover, coreSubtitle, schoolmateSubtitle, dataSource;

    public String videoId, videoTitle;

    /**
     * When true, initFragment builds no adapters, so every adapter field stays null and the null
     * checks in setData and loadStudents skip them.
     */
    public boolean hideFlag;

    /**
     * Null until initFragment runs on the non-hidden path. setData and the schoolmate observer
     * test each one before using it.
     */
    public CollegeVideoPloyviewAdapter videoAdapter;
    public CollegeCoreAdapter coreAdapter;
    public CollegeTeachAdapter teachAdapter;
    public CollegeMixDataAdapter mixDataAdapter;
    public CollegeSchollmateAdapter schoolmateAdapter;

    public CollegeTitleAdapter coreTitleAdapter;
    public CollegeTitleAdapter dataTitleAdapter;
    public CollegeTitleAdapter schoolmateTitleAdapter;

    public CollegeMainFragment() {
    }

    /**
     * Stores collegeId and hideFlag under the same keys that initArguments reads back, so the two
     * key strings must stay in step.
     */
    public static CollegeMainFragment newInstance(int collegeId, String collegeName, boolean hideFlag) {
        CollegeMainFragment fragment = new CollegeMainFragment();
        Bundle args = new Bundle();
        args.putInt("college_id", collegeId);
        args.putBoolean("hide_flag", hideFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // Injects apiService. loadStudents dereferences it, so injection has to happen before any
        // schoolmate load.
        createComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_pure_rv_layout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // Missing keys yield Bundle defaults, 0 and false. A fragment created without newInstance
        // would therefore request college 0 and show content.
        collegeId = arguments.getInt("college_id");
        hideFlag = arguments.getBoolean("hide_flag");
    }

    /**
     * Setting hideFlag as well means onSupportVisible keeps showing the empty view if emptyView is
     * not bound yet at this moment. Adapters already attached are left in place.
     */
    public void showEmpty() {
        hideFlag = true;
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initFragment() {
        if (hideFlag) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // Both pull gestures are switched off. Data reaches this page only through setData and
            // loadStudents.
            mRefreshLayout.setLoadMoreEnabled(false);
            mRefreshLayout.setRefreshEnabled(false);

            final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(activity);
            mRv.setLayoutManager(virtualLayoutManager);

            final DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
            // Sections appear top to bottom in the order they are added below: video, teaching
            // grid, data title, mixed data, core title, core grid, schoolmate title, schoolmates.
            List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

            SingleLayoutHelper videoHelper = new SingleLayoutHelper();
            SingleLayoutHelper schoolmateTitleHelper = new SingleLayoutHelper();
            SingleLayoutHelper schoolmateHelper = new SingleLayoutHelper();
            SingleLayoutHelper coreTitleHelper = new SingleLayoutHelper();
            SingleLayoutHelper dataTitleHelper = new SingleLayoutHelper();
            // The grids use 2, 3 and 2 columns. With auto-expand off, a short last row keeps
            // normal column widths; for example, 4 items in the 3-column grid leave one
            // one-third-wide item in the second row.
            GridLayoutHelper coreGridHelper = new GridLayoutHelper(2);
            GridLayoutHelper mixDataGridHelper = new GridLayoutHelper(3);
            GridLayoutHelper teachGridHelper = new GridLayoutHelper(2);
            coreGridHelper.setAutoExpand(false);
            mixDataGridHelper.setAutoExpand(false);
            teachGridHelper.setAutoExpand(false);

            // Built from the fields as they stand now. If setData has not run yet, these are null,
            // and a later setData call refills the adapter through setContent.
            videoAdapter = new CollegeVideoPloyviewAdapter(context, videoHelper, null, 1, mixDataList, videoTitle, videoId, videoCover, null);
            videoAdapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A tap opens the full-screen player only once a video id has been supplied.
                    // The id is passed as the "ali_video_id" extra.
                    if (videoId != null) {
                        Intent intent = new Intent(getHostActivity(CollegeMainFragment.this), EduFullVideoActivity.class);
                        Bundle extras = new Bundle();
                        extras.putString("ali_video_id", videoId);
                        intent.putExtras(extras);
                        startActivity(intent);
                    }
                }
            });
            adapters.add(videoAdapter);

            teachAdapter = new CollegeTeachAdapter(context, teachGridHelper, null, teachList);
            adapters.add(teachAdapter);

            dataTitleAdapter = new CollegeTitleAdapter(context, dataTitleHelper, null, 1, "多维度数据", null, dataSource);
            adapters.add(dataTitleAdapter);
            mixDataAdapter = new CollegeMixDataAdapter(context, mixDataGridHelper, null, mixDataList);
            adapters.add(mixDataAdapter);

            coreTitleAdapter = new CollegeTitleAdapter(context, coreTitleHelper, null, 1, "核心数据", coreSubtitle, null);
            adapters.add(coreTitleAdapter);
            coreAdapter = new CollegeCoreAdapter(context, coreGridHelper, null, coreList);
            adapters.add(coreAdapter);

            schoolmateTitleAdapter = new CollegeTitleAdapter(context, schoolmateTitleHelper, null, 1, "知名校友", schoolmateSubtitle, "(部分)");
            adapters.add(schoolmateTitleAdapter);
            schoolmateAdapter = new CollegeSchollmateAdapter(context, schoolmateHelper, null, students, schoolName);
            // A click on any schoolmate item re-runs the schoolmate request; the clicked position
            // is not used.
            schoolmateAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    loadStudents();
                }
            });
            adapters.add(schoolmateAdapter);

            delegateAdapter.setAdapters(adapters);
            mRv.setAdapter(delegateAdapter);

            // First schoolmate fetch. The other sections get their data only from setData.
            loadStudents();
        }
    }

    /**
     * Every argument is stored, and each adapter that already exists gets the new content plus a
     * full notifyDataSetChanged. The dataTitleAdapter is not touched here; it gets dataSource only
     * from its constructor in initFragment.
     */
    public void setData(List<EduCommonInt> mixDataList, List<EduCommonInt> coreList,
                        String videoTitle, String videoId, Object videoCover,
                        String coreSubtitle, String schoolmateSubtitle, String schoolName,
                        String dataSource, List<EduCommonInt> teachList) {
        this.mixDataList = mixDataList;
        this.coreList = coreList;
        this.videoId = videoId;
        this.videoTitle = videoTitle;
        // The cover arrives as Object; anything but a String, e.g. a number, is stored as null.
        this.videoCover = videoCover instanceof String ? (String) videoCover : null;
        this.schoolName = schoolName;
        this.dataSource = dataSource;
        this.teachList = teachList;
        this.coreSubtitle = coreSubtitle;
        this.schoolmateSubtitle = schoolmateSubtitle;
        if (videoAdapter != null) {
            videoAdapter.setContent(mixDataList, videoTitle, videoId, this.videoCover, dataSource);
            videoAdapter.notifyDataSetChanged();
        }
        if (coreAdapter != null) {
            coreAdapter.setItems(this.coreList);
            coreAdapter.notifyDataSetChanged();
        }
        if (teachAdapter != null) {
            teachAdapter.setItems(this.teachList);
            teachAdapter.notifyDataSetChanged();
        }
        if (mixDataAdapter != null) {
            mixDataAdapter.setItems(this.mixDataList);
            mixDataAdapter.notifyDataSetChanged();
        }
        if (coreTitleAdapter != null) {
            // The core title is reset with its fixed heading and the new subtitle. The schoolmate
            // title receives only the subtitle as its source text.
            coreTitleAdapter.setTitleAndSource("核心数据", coreSubtitle);
            coreTitleAdapter.notifyDataSetChanged();
        }
        if (schoolmateTitleAdapter != null) {
            schoolmateTitleAdapter.setSource(schoolmateSubtitle);
            schoolmateTitleAdapter.notifyDataSetChanged();
        }
        if (schoolmateAdapter != null) {
            schoolmateAdapter.setLastSourceText(schoolName);
            schoolmateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the schoolmates for collegeId, applies the shared schedulers, and unwraps the
     * response with ResponseTransformer. The observer is handed to addDisposable so the base
     * fragment tracks the subscription.
     */
    public final void loadStudents() {
        Flowable resultObservable = apiService.getCollegeStudents(collegeId + "").compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<List<CollegeStudent>>());
        ActivityObserver<List<CollegeStudent>> observer = new ActivityObserver<List<CollegeStudent>>(activity) {
            @Override
            public void onNext(List<CollegeStudent> studentList) {
                // A null list is ignored and nothing happens when no schoolmate adapter exists. An
                // empty list sets the schoolmate heading's title to null and still passes the
                // empty list to the adapter.
                if (studentList != null) {
                    if (getSchoolmateAdapter(CollegeMainFragment.this) != null) {
                        if (studentList.size() < 1) {
                            if (getSchoolmateTitleAdapter(CollegeMainFragment.this) != null) {
                                getSchoolmateTitleAdapter(CollegeMainFragment.this).setTitle(null);
                            }
                        }
                        getSchoolmateAdapter(CollegeMainFragment.this).setStudents(studentList);
                        getSchoolmateAdapter(CollegeMainFragment.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only ActivityObserver's default handling; the current schoolmate list
                // stays as it is.
                super.onError(e);
            }
        };
        resultObservable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Static accessors that take the fragment explicitly. The anonymous listeners and observer
     * above use them to reach the activity and the adapters.
     */
    public static String getVideoId(CollegeMainFragment fragment) {
        return fragment.videoId;
    }

    public static Activity getHostActivity(CollegeMainFragment fragment) {
        return fragment.activity;
    }

    public static CollegeSchollmateAdapter getSchoolmateAdapter(CollegeMainFragment fragment) {
        return fragment.schoolmateAdapter;
    }

    public static CollegeTitleAdapter getSchoolmateTitleAdapter(CollegeMainFragment fragment) {
        return fragment.schoolmateTitleAdapter;
    }

    public static void reloadStudents(CollegeMainFragment fragment) {
        fragment.loadStudents();
    }

    /**
     * Runs each time the fragment becomes visible. It re-applies the empty view when hideFlag is
     * set, covering the case where showEmpty ran before emptyView was bound.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (hideFlag && emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
