/*
 * Lists the colleges the user follows, in a pull-to-refresh list with load-more turned off.
 * initFragment registers loadColleges as the refresh listener and then sets refreshing to true.
 * loadColleges is called only from that listener, so a refresh is the one path that fetches data.
 * Tapping a row opens the college detail screen with request code 103, and returning from it with
 * that code starts another refresh. The colleges field is shared between the fetch result, the
 * adapter and the click handler.
 */
package cn.com.talbetec.nbdmobile.edu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.edu.activity.EduCollegeDetailActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduFollowCollegeAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.Flowable;

import java.util.List;

public class EduFollowCollegeFragment extends BaseRxFragment {

  @BindView(R.id.recyle_refresh_layout)
  public SwipeToLoadLayout mRefreshLayout;
  @BindView(R.id.swipe_target)
  public RecyclerView mRv;
  public EduFollowCollegeAdapter adapter;
  public AnswerApi service;
  public RecyclerView.LayoutManager layoutManager;
  /**
   * Holds the last non-null list received. The click handler reads from it, so the positions it
   * sees match the data the adapter was given.
   */
  public List<CollegeBean> colleges;

  public static EduFollowCollegeFragment newInstance(int type, String name) {
    EduFollowCollegeFragment fragment = new EduFollowCollegeFragment();
    Bundle bundle = new Bundle();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initViews() {
    createComponent().inject(this);
  }

  /**
   * The API result goes through the shared schedulers and ResponseTransformer before it reaches
   * the observer. Both success and error stop the spinner. A null list leaves the previous data on
   * screen.
   */
  public final void loadColleges() {
    Flowable<List<CollegeBean>> ob = service.getFollowedColleges()
        .compose(RxSchedulers.applySchedulers())
        .map(new ResponseTransformer<>());
    ActivityObserver<List<CollegeBean>> observer = new ActivityObserver<List<CollegeBean>>(activity) {
      @Override
      public void onNext(List<CollegeBean> collegeBeans) {
        if (mRefreshLayout != null) {
          mRefreshLayout.setRefreshing(false);
        }
        if (collegeBeans != null) {
          colleges = collegeBeans;
          // The adapter may not exist yet. In that case the list is only stored and is passed in
          // when initFragment creates the adapter.
          if (adapter != null) {
            adapter.setColleges(colleges);
            adapter.notifyDataSetChanged();
          }
        }
      }

      @Override
      public void onError(Throwable e) {
        if (mRefreshLayout != null) {
          mRefreshLayout.setRefreshing(false);
        }
        super.onError(e);
      }
    };
    ob.subscribeWith(observer);
    // The observer is registered with the base fragment's disposables as well as subscribed.
    addDisposable(observer);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 103 is the request code the item click uses. Any result code from that screen triggers a
    // refresh.
    if (requestCode == 103) {
      //从详情页返回后刷新列表
      mRefreshLayout.setRefreshing(true);
    }
  }

  @Override
  public void initArguments(Bundle bundle) {

  }

  @Override
  public void initFragment() {
    mRefreshLayout.setRefreshEnabled(true);
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadColleges();
      }
    });
    mRefreshLayout.setLoadMoreEnabled(false);
    layoutManager = new LinearLayoutManager(activity);
    mRv.setLayoutManager(layoutManager);
    // The adapter is created only once per fragment instance, but it is attached to the
    // RecyclerView on every initFragment.
    if (adapter == null) {
      adapter = new EduFollowCollegeAdapter(activity, colleges);
      adapter.setListener(new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
          // The size check skips clicks whose position lies beyond the current list, for example
          // while a refresh is replacing it.
          if (colleges != null && colleges.size() > position) {
            CollegeBean c = colleges.get(position);
            //open college detail
            Intent intent = new Intent(activity, EduCollegeDetailActivity.class);
            Bundle b = new Bundle();
            b.putInt("college_id", c.getId());
            b.putString("college_name", c.getName());
            intent.putExtras(b);
            startActivityForResult(intent, 103);
          }
        }
      });
    }
    mRv.setAdapter(adapter);
    // Setting refreshing here is what starts the first load, through the listener registered
    // above.
    mRefreshLayout.setRefreshing(true);
  }

  @Override
  public int getLayoutId() {
    return R.layout.edu_pure_rv_layout;
  }
}
