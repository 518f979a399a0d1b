package cn.com.talbetec.nbdmobile.fragment;

import cn.com.talbetec.nbdmobile.base.BaseInjectFragment;

import f.a.a0.a_2;
import f.a.a0.b_2;

public abstract class BaseRxFragment extends BaseInjectFragment {
    public a_2 disposables;

    public void addDisposable(b_2 disposable) {
        // The container is created on the first add, so clearing before any add does nothing.
        if (disposables == null) {
            disposables = new a_2();
        }

        disposables.b(disposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.d();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Runs after both onDestroyView and onDestroy. The container is never reset to null, so
        // the second call reuses the same one.
        clearDisposables();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearDisposables();
    }
}
