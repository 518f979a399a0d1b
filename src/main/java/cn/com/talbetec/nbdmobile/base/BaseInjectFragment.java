/*
 * Fragment base that builds a Dagger FragmentComponent from the application's ApiComponent and a
 * FragmentModule wrapping this fragment, and hands view setup to the abstract initViews.
 */
package cn.com.talbetec.nbdmobile.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import app.news.client.core.di.component.DaggerFragmentComponent;
import app.news.client.core.di.component.FragmentComponent;
import app.news.client.core.di.module.FragmentModule;

import cn.com.talbetec.nbdmobile.NbdNewsApp;

/**
 * des: 注入逻辑的fragment
 */

public abstract class BaseInjectFragment extends SimpleFragment {


    /**
     * Each call builds a new component; subclasses can override createModule to supply a different
     * module.
     */
    public FragmentComponent createComponent() {
        DaggerFragmentComponent.Builder builder = DaggerFragmentComponent.builder();

        builder.apiComponent(NbdNewsApp.getApiComponent());
        builder.module(createModule());
        return builder.build();

    }

    /**
     * The module is tied to this fragment instance.
     */
    public FragmentModule createModule() {
        return new FragmentModule(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initViews runs after super.onViewCreated(), so the bound fields and arguments set by
        // SimpleFragment are in place.
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * 初始化view
     */
    public abstract void initViews();
}
