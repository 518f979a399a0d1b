/*
 * Shows two college statistics as one list, or only an empty view when the hide flag is set. The
 * flag comes from the arguments or from showEmptyView. If the flag is clear, initFragment builds a
 * VirtualLayoutManager list that has a three-column grid of string items followed by a single
 * pie-chart block. Data can arrive through updateData before or after initFragment, so the lists
 * and title are kept in fields and handed to whichever adapters exist at that moment.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegePiechartAdapter;
import cn.com.talbetec.nbdmobile.edu.adapter.CollegeWorkAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonInt;
import cn.com.talbetec.nbdmobile.model.bean.edu.EduCommonString;
import cn.com.talbetec.nbdmobile.view.EmptyView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.LinkedList;
import java.util.List;

public class CollegeWorkFragment extends BaseRxFragment {

  @BindView(R.id.recyle_refresh_layout)
  public SwipeToLoadLayout mRefreshLayout;
  @BindView(R.id.swipe_target)
  public RecyclerView mRv;
  @BindView(R.id.empty_view)
  public EmptyView emptyView;

  /**
   * When true, initFragment shows the empty view and creates no adapters, so later updateData
   * calls only store their data.
   */
  public boolean hideFlag;
  public CollegeWorkAdapter workAdapter;
  public CollegePiechartAdapter pieChartAdapter;
  public List<EduCommonString> stringItems;
  public List<EduCommonInt> intItems;
  public String title;

  /**
   * Only the flag is put into the arguments, under the key hide_flag that initArguments reads
   * back.
   */
  public static CollegeWorkFragment newInstance(int songId, String songName, boolean flag) {
    CollegeWorkFragment fragment = new CollegeWorkFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("hide_flag", flag);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initViews() {
    createComponent().inject(this);
  }

  /**
   * Setting the flag first means a later initFragment also takes the empty-view branch. The null
   * check covers calls made before the views are bound.
   */
  public void showEmptyView() {
    hideFlag = true;
    if (emptyView != null) {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * May run before initFragment. In that case the lists and title are only stored and reach the
   * adapters when they are created. After that, the adapters are updated in place.
   */
  public void updateData(List<EduCommonString> stringItems, List<EduCommonInt> intItems, String title) {
    this.intItems = intItems;
    this.stringItems = stringItems;
    this.title = title;
    if (workAdapter != null) {
      workAdapter.setItems(stringItems);
      workAdapter.notifyDataSetChanged();
    }
    if (pieChartAdapter != null) {
      pieChartAdapter.dataList = intItems;
      pieChartAdapter.setSourceText(this.title);
      pieChartAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void initArguments(Bundle bundle) {
    // getBoolean returns false when the key is missing, which selects the list branch.
    hideFlag = bundle.getBoolean("hide_flag");
  }

  @Override
  public void initFragment() {
    if (hideFlag) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
      mRefreshLayout.setLoadMoreEnabled(false);
      mRefreshLayout.setRefreshEnabled(false);
      VirtualLayoutManager manager = new VirtualLayoutManager(activity);
      mRv.setLayoutManager(manager);
      // The adapters are laid out in the order they are added to the list below, so the grid
      // appears above the pie chart.
      DelegateAdapter delegateAdapter = new DelegateAdapter(manager, false);
      List<DelegateAdapter.Adapter> adapters = new LinkedList<>();

      new SingleLayoutHelper();
      SingleLayoutHelper helper = new SingleLayoutHelper();
      GridLayoutHelper workLayoutHelper = new GridLayoutHelper(3);
      // With auto-expand off, a last row holding fewer than three items keeps the normal item
      // width instead of stretching across the row.
      workLayoutHelper.setAutoExpand(false);
      // stringItems and intItems may still be null here if updateData has not run yet. updateData
      // replaces them once the adapters exist.
      workAdapter = new CollegeWorkAdapter(context, workLayoutHelper, null, stringItems);
      adapters.add(workAdapter);
      pieChartAdapter = new CollegePiechartAdapter(context, helper, null, 1, intItems, title);
      adapters.add(pieChartAdapter);

      delegateAdapter.setAdapters(adapters);
      mRv.setAdapter(delegateAdapter);
    }

  }

  @Override
  public int getLayoutId() {
    // The layout must contain recyle_refresh_layout, swipe_target and empty_view, because the
    // binder requires all three.
    return R.layout.edu_pure_rv_layout;
  }
}
