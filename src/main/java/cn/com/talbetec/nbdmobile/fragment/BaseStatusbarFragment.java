package cn.com.talbetec.nbdmobile.fragment;

import com.gyf.barlibrary.ImmersionBar;

/**
 * A top-level tab page that sets the status bar itself (immersionInit) each time it is shown,
 * and lets the bar go when it is destroyed.
 */
public abstract class BaseStatusbarFragment extends BaseLazyFragment {

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            immersionInit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            immersionInit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    protected abstract void immersionInit();
}
