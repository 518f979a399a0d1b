/*
 * Gathers subclass Rx subscriptions into one lazily created CompositeDisposable. It clears them
 * when the view is destroyed and again when the fragment is destroyed.
 */
package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.nbdmobile.base.BaseInjectFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseRxFragment extends BaseInjectFragment {
    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            // clear rather than dispose keeps the container usable, so subscriptions added after
            // the view is rebuilt are still tracked.
            disposables.clear();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearDisposables();
    }
}
