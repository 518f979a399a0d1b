/*
 * Shows bulletins in a RecyclerView with pull-to-refresh and paged load-more, and lets the user
 * open a bulletin's link in a web view or share it through a bottom share dialog. resetLoadMore
 * fetches the first page and replaces the list, while onLoadMore fetches the page after `page` and
 * appends to it. The `bulletins` list is shared by the adapter, the item click listener and both
 * response observers, and `page` tracks the last page loaded. Each request's observer is handed to
 * addDisposable so the base class can dispose of it.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.WebviewForLinkActivity;
import cn.com.talbetec.nbdmobile.adapter.MainBulletinAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.Bulletin;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RxActivityFragment extends BaseRefreshingFragment {
    /**
     * Read only when the adapter is built, so later changes to these flags don't reach an adapter
     * that already exists.
     */
    public boolean mThemeMode;
    public boolean mTextSizeMode;

    public RecyclerView.LayoutManager layoutManager;
    public MainBulletinAdapter adapter;
    /**
     * Replaced by a refresh and grown by load-more; the click listener looks items up in it by
     * adapter position.
     */
    public List<Bulletin> bulletins = new ArrayList<>();
    private List<Bulletin> top_bulletins = new ArrayList<>();

    public NbdShareDialog shareDialog;
    /**
     * Number of the last page successfully loaded: set to 1 on refresh and raised by one only when
     * a load-more response arrives.
     */
    public int page;

    /**
     * The bundle is empty and initArguments ignores it, so every instance starts the same.
     */
    public static RxActivityFragment newInstance() {
        RxActivityFragment fragment = new RxActivityFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.recyleview_refresh_layout;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initViews() {
        this.createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once, so running initExtra again keeps the existing adapter
        // and its data and only re-attaches it below.
        if (adapter == null) {
            adapter = new MainBulletinAdapter(activity, bulletins, mThemeMode, mTextSizeMode, false);
            adapter.setListener(new MainBulletinAdapter.OnBulletinClickListener() {
                @Override
                public void onItemAction(int position, int action) {
                    // The bounds check drops a click whose position no longer exists after the
                    // list was replaced, and a null item is ignored.
                    if (null != bulletins && bulletins.size() > position) {
                        final Bulletin bulletin = bulletins.get(position);
                        if (null == bulletin)
                            return;
                        // Action 0 opens the bulletin and action 1 shares it; any other action
                        // value does nothing.
                        if (0 == action) {
                            // A bulletin with a null or empty redirect link ignores the tap
                            // instead of opening a blank page.
                            if (null != bulletin.getRedirect_to() && !bulletin.getRedirect_to().equals("")) {
                                Intent intent = new Intent(activity, WebviewForLinkActivity.class);
                                Bundle bundle = new Bundle();
                                // 加载url
                                bundle.putString("link", bulletin.getRedirect_to());
                                // 标题
                                bundle.putString("title", bulletin.getTitle());
                                // 图片
                                bundle.putString("image", bulletin.getAvatar());

                                bundle.putString("rewrite_url", bulletin.getRewrite_url());
                                bundle.putString("share_img", bulletin.getShare_img());
                                // The title doubles as both the share title and the share digest.
                                bundle.putString("share_title", bulletin.getTitle());
                                bundle.putString("share_digest", bulletin.getTitle());

                                // The receiving activity gets every value nested in one bundle
                                // under the "urlbundle" key, not as separate extras.
                                intent.putExtra("urlbundle", bundle);
                                activity.startActivity(intent);
                            }
                        } else if (1 == action) {
                            // The dialog is created lazily and then reused for later shares.
                            if (null == shareDialog) {
                                shareDialog = new NbdShareDialog();
                            }
                            // bound on every click so the tapped bulletin is the one shared
                            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                                @Override
                                public void onPlatformSelected(ShareChannel channel) {
                                    shareBulletin(bulletin, channel);
                                }
                            });
                            shareDialog.setShowBottom(true);
                            shareDialog.showDialog(getChildFragmentManager());
                        }
                    }
                }
            });
        }
        mRecylerView.setAdapter(adapter);
    }

    @Override
    public boolean shouldAutoRefresh() {
        // No refresh starts on its own when the fragment appears.
        return false;
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);
    }

    /**
     * 列表刷新
     */
    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // The page counter is reset before the request, so a later load-more asks for page 2 even
        // if this refresh fails.
        page = 1;
        Flowable m_bulletins = presenter
                .getBulletins(2, 1)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());

        ActivityObserver<List<Bulletin>> observer = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> list) {
                stopRefresh();
                // The list object from the response becomes the shared list, so a later load-more
                // appends into it and the adapter sees the same reference.
                bulletins = list;
                adapter.setBulletins(bulletins);
                adapter.notifyDataSetChanged();

                // The empty view appears only when the first page comes back with no items.
                if (list.size() > 0) {
                    mEmptyView.setVisibility(View.GONE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable t) {
                // On failure the refresh indicator is stopped and the previous list is left shown.
                super.onError(t);
                stopRefresh();
            }
        };

        m_bulletins.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    /**
     * 列表------加载更多
     */
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        Flowable moreBulletins = presenter
                .getBulletins(2, this.page + 1)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());

        ActivityObserver<List<Bulletin>> observer = new ActivityObserver<List<Bulletin>>(activity) {
            @Override
            public void onNext(List<Bulletin> list) {
                // An empty page switches load-more off, although the counter is still raised and
                // the empty result appended.
                if (list.size() < 1)
                    loadMoreEnabled = false;
                page++;
                stopLoadMore();
                bulletins.addAll(list);
                adapter.setBulletins(bulletins);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                stopLoadMore();
            }
        };
        moreBulletins.subscribeWith(observer);
        addDisposable((Disposable) observer);
    }

    public final void shareBulletin(final Bulletin bulletin, ShareChannel channel) {
        // Shares the redirect link with the title as both title and text plus the share image; the
        // rewrite_url passed to the web view is not used here.
        ShareHelper.share(activity, channel, bulletin.getRedirect_to(), bulletin.getTitle(), bulletin.getTitle(), bulletin.getShare_img(), new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                // Completion, error and cancel all close the share dialog in the same way.
                if (null != shareDialog) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (null != shareDialog) {
                    shareDialog.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (null != shareDialog) {
                    shareDialog.dismiss();
                }
            }

        });
    }

}
