/*
 * Hosts the direction-and-courses list in a RecyclerView with a linear layout manager. Data can
 * arrive through updateData before or after initFragment runs. If it comes before, the strings are
 * only stored and later handed to the new adapter. If it comes after, the existing adapter
 * receives them and is told to redraw.
 */
package cn.com.talbetec.nbdmobile.edu.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

/**
 * 专业页 考研详情 方向 和 课程 列表
 */
public class MajorDirectFragment extends BaseRxFragment {

    @BindView(R.id.edu_pure_rv)
    public RecyclerView mRv;

    public RecyclerView.LayoutManager layoutManager;
    public MajorDirectAdapter adapter;

    public String info;
    public String direction;
    public String courseInfo;
    public static MajorDirectFragment newInstance(int page, String title) {
        MajorDirectFragment fragment = new MajorDirectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    public void updateData(String directStr, String courseInfo, String info) {
        this.direction = directStr;
        this.courseInfo = courseInfo;
        this.info = info;
        if (adapter != null) {
            adapter.updateData(directStr, courseInfo, info);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFragment() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager(layoutManager);
        // An adapter that already exists is reused, so its data survives a rebuilt view. The
        // stored strings feed only the first creation.
        if (adapter == null) {
            adapter = new MajorDirectAdapter(activity, direction, courseInfo, info);
        }
        mRv.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_major_info_rv_layout;
    }
}
