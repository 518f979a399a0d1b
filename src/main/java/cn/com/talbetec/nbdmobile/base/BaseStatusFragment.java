/*
 * Fragment base that tears down its ImmersionBar status-bar state on destroy and calls lazyLoad on
 * every resume while the fragment is marked visible to the user.
 */
package cn.com.talbetec.nbdmobile.base;

import app.news.client.core.data.AnswerApi;

import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

import com.gyf.barlibrary.ImmersionBar;

public abstract class BaseStatusFragment extends BaseRxFragment {

    public   AnswerApi presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getUserVisibleHint()) {
            lazyLoad();
        }
    }

   public abstract void lazyLoad();

}
