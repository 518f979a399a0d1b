/*
 * Shows one news column as a refreshing list and lets the user turn a single item into a shareable
 * image card. Data reaches the articles and pinnedArticles lists from the presenter in three ways:
 * the cache on first show, resetLoadMore for the first page, and onLoadMore for later pages keyed
 * by the last article id. Each update is pushed into RecyleFastAdapter through updateData and
 * notifyDataSetChanged. Sharing runs in order: showShareCard stores shareArticle and fills the
 * card overlay, the send button renders the card to a file whose path lands in shotImagePath,
 * showShareDialog offers channels, shareArticle sends either that image or a link, and
 * ShareActionListener deletes the image afterward.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.ArticleImageHelper;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.ImageCaptureUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.s.ArticleMenu;
import c.h.a.a.s.ConfirmDialog;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.FastDetailActivity;
import cn.com.talbetec.nbdmobile.activity.ShowImgActivity;
import cn.com.talbetec.nbdmobile.adapter.RecyleFastAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ChildrenArticle;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every Rx subscription started here is passed to addDisposable right after subscribing, and every
 * result is delivered through an ActivityObserver built on the hosting activity.
 */
public class RxFastFragment extends BaseRefreshingFragment {
    public int lastPosition;
    /**
     * Unpinned items shown in the list; the cache load replaces it, splitPinnedArticles clears and
     * refills it on refresh, onLoadMore appends to it, and getLastArticleId reads its tail as the
     * paging cursor.
     */
    public List<ArticleInfo> articles;
    /**
     * Holds only items from the first three positions of a freshly fetched first page that are
     * flagged as fixed; onLoadMore and the cache load never change it.
     */
    public List<ArticleInfo> pinnedArticles;
    public RecyleFastAdapter newsAdapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Assigned in initExtra after the adapter observer is registered; the observer reads this
     * field when it fires, so it invalidates whichever decoration was attached most recently.
     */
    public StickyRecyclerHeadersDecoration headersDecoration;


    /**
     * Built on the first action 0 with that item and reused afterward, with updateArticle swapping
     * in the newly chosen item.
     */
    public ArticleMenu actionDialog;
    /**
     * Built lazily by showShareDialog; every share callback dismisses it.
     */
    public NbdShareDialog shareDialog;//分享对话框
    /**
     * Non-empty only after the send button saved the card; a non-empty value switches shareArticle
     * to image sharing, and deleteShotImage clears it.
     */
    public String shotImagePath;//快讯截屏的地址
    //要分享的快讯对象
    public ArticleInfo shareArticle;
    /**
     * Keeps the last path returned by saveShotLayout; the sharing code itself reads shotImagePath
     * instead.
     */
    public String savedShotPath;//保存的快讯卡片路径
    /**
     * Set once in initArguments; it is the pixel width given to the card image.
     */
    public int shotWidth;//截屏图片的宽度

    @BindView(R.id.shot_img)
    public ImageView shotImg;
    @BindView(R.id.shot_title)
    public TextView shotTitle;
    @BindView(R.id.shot_desc)
    public TextView shotDesc;
    @BindView(R.id.shot_time)
    public TextView shotTime;
    @BindView(R.id.shot_time_top)
    public TextView shotTimeTop;
    @BindView(R.id.send_share)
    public TextView sendShare;
    @BindView(R.id.shot_scroll)
    public ScrollView shotScroll;
    @BindView(R.id.cancel_btn)
    public TextView cancelBtn;
    /**
     * The view captured by saveShotLayout; its current laid-out width becomes the capture width.
     */
    @BindView(R.id.shot_layout)
    public ConstraintLayout shotLayout;
    @BindView(R.id.shot_handle_layout)
    public ConstraintLayout shotHandleLayout;
    /**
     * Shown when the card is built, hidden by the cancel button or after a completed share.
     */
    @BindView(R.id.shot_bg)
    public RelativeLayout shotBg;//阴影部分
    @BindView(R.id.m_notice_layout)
    public RelativeLayout mNoticeLayout;

    @BindView(R.id.test_img)
    public ImageView testImg;

    /**
     * Packs the column value and title into arguments; initArguments later moves the column into
     * pageSize and cacheKey and the title into requestUrl.
     */
    public static RxFastFragment newInstance(int column, String title) {
        RxFastFragment mFragment = new RxFastFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("content_column", column);
        bundle.putString("title", title);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter is built only once and survives view re-creation; later data reaches it
        // through updateData, not through this constructor.
        if (newsAdapter == null) {
            newsAdapter = new RecyleFastAdapter(activity, articles, pinnedArticles, hasCache, hasNextPage);
            //adapter注册数据改变监听器，当数据改变时更新粘度item的偏移信息
            newsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Every data update in this fragment ends with notifyDataSetChanged, which
                    // arrives here, so sticky header offsets are recomputed whenever the list
                    // content changes.
                    headersDecoration.invalidateHeaders();
                }
            });
            //adapter点击监听器
            newsAdapter.setNewsClickListener(new RecyleFastAdapter.OnNewsActionListener() {
                @Override
                public void onItemAction(int action, ArticleInfo info) {
                    if (info != null) {
                        // Action codes come from the adapter: 0 opens the item menu, 1 counts a
                        // click, 2 opens the share card, 3 shows the image, 4 opens the detail
                        // screen and 5 opens the first child article; any other code does nothing.
                        switch (action) {
                            case 0:
                                // Because the menu is reused, the article handed to the listener
                                // below is the one set by the last updateArticle call, not the one
                                // used at construction.
                                if (actionDialog == null) {
                                    actionDialog = new ArticleMenu(activity, R.style.loading_dialog, info);
                                    actionDialog.setActionListener(new ArticleMenu.ActionListener() {
                                        @Override
                                        public void onAction(int res, ArticleInfo article) {
                                            // Menu result 0 starts the share card for that
                                            // article, result 1 opens its plain image field in the
                                            // image viewer, and other results are ignored.
                                            if (res == 0) {
                                                if (article != null) {
                                                    showShareCard(article);
                                                }
                                            } else if (res == 1) {
                                                if (article != null) {
                                                    Intent intent = new Intent(activity, ShowImgActivity.class);
                                                    intent.putExtra("info", article.getImage());
                                                    startActivity(intent);
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    actionDialog.updateArticle(info);
                                }
                                actionDialog.showDialog();
                                break;
                            case 1:
                                // pageSize here holds the column value from the arguments, so the
                                // click is counted against this column.
                                ArticleJumpUtil.addClickCount(info.getArticle_id(), pageSize, "", true);
                                break;
                            case 2:
                                //分享
                                showShareCard(info);
                                break;
                            case 3:
                                if (info != null) {
                                    //查看图片
                                    Intent intent = new Intent(activity, ShowImgActivity.class);
                                    // Unlike the menu path, the image address is resolved through
                                    // ArticleImageHelper rather than read from the image field
                                    // directly.
                                    intent.putExtra("info", ArticleImageHelper.getImageUrl(info));
                                    startActivity(intent);
                                }
                                break;
                            case 4:
                                Intent intent = new Intent(activity, FastDetailActivity.class);
                                Bundle bundle = new Bundle();
                                // The whole item goes to the detail screen as a Serializable extra
                                // under the key "article".
                                bundle.putSerializable("article", info);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case 5:
                                // Only the first child is used; a null or empty child list makes
                                // this action do nothing.
                                if (info.getChildren_articles() != null && info.getChildren_articles().size() > 0) {
                                    ChildrenArticle childrenArticle = info.getChildren_articles().get(0);
                                    //临时将child转成info以跳转
                                    ArticleInfo cInfo = new ArticleInfo();
                                    cInfo.setArticle_id(childrenArticle.getId());
                                    cInfo.setRedirect_to(childrenArticle.getRedirect_to());
                                    ArticleJumpUtil.openArticle(activity, cInfo, "", false);
                                }
                                break;
                        }
                    }
                }
            });
        }

        // The adapter is attached only when the base class provides a list view; a fresh sticky
        // header decoration is built around the same adapter and added each time this runs.
        if (mRecylerView != null) {
            mRecylerView.setAdapter(newsAdapter);
            headersDecoration = new StickyRecyclerHeadersDecoration(newsAdapter);
            mRecylerView.addItemDecoration(headersDecoration);
        }
    }

    @Override
    public void initPresenter() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager((LinearLayoutManager) layoutManager);


        //点击分享
        sendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No scheduler is applied to this Flowable, so the card is measured, captured and
                // saved on the thread that subscribes, which is the click handler's thread.
                Flowable<String> observable = Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> e) throws Exception {
                        //保存快讯长图
                        savedShotPath =
                                saveShotLayout(shareArticle.getTitle(),
                                        shareArticle.getArticle_plain_text(),
                                        shareArticle.getCreated_at(), null);
                        e.onNext(savedShotPath);
                    }
                }, BackpressureStrategy.ERROR);
                ActivityObserver<String> observer = new ActivityObserver<String>(activity) {
                    @Override
                    public void onNext(String path) {
                        // An empty path from the save step clears shotImagePath, which makes
                        // shareArticle fall back to a link share instead of an image share.
                        if (path.length() > 0) {
                            shotImagePath = path;
                        } else {
                            shotImagePath = null;
                        }
                        showShareDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed render still opens the channel picker, with shotImagePath left
                        // as it was before the click.
                        showShareDialog();
                    }
                };
                observable.subscribeWith(observer);
                addDisposable(observer);
            }
        });

        //取消
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; shareArticle and any saved image path are kept.
                shotBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // Requests the next page of this column, using the id of the last shown article as the
        // cursor; an empty list gives cursor 0, the same value resetLoadMore uses for the first
        // page.
        Flowable<List<ArticleInfo>> observable = presenter.getColumnArticles(pageSize, getLastArticleId(), 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {

            @Override
            public void onNext(List<ArticleInfo> newsArray) {
                // An empty page turns load-more off; the empty page is still appended and the
                // adapter refreshed.
                if (newsArray.size() < 1) {
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // New items always go to the unpinned list; pinned items stay as the last refresh
                // left them.
                articles.addAll(newsArray);
                newsAdapter.updateData(articles, pinnedArticles);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the load-more indicator is stopped so it
                // does not stay visible.
                super.onError(e);
                stopLoadMore();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * 删除本次生成的快讯图片
     */
    public final void deleteShotImage() {
        // A null or empty path means no card image was saved, so nothing is deleted; after a link
        // share this is the usual case.
        if (shotImagePath != null && !shotImagePath.equals("")) {
            // The path is copied to a final local because the field is nulled right after
            // subscribing, while the delete may run later on the thread chosen by applySchedulers.
            final String path = shotImagePath;
            Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
                    e.onNext(ImageCaptureUtil.deleteImage(activity, path));
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            // The delete result is ignored, and so is any failure.
            ActivityObserver<Boolean> observer = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean aBoolean) {
                }

                @Override
                public void onError(Throwable throwable) {

                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
            // Cleared at once so a second call cannot schedule the same file again and the next
            // share starts without an image.
            shotImagePath = null;
        }
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Cursor 0 fetches the first page again, which then replaces both lists instead of being
        // appended.
        Flowable<List<ArticleInfo>> observable = presenter.getColumnArticles(pageSize, 0, 15)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer())
                .map(new ErrorTransformer());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {

            @Override
            public void onNext(List<ArticleInfo> newsArray) {
                stopRefresh();
                // Stores the refresh time under cacheKey, the same key onAutoRefresh later passes
                // to shouldRefresh.
                saveRefreshTime(cacheKey);
                // Splits the fresh page in place into pinned and unpinned items before the adapter
                // is updated with both lists.
                splitPinnedArticles(newsArray);
                newsAdapter.updateData(articles, pinnedArticles);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopRefresh();
            }
        };
        observable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final String saveShotLayout(String title, String brief, String date, Bitmap bitmap) {
        DensityUtil.getScreenWidth(activity.getApplicationContext());
        // getWidth is 0 until the card has been laid out, so the capture depends on the overlay
        // having been shown and laid out first.
        int dm = shotLayout.getWidth();
        final int mw = View.MeasureSpec.makeMeasureSpec(0, 0);
        final int mh = View.MeasureSpec.makeMeasureSpec(dm, View.MeasureSpec.EXACTLY);
        //布局长宽自动适配
        shotLayout.measure(mh, mw);
        // The capture is at twice the measured size; a card measured at 600 by 900 becomes a 1200
        // by 1800 bitmap.
        final int realWidth = shotLayout.getMeasuredWidth() * 2;
        final int realHeight = shotLayout.getMeasuredHeight() * 2;
        Bitmap out = ImageCaptureUtil.capture(shotLayout, realWidth, realHeight);
        //生成的图片保存到本地 ，文件名就用当前时间戳
        final String outPath = ImageCaptureUtil.save(activity.getApplicationContext(), out, System.currentTimeMillis() / 1000 + ".jpg");
        // Only the saved file path is returned, so the bitmap is recycled here once it has been
        // written.
        if (out != null && !out.isRecycled()) {
            out.recycle();
        }
        return outPath;
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // The cache is read only when nothing is shown yet; otherwise only the base auto-refresh
        // runs.
        if (articles == null || articles.size() < 1) {
            showLoading();
            Flowable<List<ArticleInfo>> observable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    // Reads the cached first page for this column inside subscribe, so the read
                    // runs on the thread chosen by applySchedulers.
                    e.onNext(presenter.getCachedArticles(pageSize, 15, 0));
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());
            ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> list) {
                    mLoadingView.setVisibility(View.GONE);
                    // The cached list replaces articles as is, without a pinned split, so
                    // pinnedArticles keeps whatever it held before.
                    articles = list;
                    newsAdapter.updateData(articles, pinnedArticles);
                    newsAdapter.notifyDataSetChanged();
                    // showLoadingIfNeeded is called only when shouldRefresh reports the cacheKey
                    // entry as due, and the same check runs when reading the cache failed.
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    mLoadingView.setVisibility(View.GONE);
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }
                }
            };
            observable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    public final void splitPinnedArticles(List<ArticleInfo> pageArticles) {
        // Null input leaves both lists untouched; otherwise both are emptied in place before
        // refilling, so the adapter can keep holding the same list objects.
        if (pageArticles != null) {
            if (pinnedArticles == null) {
                pinnedArticles = new ArrayList<>();
            } else {
                pinnedArticles.clear();
            }

            if (articles == null) {
                articles = new ArrayList<>();
            } else {
                articles.clear();
            }
            for (int i = 0; i < pageArticles.size(); i++) {
                // Only indices 0 to 2 can be pinned: for A (fixed), B, C (fixed), D (fixed),
                // pinned gets A and C while B and D go to articles, since D sits at index 3.
                if (i < 3 && pageArticles.get(i).getIs_fixed_pos() == 1) {
                    pinnedArticles.add(pageArticles.get(i));
                } else {
                    articles.add(pageArticles.get(i));
                }
            }
        }
    }

    public final int getLastArticleId() {
        // Returns the id of the last unpinned article as the next-page cursor, or 0 when the list
        // is null or empty.
        if (articles != null && articles.size() > 0) {
            int size = articles.size();
            return (int) articles.get(size - 1).getArticle_id();
        }
        return 0;
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refresh_layout_for_fast;
    }


    public final void handleShareChannel(ShareChannel channel) {
        // Without a selected article nothing can be shared, so the picker is closed and the
        // channel ignored.
        if (shareArticle == null) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            return;
        }
        switch (channel) {
            case WEIXIN:
                shareArticle(shareArticle, ShareChannel.WEIXIN);
                break;
            case WEIXIN_CIRCLE:
                shareArticle(shareArticle, ShareChannel.WEIXIN_CIRCLE);
                break;
            case SINA:
                shareArticle(shareArticle, ShareChannel.SINA);
                break;
            case QQ:
                shareArticle(shareArticle, ShareChannel.QQ);
                break;
            case QZONE:
                shareArticle(shareArticle, ShareChannel.QZONE);
                break;
            // Copy puts the article link on the clipboard and confirms with a toast; without a
            // link nothing happens.
            case COPY:
                if (shareArticle != null && shareArticle.getUrl() != null) {
                    ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(shareArticle.getUrl());
                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    //选择快讯的某条展示在dialog中时要分享的快讯
    public final void showShareCard(final ArticleInfo info) {
        // Stored first because the send button, the permission callbacks and handleShareChannel
        // all read this field rather than the parameter.
        shareArticle = info;
        // Refusal flag 4 is recorded when the user declines the custom prompt or the system
        // permission; once it is set, the card is skipped and the channel picker opens directly,
        // so sharing goes through the link branch unless an earlier image path is still held.
        if (presenter.isPermissionRefused(4)) {
            showShareDialog();
        } else {
            // Without storage write permission the card is not built here; with it, the card
            // overlay is built directly in the last branch.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the system reports a rationale should be shown, the custom prompt is
                // skipped and the picker opens at once.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showShareDialog();
                } else {
                    //说明需要请求权限
                    final ConfirmDialog dialog = new ConfirmDialog(activity, R.style.loading_dialog, "权限申请", "申请文件访问权限，以使用图片形式分享功能", "残忍拒绝", "好的没问题");
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onResult(ShareChannel channel) {
                            // OK requests the permission through RxPermissions; CANCLE only
                            // records the refusal, and any other result does nothing.
                            if (channel == ShareChannel.OK) {
                                //通过rxPermission请求权限
                                RxPermissions rxPermissions = new RxPermissions(activity);
                                addDisposable(rxPermissions.request(Manifest.permission.
                                        WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // A grant builds the card exactly as the already-granted
                                        // branch below does; a denial opens the picker and records
                                        // the refusal.
                                        if (aBoolean) {
                                            //展示阴影布局，设置阴影部分触摸不起作用
                                            shotBg.setVisibility(View.VISIBLE);
                                            // An empty click listener makes the overlay consume
                                            // taps so they do not reach the list behind it.
                                            shotBg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            });

                                            //合成图片第一步，先显示图片
                                            String imgPath = ArticleImageHelper.getImageUrl(shareArticle);
                                            if (imgPath != null && !imgPath.equals("")) {
                                                shotImg.setVisibility(View.VISIBLE);
                                                float width1 = DensityUtil.getImageWidth(imgPath);
                                                float height1 = DensityUtil.getImageHeight(imgPath);
                                                float imgRatio;

                                                // Unknown or non-positive image sizes fall back to a
                                                // 16:9 ratio.
                                                if (width1 > 0 && height1 > 0) {
                                                    imgRatio = width1 / height1;
                                                } else {
                                                    imgRatio = 16f / 9;
                                                }
                                                // The height keeps the image ratio at the card
                                                // width: with shotWidth 416 and ratio 16/9 the
                                                // height is 416 / 1.78, about 234.
                                                int newHeight = Math.round(shotWidth / imgRatio);  //转型为整数
                                                ConstraintLayout.LayoutParams paramsW = (ConstraintLayout.LayoutParams) shotImg.getLayoutParams();
                                                paramsW.width = shotWidth;
                                                paramsW.height = newHeight;
                                                shotImg.setLayoutParams(paramsW);

                                                //设置完高度再进行图片加载
                                                RequestBuilder<Drawable> imgReq = Glide.with(context)
                                                        .load(imgPath)
                                                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                                                imgReq.placeholder(R.drawable.default_scale_169_circle);
                                                imgReq.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                                                imgReq.into(shotImg);
                                            } else {
                                                shotImg.setVisibility(View.GONE);
                                            }
                                            // Texts come from info, the same object just stored in
                                            // shareArticle; both time views get the same formatted
                                            // time.
                                            shotTitle.setText(info.getTitle());
                                            shotDesc.setText(info.getArticle_plain_text());
                                            shotTime.setText(TimeFormatter.formatTime(info.getCreated_at()));
                                            shotTimeTop.setText(TimeFormatter.formatTime(info.getCreated_at()));
                                        } else {
                                            showShareDialog();
                                            presenter.setPermissionRefused(4);
                                        }
                                    }
                                }));

                            } else if (channel == ShareChannel.CANCLE) {
                                presenter.setPermissionRefused(4);
                            }
                        }
                    });
                    dialog.show();
                }
            } else {
                //展示阴影布局，设置阴影部分触摸不起作用
                shotBg.setVisibility(View.VISIBLE);
                shotBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                //合成图片第一步，先显示图片
                String imgPath = ArticleImageHelper.getImageUrl(shareArticle);
                if (imgPath != null && !imgPath.equals("")) {
                    shotImg.setVisibility(View.VISIBLE);
                    float width = DensityUtil.getImageWidth(imgPath);
                    float height = DensityUtil.getImageHeight(imgPath);
                    float imgRatio;
                    if (width > 0 && height > 0) {
                        imgRatio = width / height;
                    } else {
                        imgRatio = 16f / 9;
                    }
                    int newHeight = Math.round(shotWidth / imgRatio);  //转型为整数
                    ConstraintLayout.LayoutParams paramsW = (ConstraintLayout.LayoutParams) shotImg.getLayoutParams();
                    paramsW.width = shotWidth;
                    paramsW.height = newHeight;
                    shotImg.setLayoutParams(paramsW);

                    //设置完高度再进行图片加载
                    RequestBuilder<Drawable> imgReq = Glide.with(context)
                            .load(imgPath)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    imgReq.placeholder(R.drawable.default_scale_169_circle);
                    imgReq.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    imgReq.into(shotImg);
                } else {
                    shotImg.setVisibility(View.GONE);
                }
                shotTitle.setText(info.getTitle());
                shotDesc.setText(info.getArticle_plain_text());
                shotTime.setText(TimeFormatter.formatTime(info.getCreated_at()));
                shotTimeTop.setText(TimeFormatter.formatTime(info.getCreated_at()));
            }
        }
    }

    public final void showShareDialog() {
        // The picker is built once and reused; each channel picked goes to handleShareChannel.
        if (shareDialog == null) {
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel channel) {
                    //选择对应的分享渠道
                    handleShareChannel(channel);
                }
            });
        }
        shareDialog.setShowBottom(true);
        shareDialog.showDialog(getChildFragmentManager());
    }

    //处理文章分享
    public final void shareArticle(final ArticleInfo info, ShareChannel channel) {
        // With a saved card image only that image is shared; otherwise a link share is built from
        // the article's share fields.
        if (shotImagePath != null && !shotImagePath.equals("")) {
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setImagePath(shotImagePath);
            // A null channel, or any channel other than the five platforms, leaves the platform
            // unset.
            if (channel != null) {
                switch (channel) {
                    case WEIXIN:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case WEIXIN_CIRCLE:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case SINA:
                        oks.setPlatform(SinaWeibo.NAME);
                        break;
                    case QQ:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case QZONE:
                        oks.setPlatform(QZone.NAME);
                        break;
                    default:
                        break;
                }
            }
            oks.setCallback(new ShareActionListener());
            oks.show(activity);
        } else {
            // Link shares log a statistic event carrying the article id as a JSON string; image
            // shares log none.
            StatisticInterface.onSingleAction(3, "share_article_id", JsonStrUtil.createLongJsonStr("share_article_id", info.getArticle_id()));
            OnekeyShare oks = new OnekeyShare();
            // 关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setTitle(info.getShare_title());
            oks.setTitleUrl(info.getUrl());
            oks.setText(info.getShare_digest());
            // A null or empty share image falls back to a fixed app icon address.
            if (info.getShare_image() == null || info.getShare_image().equals("")) {
                oks.setImageUrl("http://static.media.example/images/app_icon.png");
            } else {
                oks.setImageUrl(info.getShare_image());
            }
            // A null link becomes an empty string for both the url and the site url.
            oks.setUrl(info.getUrl() != null ? info.getUrl() : "");
            oks.setComment("我是测试评论文本");
            oks.setSite(getString(R.string.app_name));
            oks.setSiteUrl(info.getUrl() != null ? info.getUrl() : "");
            if (channel != null) {
                switch (channel) {
                    case WEIXIN:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case WEIXIN_CIRCLE:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                    case SINA:
                        oks.setPlatform(SinaWeibo.NAME);
                        break;
                    case QQ:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case QZONE:
                        oks.setPlatform(QZone.NAME);
                        break;
                    default:
                        break;
                }
            }
            oks.setCallback(new ShareActionListener());
            oks.show(activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the article list to ArticleJumpUtil.release when the view goes away; the field
        // itself still points at the list.
        ArticleJumpUtil.release(articles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Each time the fragment becomes visible, the column value held in pageSize becomes the
        // player's current source.
        PlayerManager.getInstance().setCurrentSource(pageSize);
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Values are read from getArguments(), not from the bundle parameter; for column 12 the
        // cache key becomes "12+fragment".
        pageSize = getArguments().getInt("content_column");
        cacheKey = getArguments().getInt("content_column") + "+fragment";
        requestUrl = getArguments().getString("title");
        lastPosition = -1;
        // Converts 208dp to pixels; at a density of 2 this is 416, the width later given to the
        // card image.
        shotWidth = DensityUtil.dp2px(context, 208.0F);
    }

    /**
     * 分享回调
     */
    public class ShareActionListener implements PlatformActionListener {

        public ShareActionListener() {
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Cancelling closes the picker and deletes the card image but leaves the card overlay
            // visible.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            //分享取消了，需要将图片再删掉
            deleteShotImage();
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            //分享完成后，快讯图片需要清空
            deleteShotImage();
            // Only a completed share also hides the card overlay; in a link share shotImagePath is
            // null, so the delete step before this does nothing.
            if (shotBg != null) {
                shotBg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable throwable) {
            // An error closes the picker and deletes the card image, leaving the overlay visible
            // just as a cancel does.
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            //分享出错了，图片也要删除
            deleteShotImage();
        }
    }
}
