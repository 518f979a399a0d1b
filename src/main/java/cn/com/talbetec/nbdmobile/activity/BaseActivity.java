/*
 * Base activity that fixes the order of setup in onCreate: dependency injection, user settings
 * read from apiService, intent extras, layout, status bar, view binding, and then the subclass's
 * widget and view setup. Subclasses supply each step through the abstract methods. Rx
 * subscriptions are gathered into one CompositeDisposable, which is disposed in onDestroy. Each
 * call to getActivityComponent builds a new ActivityComponent from the app-wide ApiComponent.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.news.client.core.data.AnswerApi;
import shared.news.app.core.di.component.ActivityComponent;
import shared.news.app.core.di.component.ActivityComponentFactory;
import app.shared.lib.core.infra.module.ActivityModule;

import cn.com.talbetec.nbdmobile.NbdNewsApp;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import com.gyf.barlibrary.ImmersionBar;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity {
    public Activity activity;
    /**
     * Must be filled by injectDependencies, because loadUserSettings dereferences it right after
     * that call.
     */
    public AnswerApi apiService;
    public CompositeDisposable compositeDisposable;
    public boolean isLoggedIn;
    public boolean isNightMode;
    public UserInfo userInfo;
    public Unbinder unbinder;

    public BaseActivity() {
        getClass().getSimpleName();
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void injectDependencies();

    public abstract void readExtras(Bundle bundle);

    public abstract void setupWidgets();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadUserSettings, since injection is what fills apiService.
        injectDependencies();
        loadUserSettings();
        // getExtras returns null when the intent carries no extras, and subclasses receive that
        // null.
        readExtras(getIntent().getExtras());
        // A layout id of 0 skips setContentView, but binding still runs afterward.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        initStatusBar();
        // Placed after setContentView so that @BindView fields can find their views.
        this.unbinder = ButterKnife.bind(this);
        getLayoutInflater();
        this.activity = this;
        setupWidgets();
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
        // Relies on onCreate having reached the bind call.
        this.unbinder.unbind();
        disposeDisposables();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar styling is applied again on every resume.
        initStatusBar();
    }

    /**
     * After onDestroy has disposed the container, RxJava disposes anything added to it at once.
     */
    public void addDisposable(Disposable disposable) {
        if (this.compositeDisposable == null) {
            this.compositeDisposable = new CompositeDisposable();
        }
        this.compositeDisposable.add(disposable);
    }

    /**
     * Not cached; every call builds a new component.
     */
    public ActivityComponent getActivityComponent() {
        ActivityComponentFactory.Builder factoryBuilder = ActivityComponentFactory.builder();
        factoryBuilder.apiComponent(NbdNewsApp.getApiComponent());
        factoryBuilder.activityModule(getActivityModule());
        return factoryBuilder.build();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * Read once, during onCreate, and not refreshed on resume.
     */
    public void loadUserSettings() {
        this.isNightMode = this.apiService.isNightMode();
        this.isLoggedIn = this.apiService.isLoggedIn();
        this.userInfo = this.apiService.getUserInfo();
    }

    public void initStatusBar() {
        ImmersionBar builder = ImmersionBar.with(this);
        builder.statusBarColor(R.color.nbd_custom_main_style);
        builder.fitsSystemWindows(true);
        builder.init();
    }

    public void disposeDisposables() {
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
