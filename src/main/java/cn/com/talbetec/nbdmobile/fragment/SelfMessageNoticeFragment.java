/*
 * Hosts the notice list as a child fragment. initBundle reads back the theme and text-mode flags
 * that newInstance stored, and initView puts the list into the layout's container. Loading is left
 * to the child.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.os.Bundle;

import cn.com.talbetec.nbdmobile.R;

/**
 * The profile page's tab for the user's notices: a lazy page that holds RxSelfMsgNoticeFragment, which loads and pages the list.
 */
public class SelfMessageNoticeFragment extends BaseLazyFragment {

    public static SelfMessageNoticeFragment newInstance(boolean isDayTheme, boolean isTextMode, String title) {
        SelfMessageNoticeFragment fragment = new SelfMessageNoticeFragment();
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
        // After the view is rebuilt or its state is restored, the child fragment manager may
        // already hold the list, so a new one is added only when the container is empty.
        if (getChildFragmentManager().findFragmentById(R.id.fragment_container_layout) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_layout, RxSelfMsgNoticeFragment.newInstance()).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
