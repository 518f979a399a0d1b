/*
 * Shows a channel's fast-news list under a horizontal strip of sub-columns, and lets the user
 * share an item either as a rendered screenshot card or as a link. Sub-columns arrive as JSON in
 * the fragment arguments, and choosing one sets selectedColumnIds, which every network query
 * sends. While a refresh is in flight, loadingColumnIds holds the ids it was started for, so a
 * column switch can cancel and retry it. A refresh splits the first page into pinned and normal
 * items, load-more appends pages keyed by the last item's published time, and an empty list is
 * first filled from cache. Sharing runs prepareShotShare, then the send button's capture, then
 * showShareDialog, shareToTarget and shareArticleToPlatform, and ShareResultListener saves any
 * captured image to the gallery when the share ends.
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
import c.h.a.a.j.h.PlayerManager;
import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ErrorTransformer;
import c.h.a.a.k.e.ResponseTransformer;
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
import cn.com.talbetec.nbdmobile.adapter.AiColumnAdapter;
import cn.com.talbetec.nbdmobile.adapter.RecyleFastAdapter;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fast列表页面
 */
public class RxColumnFastFragment extends BaseRefreshingFragment {

    /**
     * Normal, non-pinned items in display order: a refresh replaces the contents, load-more
     * appends to them, and the last element supplies the paging cursor.
     */
    public List<ArticleInfo> articles;
    /**
     * Pinned items, taken only from the first three positions of a refresh response and handed to
     * the adapter alongside articles.
     */
    public List<ArticleInfo> fixedArticles;
    public RecyleFastAdapter newsAdapter;
    public RecyclerView.LayoutManager layoutManager;
    public StickyRecyclerHeadersDecoration headerDecoration;
    /**
     * Path of the captured screenshot card. When non-empty, sharing sends this image instead of a
     * link, and onShareFlowEnded resets it to null.
     */
    public String shareImagePath;
    /**
     * Set by prepareShotShare and read by the send button, the permission consumer and
     * shareToTarget, so it must be assigned before any of them runs.
     */
    public ArticleInfo shareArticle; //需要分享的文章
    @BindView(R.id.send_share) public TextView sendShare;
    @BindView(R.id.shot_bg) public RelativeLayout shotBg;
    @BindView(R.id.shot_layout) public ConstraintLayout shotLayout;
    @BindView(R.id.shot_scroll) public ScrollView shotScroll;
    @BindView(R.id.shot_img) public ImageView shotImg;
    @BindView(R.id.shot_time) public TextView shotTime;
    @BindView(R.id.shot_time_top) public TextView shotTimeTop;
    @BindView(R.id.shot_desc) public TextView shotDesc;
    @BindView(R.id.shot_title) public TextView shotTitle;
    @BindView(R.id.column_rv) public RecyclerView columnRv;
    @BindView(R.id.shot_handle_layout) public ConstraintLayout shotHandleLayout;
    @BindView(R.id.cancel_btn) public TextView cancelBtn;
    @BindView(R.id.m_notice_layout) public RelativeLayout mNoticeLayout;
    public ArticleMenu articleMenu;
    public NbdShareDialog shareDialog;
    public String screenshotPath;  //截屏的路径
    /**
     * Set in initArguments to 208 dp converted to pixels; the preview image's height is derived
     * from it.
     */
    public int imageWidth; //图片宽度
    public AiColumnAdapter columnAdapter;
    public List<MainAiSubColumns> subColumns;
    public String subColumnJson;         //子栏目列表的json字符串
    public String selectedColumnIds;       //当前需要展示的子栏目id
    /**
     * Non-null only while a resetLoadMore request is pending, and compared with selectedColumnIds
     * to detect a column switch during a load.
     */
    public String loadingColumnIds;       //当前正在加载页面的子栏目id

    @Override
    public int getLayoutId() {
        return R.layout.refresh_layout_for_fast_ai;
    }

    @Override
    public void initViews() {
        createComponent().inject(this);//依赖注入
    }

    @Override
    public void initExtra() {
        super.initExtra();

        // The adapter and its listeners are built only once, so running initExtra again keeps the
        // existing list data and menu state.
        if (newsAdapter == null){
            // Built with the current lists and the base-class flags hasCache and hasNextPage;
            // updateData swaps the lists in later.
            newsAdapter = new RecyleFastAdapter(activity, articles, fixedArticles, hasCache, hasNextPage);

            //当数据改变时，刷新header布局的内容
            newsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    // Reads headerDecoration when a change is notified, not at registration time,
                    // so it uses the decoration attached further down; without this the sticky
                    // headers would keep stale content.
                    headerDecoration.invalidateHeaders();
                }
            });

            newsAdapter.setNewsClickListener(new RecyleFastAdapter.OnNewsActionListener() {
                @Override
                public void onItemAction(int type, final ArticleInfo articleInfo) {
                    // Action codes from the adapter: 0 opens the menu, 1 is a title tap, 2 starts
                    // a screenshot share, 3 shows the cover image, 4 opens the detail page, 5
                    // opens the first child article.
                    if (articleInfo != null) {
                        switch (type) {
                            case 0://分享

                                // The menu is created once and reused, and later taps only swap in
                                // the tapped article through updateArticle, so the listener below
                                // receives the current one.
                                if (articleMenu == null) {
                                    articleMenu = new ArticleMenu(activity, R.style.loading_dialog, articleInfo);
                                    articleMenu.setActionListener(new ArticleMenu.ActionListener() {
                                        @Override
                                        public void onAction(int type, ArticleInfo article) {
                                            switch (type) {
                                                // Menu action 0 starts the screenshot-share flow,
                                                // and action 1 opens the article's image in the
                                                // full-screen viewer.
                                                case 0:
                                                    if (article != null)
                                                    prepareShotShare(article);
                                                    break;

                                                case 1:

                                                    if (article != null) {
                                                        Intent intent = new Intent(activity, ShowImgActivity.class);
                                                        intent.putExtra("info", article.getImage());
                                                        startActivity(intent);
                                                    }
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    articleMenu.updateArticle(articleInfo);
                                }

                                articleMenu.showDialog();
                                break;

                            case 1://标题

                                // Only records a click and opens no page. pageSize holds the
                                // channel id here, as set in initArguments.
                                ArticleJumpUtil.addClickCount(articleInfo.getArticle_id(), pageSize, "", true);

                                break;

                            case 2://shot分享操作

                                prepareShotShare(articleInfo);
                                break;

                            case 3://封面图

                                if (articleInfo != null){
                                    Intent intent = new Intent(activity, ShowImgActivity.class);
                                    // Passes the URL chosen by ArticleImageHelper, while the menu
                                    // path passes article.getImage().
                                    intent.putExtra("info", ArticleImageHelper.getImageUrl(articleInfo));
                                    startActivity(intent);
                                }

                                break;

                            case 4://打开新闻详情
                                // Passes the whole article as a Serializable extra under the key
                                // "article".
                                Intent intent = new Intent(activity, FastDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("article", articleInfo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case 5://打开子文章详情
                                // Only the first child is opened. A minimal ArticleInfo carrying
                                // just its id and redirect target is built so ArticleJumpUtil can
                                // route it.
                                if (articleInfo.getChildren_articles() != null
                                        && articleInfo.getChildren_articles().size() >0){
                                    ChildrenArticle child = articleInfo.getChildren_articles().get(0);
                                    ArticleInfo info = new ArticleInfo();
                                    info.setArticle_id(child.getId());
                                    info.setRedirect_to(child.getRedirect_to());
                                    ArticleJumpUtil.openArticle(activity, info, "", false);
                                }
                                break;
                        }
                    }
                }
            });
        }

        // A new sticky-header decoration is created and added each time this block runs, and the
        // field is replaced with it.
        if (mRecylerView != null){
            mRecylerView.setAdapter(newsAdapter);
            headerDecoration = new StickyRecyclerHeadersDecoration(newsAdapter);
            mRecylerView.addItemDecoration(headerDecoration);
        }

        // Created once. initFragment later pushes the parsed sub-columns into it through
        // setColumns.
        if (columnAdapter == null){
            columnAdapter = new AiColumnAdapter(activity, subColumns);

            columnAdapter.setClickListener(new AiColumnAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, int infoPosition) {

                    //刷新子栏目页面的数据
                    columnAdapter.notifyDataSetChanged();

                    //修改字段栏目的文章id
                    if (subColumns != null
                            && subColumns.size() > infoPosition) {
                        // Selecting a column changes the ids that every later query sends, then
                        // reloads from the top.
                        selectedColumnIds = subColumns.get(infoPosition).getColumn_ids();

                        //重新拉取数据
                        scrollToTopAndRefresh();

                    }

                    //当切换时，主动重新拉取数据
                    if (loadingColumnIds != null && selectedColumnIds != null
                            && !loadingColumnIds.equals(selectedColumnIds)){
                        // A refresh for a different column is still pending. All subscriptions are
                        // disposed so its result cannot land on the new column, and a fresh
                        // refresh is queued after 1000 ms. Example: column A is loading and the
                        // user taps B, so A's request is dropped and B reloads a second later.
                        clearDisposables();
                        stopRefresh();
                        if (mRefreshLayout != null){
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

        if (columnRv != null){
            columnRv.setAdapter(columnAdapter);
        }
    }

    @Override
    public void initPresenter() {
        // Vertical list for the articles; the sub-column strip below gets its own horizontal
        // manager.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        columnRv.setLayoutManager(manager);

        sendShare.setOnClickListener(new View.OnClickListener() {//生成图片
            @Override
            public void onClick(View v) {
                //调用shotLayout进行截屏
                Flowable<String> observable = Flowable.create(new FlowableOnSubscribe<String>() {
                        @Override
                        public void subscribe(io.reactivex.FlowableEmitter<String> emitter) throws Exception {
                            // Captures the already-filled shot card to an image file and emits its
                            // path.
                            screenshotPath = captureScreenshot(shareArticle.getTitle(), shareArticle.getArticle_plain_text(), shareArticle.getCreated_at(), null);
                            emitter.onNext(screenshotPath);
                        }
                }, io.reactivex.BackpressureStrategy.ERROR);

                ActivityObserver<String> saveObserver = new ActivityObserver<String>(activity) {
                    @Override
                    public void onNext(String s) {
                        // An empty path counts as no image, which makes shareArticleToPlatform
                        // fall back to a link share.
                        if (s.length() > 0){
                            shareImagePath = s;
                        }else{
                            shareImagePath = null;
                        }

                        showShareDialog();
                    }

                    // A failed capture still opens the share dialog, and shareImagePath keeps
                    // whatever value it had.
                    @Override
                    public void onError(Throwable e) {
                        //显示分享的dialog
                        showShareDialog();
                    }
                };
                observable.subscribeWith(saveObserver);
                // Registered so clearDisposables can cancel it, for example on a column switch.
                addDisposable(saveObserver);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {//取消分享
            @Override
            public void onClick(View v) {
                // Only hides the card overlay; shareArticle and shareImagePath are left as they
                // are.
                shotBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();

        // Pages by cursor, using the published time of the last normal item plus the selected
        // column ids. Pinned items never move the cursor.
        Flowable<List<ArticleInfo>> observable = presenter.queryArticles(getLastPublishedAt(), selectedColumnIds)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<ArticleInfo>>())
                .map(new ErrorTransformer<List<ArticleInfo>>())
                ;

        ActivityObserver<List<ArticleInfo>> activityObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleList) {
                // An empty page turns off further load-more, and the empty result still goes
                // through the same update path.
                if (articleList.size() < 1){
                    loadMoreEnabled = false;
                }

                stopLoadMore();
                // Appends to articles in place and hands both lists back to the adapter, so the
                // fixedArticles from the last refresh stay on top.
                articles.addAll(articleList);
                newsAdapter.updateData(articles, fixedArticles);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                stopLoadMore();
            }
        };

        observable.subscribeWith(activityObserver);
        addDisposable(activityObserver);
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();

        //过程中
        loadingColumnIds = selectedColumnIds;
        // Uses the ids captured in loadingColumnIds with a null cursor for the first page. The
        // column click listener compares this field against any later selection.
        Flowable<List<ArticleInfo>> observable = presenter.queryArticles(null, loadingColumnIds)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<ArticleInfo>>())
                .map(new ErrorTransformer<List<ArticleInfo>>())
                ;

        ActivityObserver<List<ArticleInfo>> activityObserver = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleList) {

                //过程结束
                loadingColumnIds = null;

                stopRefresh();
                // The refresh time is stored under cacheKey only on success; the error path skips
                // it.
                saveRefreshTime(cacheKey);

                // Rebuilds both lists from the response, replacing their contents rather than
                // appending.
                splitFixedArticles(articleList);

                newsAdapter.updateData(articles, fixedArticles);
                newsAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                //过程结束
                loadingColumnIds = null;

                stopRefresh();
            }
        };

        observable.subscribeWith(activityObserver);
        addDisposable(activityObserver);
    }

    @Override
    public boolean shouldAutoRefresh() {
        return true;
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        // The cache is read only while the list is empty, so returning to a filled list leaves it
        // as it is.
        if (articles == null || articles.size() < 1) {
            showLoading();

            Flowable<List<ArticleInfo>> mobservable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<List<ArticleInfo>> emitter) throws Exception {
                    // Reads cached articles for the channel id held in pageSize, on the schedulers
                    // set by applySchedulers.
                    emitter.onNext(presenter.getCachedArticles(pageSize, 15, 0));
                }
            }, io.reactivex.BackpressureStrategy.ERROR)
                    .compose(RxSchedulers.applySchedulers())
                    ;

            ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> articleInfos) {
                    mLoadingView.setVisibility(View.GONE);

                    // Replaces articles with the cached list outright. splitFixedArticles is not
                    // applied here, so fixedArticles keeps its previous contents.
                    articles = articleInfos;
                    newsAdapter.updateData(articles, fixedArticles);
                    newsAdapter.notifyDataSetChanged();

                    // A network refresh follows only when shouldRefresh returns true for cacheKey,
                    // and the same check runs when reading the cache fails.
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

            mobservable.subscribeWith(observer);
            addDisposable(observer);
        }
    }

    @Override
    public void initFragment() {
        super.initFragment();

        // Pushes the parsed sub-columns into the strip, which needs initExtra to have created
        // columnAdapter first.
        columnAdapter.setColumns(subColumns);
        columnAdapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hands the article list to ArticleJumpUtil.release when the view is destroyed.
        ArticleJumpUtil.release(articles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Marks this channel id as the player's current source while the fragment is visible.
        PlayerManager.getInstance().setCurrentSource(pageSize);
    }

    public static RxColumnFastFragment newInstance(int channelId, String title, String subColums) {
        RxColumnFastFragment fastFragment = new RxColumnFastFragment();
        Bundle bundle = new Bundle();
        // Packs the channel id, title and raw sub-column JSON under the keys that initArguments
        // reads back.
        bundle.putInt("content_column", channelId);
        bundle.putString("title", title);
        bundle.putString("sub_column", subColums);
        fastFragment.setArguments(bundle);
        return fastFragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState){
        // pageSize and requestUrl are reused to hold the channel id and the title.
        pageSize = getArguments().getInt("content_column");
        // The cache key is the channel id plus a fixed suffix; for example, channel 12 gives
        // "12+fragment".
        cacheKey = getArguments().getInt("content_column") + "+" + "fragment";
        requestUrl = getArguments().getString("title");
        subColumnJson = getArguments().getString("sub_column");

        //重置页面数
        currentPage = -1;
        //获取默认展示栏目
        imageWidth = DensityUtil.dp2px(context, 208);
        // Parses the JSON into subColumns and preselects the first entry's column ids. With null
        // JSON or an empty array, selectedColumnIds stays null and queries are sent with null ids.
        if (subColumnJson != null){
            Gson gson = new Gson();
            Type type = new TypeToken<List<MainAiSubColumns>>(){}.getType();
            subColumns = gson.fromJson(subColumnJson, type);
            if (subColumns != null
                    && subColumns.size() > 0){
                selectedColumnIds = subColumns.get(0).getColumn_ids();
            }
        }
    }

    /**
     * 分享操作
     */
    public final void shareToTarget(ShareChannel channel){
        // With no article chosen, the dialog is just closed.
        if (shareArticle == null){

            if (shareDialog != null){
                shareDialog.dismiss();
            }

            return;
        }

        // The five platform channels all go through shareArticleToPlatform. COPY puts the article
        // URL on the clipboard and leaves the dialog open.
        switch (channel){

            case WEIXIN:    //微信

                shareArticleToPlatform(shareArticle, ShareChannel.WEIXIN);
                break;

            case WEIXIN_CIRCLE: //朋友圈

                shareArticleToPlatform(shareArticle, ShareChannel.WEIXIN_CIRCLE);
                break;

            case SINA:  //新浪

                shareArticleToPlatform(shareArticle, ShareChannel.SINA);
                break;

            case QQ: //QQ

                shareArticleToPlatform(shareArticle, ShareChannel.QQ);
                break;

            case QZONE: //QQ空间

                shareArticleToPlatform(shareArticle, ShareChannel.QZONE);
                break;

            case COPY: //复制到剪切板

                if (shareArticle != null && shareArticle.getUrl() != null){
                    // 获取系统剪贴板
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                    // 复制内容到剪贴板
                    clipboard.setText(shareArticle.getUrl());

                    Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Attached to every share launch. All three outcomes close the dialog and run
     * onShareFlowEnded, and only success also hides the screenshot card.
     */
    public class ShareResultListener implements PlatformActionListener{

        @Override
        public void onCancel(Platform platform, int type) {
            if (shareDialog != null)
                shareDialog.dismiss();
            onShareFlowEnded();
        }

        @Override
        public void onComplete(Platform platform, int type, HashMap<String, Object> hashMap) {
            if (shareDialog != null)
                shareDialog.dismiss();

            onShareFlowEnded();
            if (shotBg != null){
                shotBg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Platform platform, int type, Throwable throwable) {
            if (shareDialog != null)
                shareDialog.dismiss();

            onShareFlowEnded();
        }
    }

    /**
     * 分享流程结束，保存分享图片并清空图片路径
     */
    public final void onShareFlowEnded(){
        // Acts only when a screenshot was captured. The path is copied to a final local and the
        // field is cleared right after subscribing, so the next share is a link share unless a new
        // shot is taken.
        if (shareImagePath != null && !shareImagePath.equals("")){
            final String imagePath = shareImagePath;
            Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(io.reactivex.FlowableEmitter<Boolean> emitter) throws Exception {
                    // The gallery save result is ignored; both observer callbacks are empty.
                    emitter.onNext(ImageCaptureUtil.saveToGallery(activity, imagePath));
                }
            }, io.reactivex.BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

            ActivityObserver<Boolean> saveObserver = new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean saved) {
                }

                @Override
                public void onError(Throwable e) {
                }
            };
            observable.subscribeWith(saveObserver);
            addDisposable(saveObserver);
            shareImagePath = null;
        }
    }

    /**
     * 生成分享的dialog操作页面
     */
    public final void showShareDialog(){
        // One dialog instance is reused, and its listener forwards each chosen channel to
        // shareToTarget.
        if (shareDialog == null){
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel channel) {
                    shareToTarget(channel);
                }
            });
        }

        //设置显示底部
        shareDialog.setShowBottom(true);

        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        shareDialog.showDialog(getChildFragmentManager());
    }

    /**
     * Static nested class that holds explicit references to the fragment and the article.
     * prepareShotShare uses it as the ConfirmDialog listener.
     */
    private static class StoragePermissionCallback implements ConfirmDialog.ConfirmDialogListener{
        private final RxColumnFastFragment fragment;
        private final ArticleInfo info;

        StoragePermissionCallback(RxColumnFastFragment fragment, ArticleInfo info) {
            this.fragment = fragment;
            this.info = info;
        }

        @Override
        public void onResult(ShareChannel ch) {
            // OK requests the storage permission and passes the result to
            // StoragePermissionResultConsumer. CANCLE calls setPermissionRefused(4), the flag
            // prepareShotShare checks first. Any other result does nothing.
            if (ch == ShareChannel.OK){
                // The request runs against the fragment's activity, and its Disposable is
                // registered with the fragment.
                com.tbruyelle.rxpermissions2.RxPermissions permissions = new com.tbruyelle.rxpermissions2.RxPermissions(fragment.activity);
                fragment.addDisposable(permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new StoragePermissionResultConsumer(this)));
            }else if (ch == ShareChannel.CANCLE){
                fragment.presenter.setPermissionRefused(4);
            }
        }
    }

    private static class StoragePermissionResultConsumer implements io.reactivex.functions.Consumer<Boolean>{
        private final StoragePermissionCallback callback;

        StoragePermissionResultConsumer(StoragePermissionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void accept(Boolean aBoolean) throws Exception {
            // Granted: fills and shows the shot card the same way prepareShotShare does when the
            // permission was already held. Denied: opens the plain share dialog and records the
            // refusal.
            if (aBoolean){

                callback.fragment.shotBg.setVisibility(View.VISIBLE);
                // The empty listener makes the overlay clickable, so touches do not pass through
                // to the list beneath.
                callback.fragment.shotBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                String imagePath = ArticleImageHelper.getImageUrl(callback.fragment.shareArticle);
                if (imagePath != null && !imagePath.equals("")){
                    callback.fragment.shotImg.setVisibility(View.VISIBLE);
                    float w = DensityUtil.getImageWidth(imagePath);
                    float h = DensityUtil.getImageHeight(imagePath);
                    // Image aspect ratio, defaulting to 16:9 when the width or height cannot be
                    // read. Example: 1200x800 gives r = 1.5, so with imageWidth 624 px the height
                    // is 416; the default gives 624 / 1.778, which rounds to 351.
                    float r = 16f / 9f;
                    if (w > 0 && h > 0)
                        r = w / h;

                    int height = Math.round(callback.fragment.imageWidth / r);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) callback.fragment.shotImg.getLayoutParams();
                    params.width = callback.fragment.imageWidth;
                    params.height = height;

                    callback.fragment.shotImg.setLayoutParams(params);
                    RequestBuilder<Drawable> request = Glide.with(callback.fragment.context)
                            .load(imagePath)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    request.placeholder(R.drawable.default_scale_169_circle);
                    request.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    request.into(callback.fragment.shotImg);
                }else{
                    callback.fragment.shotImg.setVisibility(View.GONE);
                }

                // Text comes from the stored article, and the date and the time are formatted
                // separately for the two time views.
                callback.fragment.shotTitle.setText(callback.info.getTitle());
                callback.fragment.shotDesc.setText(callback.info.getArticle_plain_text());
                callback.fragment.shotTime.setText(TimeFormatter.formatDate(callback.info.getCreated_at()));
                callback.fragment.shotTimeTop.setText(TimeFormatter.formatTime(callback.info.getCreated_at()));
            }else{
                callback.fragment.showShareDialog();
                callback.fragment.presenter.setPermissionRefused(4);
            }
        }
    }

    /**
     * 根据权限情况，显示截图分享页面或分享框
     */
    public final void prepareShotShare(final ArticleInfo info) {
        // Stored first because the send button, the permission callback and shareToTarget all read
        // shareArticle rather than a parameter.
        shareArticle = info;

        // When presenter.isPermissionRefused(4) is true, the screenshot step is skipped and the share
        // dialog opens directly.
        if (presenter.isPermissionRefused(4)){
            showShareDialog();
        }else{
            //检查是否有权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //直接显示分享框
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // When the system reports that a rationale should be shown, the screenshot
                    // card is skipped and a link share opens instead.
                    showShareDialog();
                }else{
                    //显示提示框
                    ConfirmDialog dialog = new ConfirmDialog(activity, R.style.loading_dialog, "权限申请", "申请文件访问权限，以使用图片形式分享功能", "残忍拒绝", "好的没问题");
                    // The callback carries this fragment and the article so the card can be filled
                    // once the permission is granted.
                    dialog.setListener(new StoragePermissionCallback(this, info));
                    dialog.show();
                }
            }else{
                // Permission held: the overlay is shown now, and the image file is made only when
                // the send button calls captureScreenshot.
                shotBg.setVisibility(View.VISIBLE);
                shotBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                String imagePath = ArticleImageHelper.getImageUrl(shareArticle);
                if (imagePath != null && !imagePath.equals("")){
                    shotImg.setVisibility(View.VISIBLE);
                    float w = DensityUtil.getImageWidth(imagePath);
                    float h = DensityUtil.getImageHeight(imagePath);
                    float r = 16f / 9f;
                    if (w > 0 && h > 0)
                        r = w / h;

                    // Same sizing as in the permission consumer: a fixed width, with the height
                    // taken from the image ratio.
                    int height = Math.round(imageWidth / r);
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) shotImg.getLayoutParams();
                    params.width = imageWidth;
                    params.height = height;

                    shotImg.setLayoutParams(params);
                    RequestBuilder<Drawable> request = Glide.with(context).load(imagePath).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    request.placeholder(R.drawable.default_scale_169_circle);
                    request.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    request.into(shotImg);
                }else{
                    shotImg.setVisibility(View.GONE);
                }

                shotTitle.setText(info.getTitle());
                shotDesc.setText(info.getArticle_plain_text());
                shotTime.setText(TimeFormatter.formatDate(info.getCreated_at()));
                shotTimeTop.setText(TimeFormatter.formatTime(info.getCreated_at()));
            }
        }
    }

    /**
     * 生成截屏，用于分享
     */
    public final String captureScreenshot(String title, String desc, String time, Bitmap image){
        DensityUtil.init(activity.getApplicationContext());

        //设置scroll的宽度
        int shotWidth = shotLayout.getWidth();

        //按照上述宽度，计算其高度,按照全局的宽度来计算，将原来的shotWidth全部调整掉
        int width = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        // Measures the card at its current width but with unbounded height, so the whole scroll
        // content is counted, then captures at twice the measured size. Example: measured 360 x
        // 500 gives a 720 x 1000 capture.
        int widthM = View.MeasureSpec.makeMeasureSpec(shotWidth, View.MeasureSpec.EXACTLY);
        shotLayout.measure(widthM, width);

        shotWidth = shotLayout.getMeasuredWidth() * 2;

        int height = shotLayout.getMeasuredHeight() * 2;

        Bitmap bit = ImageCaptureUtil.capture(shotLayout, shotWidth, height);
        long time1 = System.currentTimeMillis() / 1000;
        // The file is named by the current epoch seconds plus ".jpg", and the returned path is
        // whatever ImageCaptureUtil.save gives back.
        String p = ImageCaptureUtil.save(activity.getApplicationContext(), bit, time1 + ".jpg");

        // The bitmap is recycled once saved; only the file path leaves this method.
        if (bit != null && !bit.isRecycled()){
            bit.recycle();
        }
        return p;
    }

    public final void splitFixedArticles(List<ArticleInfo> articleList) {
        // A null list leaves both lists untouched, and only the first three items can be pinned.
        // Example: five items with is_fixed_pos 1 at indexes 0, 2 and 4 give fixed [0, 2] and
        // normal [1, 3, 4].
        if (articleList != null){
            // Once the lists exist, they are cleared and refilled in place rather than replaced.
            if (fixedArticles == null) {
                fixedArticles = new ArrayList<ArticleInfo>();
            }else{
                fixedArticles.clear();
            }

            if (articles == null){
                articles = new ArrayList<ArticleInfo>();
            }else{
                articles.clear();
            }

            for (int i = 0; i < articleList.size(); i++) {
                if (i < 3 && articleList.get(i).getIs_fixed_pos() == 1){
                    fixedArticles.add(articleList.get(i));
                }else{
                    articles.add(articleList.get(i));
                }
            }
        }
    }

    public final String getLastPublishedAt(){
        List<ArticleInfo> articleList = articles;
        // Returns null for a null or empty list, and queryArticles then receives that as its
        // cursor.
        if (articleList != null && articleList.size() > 0){
            return articles.get(articles.size() - 1).getPublished_at();
        }
        return null;
    }

    /**
     * 分享到各个平台
     * @param selectedType 分享平台
     */
    public final void shareArticleToPlatform(final ArticleInfo info, final ShareChannel selectedType){
        // With a captured image, only the image path and platform are set. Without one, a link
        // share is built from the article's share fields and a share statistic is recorded.
        if (shareImagePath != null && !shareImagePath.equals("")){
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();

            oks.setImagePath(shareImagePath);

            //设置平台
            if (selectedType != null)
            switch (selectedType){
                // A null channel, or any channel outside these five, leaves no platform set on the
                // share.
                case QQ:
                    oks.setPlatform(QQ.NAME);
                    break;
                case QZONE:
                    oks.setPlatform(QZone.NAME);
                    break;
                case SINA:
                    oks.setPlatform(SinaWeibo.NAME);
                    break;
                case WEIXIN:
                    oks.setPlatform(Wechat.NAME);
                    break;
                case WEIXIN_CIRCLE:
                    oks.setPlatform(WechatMoments.NAME);
                    break;
            }

            //设置分享回调
            oks.setCallback(new ShareResultListener());
            // 启动分享GUI
            oks.show(activity);
        }else{
            // Records the share action with this article's id before building the link share.
            StatisticInterface.onSingleAction(3,
                    "share_article_id",
                    JsonStrUtil.createLongJsonStr("share_article_id", info.getArticle_id()));

            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();

            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(info.getShare_title());
            // titleUrl QQ和QQ空间跳转链接
            oks.setTitleUrl(info.getUrl());
            // text是分享文本，所有平台都需要这个字段
            oks.setText(info.getShare_digest());
            //分享网络图片
            if (info.getShare_image() != null && !info.getShare_image().equals("")) {
                // Falls back to a fixed icon URL when the article has no share image.
                oks.setImageUrl(info.getShare_image());
            }else{
                oks.setImageUrl("http://static.newsapp.example/images/app_icon.png");
            }
            // url仅在微信（包括好友和朋友圈）中使用
            oks.setUrl(info.getUrl() != null ? info.getUrl() : "");
            // comment是我对这条分享的评论，仅在人人网和QQ空间使用
            oks.setComment("我是测试评论文本");
            // site是分享此内容的网站名称，仅在QQ空间使用
            oks.setSite(getString(R.string.app_name));
            // siteUrl是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(info.getUrl() != null ? info.getUrl() : "");

            //设置平台
            if (selectedType != null)
                switch (selectedType){
                    // Same channel-to-platform mapping as in the image branch.
                    case QQ:
                        oks.setPlatform(QQ.NAME);
                        break;
                    case QZONE:
                        oks.setPlatform(QZone.NAME);
                        break;
                    case SINA:
                        oks.setPlatform(SinaWeibo.NAME);
                        break;
                    case WEIXIN:
                        oks.setPlatform(Wechat.NAME);
                        break;
                    case WEIXIN_CIRCLE:
                        oks.setPlatform(WechatMoments.NAME);
                        break;
                }

            //设置分享回调
            oks.setCallback(new ShareResultListener());
            // 启动分享GUI
            oks.show(activity);
        }
    }

}
