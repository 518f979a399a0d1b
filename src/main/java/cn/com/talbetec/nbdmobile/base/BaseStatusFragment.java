package cn.com.talbetec.nbdmobile.base;

import app.news.client.core.data.AnswerApi;

import cn.com.talbetec.nbdmobile.fragment.BaseRxFragment;

import d.k.a.e_2;

public abstract class BaseStatusFragment extends BaseRxFragment {

    public   AnswerApi presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        e_2.H(this).e();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while visible to the user, and again on every resume while visible.
        if(getUserVisibleHint()) {
            lazyLoad();
        }
    }

   public abstract void lazyLoad();

}
