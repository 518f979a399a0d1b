/*
 * Fragment base whose initFragment finds the view with id recyle_refresh_layout and inflates a
 * progress layout into that view's parent. It leaves the loading view hidden and the refresh
 * container visible.
 */
package cn.com.talbetec.nbdmobile.base;

import android.view.View;
import android.view.ViewGroup;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;

public abstract class RootFragment extends BaseInjectFragment {

    public ViewGroup refreshContainer;
    public ViewGroup parentContainer;
    public View loadingView;


    @Override
    public void initFragment() {
        // Does nothing when the fragment has no view at this point.
        if (getView() == null) {
            return;
        }
        refreshContainer = (ViewGroup) getView().findViewById(R.id.recyle_refresh_layout);
        if (refreshContainer == null) {
            throw new IllegalStateException("The subclass of rootview must contain a View named 'recyle_refresh_layout'");
        }
        if (!(refreshContainer.getParent() instanceof ViewGroup)) {
            throw new IllegalStateException("'recyle_refresh_layout' parentView should be a ViewGroup");
        }

        parentContainer = (ViewGroup) refreshContainer.getParent();
        // Inflating with a parent appends the progress layout as a child of parentContainer, so
        // view_loading is found there.
        View.inflate(context, R.layout.view_progress, parentContainer);
        loadingView = parentContainer.findViewById(R.id.view_loading);
        LoadingFlashView progressView = (LoadingFlashView) loadingView.findViewById(R.id.loading_progress);


        loadingView.setVisibility(View.GONE);
        refreshContainer.setVisibility(View.VISIBLE);

    }
}
