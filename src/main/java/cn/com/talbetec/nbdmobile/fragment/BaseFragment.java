/*
 * Empty abstract base that only ties subclasses to the support-library Fragment.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
