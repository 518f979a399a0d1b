/*
 * Shows a paged list of bulletins in a RecyclerView, where tapping an item either opens its link
 * in a web view activity or opens a share dialog for it. Refresh (resetLoadMore) resets the page
 * counter to 1, requests the first page and replaces the list; load-more requests the next page
 * and appends to it. The fragment's bulletins list is handed to the adapter with setBulletins
 * after every change, so both point at the same list. The adapter and the share dialog are each
 * created once and then reused, and every outcome of a share dismisses the dialog.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainBulletinAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RxBullitenFragment extends BaseRefreshingFragment {
    /**
     * Built once in initExtra and kept, so the adapter and its data carry over when the views are
     * set up again.
     */
    public MainBulletinAdapter adapter;
    /**
     * Starts empty, is replaced by the response list on refresh, and is appended to on load-more.
     */
    public List<Bulletin> bulletins=new ArrayList<>();
    /**
     * Number of the last page loaded: set to 1 by a refresh and raised by one after each
     * successful load-more response.
     */
    public int page;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Created on the first share tap and then reused for every later share.
     */
    public NbdShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The existing adapter is kept, but it is still attached at the end of this method, so a
        // rebuilt RecyclerView gets the same adapter back.
        if (adapter==null) {
            adapter = new MainBulletinAdapter(activity, bulletins, hasCache,
                false,false);
            adapter.setListener(new MainBulletinAdapter.OnBulletinClickListener() {
                @Override
                public void onItemAction(int position, int action) {
                    // This bounds check skips a position that is past the end of the list, for
                    // example after a refresh has replaced it with a shorter one.
                    if (bulletins!=null && bulletins.size()>position){
                        // Declared final so the share listener below can capture it.
                        final Bulletin bulletin = bulletins.get(position);
                        if (bulletin!=null){
                            // action 0 opens the link, action 1 shares the bulletin
                            switch (action){
                                case 0:
                                    // Only a non-null, non-empty redirect link opens the web view;
                                    // otherwise the tap does nothing.
                                    if (bulletin.getRedirect_to() != null && !bulletin.getRedirect_to().equals("")) {
                                        Intent intent = new Intent(activity, WebviewForLinkActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("link", bulletin.getRedirect_to());
                                        bundle.putString("title", bulletin.getTitle());
                                        //bundle中可用的数据
                                        bundle.putString("image", bulletin.getAvatar());
                                        bundle.putString("rewrite_url", bulletin.getRewrite_url());
                                        bundle.putString("share_img",bulletin.getShare_img());
                                        //分享的数据
                                        bundle.putString("share_title", bulletin.getTitle());
                                        bundle.putString("share_digest", bulletin.getTitle());
                                        // All the values travel inside one nested bundle under the
                                        // "urlbundle" extra.
                                        intent.putExtra("urlbundle", bundle);
                                        activity.startActivity(intent);
                                    }
                                    break;
                                case 1:
                                    if (shareDialog==null){
                                        shareDialog = new NbdShareDialog();
                                    }
                                    // The listener is set again on every tap, so the reused dialog
                                    // always shares the bulletin tapped last.
                                    shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                                        @Override
                                        public void onPlatformSelected(ShareChannel shareChannel) {
                                            shareBulletin(bulletin,shareChannel);
                                        }
                                    });
                                    shareDialog.setShowBottom(true);
                                    shareDialog.showDialog(getChildFragmentManager());
                                    break;
                                default:
                                    break;
                            }

                        }

                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }



    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks for page + 1, but page is only raised when the response arrives, so a failed
        // request asks for the same page again next time.
        Flowable bulletinObser = presenter.getBulletins(1, page + 1).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<Bulletin>> bulletinObser1 = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> bulletins) {
                // An empty page turns load-more off, but the counter below still advances.
                if (bulletins.size()<1){
                    loadMoreEnabled =false;
                }
                 // Example: after a refresh page is 1, the first load-more asks for page 2 and on
                 // success sets page to 2.
                 page++;
                 stopLoadMore();
                 RxBullitenFragment.this.bulletins.addAll(bulletins);
                 adapter.setBulletins(RxBullitenFragment.this.bulletins);
                 adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();

            }
        };
        bulletinObser.subscribeWith(bulletinObser1);
        // The cast relies on ActivityObserver being a Disposable; it registers the subscription
        // with the base fragment through addDisposable.
        addDisposable((Disposable) bulletinObser1);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Reset before the request is sent, so a load-more after this refresh asks for page 2.
        page  = 1;
        Flowable bulletinObser = presenter.getBulletins(1, 1).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<Bulletin>> bulletinObser1 = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> bulletins) {
                stopRefresh();
                // Takes the response list itself, and later load-more responses are appended to
                // it.
                RxBullitenFragment.this.bulletins=bulletins;
                adapter.setBulletins(RxBullitenFragment.this.bulletins);
                adapter.notifyDataSetChanged();
                // Only the refresh decides the empty view: it is shown when the first page is
                // empty, and load-more never changes it.
                if (bulletins.size()>0){
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the current list and the empty view are left as they were.
                stopRefresh();
            }
        };
        bulletinObser.subscribeWith(bulletinObser1);
        addDisposable((Disposable) bulletinObser1);
    }


    /**
     * Shares the redirect link, using the title as both the share title and the text, together
     * with the share image.
     */
    public final void shareBulletin(Bulletin bulletin,ShareChannel shareChannel){
        ShareHelper.share(
                activity,
                shareChannel,
                bulletin.getRedirect_to(),
                bulletin.getTitle(),
                bulletin.getTitle(),
                bulletin.getShare_img(),
                new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // The null check lets this run even when shareBulletin is called without
                        // the dialog ever having been created.
                        if (shareDialog!=null){
                            shareDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        if (shareDialog!=null){
                            shareDialog.dismiss();
                        }

                    }
                    @Override
                    public void onCancel(Platform platform, int i) {
                        if (shareDialog!=null){
                            shareDialog.dismiss();
                        }

                    }
                });
    }
}
