/*
 * Shows a column-filtered feed of fast-news articles, with pinned items kept apart, a
 * sticky-header list, a horizontal strip of sub-columns, and a share flow that can render an
 * article as an image card. onAutoRefresh first fills the list from the local cache. resetLoadMore
 * reloads the first page and splits pinned items from ordinary ones, and onLoadMore pages on from
 * the last item's publish time; all three push articles and topArticles into fastAiAdapter. The
 * card path runs from showShotPreview through the permission classes in this package, then
 * captureShot on send, then showShareDialog and shareArticle. selectedArticle and shareText carry
 * the chosen article and the saved card path between those steps, and each subscription made here
 * is added to the base class's disposables.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;
import android.app.Activity;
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
import app.news.client.core.data.AnswerApi;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.p.ArticleImageHelper;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ImageCaptureUtil;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.ArticleMenu;

import cn.com.talbetec.nbdmobile.statistic.StatisticInterface;
import cn.com.talbetec.nbdmobile.utility.JsonStrUtil;
import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.activity.ShowImgActivity;
import cn.com.talbetec.nbdmobile.adapter.AiColumnAdapter;
import cn.com.talbetec.nbdmobile.adapter.RecyleFastAiAdapter;
import cn.com.talbetec.nbdmobile.base.BaseRefreshingFragment;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ChildrenArticle;
import cn.com.talbetec.nbdmobile.model.bean.MainAiSubColumns;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RxFastAiFragment extends BaseRefreshingFragment {

    /**
     * Parsed from the "sub_column" argument; it feeds the strip adapter, and each strip click
     * reads its column ids from here.
     */
    public List<MainAiSubColumns> subColumns;
    public String subColumnJson;
    /**
     * Column filter sent with each article query. It starts as the first sub-column's ids and
     * changes on each valid strip click.
     */
    public String columnIds;
    /**
     * Column ids of a reload still in flight. resetLoadMore sets it, and that reload's onNext or
     * onError sets it back to null, so a non-null value means a reload has not finished.
     */
    public String pendingColumnIds;

    public AiColumnAdapter columnAdapter;

    public RecyclerView.LayoutManager layoutManager;
    public RecyleFastAiAdapter fastAiAdapter;
    public StickyRecyclerHeadersDecoration headersDecoration;
    public ArticleMenu previewDialog;
    public NbdShareDialog shareDialog;
    /**
     * Path of the card image saved by the last send, or null when that path was empty.
     * shareArticle shares it as an image only while the card is visible.
     */
    public String shareText;
    /**
     * Article last picked from the preview menu or the share button. captureShot's caller,
     * handleShareTarget and the permission callbacks all read it.
     */
    public ArticleInfo selectedArticle;
    /**
     * Gets the same capture path that the observer then receives as shareText.
     */
    public String shareImagePath;
    /**
     * Card image width in pixels, converted from 208dp; the card image height is derived from it.
     */
    public int shotWidth;

    @BindView(R.id.recycler_column)
    public RecyclerView columnRv;

    @BindView(R.id.mNoticeLayout)
    public RelativeLayout mNoticeLayout;

    @BindView(R.id.shot_bg)
    public RelativeLayout shotBg;

    @BindView(R.id.shot_scroll)
    public ScrollView shotScroll;

    @BindView(R.id.shot_layout)
    public ConstraintLayout shotLayout;

    @BindView(R.id.shot_img)
    public ImageView shotImg;

    @BindView(R.id.shot_title)
    public TextView shotTitle;

    @BindView(R.id.shot_desc)
    public TextView shotDesc;

    @BindView(R.id.shot_time_top)
    public TextView shotTimeTop;

    @BindView(R.id.shot_layout_handle)
    public ConstraintLayout shotHandleLayout;

    @BindView(R.id.shot_time)
    public TextView shotTime;

    @BindView(R.id.shot_send)
    public TextView sendShare;

    @BindView(R.id.shot_cancel)
    public TextView cancelBtn;

    /**
     * Ordinary feed items; pinned ones live in topArticles. Both lists are handed to the adapter
     * after each change.
     */
    public List<ArticleInfo> articles;
    public List<ArticleInfo> topArticles;

    @Override
    public int getLayoutId() {
        return R.layout.refresh_layout_for_fast_ai;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // pageSize carries the int "content_column" argument. It is passed on as a key to
        // addClickCount, getCachedArticles and releaseSource.
        this.pageSize = getArguments().getInt("content_column");
        this.cacheKey = "aifast+fragment";
        this.requestUrl = getArguments().getString("title");
        this.subColumnJson = getArguments().getString("sub_column");

        this.currentPage = -1;
        shotWidth = DensityUtil.dp2px(context, 208.0F);

        // Without a "sub_column" argument, subColumns and columnIds stay null. Queries then go out
        // with a null column filter, and the strip adapter is given null.
        if (subColumnJson != null) {
            Gson gson = new Gson();
            this.subColumns = gson.fromJson(subColumnJson, new TypeToken<List<MainAiSubColumns>>() {
            }.getType());
            if (subColumns != null && subColumns.size() > 0) {
                this.columnIds = subColumns.get(0).getColumn_ids();
            }
        }
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // The adapter and its listeners are built only once; later calls just attach it to the
        // recycler views again.
        if (fastAiAdapter == null) {
            fastAiAdapter = new RecyleFastAiAdapter(this.activity, articles, topArticles, this.hasCache, this.hasNextPage);
            // Each full data change re-measures the sticky headers. headersDecoration is read when
            // the callback fires, not when it is registered, because it is only created further
            // down.
            fastAiAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecoration.invalidateHeaders();
                }
            });

            fastAiAdapter.setNewsClickListener(new RecyleFastAiAdapter.NewsClickListener() {

                @Override
                public void onNewsClick(int type, ArticleInfo info) {
                    if (info == null) {
                        return;
                    }
                    // Adapter type codes: 1 counts a click, 0 opens the preview menu, 4 opens the
                    // article, 3 shows its image full screen, 5 opens the first child article, and
                    // 2 goes straight to the share dialog.
                    switch (type) {
                        case 1:
                            ArticleJumpUtil.addClickCount(info.getArticle_id(), pageSize, "", true);
                            break;

                        case 0:
                            // The menu is created once and reused; later clicks swap in the new
                            // article through updateArticle.
                            if (previewDialog == null) {
                                previewDialog = new ArticleMenu(activity, R.style.loading_dialog, info);
                                previewDialog.setActionListener(new ArticleMenu.ActionListener() {
                                    @Override
                                    public void onAction(int type, ArticleInfo info) {
                                        switch (type) {
                                            // Menu action 0 builds the image card, and action 1
                                            // opens the article's getImage value in
                                            // ShowImgActivity.
                                            case 0:
                                                if (info != null) {
                                                    showShotPreview(info);
                                                }
                                                break;
                                            case 1:
                                                if (info != null) {
                                                    Intent mSingleIntent = new Intent(activity, ShowImgActivity.class);
                                                    mSingleIntent.putExtra("info", info.getImage());
                                                    startActivity(mSingleIntent);
                                                }
                                                break;
                                            default:
                                        }
                                    }
                                });
                            } else {
                                previewDialog.updateArticle(info);
                            }

                            previewDialog.showDialog();
                            break;

                        case 4:
                            ArticleJumpUtil.openArticle(activity, info, "投资快讯栏目", false);
                            break;

                        case 3:
                            if (info != null) {
                                Intent intent = new Intent(activity,
                                        ShowImgActivity.class);
                                String url = ArticleImageHelper.getImageUrl(info);
                                intent.putExtra("info", url);
                                startActivity(intent);
                            }
                            break;

                        case 5:
                            // Only the first child's id and redirect target are copied into a
                            // fresh ArticleInfo before it is opened; a null or empty child list
                            // does nothing.
                            List<ChildrenArticle> list = info.getChildren_articles();
                            if (list != null && list.size() > 0) {
                                ChildrenArticle firstChild = list.get(0);
                                ArticleInfo t = new ArticleInfo();
                                t.setArticle_id(firstChild.getId());
                                t.setRedirect_to(firstChild.getRedirect_to());
                                ArticleJumpUtil.openArticle(activity, t, "", false);
                            }
                            break;

                        case 2:
                            // Set before the dialog opens because handleShareTarget reads it and
                            // only dismisses when it is null.
                            selectedArticle = info;
                            showShareDialog();
                            break;

                        default:
                    }
                }
            });
        }

        if (mRecylerView != null) {
            mRecylerView.setAdapter(fastAiAdapter);

            headersDecoration = new StickyRecyclerHeadersDecoration(fastAiAdapter);
            mRecylerView.addItemDecoration(headersDecoration);
        }

        if (columnAdapter == null) {
            columnAdapter = new AiColumnAdapter(activity, subColumns);
            columnAdapter.setClickListener(new AiColumnAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int oldPosition, int position) {
                    // Redraws the strip so the new selection shows, then switches the filter only
                    // for a position inside subColumns.
                    columnAdapter.notifyDataSetChanged();
                    if (subColumns != null && subColumns.size() > position) {
                        columnIds = subColumns.get(position).getColumn_ids();
                        scrollToTopAndRefresh();
                    }

                    // A request for another column is still running: drop it and refresh again
                    if (pendingColumnIds != null && columnIds != null && !pendingColumnIds.equals(columnIds)) {
                        clearDisposables();
                        stopRefresh();

                        if(mRefreshLayout != null) {
                            mRefreshLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToTopAndRefresh();
                                }
                            }, 1000);
                        }
                    }
                }
            });
        }

        if (columnRv != null) {
            columnRv.setAdapter(columnAdapter);
        }
    }

    @Override
    public void initViews() {
        createComponent().inject(this);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    public void initFragment() {
        super.initFragment();

        // columnAdapter must already exist here, since initExtra is what creates it; this pushes
        // the parsed sub-columns into it again.
        columnAdapter.setColumns(subColumns);
        columnAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        // The main list gets a vertical manager kept in the field. The local variable below
        // shadows that field and only serves the horizontal sub-column strip.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager((LinearLayoutManager) layoutManager);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        columnRv.setLayoutManager(layoutManager);

        sendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flowable.create without subscribeOn runs the capture synchronously on the
                // subscribing thread, the click's UI thread. That is where the card views may be
                // measured and drawn.
                Flowable shotFlowable = Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        // The card is drawn from its views as they were last filled, and the saved
                        // path is emitted once.
                        shareImagePath = captureShot(selectedArticle.getTitle(), selectedArticle.getArticle_plain_text(), selectedArticle.getCreated_at(), null);
                        emitter.onNext(shareImagePath);
                    }
                }, BackpressureStrategy.ERROR);

                ActivityObserver shotObserver = new ActivityObserver<String>(activity) {
                    @Override
                    public void onNext(String t) {
                        // An empty path clears shareText, so shareArticle falls back to a link
                        // share. onError leaves shareText as it was, and the dialog opens in both
                        // cases.
                        if (t.length() > 0) {
                            shareText = t;
                        } else {
                            shareText = null;
                        }

                        showShareDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showShareDialog();
                    }
                };

                shotFlowable.subscribe(shotObserver);
                addDisposable(shotObserver);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the card; shareText and selectedArticle keep their values.
                shotBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> t) {
                // An empty page turns loadMoreEnabled off. Otherwise the page is appended after
                // the existing ordinary items, and pinned items stay as they are.
                if (t.size() < 1) {
                    loadMoreEnabled = false;
                }

                stopLoadMore();

                articles.addAll(t);
                fastAiAdapter.setData(articles, topArticles);
                fastAiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                stopLoadMore();
            }
        };

        // The cursor is the publish time of the last ordinary item, or null for an empty list. The
        // query runs on the io scheduler, and results reach the observer on the main thread.
        Flowable<List<ArticleInfo>> observable = presenter.queryArticles(getLastPublishedAt(), columnIds)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ResponseTransformer<List<ArticleInfo>>())
                .compose(new ErrorTransformer<List<ArticleInfo>>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        observable.subscribe(observer);
        addDisposable(observer);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();

        // Records which column this reload is for, so a strip click for another column can tell
        // that a stale reload is still running.
        String ids = pendingColumnIds = columnIds;

        // A null cursor asks for the first page of the column.
        Flowable<List<ArticleInfo>> observable = presenter.queryArticles(null, ids)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(new ResponseTransformer<List<ArticleInfo>>())
                .compose(new ErrorTransformer<List<ArticleInfo>>())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> t) {
                pendingColumnIds = null;

                stopRefresh();

                // The refresh time saved under cacheKey is what onAutoRefresh later tests with
                // shouldRefresh. splitArticles then replaces both lists with the new first page,
                // pinned items split off.
                saveRefreshTime(cacheKey);
                splitArticles(t);
                fastAiAdapter.setData(articles, topArticles);
                fastAiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pendingColumnIds = null;

                stopRefresh();
            }
        };

        observable.subscribe(observer);
        addDisposable(observer);
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // The cache is read only when nothing is loaded yet; a filled list returns right after the
        // base call.
        if (articles != null && articles.size() >= 1) {
            return;
        }

        showLoading();

        Flowable<List<ArticleInfo>> observable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ArticleInfo>> emitter) throws Exception {
                // Reads the cached articles on the io scheduler with arguments pageSize, 15 and 0,
                // and delivers them on the main thread.
                emitter.onNext(presenter.getCachedArticles(pageSize, 15, 0));
            }
        }, BackpressureStrategy.ERROR).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> t) {
                mLoadingView.setVisibility(View.GONE);
                // Cached items replace articles as they are, without splitArticles, so topArticles
                // keeps whatever it held.
                articles = t;
                fastAiAdapter.setData(articles, topArticles);
                fastAiAdapter.notifyDataSetChanged();

                // After the cache read, whether it succeeded or failed, shouldRefresh(cacheKey)
                // decides whether showLoadingIfNeeded runs.
                if (shouldRefresh(cacheKey)) {
                    showLoadingIfNeeded();
                }
            }

            @Override
            public void onError(Throwable e) {
                mLoadingView.setVisibility(View.GONE);
                if (shouldRefresh(cacheKey)) {
                    showLoadingIfNeeded();
                }
            }
        };

        observable.subscribe(observer);
        addDisposable(observer);
    }

    public final String captureShot(String title, String desc, String time, Bitmap bm) {
        DensityUtil.init(activity.getApplicationContext());

        int w = shotLayout.getWidth();
        int h = 0;

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY);

        // measure takes the width spec first. The card therefore keeps exactly its laid-out width,
        // while its height is left unbounded and grows with the text.
        shotLayout.measure(heightSpec, widthSpec);

        w = shotLayout.getMeasuredWidth();
        h = shotLayout.getMeasuredHeight();

        // Both sides are doubled before capture. For example, a card measured at 624 by 900 px is
        // captured at 1248 by 1800.
        w = w * 2;
        h = h * 2;

        Bitmap mbitmap = ImageCaptureUtil.capture(shotLayout, w, h);
        // The file name is the current epoch time in whole seconds plus ".jpg". The bitmap is
        // recycled once saved, so only the path leaves this method.
        String imagePath = ImageCaptureUtil.save(activity.getApplicationContext(), mbitmap, System.currentTimeMillis() / 1000 + ".jpg");
        if (mbitmap != null && !mbitmap.isRecycled()) {
            mbitmap.recycle();
        }
        return imagePath;
    }

    public final void splitArticles(List<ArticleInfo> list) {
        // A null list leaves both lists as they were.
        if (list == null) {
            return;
        }

        // Existing lists are cleared in place, so the list objects already handed to the adapter
        // are refilled rather than replaced.
        if (topArticles == null) {
            topArticles = new ArrayList<>();
        } else {
            topArticles.clear();
        }

        if (articles == null) {
            articles = new ArrayList<>();
        } else {
            articles.clear();
        }

        // Only the first three items may be pinned to the top
        for (int i = 0; i < list.size(); i++) {
            // For example, [A fixed, B, C fixed, D fixed] gives topArticles [A, C] and articles
            // [B, D]. D sits past index 2, so it stays ordinary.
            if (i < 3 && list.get(i).getIs_fixed_pos() == 1) {
                topArticles.add(list.get(i));
            } else {
                articles.add(list.get(i));
            }
        }
    }

    /**
     * Paging cursor for onLoadMore: the published_at of the last ordinary item, or null when
     * articles is null or empty. Pinned items never count.
     */
    public final String getLastPublishedAt() {
        String s = null;
        if (articles != null && articles.size() > 0) {
            int index = articles.size();
            s = articles.get(index - 1).getPublished_at();
        }

        return s;
    }

    /**
     * Share result listener. Only a completed share also hides the card; an error or cancel closes
     * the dialog and leaves the card on screen.
     */
    public class ShareCallback implements PlatformActionListener {

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }

            if (shotBg != null) {
                shotBg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Platform platform, int action, Throwable t) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        }
    }


    public final void showShotPreview(final ArticleInfo info) {
        // Set first, so every branch below, including the plain share dialog, shares this article.
        selectedArticle = info;
        // The permission callbacks call setPermissionRefused(4) after a refusal or a cancel. While
        // isPermissionRefused(4) holds, the card is skipped for the plain share dialog.
        if (presenter.isPermissionRefused(4)) {
            showShareDialog();
            return;
        }

        // Without storage permission the card is not built here. An earlier denial that warrants a
        // rationale goes to the plain share dialog. Otherwise an explanation dialog hands off to
        // ShotPermissionCallback, whose result consumer builds the card if permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showShareDialog();
            } else {
                ConfirmDialog dialog = new ConfirmDialog(activity, R.style.loading_dialog, "权限申请", "申请文件访问权限，以使用图片形式分享功能",
                        "残忍拒绝", "好的没问题");

                dialog.setListener(new ShotPermissionCallback(this, info));

                dialog.show();
            }

            return;
        }

        shotBg.setVisibility(View.VISIBLE);
        // An empty click listener makes the card background clickable, so taps on it are consumed
        // instead of reaching the list underneath.
        shotBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        String url = ArticleImageHelper.getImageUrl(selectedArticle);
        if (url != null && !url.equals("")) {
            shotImg.setVisibility(View.VISIBLE);
            float imageW = 0;
            float imageH = 0;

            imageW = DensityUtil.getImageWidth(url);
            imageH = DensityUtil.getImageHeight(url);

            // The height follows the image's own ratio, falling back to 16:9 when either size is
            // zero or unknown. For example, with shotWidth 624 an 800x400 image gives k = 2 and a
            // height of 312, while an unknown size gives 624 / 1.78 = 351.
            float k = 16.0f / 9;
            if (imageW > 0 && imageH > 0) {
                k = imageW / imageH;
            }

            int shotH = Math.round(shotWidth / k);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) shotImg.getLayoutParams();
            params.width = shotWidth;
            params.height = shotH;
            shotImg.setLayoutParams(params);

            // CenterCrop fills the fixed-size view, trimming whatever the computed ratio does not
            // match.
            RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(url).apply(new RequestOptions()
                    .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
            drawableRequestBuilder.placeholder(R.drawable.default_scale_169_circle);
            drawableRequestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
            drawableRequestBuilder.into(shotImg);

        } else {
            // Without an image URL the image view is gone, and the card holds only text.
            shotImg.setVisibility(View.GONE);
        }

        shotTitle.setText(info.getTitle());
        shotDesc.setText(info.getArticle_plain_text());
        // shotTime gets the date form and shotTimeTop the time form of the same created_at value.
        shotTime.setText(TimeFormatter.formatDate(info.getCreated_at()));
        shotTimeTop.setText(TimeFormatter.formatTime(info.getCreated_at()));
    }

    public final void showShareDialog() {
        // The dialog and its listener are made once and reused. Each platform pick goes through
        // handleShareTarget, which reads selectedArticle at that moment.
        if (shareDialog == null) {
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel target) {
                    handleShareTarget(target);
                }
            });
        }

        shareDialog.setShowBottom(true);
        shareDialog.showDialog(getChildFragmentManager());
    }

    public final void handleShareTarget(final ShareChannel target) {
        // With no article chosen, the dialog is just closed.
        if (selectedArticle == null) {
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
            return;
        }

        // The five social channels share through shareArticle; a channel without a case here does
        // nothing.
        switch (target) {
            case WEIXIN:
                shareArticle(selectedArticle, ShareChannel.WEIXIN);
                break;

            case WEIXIN_CIRCLE:
                shareArticle(selectedArticle, ShareChannel.WEIXIN_CIRCLE);
                break;

            case SINA:
                shareArticle(selectedArticle, ShareChannel.SINA);
                break;

            case QQ:
                shareArticle(selectedArticle, ShareChannel.QQ);
                break;

            case QZONE:
                shareArticle(selectedArticle, ShareChannel.QZONE);
                break;

            case COPY:
                // COPY puts the article URL on the clipboard and shows a toast; a null URL skips
                // both.
                if (selectedArticle != null && selectedArticle.getUrl() != null) {
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText(selectedArticle.getUrl());

                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
        }

    }


    public final void shareArticle(ArticleInfo info, ShareChannel target) {
        // Logs a share event with the article id before the share sheet opens.
        StatisticInterface.onSingleAction(3, "share_article_id",
                JsonStrUtil.createLongJsonStr("share_article_id", info.getArticle_id()));

        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // A rendered card on screen is shared as its saved image alone, as the other fast-news
        // screens share their cards.
        if (shareText != null && shotBg != null && shotBg.getVisibility() == View.VISIBLE) {
            // shareText is a local file path here, so no title, text or link goes with the image.
            oks.setImagePath(shareText);
        } else {
            // title标题
            oks.setTitle(info.getShare_title());
            // titleUrl是标题的网络链接
            oks.setTitleUrl(info.getUrl());
            // text是分享文本
            oks.setText(info.getShare_digest());
            // imageUrl是图片的网络路径
            String shareImage = info.getShare_image();
            // Falls back to a fixed app icon URL when the share image is null or empty.
            if (shareImage != null && !info.getShare_image().equals("")) {
                oks.setImageUrl(info.getShare_image());
            } else {
                oks.setImageUrl("http://static.news-site.example/images/app_icon.png");
            }

            // url是分享链接
            oks.setUrl(info.getUrl() != null ? info.getUrl() : "");
            // comment是我对这条分享的评论
            oks.setComment("我是测试评论文本");
            // site是分享此内容的网站名称
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址
            oks.setSiteUrl(info.getUrl() != null ? info.getUrl() : "");
        }

        // A null target sets no platform, and so does a channel without a case here.
        if (target != null) {
            switch (target) {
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
            }
        }

        // A fresh ShareCallback for each share closes the dialog afterwards, and after a completed
        // share also hides the card.
        oks.setCallback(new ShareCallback());

        // 启动分享GUI
        oks.show(activity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArticleJumpUtil.release(articles);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the player sources keyed by pageSize each time the fragment stops, not only
        // when it is destroyed.
        PlayerManager.getInstance().releaseSource(this.pageSize);
    }

    // Accessors for the permission callbacks, which live outside this class
    public static ArticleInfo getSelectedArticle(RxFastAiFragment fragment) {
        return fragment.selectedArticle;
    }

    public static int getShotWidth(RxFastAiFragment fragment) {
        return fragment.shotWidth;
    }

    public static Context getAppContext(RxFastAiFragment fragment) {
        return fragment.context;
    }

    public static void showShareDialogFor(RxFastAiFragment fragment) {
        fragment.showShareDialog();
    }

    public static Activity getPermissionActivity(RxFastAiFragment fragment) {
        return fragment.activity;
    }

    public static AnswerApi getPresenterForHide(RxFastAiFragment fragment) {
        return fragment.presenter;
    }

    /**
     * Returns the same presenter as getPresenterForHide. ShotPermissionCallback uses this one
     * after a cancel, and PermissionResultConsumer uses the other after a denial.
     */
    public static AnswerApi getPresenterForCancel(RxFastAiFragment fragment) {
        return fragment.presenter;
    }

}
