/*
 * Activity base that sets the content view from getLayoutId, binds views with Butter Knife and
 * runs the onViewBound hook. It then registers itself with the application's activity list and
 * calls initData. onDestroy removes it and unbinds.
 */
package cn.com.talbetec.nbdmobile.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.talbetec.nbdmobile.NbdNewsApp;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * des:注册view的基类
 */

public abstract class SimpleActivity extends SupportActivity {


    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // 绑定
        unbinder = ButterKnife.bind(this);
        // onViewBound runs before initData, so subclasses can prepare collaborators that initData
        // uses.
        onViewBound();
        NbdNewsApp.getInstance().addActivity(this);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NbdNewsApp.getInstance().removeActivity(this);
        // 解绑
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public void onViewBound(){
    }
}
