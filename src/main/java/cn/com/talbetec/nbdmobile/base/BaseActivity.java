/*
 * Activity base that pairs a presenter with its MvpView. After views are bound, setupComponent
 * fills presenter and it is attached to this view; onDestroy detaches it before the superclass
 * teardown unbinds views.
 */
package cn.com.talbetec.nbdmobile.base;

import app.news.client.core.mvp.MvpView;
import app.news.client.core.mvp.Presenter;

/**
 * des: presenter基类Activity
 */

public abstract class BaseActivity<T extends Presenter> extends SimpleActivity implements MvpView {

    public T presenter;

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onViewBound() {
        super.onViewBound();
        setupComponent();
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    public abstract void setupComponent();
}
