package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;

import cn.com.talbetec.nbdmobile.R;

/**
 * The profile page's tab for the user's comments: a lazy page that holds RxSelfMsgRelativeFragment, which loads and pages the list.
 */
public class SelfMessageRelativeFragment extends BaseLazyFragment {

    public static SelfMessageRelativeFragment newInstance(boolean isDayTheme, boolean isTextMode, String title) {
        SelfMessageRelativeFragment fragment = new SelfMessageRelativeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("day_theme", isDayTheme);
        bundle.putBoolean("text_mode", isTextMode);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_stock_main;
    }

    @Override
    protected void initBundle() {
        isDayTheme = getArguments().getBoolean("day_theme", true);
        isTextMode = getArguments().getBoolean("text_mode", false);
    }

    @Override
    protected void initView() {
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container_layout) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_layout, RxSelfMsgRelativeFragment.newInstance()).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
