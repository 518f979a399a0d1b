/*
 * Shows text about a major and its school through MajorInfoAdapter in one RecyclerView.
 * updateMajorInfo can run before or after the views exist. Before, it only stores the two strings,
 * and initFragment passes them to a newly created adapter. After, it pushes them into the existing
 * adapter and redraws the list.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.adapter.MajorInfoAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

public class CollegeInfoFragment extends BaseRxFragment {

    private String major, school;


    private MajorInfoAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    @BindView(R.id.swipe_target)
    RecyclerView mRv;

    public CollegeInfoFragment() {
    }

    public static CollegeInfoFragment newInstance() {
        CollegeInfoFragment fragment = new CollegeInfoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.college_info_page;
    }


    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    /**
     * An adapter kept from an earlier view is reattached as it is, so updates received since then
     * are not lost when the view is rebuilt.
     */
    @Override
    public void initFragment() {
        layoutManager = new LinearLayoutManager(activity);
        mRv.setLayoutManager(layoutManager);
        if(null != adapter){
            mRv.setAdapter(adapter);
        }else {
            adapter = new MajorInfoAdapter(activity, major, school);
            mRv.setAdapter(adapter);
        }
    }

    /**
     * No arguments are read; newInstance passes an empty bundle.
     */
    @Override
    public void initArguments(Bundle bundle) {

    }

    public void updateMajorInfo(String major, String school) {
        this.major = major;
        this.school = school;
        if(null != adapter){
            adapter.updateData(major, school);
            adapter.notifyDataSetChanged();
        }
    }


}
