/*
 * Shows a paged, pull-to-refresh list of short news items from one column and lets the reader
 * share any item as a rendered screenshot or as a text link. Refresh and load-more requests feed
 * the shared articles and fixedArticles lists, which are handed back to the adapter after every
 * change. An item's share action goes through startArticleShot, which sets currentArticle and,
 * once storage permission is settled, fills the overlay panel. The send button renders that panel
 * to a JPEG whose path lands in imagePath before the share dialog opens. dispatchShare and
 * shareArticle then choose image or text sharing from imagePath, and ShareActionListener saves the
 * image to the gallery when sharing ends.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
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
import c.h.a.a.p.ArticleImageHelper;
import cn.com.talbetec.nbdmobile.utility.ArticleJumpUtil;
import c.h.a.a.p.DensityUtil;
import c.h.a.a.j.h.PlayerManager;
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

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 快讯列表，RxFastFragment特殊版
 */
public class RxFastFragmentForLh extends BaseRefreshingFragment {

    /**
     * Root of the screenshot overlay. startArticleShot makes it visible; the cancel button or a
     * completed share hides it.
     */
    @BindView(R.id.shot_bg)
    public RelativeLayout shotBg;
    /**
     * The content that captureShotImage measures and renders into the shared bitmap, so every shot
     * view that should appear in the image must sit inside it.
     */
    @BindView(R.id.shot_layout)
    public ConstraintLayout shotLayout;
    @BindView(R.id.send_share)
    public TextView sendShare;
    @BindView(R.id.shot_handle_layout)
    public ConstraintLayout shotHandleLayout;
    /**
     * Sized by startArticleShot to imageWidth by a height taken from the image's aspect ratio, or
     * hidden when the article has no image.
     */
    @BindView(R.id.shot_img)
    public ImageView shotImg;
    @BindView(R.id.shot_title)
    public TextView shotTitle;
    @BindView(R.id.shot_desc)
    public TextView shotDesc;
    @BindView(R.id.shot_num)
    public TextView shotNum;
    @BindView(R.id.shot_time)
    public TextView shotTime;
    @BindView(R.id.shot_time_top)
    public TextView shotTimeTop;
    @BindView(R.id.cancel_btn)
    public TextView cancelBtn;
    @BindView(R.id.shot_scroll)
    public ScrollView shotScroll;
    @BindView(R.id.time_line)
    public View timeLine;
    @BindView(R.id.test_img)
    public ImageView testImg;
    @BindView(R.id.mNoticeLayout)
    public RelativeLayout mNoticeLayout;

    /**
     * splitArticles clears and refills this list in place, onLoadMore appends to it, and
     * onAutoRefresh replaces it with the cached list. Its last element is the paging cursor read
     * by getLastArticleId.
     */
    public List<ArticleInfo> articles;   //数据列表
    /**
     * Only splitArticles fills this list, so it stays null until the first successful network
     * refresh, and the cache load in onAutoRefresh leaves it as it is.
     */
    public List<ArticleInfo> fixedArticles;  //数据列表前3条中的固定位置文章
    public RecyleFastAdapter newsAdapter;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * The adapter's data observer calls invalidateHeaders on this decoration at every
     * notifyDataSetChanged, so sticky headers are rebuilt from the current lists.
     */
    public StickyRecyclerHeadersDecoration headerDecoration;

    public ArticleMenu actionPopup;    //列表item更多按钮的弹窗
    /**
     * Set only from a non-empty capture path and reset to null once saveSharedImage has started
     * saving. shareArticle sends an image while it is non-empty and falls back to a text share
     * otherwise.
     */
    public String imagePath;   //要分享的截屏图片路径
    /**
     * Holds the raw result of the latest capture, even an empty one. imagePath, not this field,
     * decides how sharing works.
     */
    public String shotPath;    //截屏文件路径
    public ArticleInfo currentArticle; //当前文章
    public NbdShareDialog shareDialog; //分享到第三方的弹窗
    /**
     * Pixel width that the screenshot image is laid out at, set from 208dp in initArguments.
     */
    public int imageWidth; //截屏分享中图片宽度


    @Override
    public int getLayoutId() {
        return R.layout.refresh_layout_for_lianghui;
    }

    @Override
    public void initViews() {
        // Hands this fragment to the component for injection.
        createComponent().inject(this);
    }

    @Override
    public void initExtra() {
        super.initExtra();
        // Built only once, so repeated calls reuse one adapter and do not stack its observer and
        // click listener. The lists may still be null at this point; the refresh and load
        // callbacks pass the current lists through updateData later.
        if(null == newsAdapter){
            newsAdapter = new RecyleFastAdapter(activity, articles,fixedArticles, hasCache, hasNextPage);
            newsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headerDecoration.invalidateHeaders();
                }
            });
            newsAdapter.setNewsClickListener(new RecyleFastAdapter.OnNewsActionListener() {
                @Override
                public void onItemAction(int actionType, ArticleInfo article) {
                    if(null != article){
                        switch (actionType){
                            case 1: //阅读
                                // Counts a read for this article, using the same column number
                                // 1417 that the list requests use.
                                ArticleJumpUtil.addClickCount(article.getArticle_id(), 1417, "", true);
                                break;
                            case 0: //更多
                                // The menu is created lazily on the first tap and reused
                                // afterwards through updateArticle. The inner listener works on
                                // its own article parameter, which shadows the outer one, so it
                                // does not hold on to the article from the first tap.
                                if(null == actionPopup){
                                    actionPopup = new ArticleMenu(activity,R.style.loading_dialog, article);
                                    actionPopup.setActionListener(new ArticleMenu.ActionListener() {
                                        @Override
                                        public void onAction(int actionType, ArticleInfo article) {
                                            switch (actionType){
                                                case 0:  //分享
                                                    if(null != article){
                                                        startArticleShot(article);
                                                    }
                                                    break;
                                                case 1:  //查看原图
                                                    if(null != article){
                                                        Intent intent = new Intent(activity, ShowImgActivity.class);
                                                        // Unlike the image-view action below, this passes
                                                        // the article's raw image field rather than the URL
                                                        // chosen by ArticleImageHelper.
                                                        intent.putExtra("info", article.getImage());
                                                        startActivity(intent);
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    });
                                }else{
                                    actionPopup.updateArticle(article);
                                }
                                actionPopup.showDialog();
                                break;
                            case 2:  //分享截屏
                                startArticleShot(article);
                                break;
                            case 3:  //查看图片
                                if(null != article) {
                                    Intent intent = new Intent(activity, ShowImgActivity.class);
                                    intent.putExtra("info", ArticleImageHelper.getImageUrl(article));
                                    startActivity(intent);
                                }
                                break;
                            case 4:   //进入详情
                                // The whole article goes to the detail screen as a Serializable
                                // extra under the key "article".
                                Intent intent = new Intent(activity, FastDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("article", article);
                                intent.putExtras(bundle);
                                startActivity(intent);
                                break;
                            case 5:    // 点击头部子文章
                                // Opens only the first child article, rebuilt as a minimal
                                // ArticleInfo that carries just its id and redirect target.
                                if(null != article && null != article.getChildren_articles() && article.getChildren_articles().size() > 0){
                                    ChildrenArticle children= article.getChildren_articles().get(0);
                                    ArticleInfo thisArticle = new ArticleInfo();
                                    thisArticle.setArticle_id(children.getId());
                                    thisArticle.setRedirect_to(children.getRedirect_to());
                                    ArticleJumpUtil.openArticle(activity,thisArticle,"",false);
                                }
                                break;
                        }
                    }
                }
            });
        }

        // Wiring happens only when the recycler view exists. The decoration is built over the same
        // adapter, so its headers follow that adapter's data.
        if(null != mRecylerView) {
            mRecylerView.setAdapter(newsAdapter);
            headerDecoration = new StickyRecyclerHeadersDecoration(newsAdapter);
            mRecylerView.addItemDecoration(headerDecoration);
        }
    }

    /**
     *  初始化列表布局和截屏分享按钮
     */
    @Override
    public void initPresenter() {

        // A plain vertical linear layout. The sticky-header decoration added in initExtra draws
        // the section headers on top of it.
        layoutManager = new LinearLayoutManager(getActivity());
        mRecylerView.setLayoutManager(layoutManager);

        sendShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No schedulers are applied to this Flowable, so the capture runs synchronously on
                // the click's thread during subscribeWith. The measuring and drawing of shotLayout
                // therefore happen on the thread that owns the views.
                Disposable subscription = Flowable.create(new FlowableOnSubscribe<String>() {
                    @Override
                    public void subscribe(FlowableEmitter<String> emitter) throws Exception {
                        // Uses the article that startArticleShot stored. The unused bitmap
                        // argument is passed as null.
                        shotPath = captureShotImage(currentArticle.getTitle(), currentArticle.getArticle_plain_text(),currentArticle.getCreated_at(),null);
                        emitter.onNext(shotPath);
                    }
                }, BackpressureStrategy.ERROR).subscribeWith(new ActivityObserver<String>(activity) {
                    @Override
                    public void onNext(String current) {
                        // An empty path clears imagePath, so the dialog that opens next leads to a
                        // text share instead of an image share.
                        if(current.length()>0) {
                            imagePath = current;
                        }else{
                            imagePath = null;
                        }
                        showShareDialog();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed capture still opens the share dialog, so the user can share the
                        // article as text.
                        showShareDialog();
                    }
                });
                addDisposable(subscription);
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the overlay; imagePath and currentArticle keep their values.
                shotBg.setVisibility(View.GONE);
            }
        });
    }


    /**
     * The path is copied into a final local first, because imagePath is reset to null right after
     * subscribing while the save may still be running. Once it is cleared, a later share falls
     * back to text until a new capture is made. The save result and any error are ignored.
     */
    public final void saveSharedImage() {
        if(null != imagePath && !imagePath.equals("")) {
            final String savePath = imagePath;
            Flowable<Boolean> observable = Flowable.create(new FlowableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                    // Runs under the schedulers that RxSchedulers.applySchedulers attaches below.
                    emitter.onNext(ImageCaptureUtil.saveToGallery(activity,savePath));
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

            Disposable subscription = observable.subscribeWith(new ActivityObserver<Boolean>(activity) {
                @Override
                public void onNext(Boolean done) {

                }

                @Override
                public void onError(Throwable th) {

                }
            });
            addDisposable(subscription);
            imagePath = null;
        }
    }


    /**
     * 截取文章详情shot页面
     * @param title   标题
     * @param plain_text   纯文本内容
     * @param time    时间
     * @param layout  未使用
     * @return 截图文件路径
     */
    public final String captureShotImage(String title, String plain_text, String time, Bitmap layout) {
        DensityUtil.getScreenWidth(activity.getApplicationContext());

        // The first spec fixes the width to the layout's current on-screen width. The second
        // leaves the height unspecified, so the measured height covers the whole content even when
        // it is taller than the scroll view shows.
        int width = shotLayout.getWidth();
        int widthMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMS = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        shotLayout.measure(heightMS, widthMS);
        int w = shotLayout.getMeasuredWidth();
        int h = shotLayout.getMeasuredHeight();

        // Requests a bitmap at twice the measured size in each direction; for example, a 360x800
        // measure asks for 720x1600.
        final Bitmap shotbitmap = ImageCaptureUtil.capture(shotLayout,w*2,h*2);

        // The file name is the current time in whole seconds plus ".jpg", so two captures within
        // the same second get the same name.
        String imgPath = ImageCaptureUtil.save(activity.getApplicationContext(), shotbitmap, System.currentTimeMillis() / 1000 + ".jpg");
        // The bitmap is recycled once it has been written out, and only the file path is returned.
        // Nothing may draw from shotbitmap after this point.
        if (shotbitmap != null && !shotbitmap.isRecycled()) {
            shotbitmap.recycle();
        }
        return imgPath;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Pages by cursor: asks for 15 items of column 1417 after the id of the last non-fixed
        // article. The response passes through ResponseTransformer and then ErrorTransformer
        // before it reaches onNext.
        Flowable observable = presenter.getColumnArticles(1417,getLastArticleId(),15).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer()).map(new ErrorTransformer());
        Disposable subscription = (Disposable) observable.subscribeWith(new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                // An empty page turns load-more off for good, until the base class's resetLoadMore
                // (called from this class's override) can restore it.
                if(articleInfos.size() < 1){
                    loadMoreEnabled = false;
                }
                stopLoadMore();
                // New items are appended to the normal list only; fixed items are never taken from
                // later pages.
                articles.addAll(articleInfos);

                newsAdapter.updateData(articles,fixedArticles);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable th) {
                // The base observer's error handling runs first, then the load-more spinner is
                // stopped so the list can try again.
                super.onError(th);
                stopLoadMore();
            }
        });
        addDisposable(subscription);
    }

    /**
     * 将向服务器请求到的数据列表拆分成正文列表和fixedArticles列表，
     * 前3条中固定位置的文章放入fixedArticles
     */
    public final void splitArticles(List<ArticleInfo> articleInfos) {
        // A null input leaves both lists untouched. Otherwise both are cleared or created, so a
        // refresh fully replaces the earlier data.
        if(null != articleInfos){
            if(null == fixedArticles){
                fixedArticles = new ArrayList<>();
            }else{
                fixedArticles.clear();
            }
            if(null == articles){
                articles = new ArrayList<>();
            }else{
                articles.clear();
            }
            // Only the first three positions can be pulled out. For example, with five items where
            // items 0, 2 and 4 have is_fixed_pos 1, fixedArticles gets items 0 and 2 and articles
            // gets items 1, 3 and 4.
            for(int i = 0 ; i < articleInfos.size() ; i++){
                if(i < 3 && articleInfos.get(i).getIs_fixed_pos() == 1){
                    fixedArticles.add(articleInfos.get(i));
                }else{
                    articles.add(articleInfos.get(i));
                }
            }
        }
    }

    @Override
    public void resetLoadMore() {
        super.resetLoadMore();
        // Refresh always asks for the first page: cursor 0 and 15 items of the same column that
        // onLoadMore uses.
        Flowable observable = presenter.getColumnArticles(1417,0,15).compose(RxSchedulers.applySchedulers()).map(new ResponseTransformer()).map(new ErrorTransformer());
        Disposable subscription = (Disposable) observable.subscribeWith(new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articleInfos) {
                //刷新成功
                stopRefresh();
                // The refresh time is stored under cacheKey, which onAutoRefresh's shouldRefresh
                // check later reads with the same key.
                saveRefreshTime(cacheKey);
                splitArticles(articleInfos);
                newsAdapter.updateData(articles,fixedArticles);
                newsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable th) {
                super.onError(th);
                stopRefresh();
            }
        });
        addDisposable(subscription);
    }

    /**
     * 获取当前列表中最后一篇文章的id
     */
    public final int getLastArticleId(){
        // Reads the last element of the normal list only, so fixed articles never move the paging
        // cursor. A null or empty list returns 0, the same cursor that a refresh uses for the
        // first page.
        if(null != articles && articles.size() > 0){
            int lastId = articles.size();
            // The id is narrowed to int by the cast, so values beyond the int range wrap.
            return (int) articles.get(lastId - 1).getArticle_id();
        }
        return 0;
    }

    @Override
    public void onAutoRefresh() {
        super.onAutoRefresh();
        //如果内存中没有,则从本地加载
        if (null == articles || articles.size() < 1) {
            //没有数据，自动展现刷新Loading
            showLoading();
            // Runs only while the in-memory list is empty. The cached first page (15 items of
            // column 1417) is read inside subscribe under the RxSchedulers schedulers.
            Flowable<List<ArticleInfo>> observable = Flowable.create(new FlowableOnSubscribe<List<ArticleInfo>>() {
                @Override
                public void subscribe(FlowableEmitter<List<ArticleInfo>> e) throws Exception {
                    //请求第一页，从0开始拉15条数据
                    List<ArticleInfo> articleInfos = presenter.getCachedArticles(1417,15,0);
                    e.onNext(articleInfos);
                }
            }, BackpressureStrategy.ERROR).compose(RxSchedulers.applySchedulers());

            Disposable subscription = observable.subscribeWith(new ActivityObserver<List<ArticleInfo>>(activity) {
                @Override
                public void onNext(List<ArticleInfo> articleInfos) {
                    mLoadingView.setVisibility(View.GONE);
                    // The cached list replaces articles directly without going through
                    // splitArticles, so fixed-position items stay in the normal list and
                    // fixedArticles keeps its earlier contents.
                    articles = articleInfos;
                    newsAdapter.updateData(articles,fixedArticles);
                    newsAdapter.notifyDataSetChanged();
                    // After the cache is shown, a network refresh is triggered if the time saved
                    // under cacheKey calls for one.
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }
                }

                @Override
                public void onError(Throwable th) {
                    mLoadingView.setVisibility(View.GONE);
                    // A failed cache read still runs the same refresh check, so an empty list can
                    // still be filled from the network.
                    if (shouldRefresh(cacheKey)) {
                        showLoadingIfNeeded();
                    }
                }
            });
            addDisposable(subscription);
        }
    }


    /**
     * 点击列表每条的分享按钮
     * @param article   当前点击item内的文章信息
     */
    public final void startArticleShot(ArticleInfo article){
        // Stored first because the share dialog, the capture on the send button, and dispatchShare
        // all read currentArticle rather than the parameter.
        currentArticle = article;
        // A refusal recorded under flag 4 skips the permission flow and the screenshot, and goes
        // straight to the share dialog.
        if(presenter.isPermissionRefused(4)){
            showShareDialog();
        }else {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // When the system would show a rationale, meaning the user has already refused
                // once, no request is made; the plain share dialog opens instead.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showShareDialog();
                } else {
                    ConfirmDialog dialog = new ConfirmDialog(activity, R.style.loading_dialog,
                            "权限申请",
                            "申请文件访问权限，以使用图片形式分享功能",
                            "残忍拒绝", "好的没问题");
                    dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onResult(ShareChannel type) {
                            if (type == ShareChannel.OK) {
                                // The system permission request is made only after the user
                                // accepts this explanatory dialog.
                                RxPermissions requester = new RxPermissions(activity);
                                Disposable subscription = requester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {

                                    @Override
                                    public void accept(Boolean stats) {
                                        if (stats) {
                                            //打开分享截屏view
                                            shotBg.setVisibility(View.VISIBLE);
                                            // A click listener makes the overlay clickable, so
                                            // taps on it are consumed instead of reaching the list
                                            // underneath.
                                            shotBg.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                }
                                            });
                                            String url = ArticleImageHelper.getImageUrl(currentArticle);
                                            if(null != url && !url.equals("")) {
                                                shotImg.setVisibility(View.VISIBLE);
                                                // Falls back to 16:9 when the image size cannot be
                                                // read. For example, with imageWidth at 624px, 16:9
                                                // gives a height of 351px and a 4:3 image gives
                                                // 468px.
                                                float ratio = 16f/9f;
                                                float width = DensityUtil.getImageWidth(url);
                                                float height = DensityUtil.getImageHeight(url);
                                                if(width > 0 && height > 0 ){
                                                    ratio = width/height;
                                                }
                                                int imgHeight = Math.round(imageWidth/ratio);
                                                // The cast requires shotImg's parent to be a
                                                // ConstraintLayout; a different parent would throw
                                                // ClassCastException here.
                                                ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams)shotImg.getLayoutParams();
                                                params.width = imageWidth;
                                                params.height = imgHeight;
                                                shotImg.setLayoutParams(params);

                                                // Center crop fills the box sized above, cutting off
                                                // any part of the image that does not match its
                                                // ratio.
                                                RequestBuilder<Drawable> requests = Glide.with(context)
                                                        .load(url)
                                                        .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                                                requests.placeholder(R.drawable.default_scale_169_circle);
                                                requests.override(Integer.MIN_VALUE,Integer.MIN_VALUE);
                                                requests.into(shotImg);
                                            }else{
                                                shotImg.setVisibility(View.GONE);
                                            }

                                            // The text views are filled from the method's article
                                            // parameter, while the image URL above came from
                                            // currentArticle; both hold the same object at this
                                            // point.
                                            shotTitle.setText(article.getTitle());
                                            if(null != article.getArticle_plain_text() && !article.getArticle_plain_text().equals("")){
                                                shotDesc.setVisibility(View.VISIBLE);
                                                // The length check makes substring(0, 6) safe. Text
                                                // that starts with the six characters "每经两会快讯" gets
                                                // that prefix wrapped in bold, and the whole string
                                                // is then parsed as HTML, so any markup characters
                                                // in the rest of the text are read as HTML too.
                                                if(article.getArticle_plain_text().length() > 5) {
                                                    String text = article.getArticle_plain_text().substring(0, 6);
                                                    if (text.equals("每经两会快讯")) {
                                                        String source = "<b>每经两会快讯</b>" + article.getArticle_plain_text().substring(6);
                                                        shotDesc.setText(Html.fromHtml(source));
                                                    }else{
                                                        shotDesc.setText(article.getArticle_plain_text());
                                                    }
                                                }else{
                                                    shotDesc.setText(article.getArticle_plain_text());
                                                }
                                            }else{
                                                shotDesc.setVisibility(View.GONE);
                                            }
                                            shotTime.setText(TimeFormatter.formatTime(article.getCreated_at()));
                                            // Both time views show the same formatted creation
                                            // time.
                                            shotTimeTop.setText(TimeFormatter.formatTime(article.getCreated_at()));
                                            // The extra text and its time line are shown or hidden
                                            // together; an empty value clears the text so nothing
                                            // from the previous article remains.
                                            if(null != article.getAdditional_text() && !article.getAdditional_text().equals("")) {
                                                shotNum.setText(article.getAdditional_text());
                                                timeLine.setVisibility(View.VISIBLE);
                                            }else{
                                                shotNum.setText("");
                                                timeLine.setVisibility(View.GONE);
                                            }

                                        }else{
                                            //权限获取被拒的逻辑
                                            showShareDialog();
                                            // Recorded after the dialog opens; from then on, the
                                            // check at the top of this method skips the permission
                                            // flow entirely.
                                            presenter.setPermissionRefused(4);
                                        }
                                    }
                                });
                                addDisposable(subscription);
                            } else if (type == ShareChannel.CANCLE) {
                                // Cancelling the explanation records a refusal and shows nothing,
                                // not even the share dialog.
                                presenter.setPermissionRefused(4);
                            }
                        }
                    });
                    dialog.show();
                }
            }else{
                //打开分享截屏view
                shotBg.setVisibility(View.VISIBLE);
                shotBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                String url = ArticleImageHelper.getImageUrl(currentArticle);
                if(null != url && !url.equals("")) {
                    shotImg.setVisibility(View.VISIBLE);
                    float ratio = 16f/9f;
                    float width = DensityUtil.getImageWidth(url);
                    float height = DensityUtil.getImageHeight(url);
                    if(width > 0 && height > 0 ){
                        ratio = width/height;
                    }
                    // With the default 16:9 ratio and imageWidth at 624px, the image gets a height
                    // of 351px.
                    int imgHeight = Math.round(imageWidth/ratio);
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams)shotImg.getLayoutParams();
                    params.width = imageWidth;
                    params.height = imgHeight;
                    shotImg.setLayoutParams(params);

                    RequestBuilder<Drawable> requests = Glide.with(context)
                            .load(url)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                    requests.placeholder(R.drawable.default_scale_169_circle);
                    requests.override(Integer.MIN_VALUE,Integer.MIN_VALUE);
                    requests.into(shotImg);
                }else{
                    shotImg.setVisibility(View.GONE);
                }

                shotTitle.setText(article.getTitle());
                if(null != article.getArticle_plain_text() && !article.getArticle_plain_text().equals("")){
                    shotDesc.setVisibility(View.VISIBLE);
                    // The same prefix check as in the permission branch: only text of six or more
                    // characters can carry the bold prefix.
                    if(article.getArticle_plain_text().length() > 5) {
                        String text = article.getArticle_plain_text().substring(0, 6);
                        if (text.equals("每经两会快讯")) {
                            String source = "<b>每经两会快讯</b>" + article.getArticle_plain_text().substring(6);
                            shotDesc.setText(Html.fromHtml(source));
                        }else{
                            shotDesc.setText(article.getArticle_plain_text());
                        }
                    }else{
                        shotDesc.setText(article.getArticle_plain_text());
                    }
                }else{
                    shotDesc.setVisibility(View.GONE);
                }
                shotTime.setText(TimeFormatter.formatTime(article.getCreated_at()));
                shotTimeTop.setText(TimeFormatter.formatTime(article.getCreated_at()));
                // A non-empty additional text shows the number next to a visible time line;
                // otherwise both are cleared.
                if(null != article.getAdditional_text() && !article.getAdditional_text().equals("")) {
                    shotNum.setText(article.getAdditional_text());
                    timeLine.setVisibility(View.VISIBLE);
                }else{
                    shotNum.setText("");
                    timeLine.setVisibility(View.GONE);
                }

            }
        }
    }

    public final void showShareDialog(){
        // Created once and reused. The listener sends every platform choice to dispatchShare, and
        // outCancelable is set again before each show.
        if(null == shareDialog){
            shareDialog = new NbdShareDialog();
            shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                @Override
                public void onPlatformSelected(ShareChannel type) {
                    dispatchShare(type);
                }
            });
        }
        shareDialog.outCancelable = true;
        shareDialog.showDialog(getChildFragmentManager());
    }

    public final void dispatchShare(ShareChannel type) {
        // With no current article, the only action is to dismiss the dialog; no share is
        // attempted.
        if(null == currentArticle) {
            if (null != shareDialog) {
                shareDialog.dismiss();
            }
            return;
        }else{
            // The five platform channels map one-to-one onto shareArticle. COPY puts the article
            // URL on the clipboard without dismissing the dialog, and any other channel does
            // nothing.
            switch (type){
                case WEIXIN:
                    shareArticle(currentArticle, ShareChannel.WEIXIN);
                    break;
                case WEIXIN_CIRCLE:
                    shareArticle(currentArticle, ShareChannel.WEIXIN_CIRCLE);
                    break;
                case SINA:
                    shareArticle(currentArticle, ShareChannel.SINA);
                    break;
                case QQ:
                    shareArticle(currentArticle, ShareChannel.QQ);
                    break;
                case QZONE:
                    shareArticle(currentArticle, ShareChannel.QZONE);
                    break;
                case COPY:
                    if (currentArticle != null && currentArticle.getUrl() != null) {
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(currentArticle.getUrl());
                        Toast.makeText(activity, "已复制到剪切板", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

        }
    }

    /**
     * 分享文章信息，如果有截图则分享图片，否则分享文本消息
     * @param article  文章
     * @param channel  分享渠道
     */
    public final void shareArticle(ArticleInfo article, ShareChannel channel) {
        // Image mode sends only the captured file and the platform, with no title, text or link,
        // and it records no statistics event.
        if (null != imagePath && !imagePath.equals("")) {
            OnekeyShare sharer = new OnekeyShare();
            sharer.disableSSOWhenAuthorize();
            sharer.setImagePath(imagePath);
            // A null channel leaves the platform unset, and any channel not listed in the switch
            // does the same.
            if (channel != null) {
                switch (channel) {
                    case WEIXIN:
                        sharer.setPlatform(Wechat.NAME);
                        break;
                    case WEIXIN_CIRCLE:
                        sharer.setPlatform(WechatMoments.NAME);
                        break;
                    case SINA:
                        sharer.setPlatform(SinaWeibo.NAME);
                        break;
                    case QQ:
                        sharer.setPlatform(QQ.NAME);
                        break;
                    case QZONE:
                        sharer.setPlatform(QZone.NAME);
                        break;
                }
            }
            sharer.setCallback(new ShareActionListener());
            sharer.show(activity);
        } else {
            // Only text shares are counted, with the article id sent as a JSON value under
            // "share_article_id".
            StatisticInterface.onSingleAction(3,"share_article_id",JsonStrUtil.createLongJsonStr("share_article_id",article.getArticle_id()));
            OnekeyShare sharer = new OnekeyShare();
            //关闭sso授权
            sharer.disableSSOWhenAuthorize();

            // title标题
            sharer.setTitle(article.getShare_title());
            // titleUrl是标题的网络链接
            sharer.setTitleUrl(article.getUrl());
            sharer.setText(article.getShare_digest());
            // Falls back to a fixed app icon image when the article has no share image.
            if (null != article.getShare_image() && !article.getShare_image().equals("")) {
                sharer.setImageUrl(article.getShare_image());
            } else {
                sharer.setImageUrl("http://static.news.example/images/app_icon.png");
            }
            // A null article URL becomes an empty string for both the link and the site URL.
            sharer.setUrl(article.getUrl() != null ? article.getUrl() : "");
            sharer.setComment("我是测试评论文本");
            sharer.setSite(getString(R.string.app_name));
            sharer.setSiteUrl(article.getUrl() != null ? article.getUrl() : "");

            if (channel != null) {
                switch (channel) {
                    case WEIXIN:
                        sharer.setPlatform(Wechat.NAME);
                        break;
                    case WEIXIN_CIRCLE:
                        sharer.setPlatform(WechatMoments.NAME);
                        break;
                    case SINA:
                        sharer.setPlatform(SinaWeibo.NAME);
                        break;
                    case QQ:
                        sharer.setPlatform(QQ.NAME);
                        break;
                    case QZONE:
                        sharer.setPlatform(QZone.NAME);
                        break;
                }
            }
            // A new callback is attached to each share, so the dialog and image cleanup in
            // ShareActionListener runs for this share only.
            sharer.setCallback(new ShareActionListener());
            sharer.show(activity);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list is handed to ArticleJumpUtil.release when the view goes away.
        ArticleJumpUtil.release(articles);
    }

    @Override
    public void onStop() {
        super.onStop();
        // pageSize holds the content_column argument set in initArguments, so the player source
        // for this column is released.
        PlayerManager.getInstance().releaseSource(pageSize);
    }

    @Override
    public boolean shouldAutoRefresh() {
        // Opts this fragment into auto refresh; onAutoRefresh itself reads the cache only when the
        // list is empty.
        return true;
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Values are read from getArguments() rather than the bundle parameter, using the keys
        // written by newInstance. For example, column 12 gives pageSize 12 and cacheKey
        // "12+fragment".
        this.pageSize = getArguments().getInt("content_column");
        this.cacheKey = getArguments().getInt("content_column") + "+fragment";
        // requestUrl receives the title argument as it is.
        this.requestUrl = getArguments().getString("title");
        this.currentPage = -1;
        // Converts 208dp to pixels for the screenshot image width used in startArticleShot.
        imageWidth = DensityUtil.dp2px(context,208);
    }

    public static RxFastFragmentForLh newInstance(int type,String title) {
        // Writes the column under "content_column" and the title under "title", the keys that
        // initArguments reads back.
        RxFastFragmentForLh f = new RxFastFragmentForLh();
        Bundle args = new Bundle();
        args.putInt("content_column", type);
        args.putString("title",title);
        f.setArguments(args);
        return f;
    }

    /**
     * 分享回调
     */
    public class ShareActionListener implements PlatformActionListener {

        @Override
        public void onCancel(Platform platform, int i) {
            if (null != shareDialog) {
                shareDialog.dismiss();
            }
            saveSharedImage();
        }

        @Override
        public void onComplete(Platform platform, int action,
                               HashMap<String, Object> res) {
            if (null != shareDialog) {
                shareDialog.dismiss();
            }
            saveSharedImage();
            if(null != shotBg){
                // Guarded because the share may report back after the fragment's views are gone.
                shotBg.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if (null != shareDialog) {
                shareDialog.dismiss();
            }
            saveSharedImage();
        }
    }

}
