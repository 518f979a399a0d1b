package app.news.client.core.di.module;

import android.support.v4.app.Fragment;

/** The page a component is made for. */
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
