package cn.com.talbetec.nbdmobile.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the list pages that load their data once: on creation, or (isLazyLoad) the first time
 * the page is shown. Subclasses give the layout, read their arguments, set up views and
 * listeners, then load in initData.
 */
public abstract class BaseLazyFragment extends Fragment {

    protected FragmentActivity mActivity;
    /** The app's "AppConfig" preferences (token, user id, ...). */
    protected SharedPreferences configShare;
    protected boolean isDayTheme = true;
    protected boolean isTextMode;
    /** Set once the view is gone, so late callbacks leave it alone. */
    protected boolean isDestroyed;

    private Unbinder unbinder;
    private boolean isViewCreated;
    private boolean isDataLoaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
        configShare = context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestroyed = false;
        initBundle();
        initView();
        setListener();
        isViewCreated = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!isLazyLoad() || getUserVisibleHint()) {
            loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            loadData();
        }
    }

    private void loadData() {
        if (!isDataLoaded) {
            isDataLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyed = true;
        isViewCreated = false;
        isDataLoaded = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    protected abstract int setLayoutId();

    protected void initBundle() {
    }

    protected abstract void initView();

    protected abstract void initData();

    protected void setListener() {
    }

    /** Whether initData waits until the page is first shown. */
    protected boolean isLazyLoad() {
        return true;
    }
}
