/*
 * Runs the education home page: a list of hot colleges and majors, a floating bar that switches
 * the list between two section modes, and entry points for search, live, the personal page and the
 * AI helper. initViews wires the clicks and starts three independent requests: user info,
 * provinces and hot data. Each result is handled in its own subscriber. userToken and userInfo are
 * re-read in onResume and after the login (100) and edit (102) results, and the login gates check
 * them. hotAdapter is built lazily through createAdapter by whichever path needs it first, and
 * sectionIndex records which of the two modes it shows.
 */
package cn.com.talbetec.nbdmobile.edu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.RxSchedulers;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.BaseActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.edu.adapter.EduHotItemAdapter;
import cn.com.talbetec.nbdmobile.model.bean.EduUserInfo;
import cn.com.talbetec.nbdmobile.model.bean.ProviceInfo;
import cn.com.talbetec.nbdmobile.model.bean.edu.CollegeBean;
import cn.com.talbetec.nbdmobile.model.bean.edu.MainHotBeans;
import cn.com.talbetec.nbdmobile.model.bean.edu.MajorItem;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 教育模块首页
 */
public class EduMainActivity extends BaseActivity {

    /**
     * These view fields are filled by id in EduMainActivity_ViewBinding's constructor and set back
     * to null by its unbind.
     */
    @BindView(R.id.edu_main_back_layout)
    public TextView mBackBtn;
    @BindView(R.id.edu_main_search_bg)
    public TextView mSearchLayout;
    @BindView(R.id.edu_self_btn)
    public TextView selfBtn;
    @BindView(R.id.edu_live_btn)
    public TextView liveBtn;
    @BindView(R.id.edu_main_section)
    public ConstraintLayout sectionLayout;
    @BindView(R.id.edu_main_section_img)
    public ImageView sectionBg;
    @BindView(R.id.edu_main_section_left)
    public TextView sectionLeft;
    @BindView(R.id.edu_main_section_right)
    public TextView sectionRight;
    @BindView(R.id.edu_main_section_rv)
    public RecyclerView sectionRv;

    /**
     * A null or empty token counts as not logged in. Only refreshToken assigns it.
     */
    public String userToken;
    /**
     * Holds the info stored in apiService. When it is null or has no name, the AI helper entry
     * sends the user to the edit page instead.
     */
    public EduUserInfo userInfo;

    public LinearLayoutManager layoutManager;

    /**
     * 3 selects the left section and 4 the right one. It starts at 3 to match the mode
     * createAdapter passes. Categories 4 and 5 compare against it so they can skip a section that
     * is already active.
     */
    public int sectionIndex = 3;

    /**
     * These are null until loadHotData delivers a non-null response, and they keep the last such
     * response afterwards.
     */
    public List<CollegeBean> schools;
    public List<MajorItem> majors;
    /**
     * Built at most once, by createAdapter.
     */
    public EduHotItemAdapter hotAdapter;

    /**
     * 页面布局
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.edu_main_page;
    }

    /**
     * 初始化页面内的各个控件对象
     */
    @Override
    public void setupWidgets() {
        // Kept as a field because the scroll listener asks it for the first visible position on
        // every scroll.
        layoutManager = new LinearLayoutManager(this);
        sectionRv.setLayoutManager(layoutManager);
        // Visibility is decided on each onScrolled callback. The state-change callback only passes
        // through to super.
        sectionRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表滚过首项后显示悬浮的分区栏
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    sectionLayout.setVisibility(View.VISIBLE);
                    return;
                }
                sectionLayout.setVisibility(View.GONE);
            }
        });
        // Built from whatever schools and majors hold at this point, which is null before hot data
        // arrives. loadHotData later pushes the lists in with setData.
        createAdapter();
        sectionRv.setAdapter(hotAdapter);
        // The bar starts hidden and only appears once a scroll moves past position 0.
        sectionLayout.setVisibility(View.GONE);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        // The bundle is ignored; this only loads userToken from apiService.
        refreshToken();
    }

    /**
     * 初始化页面内容的数据显示
     */
    @Override
    public void initViews() {
        // Listeners are attached first so that the buttons respond while the requests are still
        // pending.
        initClickListeners();
        loadUserInfo();
        loadProvinces();
        loadHotData();
    }

    /**
     * 注入依赖
     */
    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    /**
     * 初始化状态栏
     */
    @Override
    public void initStatusBar() {
        // The color and fitsSystemWindows settings are collected on the builder and applied by
        // init().
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(R.color.edu_main_color);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }

    /**
     * 从全局管理器中重新获取用户登录token
     */
    public final void refreshToken() {
        // The token is read fresh on each call, so a login finished on another page is picked up
        // here.
        userToken = apiService.getAccessToken();
        apiService.reloadUserInfo();
    }

    public final void loadProvinces() {
        // Provinces are stored globally in ServerTimeUtils only when the list is non-empty. A null
        // or empty result leaves the earlier list in place. The subscriber is handed to
        // addDisposable.
        Flowable observable = apiService.getProvinceList()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<ProviceInfo>> subscriber = new ActivityObserver<List<ProviceInfo>>(activity) {
            @Override
            public void onNext(List<ProviceInfo> provinces) {
                if (provinces != null && provinces.size() > 0) {
                    ServerTimeUtils.setProvinces(provinces);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public final void refreshUi() {
    }

    public final void createAdapter() {
        // Because of this guard the adapter is created only once. Every path calls this method
        // before touching hotAdapter, so hotAdapter is never null when it is used.
        if (hotAdapter == null) {
            // The initial mode 3 matches sectionIndex's starting value.
            hotAdapter = new EduHotItemAdapter(activity, schools, majors, 3);
            hotAdapter.setClickListener(new EduHotItemAdapter.EduHotItemListener() {
                @Override
                public void onCollegeClick(CollegeBean college) {
                    //进入院校详情
                    Intent intent = new Intent(EduMainActivity.this, EduCollegeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail page receives the id and name under the keys "college_id" and
                    // "college_name".
                    bundle.putInt("college_id", college.getId());
                    bundle.putString("college_name", college.getName());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onMajorClick(MajorItem major) {
                    //进入专业详情
                    Intent intent = new Intent(EduMainActivity.this, EduMajorDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("major_id", major.getId());
                    bundle.putString("major_name", major.getName());
                    bundle.putString("major_code", major.getCode());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onFuncClick(int category) {
                    // Categories 1 to 6 each have a branch, and any other value does nothing.
                    switch (category) {
                        case 1: {
                            //AI助手，需先登录并填写资料
                            if (userToken == null || userToken.equals("")) {
                                openLogin();
                                return;
                            }
                            // When a logged-in user has no stored info or no name, the edit page
                            // opens with request 102. On return the stored info is read again, so
                            // the next tap can reach the AI helper.
                            if (userInfo == null || userInfo.getName() == null) {
                                //填写个人资料页面
                                Intent intent = new Intent(EduMainActivity.this, EduEditInfoActivity.class);
                                startActivityForResult(intent, 102);
                            } else {
                                Intent intent = new Intent(EduMainActivity.this, EduAiSupportActivity.class);
                                startActivity(intent);
                            }
                            break;
                        }
                        case 2: {
                            //院校搜索
                            Intent collegeIntent = new Intent(EduMainActivity.this, EduSearchCollegeActivity.class);
                            startActivity(collegeIntent);
                            break;
                        }
                        case 3: {
                            //专业搜索
                            Intent majorIntent = new Intent(EduMainActivity.this, EduSearchMajorActivity.class);
                            startActivity(majorIntent);
                            break;
                        }
                        case 4: {
                            //切换到左侧分区
                            if (sectionIndex != 3) {
                                sectionIndex = 3;
                                sectionBg.setBackgroundResource(R.drawable.edu_main_section_left);
                                sectionLeft.setTextColor(getResources().getColor(R.color.pure_white));
                                sectionRight.setTextColor(getResources().getColor(R.color.edu_info_red));
                                // createAdapter runs before changeMode so the adapter exists even
                                // if this tap comes before setupWidgets has built it.
                                createAdapter();
                                hotAdapter.changeMode(sectionIndex);
                            }
                            break;
                        }
                        case 5: {
                            //切换到右侧分区
                            if (sectionIndex != 4) {
                                sectionIndex = 4;
                                sectionBg.setBackgroundResource(R.drawable.edu_main_section_right);
                                sectionRight.setTextColor(getResources().getColor(R.color.pure_white));
                                sectionLeft.setTextColor(getResources().getColor(R.color.edu_info_red));
                                createAdapter();
                                hotAdapter.changeMode(sectionIndex);
                            }
                            break;
                        }
                        case 6: {
                            //打开网页
                            Intent answerIntent = new Intent(activity, WebviewForLinkActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("link", "http://www.app.example/app_features/1013");
                            answerIntent.putExtra("urlbundle", bundle);
                            startActivity(answerIntent);
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * 咨询个人信息
     */
    public final void loadUserInfo() {
        // With no token no request is sent, and userInfo keeps the saved copy read in onResume.
        if (userToken != null && !userToken.equals("")) {
            Flowable observable = apiService.fetchEduUserInfo()
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>());
            ActivityObserver<EduUserInfo> subscriber = new ActivityObserver<EduUserInfo>(activity) {
                @Override
                public void onNext(EduUserInfo eduUserInfo) {
                    if (eduUserInfo != null) {
                        // The info is saved and then read back, so userInfo is the same stored
                        // copy that onResume and request 102 read.
                        apiService.saveEduUserInfo(eduUserInfo);
                        userInfo = apiService.getEduUserInfo();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                }
            };
            observable.subscribeWith(subscriber);
            addDisposable(subscriber);
        }
    }

    /**
     * Replaces both lists, pushes them into the adapter with setData and then refreshes the whole
     * list. A null response changes nothing.
     */
    public final void loadHotData() {
        Flowable observable = apiService.getEduMainHot()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<MainHotBeans> subscriber = new ActivityObserver<MainHotBeans>(activity) {
            @Override
            public void onNext(MainHotBeans hotBeans) {
                if (hotBeans != null) {
                    schools = hotBeans.getSchools();
                    majors = hotBeans.getMajors();
                    createAdapter();
                    hotAdapter.setData(schools, majors);
                    hotAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        };
        observable.subscribeWith(subscriber);
        addDisposable(subscriber);
    }

    public final void initClickListeners() {
        sectionLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike categories 4 and 5, these taps reapply the mode and colors even when the
                // section is already active.
                sectionIndex = 3;
                createAdapter();
                hotAdapter.changeMode(3);
                sectionBg.setBackgroundResource(R.drawable.edu_main_section_left);
                sectionLeft.setTextColor(getResources().getColor(R.color.pure_white));
                sectionRight.setTextColor(getResources().getColor(R.color.edu_info_red));
            }
        });
        sectionRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sectionIndex = 4;
                createAdapter();
                hotAdapter.changeMode(4);
                sectionBg.setBackgroundResource(R.drawable.edu_main_section_right);
                sectionRight.setTextColor(getResources().getColor(R.color.pure_white));
                sectionLeft.setTextColor(getResources().getColor(R.color.edu_info_red));
            }
        });
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduMainActivity.this, EduSearchActivity.class);
                startActivity(intent);
            }
        });
        liveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EduMainActivity.this, EduLiveActivity.class);
                startActivity(intent);
            }
        });
        selfBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is refreshed at tap time so that a login done elsewhere counts.
                // Without a token the user goes to login with request 100.
                refreshToken();
                if (userToken == null || userToken.equals("")) {
                    openLogin();
                    return;
                }
                Intent intent = new Intent(EduMainActivity.this, EduUserActivity.class);
                // Request 102 makes the result handler re-read the stored user info when the
                // personal page closes.
                startActivityForResult(intent, 102);
            }
        });
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public final void openLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        // Request code 100 routes the result to the branch that reloads the token and user info.
        startActivityForResult(loginIntent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. After login the token is read again; if it is still empty,
        // for example after a cancel, loadUserInfo sends no request.
        if (requestCode == 100) {
            refreshToken();
            loadUserInfo();
            refreshUi();
        } else if (requestCode == 102) {
            // Only the stored copy is read here, and no network request is made.
            userInfo = apiService.getEduUserInfo();
            refreshUi();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page reloads the token and the stored user info, so the login and
        // info gates always use current values.
        refreshToken();
        userInfo = apiService.getEduUserInfo();
        refreshUi();
    }
}
