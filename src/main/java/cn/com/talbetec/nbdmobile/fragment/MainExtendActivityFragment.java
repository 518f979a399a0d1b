/*
 * Shows a pull-to-refresh list made of a top list and a paged list of bulletins. A refresh sends
 * two requests at the same time, getBulletins(2, 1) for the top list and getBulletins(1, page) for
 * the paged list. Each observer sets its own done flag, on success or on failure, and
 * refreshAdapterIfReady acts only once both flags are true. Load-more fetches page+1, appends it
 * to bulletinList and turns load-more off when a page comes back empty. Taps from the adapter open
 * screens according to the bulletin's type, and one share dialog is created lazily and reused for
 * every share.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ComplainActivity;
import cn.com.talbetec.nbdmobile.activity.CreditActivity;
import cn.com.talbetec.user.ui.activity.LoginActivity;
import cn.com.talbetec.nbdmobile.activity.MainPaperActivity;
import cn.com.talbetec.nbdmobile.activity.QrScanActivity;
import cn.com.talbetec.news.ui.activity.SearchActivity;
import cn.com.talbetec.nbdmobile.activity.SigleFragmentActivity;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainActivityAdapter;
import cn.com.talbetec.nbdmobile.base.BaseStatusFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.com.talbetec.nbdmobile.widget.LoadingFlashView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainExtendActivityFragment extends BaseStatusFragment {
    /**
     * Read from the presenter in initArguments and passed to the adapter only when the adapter is
     * first built, so a later change does not reach an existing adapter.
     */
    public boolean showBanner;


    /**
     * Number of the last page held in bulletinList. loadFirstPage resets it to 1, and it is
     * incremented only when a load-more succeeds.
     */
    public int page;
    /**
     * The two flags let refreshAdapterIfReady wait for both refresh requests, which can finish in
     * either order. Errors also set them, so one failed request does not leave the refresh spinner
     * stuck.
     */
    public boolean firstLoadDone;
    public boolean secondLoadDone;
    /**
     * Becomes false when a load-more returns an empty page and true again after each completed
     * refresh. finishLoadMore and finishRefresh copy it onto the layout.
     */
    public boolean loadMoreEnabled = true;
    @BindView(R.id.recyle_refresh_layout)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.swipe_target)
    public RecyclerView mRecylerView;
    @BindView(R.id.recyle_refresh_loading_view)
    public LoadingFlashView mLoadingView;
    @BindView(R.id.logo_title_right_layout)
    public RelativeLayout mSearchLayout;
    @BindView(R.id.logo_title_left_layout)
    public RelativeLayout mPaperLayout;
    @BindView(R.id.logo_title_qr_layout)
    public RelativeLayout mQrLayout;

    public RecyclerView.LayoutManager layoutManager;
    public MainActivityAdapter adapter;
    public List<Bulletin> topList;
    public List<Bulletin> bulletinList;
    public NbdShareDialog shareDialog;
    /**
     * A null or empty value counts as logged out in onBulletinClick.
     */
    public String accessToken;
    @Override
    public void initViews() {
        createComponent().inject(this);

    }
    @Override
    public void lazyLoad() {
        // Makes the status bar fit the system windows and gives it the main style colour.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(true);
        statusBar.statusBarColor(R.color.nbd_custom_main_style);
        statusBar.init();

    }

    @Override
    public void initArguments(Bundle savedState) {
        // Caches the banner flag and the token so the rest of the fragment does not query the
        // presenter each time.
        this.showBanner = presenter.isShowBanner();
        presenter.isLoggedIn();
        this.accessToken = presenter.getAccessToken();

    }

    public void finishLoadMore(){
        // The view binding sets the view fields to null on unbind, and network callbacks may
        // arrive after that.
        if(mRefreshLayout!=null) {
            mRefreshLayout.setLoadingMore(false);
            mRefreshLayout.setLoadMoreEnabled(this.loadMoreEnabled);
        }
    }
    public void finishRefresh(){
        if(mRefreshLayout!=null) {
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoadMoreEnabled(this.loadMoreEnabled);
        }
    }

    public final void shareBulletin(Bulletin bulletin, ShareChannel channel){
        // Uses the bulletin title as both the title and the text. The dialog is dismissed whether
        // the share completes, fails or is cancelled.
        ShareHelper.share(this.activity, channel, bulletin.getRedirect_to(), bulletin.getTitle(), bulletin.getTitle(), bulletin.getShare_img(), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                if(shareDialog!=null) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if(shareDialog!=null) {
                    shareDialog.dismiss();
                }

            }

            @Override
            public void onCancel(Platform platform, int i) {
                if(shareDialog!=null) {
                    shareDialog.dismiss();
                }
            }
        });
    }
    /**
     * Builds the adapter and its listener only once. Later calls just attach the existing adapter
     * to the list again.
     */
    public final void setupAdapter(){

        if(adapter==null) {
            adapter = new MainActivityAdapter(this.activity, this.topList, this.bulletinList, this.showBanner);
            adapter.setListener(new MainActivityAdapter.OnBulletinActionListener() {
                @Override
                public void onPageAction(int index, int action) {
                    // Action 0 opens the list screen in the single-fragment host. Action 1 opens
                    // the share dialog for the bulletin at the given index. Any other action is
                    // ignored.
                    switch(action){
                        case 0:

                            Intent intent = new Intent(activity, SigleFragmentActivity.class);
                            intent.putExtra("fragmentType", 13);
                            intent.putExtra("title", "活动列表");
                            startActivity(intent);
                            MobclickAgent.onEvent(activity, "nbd_participation_activity");
                            break;
                        case 1:
                            // Skips an index that is out of range; for example, index 3 is ignored
                            // when the list has 3 items.
                            if(bulletinList==null||bulletinList.size()<=index){
                                break;
                            }
                            final Bulletin bulletin = bulletinList.get(index);
                            if(bulletin!=null){
                                if(shareDialog==null){
                                    shareDialog = new NbdShareDialog();
                                }
                                // Re-bind each time so the selected platform shares the bulletin just tapped
                                shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                                    @Override
                                    public void onPlatformSelected(ShareChannel channel) {
                                        shareBulletin(bulletin, channel);
                                    }
                                });
                                shareDialog.setShowBottom(true);
                                shareDialog.showDialog(getChildFragmentManager());
                            }
                            break;
                    }


                }

                @Override
                public void onBulletinClick(int action, final Bulletin bulletin) {
                    // Actions 1 and 2 are handled the same way, and any other action does nothing.
                    switch (action){
                        case 1:
                        case 2:
                            if(bulletin==null){
                                break;
                            }
                            if(bulletin.getType()==1){
                                // Reads the token from the presenter again, because the cached
                                // copy may be out of date if the user logged in elsewhere.
                                refreshAccessToken();
                                if(accessToken==null||accessToken.equals("")) {
                                    Intent intent2 = new Intent(activity, LoginActivity.class);
                                    // Opens login with request code 67. onActivityResult then
                                    // reads the token again when a result comes back with data.
                                    startActivityForResult(intent2, 67);
                                }
                                else{
                                    Intent intent3 = new Intent(activity, CreditActivity.class);
                                    intent3.putExtra("accessToken", accessToken);
                                    startActivity(intent3);
                                }
                            }
                            else if(bulletin.getType()==2){

                                Intent intent2 = new Intent(activity, ComplainActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "http://api.portal.example/f_complaint/get_complaints");
                                bundle.putBoolean("show_date", true);
                                bundle.putString("name", "金融投诉平台");
                                intent2.putExtras(bundle);
                                startActivity(intent2);
                            }
                            else {
                                // A bulletin of any other type is opened only if it has a
                                // non-empty redirect link; otherwise the tap does nothing.
                                if(bulletin.getRedirect_to()!=null&&!bulletin.getRedirect_to().equals("")){
                                    Intent intent2 = new Intent(activity, WebviewForLinkActivity.class);
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("link", bulletin.getRedirect_to());
                                    bundle2.putString("title", bulletin.getTitle());
                                    bundle2.putString("image", bulletin.getAvatar());
                                    bundle2.putString("rewrite_url", bulletin.getRewrite_url());
                                    bundle2.putString("share_img", bulletin.getShare_img());
                                    bundle2.putString("share_title", bulletin.getTitle());
                                    bundle2.putString("share_digest", bulletin.getTitle());
                                    intent2.putExtra("urlbundle", bundle2);
                                    activity.startActivity(intent2);
                                }
                            }
                            break;
                    }

                }
            });
        }

        this.mRecylerView.setAdapter(this.adapter);
    }
    public final void refreshAccessToken(){
        this.accessToken = presenter.getAccessToken();
    }

    public final void loadMoreBulletins(){
        // Asks for the paged list (kind 1) at the next page. page is advanced only in onNext, so a
        // failure leaves it unchanged.
        Flowable<List<Bulletin>> observable =  presenter.getBulletins(1, this.page+1).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<Bulletin>> activityObserver = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> newBulletins) {
                // An empty page turns off further load-more, but page is still incremented; for
                // example, page 3 becomes 4 even though page 4 was empty.
                if(newBulletins.size()<1){
                    loadMoreEnabled = false;
                }
                page++;
                finishLoadMore();
                if(bulletinList==null){
                    bulletinList = new ArrayList<>();
                }
                bulletinList.addAll(newBulletins);
                adapter.updateBulletins(topList, bulletinList);
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure page is not advanced, so the next load-more asks for the same page
                // again.
                finishLoadMore();
            }

        };
        observable.subscribeWith(activityObserver);
        // Hands the subscription to the base fragment so it can be disposed together with the
        // others.
        this.addDisposable(activityObserver);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the token again only when the returned intent carries data.
        if(data!=null){
            accessToken = presenter.getAccessToken();
        }

    }
    /**
     * Sets both done flags to false and page to 1 before sending the two requests, so the results
     * of an earlier refresh cannot count towards this one.
     */
    public final void loadFirstPage(){
        firstLoadDone=false;
        secondLoadDone=false;
        this.page = 1;
        Flowable<List<Bulletin>> focusObservable =  presenter.getBulletins(2, 1).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<Bulletin>> focusObserver = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> bulletins) {
                firstLoadDone = true;
                // Replaces the top list. After a failure the previous topList is kept.
                topList = bulletins;
                refreshAdapterIfReady();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                firstLoadDone = true;
                refreshAdapterIfReady();
            }

        };
        focusObservable.subscribeWith(focusObserver);
        this.addDisposable(focusObserver);

        Flowable<List<Bulletin>> bulletinObservable =  presenter.getBulletins(1, this.page).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer<>());
        ActivityObserver<List<Bulletin>> bulletinObserver = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> bulletins) {
                secondLoadDone = true;
                // Replaces the whole paged list, which drops any pages added by load-more.
                bulletinList = bulletins;
                refreshAdapterIfReady();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                secondLoadDone = true;
                refreshAdapterIfReady();
            }

        };
        bulletinObservable.subscribeWith(bulletinObserver);
        this.addDisposable(bulletinObserver);
    }
    /**
     * Called by each refresh observer, and does nothing until the second of the two requests has
     * finished.
     */
    public final void refreshAdapterIfReady(){

        // Only refresh once both the top list and the bulletin list requests have finished
        if(firstLoadDone&&secondLoadDone){
            // A new refresh starts paging again, so load-more is turned back on even if an earlier
            // page came back empty.
            loadMoreEnabled = true;
            finishRefresh();
            // The first completed refresh builds the adapter from the lists. Later refreshes push
            // the new lists into the existing adapter.
            if(adapter!=null){
                adapter.updateBulletins(topList, bulletinList);
                adapter.notifyDataSetChanged();
            }
            else{
                setupAdapter();
            }
        }

    }
    public void setupLayoutManager(){
        layoutManager = new LinearLayoutManager(this.getActivity());
        this.mRecylerView.setLayoutManager(this.layoutManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_activities_fragment_v5;
    }

    @Override
    public void initFragment() {
        setupListeners();
        setupLayoutManager();
        // setupListeners runs first so that the refresh listener is already set when refreshing is
        // switched on.
        this.mRefreshLayout.setRefreshing(true);
    }

    public void setupListeners(){
        this.mSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, SearchActivity.class);
                startActivity(intent);
            }
        });
        this.mPaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, MainPaperActivity.class);
                startActivity(intent);
            }
        });
        this.mQrLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, QrScanActivity.class);
                startActivity(intent);
            }
        });
        // Pulling down reloads from page 1, and pulling up appends the next page.
        this.mRefreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadFirstPage();
                    }
                }
        );
        this.mRefreshLayout.setOnLoadMoreListener(
                new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        loadMoreBulletins();
                    }
                }
        );

    }

}
