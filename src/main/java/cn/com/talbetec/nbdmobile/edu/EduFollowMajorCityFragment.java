/*
 * Lists either the majors or the cities the user follows, chosen by the int type from the
 * arguments: 1 for majors, 2 for cities. initFragment sets loadData as the pull-to-refresh
 * listener and starts a refresh. loadData fetches the list for the current type into its own field
 * and pushes it to the adapter. A tap opens the matching detail screen with request code 103, and
 * returning from it refreshes again. For any other type value, loadData starts no request and taps
 * do nothing.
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
import cn.com.talbetec.nbdmobile.edu.activity.EduMajorDetailActivity;
import cn.com.talbetec.nbdmobile.edu.activity.EduProviceDetailActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.UserFollowMajorCityAdapter;
import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;
import cn.com.talbetec.nbdmobile.model.bean.edu.CityInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.Flowable;

import java.util.List;

public class EduFollowMajorCityFragment extends BaseRxFragment {

  @BindView(R.id.recyle_refresh_layout)
  public SwipeToLoadLayout mRefreshLayout;
  @BindView(R.id.swipe_target)
  public RecyclerView mRv;
  public UserFollowMajorCityAdapter adapter;
  public AnswerApi service;
  public RecyclerView.LayoutManager layoutManager;
  /**
   * Read from the arguments under the key type. It selects both the API call and the detail
   * screen.
   */
  public int type;
  /**
   * Filled only when type is 1. It is still null in city mode.
   */
  public List<MajorItem> majors;
  /**
   * Filled only when type is 2, and kept null in major mode.
   */
  public List<CityInfo> cities;

  public static EduFollowMajorCityFragment newInstance(int type) {
    EduFollowMajorCityFragment fragment = new EduFollowMajorCityFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void initViews() {
    createComponent().inject(this);
  }

  @Override
  public void initArguments(Bundle bundle) {
    type = bundle.getInt("type");
  }

  /**
   * Each branch runs the same pipeline on a different endpoint, and both branches stop the spinner
   * on success and on error. A null result keeps the previous list.
   */
  public final void loadData() {
    if (type == 1) {
      Flowable<List<MajorItem>> ob = service.getFollowedMajors()
          .compose(RxSchedulers.applySchedulers())
          .map(new ResponseTransformer<>());
      ActivityObserver<List<MajorItem>> observer = new ActivityObserver<List<MajorItem>>(activity) {
        @Override
        public void onNext(List<MajorItem> majorItems) {
          if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
          }
          if (majorItems != null) {
            majors = majorItems;
            if (adapter != null) {
              // Only the majors list is passed. The cities slot is given null.
              adapter.setData(majors, null);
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
      // The observer is registered with the base fragment's disposables once it is subscribed.
      addDisposable(observer);
    } else if (type == 2) {
      Flowable<List<CityInfo>> ob = service.getFollowedCities()
          .compose(RxSchedulers.applySchedulers())
          .map(new ResponseTransformer<>());
      ActivityObserver<List<CityInfo>> observer = new ActivityObserver<List<CityInfo>> (activity) {
        @Override
        public void onNext(List<CityInfo> cityInfos) {
          if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
          }
          if (cityInfos != null) {
            cities = cityInfos;
            if (adapter != null) {
              // The mirror of the majors case: the majors slot is null and only cities are passed.
              adapter.setData(null, cities);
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
      addDisposable(observer);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Matches the request code both detail screens are started with. Any result from them triggers
    // a refresh.
    if (requestCode == 103) {
      //从详情页返回后刷新列表
      mRefreshLayout.setRefreshing(true);
    }
  }

  @Override
  public void initFragment() {
    mRefreshLayout.setRefreshEnabled(true);
    mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh() {
        loadData();
      }
    });
    mRefreshLayout.setLoadMoreEnabled(false);
    layoutManager = new LinearLayoutManager(activity);
    mRv.setLayoutManager(layoutManager);
    // The adapter is built once per fragment instance. It receives the type and both lists, which
    // may still be null if no load has finished.
    if (adapter == null) {
      adapter = new UserFollowMajorCityAdapter(activity, majors, type, cities);
      adapter.setListener(new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
          if (type == 1) {
            // The size check ignores a click at a position the current majors list does not have.
            if (majors != null && majors.size() > position) {
              Intent intent = new Intent(activity, EduMajorDetailActivity.class);
              Bundle b = new Bundle();
              // Id, name and code of the tapped major go to the detail screen under the keys
              // major_id, major_name and major_code.
              b.putInt("major_id", majors.get(position).getId());
              b.putString("major_name", majors.get(position).getName());
              b.putString("major_code", majors.get(position).getCode());
              intent.putExtras(b);
              startActivityForResult(intent, 103);
            }
          } else if (type == 2) {
            if (cities != null && cities.size() > position) {
              //open provice detail
              Intent intent = new Intent(activity, EduProviceDetailActivity.class);
              Bundle b = new Bundle();
              // Each city row opens the province screen with the city's province id and name, plus
              // the city's own id.
              b.putInt("provice_id", cities.get(position).getProvince_id());
              b.putString("provice_name", cities.get(position).getProvince_name());
              b.putInt("city_id", cities.get(position).getId());
              intent.putExtras(b);
              startActivityForResult(intent, 103);
            }
          }
        }
      });
    }
    mRv.setAdapter(adapter);
    // The first load starts here, because setting refreshing runs loadData through the listener
    // above.
    mRefreshLayout.setRefreshing(true);
  }

  @Override
  public int getLayoutId() {
    return R.layout.edu_pure_rv_layout;
  }
}
