/*
 * Shows one province's cities as a row of tags, the school list of the chosen city, and a follow
 * toggle and share menu for that city. readExtras takes the province id and name, an optional city
 * id to preselect and the current access token; initViews wires the listeners and calls
 * loadCities, whose result goes through applyCities to set the selected index, redraw the tags,
 * pick currentCity and refresh the follow button and the adapter. The fields selectedIndex,
 * cities, currentCity and followed are state shared by tag clicks, network callbacks and the
 * follow button. Following needs a token; without one the login screen opens with request code
 * 100, and onActivityResult reloads the cities once a token exists.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import app.common.core.base.listener.OnItemClickListener;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import com.mobile.app.base.widget.FlashTagViews;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.edu.adapter.ProviceDetailAdapter;
import cn.com.talbetec.nbdmobile.model.bean.edu.CityInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;
import cn.com.talbetec.common.weight.views.FlowLayout;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;

import java.util.List;

public class EduProviceDetailActivity extends BaseActivity {

    @BindView(R.id.custom_title_text)
    public TextView titleText;

    @BindView(R.id.custom_title_back_layout)
    public TextView backBtn;

    @BindView(R.id.provice_detail_flow)
    public FlowLayout cityFlow;

    @BindView(R.id.provice_detail_college_rv)
    public RecyclerView collegeRv;

    @BindView(R.id.edu_title_right_icon_1)
    public ImageView titlerightIcon;

    @BindView(R.id.edu_title_right_layout1)
    public TextView titlerightBtn;

    @BindView(R.id.college_follow_btn)
    public TextView followBtn;
    @BindView(R.id.college_follow_text)
    public TextView followTv;
    @BindView(R.id.college_follow_icon)
    public ImageView followIcon;

    public String proviceName;
    public int proviceId;
    /**
     * City to preselect when above zero; a missing extra reads as 0, which means no preselection.
     */
    public int cityId;
    /**
     * Position in cities of the highlighted tag; it starts at 0, so the first city is chosen
     * unless cityId matches another.
     */
    public int selectedIndex;

    public RecyclerView.LayoutManager layoutManager;
    public ProviceDetailAdapter adapter;
    public CityInfo currentCity;
    public List<CityInfo> cities;
    public List<CollegeBean> colleges;
    /**
     * Null or empty means logged out; read in readExtras and again on every result with request
     * code 100.
     */
    public String userToken;
    /**
     * Mirrors the concerned flag of currentCity; the follow button uses it to decide between the
     * follow and unfollow requests.
     */
    public boolean followed;

    public NbdShareDialog shareDialog;

    @Override
    public void initViews() {

        // 分享
        titlerightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is ignored until a city with a share link is loaded, since shareTo reads
                // the share_data fields directly.
                if (currentCity == null || currentCity.getShare_data() == null || currentCity.getShare_data().getShare_link() == null) {
                    return;
                }
                showShareDialog();
            }
        });

        cityFlow.setItemClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void onItemClick(int index) {

                // Tapping the already highlighted tag does nothing.
                if (selectedIndex == index) {
                    return;
                }
                selectedIndex = index;
                updateCityFlow();


                // The highlight has already moved; the city switch below runs only when index lies
                // inside the loaded list.
                if (cities == null || cities.size() <= index) {
                    return;
                }


                currentCity = cities.get(selectedIndex);
                if (adapter != null) {
                    adapter.setCityInfo(currentCity);
                    // A full refresh, because the whole school list changes with the city.
                    adapter.notifyDataSetChanged();
                }
                updateFollowButton();

            }
        });
        loadCities();

        followBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (userToken == null || userToken.equals("")) {
                    // not logged in
                    Intent intent = new Intent(EduProviceDetailActivity.this, LoginActivity.class);
                    // Request code 100 makes onActivityResult re-read the token and reload the
                    // cities after login.
                    EduProviceDetailActivity.this.startActivityForResult(intent, 100);
                    return;
                }

                if (followed) {
                    unfollowCity();
                } else {
                    followCity();
                }
            }
        });
    }

    @Override
    public void readExtras(Bundle extras) {
        // Bundle.getInt returns 0 for a missing key, so absent ids read as 0.
        proviceId = extras.getInt("provice_id");
        proviceName = extras.getString("provice_name");
        cityId = extras.getInt("city_id");
        userToken = apiService.getAccessToken();
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_provice_detail_page;
    }

    @Override
    public void setupWidgets() {
        if (proviceName != null) {
            titleText.setText(proviceName);
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titlerightIcon.setVisibility(View.VISIBLE);
        titlerightIcon.setBackgroundResource(R.drawable.edu_title_share_icon);

        layoutManager = new LinearLayoutManager(activity);
        collegeRv.setLayoutManager(layoutManager);
        initCollegeList();

    }

    /**
     * The adapter is built once and may start with a null city; later calls to setCityInfo supply
     * it.
     */
    public final void initCollegeList() {

        if (adapter == null) {
            adapter = new ProviceDetailAdapter(activity, currentCity);
            adapter.setListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int index) {

                    // Schools are re-read from currentCity on each click so the index refers to
                    // the list the adapter shows now.
                    colleges = currentCity != null ? currentCity.getSchools() : null;

                    if (colleges == null || colleges.size() <= index) {
                        return;
                    }

                    CollegeBean college = colleges.get(index);

                    Intent intent = new Intent(EduProviceDetailActivity.this, EduCollegeDetailActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putInt("college_id", college.getId());
                    bundle.putString("college_name", college.getName());
                    intent.putExtras(bundle);

                    // Uses the same request code 100 as login, so returning from a college also
                    // re-reads the token and, when logged in, reloads the cities.
                    EduProviceDetailActivity.this.startActivityForResult(intent, 100);

                }
            });
        }
        collegeRv.setAdapter(adapter);
    }

    public final void loadCities() {

        // The province id goes out as a string; schedulers are applied and ResponseTransformer
        // unwraps the city list from the response.
        Flowable citiesObservable = apiService.getProvinceCities(proviceId + "")
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<CityInfo>>());
        ActivityObserver<List<CityInfo>> citiesObserver = new ActivityObserver<List<CityInfo>>(activity) {

            @Override
            public void onNext(List<CityInfo> value) {

                if (value != null) {
                    applyCities(value);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        citiesObservable.subscribeWith(citiesObserver);
        // Registers the subscription with the base activity; errors are left to the handling in
        // ActivityObserver.
        addDisposable(citiesObserver);
    }

    public final void applyCities(List<CityInfo> cityList) {
        cities = cityList;
        // The loop does not stop at a match, so the last city with that id wins; for example
        // cityId 12 at position 3 gives selectedIndex 3, and with no match selectedIndex keeps its
        // previous value.
        if (cityId > 0) {
            for (int i = 0; i < cityList.size(); i++) {
                if (cityList.get(i).getId() == cityId) {
                    selectedIndex = i;
                }
            }
        }

        updateCityFlow();

        // If selectedIndex is out of range, for example 5 after a reload returns 3 cities, the
        // first city becomes current while selectedIndex stays 5, so no tag is highlighted.
        if (cities.size() > selectedIndex) {
            currentCity = cities.get(selectedIndex);
        } else {
            // An empty list leaves currentCity null, which updateFollowButton shows as not
            // followed.
            currentCity = cityList.isEmpty() ? null : cityList.get(0);
        }

        updateFollowButton();
        if (adapter != null) {
            adapter.setCityInfo(currentCity);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Rebuilds every tag from scratch, creating the selected one with style 1 and the rest with
     * style 0.
     */
    public final void updateCityFlow() {

        if (cities == null) {
            return;
        }
        cityFlow.removeAllViews();
        for (int i = 0; i < cities.size(); i++) {

            CityInfo cityInfo = cities.get(i);

            if (i == selectedIndex) {
                cityFlow.addView(FlashTagViews.createTagView(activity, 1, cityInfo.getName(), null));
            } else {
                cityFlow.addView(FlashTagViews.createTagView(activity, 0, cityInfo.getName(), null));
            }
        }
    }


    public final void updateFollowButton() {
        // A null city counts as not followed.
        if (currentCity == null || !currentCity.isConcernd()) {
            // not follow
            followed = false;
            followTv.setText("关注城市");
            followTv.setTextColor(activity.getResources().getColor(R.color.edu_gold));
            followIcon.setBackgroundResource(R.drawable.college_follow_icon);


        } else {
            followed = true;
            followTv.setText("已关注");
            followTv.setTextColor(activity.getResources().getColor(R.color.custom_grey_A0));
            followIcon.setBackgroundResource(R.drawable.college_followed_icon);
        }

    }

    public final void followCity() {

        // No request is sent without a current city whose id is positive.
        if (currentCity == null || currentCity.getId() <= 0) {
            return;
        }
        Flowable followObservable = apiService.follow(currentCity.getId(), userToken, 2)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> followObserver = new ActivityObserver<Object>(activity) {

            @Override
            public void onNext(Object value) {

                // Both the local flag and the city object are updated, so switching tags away and
                // back shows the same state through updateFollowButton.
                followed = true;
                currentCity.setConcernd(true);

                followTv.setText("已关注");
                followTv.setTextColor(activity.getResources().getColor(R.color.custom_grey_A0));
                followIcon.setBackgroundResource(R.drawable.college_followed_icon);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        followObservable.subscribeWith(followObserver);
        addDisposable(followObserver);

    }

    public final void unfollowCity() {

        // Same guard as followCity; on success the flag, the city object and the button are set
        // back to the unfollowed state.
        if (currentCity == null || currentCity.getId() <= 0) {
            return;
        }
        Flowable followObservable = apiService.unfollow(currentCity.getId(), userToken, 2)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<Object>());
        ActivityObserver<Object> followObserver = new ActivityObserver<Object>(activity) {

            @Override
            public void onNext(Object value) {
                followed = false;
                currentCity.setConcernd(false);

                followTv.setText("关注城市");
                followTv.setTextColor(activity.getResources().getColor(R.color.edu_gold));
                followIcon.setBackgroundResource(R.drawable.college_follow_icon);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        followObservable.subscribeWith(followObserver);
        addDisposable(followObserver);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the login screen and the college detail screen return here with code 100.
        if (requestCode == 100) {
            userToken = apiService.getAccessToken();
            if (userToken != null && !userToken.equals("")) {
                // Reloading only when a token now exists; the reload passes through applyCities,
                // which refreshes the follow button.
                loadCities();
            }
        }
    }

    public final void showShareDialog() {
        // Created once and reused; the listener forwards the chosen channel to shareTo.
        if (shareDialog == null) {
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel platform) {
                    shareTo(platform);
                }
            });
        }
        shareDialog.setShowBottom(true);
        shareDialog.showDialog(getSupportFragmentManager());
    }

    public final void shareTo(ShareChannel type) {
        // The five social channels send link, image, title and digest through ShareHelper; COPY
        // puts only the link on the clipboard and shows a toast; any other channel does nothing.
        switch (type) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
            case QZONE:
            case SINA:
                ShareHelper.share(activity,
                        currentCity.getShare_data().getShare_link(),
                        currentCity.getShare_data().getShare_image(),
                        currentCity.getShare_data().getShare_title(),
                        currentCity.getShare_data().getShare_digest(),
                        type);
                break;
            case COPY: {
                if (currentCity.getShare_data().getShare_link() != null) {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(currentCity.getShare_data().getShare_link());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

}
