/*
 * Shows a major's name and code through a single RecyclerView adapter. The values arrive through
 * updateInfo, not through the fragment arguments. They are stored in fields so that an adapter
 * built later in initFragment starts with them, and they are pushed straight into an adapter that
 * already exists.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorInfoAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

public class MajorInfoFragment extends BaseRxFragment {
    @BindView(R.id.edu_pure_rv)
    public RecyclerView mRv;

    public MajorInfoAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;

    public String majorCode;
    public String majorName;

    @Override
    public int getLayoutId() {
        return R.layout.edu_major_info_rv_layout;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    /**
     * Can run before or after the view exists. Before, only the fields change; after, the adapter
     * is also updated and redrawn.
     */
    public void updateInfo(String majorName,String majorCode){
        this.majorName = majorName;
        this.majorCode = majorCode;
        if(adapter!=null){
            adapter.updateData(majorName,majorCode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initFragment() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager((LinearLayoutManager) layoutManager);
        // A reused adapter keeps whatever updateInfo last gave it. A new one starts from the
        // stored fields, which are null if updateInfo has not run yet.
        if(adapter==null){
            adapter = new MajorInfoAdapter(activity, majorName,majorCode);
        }
        mRv.setAdapter(adapter);
    }

    public static MajorInfoFragment newInstance(int majorId,String majorName) {

        Bundle args = new Bundle();
        MajorInfoFragment fragment = new MajorInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
