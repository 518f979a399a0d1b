/*
 * Fragment base that keeps the attached Activity and Context, inflates getLayoutId, and binds
 * views with Butter Knife once the view exists. It passes the arguments to initArguments and
 * defers initFragment to the Fragmentation lazy-init callback. The unbound flag makes unbinding
 * happen once per bound view.
 */
package cn.com.talbetec.nbdmobile.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * des:注册一般view的基类
 */

public abstract class SimpleFragment extends SupportFragment {

    public Context context;
    public Activity activity;


    /**
     * butterKnife的解绑定接口
     */
    public Unbinder unbinder;
    /**
     * View是否已经被解绑
     */
    public boolean unbound;
    /**
     * 根View
     */
    public View rootView;

    @Override
    public void onAttach(Context context) {
        // A context that is not an Activity makes this cast throw ClassCastException.
        this.activity = (Activity) context;
        this.context = context;
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout parameters are not resolved
        // against a container.
        rootView = inflater.inflate(getLayoutId(), null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against unbinding the same binding twice.
        if (!unbound) {
            unbinder.unbind();
            unbound = true;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 当View创建时，绑定View
        unbinder = ButterKnife.bind(this, view);
        // Reset because a new binding is made each time the fragment's view is recreated.
        unbound = false;
        initArguments(getArguments());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // initFragment runs after super.onLazyInitView(), not in onViewCreated.
        super.onLazyInitView(savedInstanceState);
        //做一些初始化操作
        initFragment();
    }

    /**
     * The empty body makes calls on fragments built on this base do nothing.
     */
    @Override
    public void showSoftInput(View view) {
    }


    public abstract int getLayoutId();
    /**
     * 初始化Fragment内容
     */
    public abstract void initFragment();


    public abstract void initArguments(Bundle args);
}
