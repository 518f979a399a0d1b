package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.s.ColumnEditDialog;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.AskmePostQuestionActivity;
import cn.com.talbetec.nbdmobile.activity.AskmeSelfCenterActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.adapter.AmColumnPagerAdapter;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnConfig;
import cn.com.talbetec.nbdmobile.model.bean.AmColumnNetRespon;
import cn.com.talbetec.nbdmobile.model.bean.AmHeadBean;
import cn.com.talbetec.nbdmobile.widget.ScaleTransitionPagerTitleView;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MainExtendAmTabFragment extends BaseStatusFragment {

    @BindView(R.id.viewpager)
    public ViewPager mPager;
    @BindView(R.id.logo_title_right_layout)
    public RelativeLayout mSearchLayout;
    @BindView(R.id.logo_title_left_layout)
    public RelativeLayout mPaperLayout;
    @BindView(R.id.tabLayout)
    public MagicIndicator mTabLayout;
    @BindView(R.id.main_news_more_column_layout)
    public TextView mColumnEditLayout;
    @BindView(R.id.self_message_point)
    public TextView mMessagePoint;
    // viewpager
    public AmColumnPagerAdapter mPagerAdapter;

    public int messageCount;
    public String accessToken;
    public String userId;
    public int currentPosition;

    public ConfirmDialog mRealNameDialog;

    @Override
    public void initFragment() {
        presenter.reloadUserInfo();
        presenter.reloadUserInfo();
        columnsMd5 = presenter.getColumnsMd5();
        accessToken = presenter.getAccessToken();
        userId = presenter.getPhoneNum();
        mPager.setCurrentItem(0);
        mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //问我提问
                askQuestion();
            }
        });
        mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadUserInfo();
                //如果用户登录则直接跳转到个人中心，如果没有则直接跳转到登录/注册页
                if(accessToken == null || accessToken.equals("")) {
                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(loginIntent, REQUEST_TO_LOGIN);
                } else {
                    Intent selfIntent = new Intent(activity, AskmeSelfCenterActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("left_title", "关注");
                    bundle.putInt("left_flag", 0);
                    bundle.putString("mid_title", "参与");
                    bundle.putInt("mid_flag", 6);
                    bundle.putString("right_title", "消息");
                    bundle.putInt("right_flag", 7);
                    bundle.putString("title", "我的问答");
                    if(messageCount > 0) {
                        bundle.putInt("msg_notic", messageCount);
                    }
                    selfIntent.putExtras(bundle);
                    startActivity(selfIntent);
                }
            }
        });
        mColumnEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(editingColumns == null) {
                    editingColumns = new ArrayList<>();
                } else {
                    editingColumns.clear();
                }
                if(columns != null) {
                    editingColumns.addAll(columns);
                }
                ColumnEditDialog columnEditDialog = new ColumnEditDialog(activity, R.style.column_dialog, editingColumns);
                columnEditDialog.setOnSaveListener(new ColumnEditDialog.OnSaveListener() {
                    @Override
                    public void onSave(boolean isSaved) {
                        if(columns != null) {
                            columns.clear();
                        } else {
                            columns = new ArrayList<>();
                        }
                        if(editingColumns != null) {
                            columns.addAll(editingColumns);
                        }
                        if(mPagerAdapter != null) {
                            mPagerAdapter.setColumns(columns);
                            mPagerAdapter.notifyDataSetChanged();
                        }
                        mPager.setCurrentItem(0);
                        setupIndicator();
                        saveColumnOrder();
                    }
                });
                columnEditDialog.show();
            }
        });
        loadColumns();
        loadMessageCount();
    }


    public final void loadUserInfo() {
        accessToken = presenter.getAccessToken();
        userId = presenter.getPhoneNum();
    }

    public final void loadMessageCount() {
        if (accessToken != null) {
            Flowable<AmHeadBean> observable = presenter.getAmHead(accessToken)
                    .compose(RxSchedulers.applySchedulers())
                    .map(new ResponseTransformer<>());
            ActivityObserver<AmHeadBean> observer = new ActivityObserver<AmHeadBean>(activity) {
                @Override
                public void onNext(AmHeadBean amHeadBean) {
                    if (amHeadBean != null && amHeadBean.getUser() != null) {
                        messageCount = amHeadBean.getUser().getMsg_notice_counts();
                        if (messageCount > 0) {
                            mMessagePoint.setVisibility(View.VISIBLE);
                        } else {
                            mMessagePoint.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    private static final int REQUEST_TO_LOGIN = 66;
    private static final int REQUEST_TO_REGISTER = 68;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_TO_LOGIN) {
            loadUserInfo();
        } else if (requestCode == REQUEST_TO_REGISTER) {
            loadUserInfo();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        loadMessageCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_am_tab_fragment;
    }


    @Override
    public void initArguments(Bundle savedInstanceState) {

    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void lazyLoad() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.nbd_custom_main_style);
        statusBar.init();
    }

    // viewpager
    public List<AmColumnConfig> columns;
    public List<AmColumnConfig> allColumns;                //所有的栏目
    public boolean columnsLoaded;                          //是否加载了栏目
    public String columnsMd5 = "";                         //md5

    // column add or delete
    public List<AmColumnConfig> editingColumns;                        //编辑的栏目

    public final void createPagerAdapter() {
        mPagerAdapter = new AmColumnPagerAdapter(getChildFragmentManager(), columns, true, true);
    }

    public final void setupPager() {
        if (allColumns != null) {
            if(columns == null) {
                columns = new ArrayList<>();
            } else {
                columns.clear();
            }
            AmColumnConfig mColumn;
            for (int i = 0; i < allColumns.size(); i++) {
                mColumn = allColumns.get(i);
                columns.add(mColumn);
            }
            createPagerAdapter();
            mPager.setAdapter(mPagerAdapter);
            mPagerAdapter.notifyDataSetChanged();
            // 滑动事件
            mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        mPager.requestDisallowInterceptTouchEvent(true);
                    } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        mPager.requestDisallowInterceptTouchEvent(false);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }
            });
            mPager.setOffscreenPageLimit(3);
            setupIndicator();
            StatisticInterface.onSingleAction(2, "column_ids", JsonStrUtil.createJsonStr("column_ids", ""));
        }
    }

    public final void setupIndicator() {
        if (columns != null && columns.size() > 0) {
            int length = columns.size();
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {

                @Override
                public int getCount() {
                    return columns.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                    simplePagerTitleView.setText(columns.get(index).getTitle());
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.font_text_size_28));
                    simplePagerTitleView.setNormalColor(activity.getResources().getColor(R.color.nbd_custom_grey));
                    simplePagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.nbd_custom_red));
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(activity.getResources().getDimension(R.dimen.custom_gap_4));
                    indicator.setLineWidth(activity.getResources().getDimension(R.dimen.custom_gap_40));
                    indicator.setRoundRadius(activity.getResources().getDimension(R.dimen.custom_gap_2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(activity.getResources().getColor(R.color.nbd_custom_red));
                    return indicator;
                }
            });
            mTabLayout.setNavigator(commonNavigator);
            ViewPagerHelper.bind(mTabLayout, mPager);
        }
    }

    //-----add columns from saved db
    public final void loadColumns () {
        Flowable<List<AmColumnConfig>> observable = Flowable.create(new FlowableOnSubscribe<List<AmColumnConfig>>() {
            @Override
            public void subscribe(FlowableEmitter<List<AmColumnConfig>> e) throws Exception {
                List<AmColumnConfig> configs = presenter.getSavedColumns();
                if(configs != null) {
                    e.onNext(configs);
                }
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .compose(RxSchedulers.applySchedulers());
        ActivityObserver<List<AmColumnConfig>> observer = new ActivityObserver<List<AmColumnConfig>>(activity) {
            @Override
            public void onNext(List<AmColumnConfig> k) {
                allColumns = k;
                columnsLoaded = true;
                setupPager();
            }

            @Override
            public void onError(Throwable e) {
                fetchColumns();
            }
            @Override
            public void onComplete() {
                super.onComplete();
                fetchColumns();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void fetchColumns () {
        addDisposable(presenter.fetchColumns()
                .map(new ResponseTransformer<>())
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new ActivityObserver<AmColumnNetRespon>(activity) {
                    @Override
                    public void onNext(AmColumnNetRespon respon) {
                        //修改db
                        if(columnsLoaded) {
                            if(respon.getMd5() != null && columnsMd5 != null && respon.getMd5().equals(columnsMd5)) {

                            } else {
                                presenter.saveAmColumns(respon.getColumns());
                                presenter.saveMd5(respon.getMd5());
                            }
                        } else {
                            allColumns = respon.getColumns();
                            presenter.saveAmColumns(respon.getColumns());
                            presenter.saveMd5(respon.getMd5());
                            setupPager();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    //-----add columns from saved db end

    public final void saveColumnOrder () {
        Flowable<String> observable = Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> e) throws Exception {
                //重新编排顺序（根据CommonNavagator）
                if(allColumns != null) {
                    allColumns.clear();
                }
                AmColumnConfig column;
                for(int i=0; i<columns.size(); i++) {
                    column = columns.get(i);
                    column.setUser_order(i + 1);
                    allColumns.add(column);
                }
                presenter.saveAmColumns(allColumns);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ActivityObserver<String> observer = new ActivityObserver<String>(activity) {
            @Override
            public void onNext(String k) {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void askQuestion() {
        loadUserInfo();
        if(accessToken == null || accessToken.equals("")) {
            Intent loginIntent = new Intent(activity, LoginActivity.class);
            startActivityForResult(loginIntent, REQUEST_TO_LOGIN);
            return;
        }
        if(userId == null || userId.equals("")) {
            if(mRealNameDialog == null) {
                mRealNameDialog = new ConfirmDialog(activity, R.style.loading_dialog
                        , "实名认证"
                        , "根据国家相关规定，我们将强化账号实名认证机制，感谢您的支持与理解"
                        , "跳过"
                        , "前往认证");
            }
            mRealNameDialog.show();
            mRealNameDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void onResult(ShareChannel platform) {
                    if (platform == ShareChannel.OK) {
                        Intent registerIntent = new Intent(activity, LoginActivity.class);
                        registerIntent.putExtra("access_token", accessToken);
                        registerIntent.putExtra("type", 2);
                        startActivityForResult(registerIntent, REQUEST_TO_REGISTER);
                    }
                }
            });
        } else {
            Intent intent = new Intent(activity, AskmePostQuestionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("type", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
