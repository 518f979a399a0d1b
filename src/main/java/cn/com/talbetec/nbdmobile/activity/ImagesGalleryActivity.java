/*
 * Loads one gallery article and its counts, then keeps the page number, favourite icon and like
 * icon in step with what the user does. initViews sets the click listeners and starts two separate
 * requests. loadGallery refills imageUrls through bindGallery and feeds the pager adapter, while
 * loadCounts fills in the comment and like counts. articleInfo, isCollected and alreadySupported
 * are set by the replies and read by the share, favourite and like handlers. Every request's
 * observer is passed to addDisposable. setupWidgets must have created imageAdapter before a
 * gallery reply arrives, because bindGallery uses it.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.ParamSigner;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ServerTimeUtils;
import c.h.a.a.p.ShareHelper;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.imagezoom.HackyViewPager;
import cn.com.talbetec.nbdmobile.imagezoom.ImageViewPagerAdapter;
import cn.com.talbetec.nbdmobile.model.bean.ArticleImages;
import cn.com.talbetec.nbdmobile.model.bean.ArticleInfo;
import cn.com.talbetec.nbdmobile.model.bean.ReviewCounts;
import cn.com.talbetec.nbdmobile.model.bean.SupportBean;
import cn.com.talbetec.nbdmobile.model.bean.UserInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 图集详情页: the images of a gallery article in a pager, with the page number, the title and the
 * article's text over them, and the article bar below (comments, favourite, like, share). The
 * intent carries a "urlbundle" with "articleId" (long) and "galleryId" (int).
 */
public class ImagesGalleryActivity extends BaseVerfyActivity {

    @BindView(R.id.gallert_content_title)
    public TextView mHeadTitleText;
    @BindView(R.id.gallery_viewpager)
    public HackyViewPager mImageViewpager;
    @BindView(R.id.gallery_curpage_num)
    public TextView mCurPageText;
    @BindView(R.id.gallery_total_page_num)
    public TextView mTotalCountText;
    @BindView(R.id.gallery_content_txt)
    public TextView mContentText;
    @BindView(R.id.custom_title_back_layout)
    public TextView mBackImg;
    @BindView(R.id.news_detail_more_layout)
    public TextView mMoreImg;
    @BindView(R.id.news_detail_comment_layout)
    public TextView mCommentNumLayout;
    @BindView(R.id.article_bottom_layout)
    public ConstraintLayout mBottomLayout;
    @BindView(R.id.news_detail_comment_edit)
    public TextView mCommentEdit;
    @BindView(R.id.news_detail_comment_num)
    public TextView mCommentNumText;
    @BindView(R.id.news_detail_share_layout)
    public TextView mShareImg;
    @BindView(R.id.gallery_content_layout)
    public TextView mContentLayout;
    @BindView(R.id.gallery_scroll_layout)
    public ScrollView contentScroll;
    @BindView(R.id.news_detail_stored_icon)
    public ImageView mStoreImg;
    @BindView(R.id.news_detail_stored_layout)
    public TextView mStoreLayout;
    @BindView(R.id.custom_title_text)
    public TextView titeLogo;
    @BindView(R.id.news_detail_support_icon)
    public ImageView mSupportImg;
    @BindView(R.id.news_detail_support_num)
    public TextView mSupportNum;
    @BindView(R.id.news_detail_support_layout)
    public TextView mSupportLayout;

    /**
     * Stays 0 when the intent has no "urlbundle", since readExtras only assigns it inside the null
     * check.
     */
    public long articleId;
    public int galleryId;
    public ArticleInfo articleInfo;
    /**
     * bindGallery clears and refills this same list, then calls notifyDataSetChanged on the
     * adapter it was given to in setupWidgets.
     */
    public List<String> imageUrls = new ArrayList<>();
    public ImageViewPagerAdapter imageAdapter;
    /**
     * Starts from the article reply in bindGallery. It changes only in toggleCollect: at once when
     * signed out, or in the request's onNext when signed in.
     */
    public boolean isCollected;
    /**
     * Set from the server by loadCounts and set to true by a successful like. While it is true,
     * support returns without a request.
     */
    public boolean alreadySupported;

    @Override
    public int getLayoutId() {
        return R.layout.activity_images_gallery;
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle bundle) {
        // Reads the activity's own intent rather than the bundle parameter; both ids keep their
        // defaults when the extra is missing.
        Bundle urlBundle = getIntent().getBundleExtra("urlbundle");
        if (urlBundle != null) {
            articleId = urlBundle.getLong("articleId");
            galleryId = urlBundle.getInt("galleryId");
        }
    }

    @Override
    public void setupWidgets() {
        // With focus off, the comment box behaves as a button: a tap goes to commentListener,
        // which opens the comment list.
        mCommentEdit.setFocusable(false);
        imageAdapter = new ImageViewPagerAdapter(getSupportFragmentManager(), imageUrls);
        mImageViewpager.setAdapter(imageAdapter);
        mImageViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position counts from 0, so the first image shows "1". The total is drawn
                // separately as "/n" in bindGallery.
                mCurPageText.setText((position + 1) + "");
            }
        });
    }

    @Override
    public void initViews() {
        initListeners();
        loadGallery();
        loadCounts();
    }

    public final void initListeners() {
        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // the comment list of the gallery, where comments are also written
        View.OnClickListener commentListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment screen is told this is an image gallery. galleryId is an int but is
                // stored with putLong, so it has to be read back as a long.
                Intent intent = new Intent(ImagesGalleryActivity.this, CommentActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isImage", true);
                bundle.putLong("article_id", articleId);
                bundle.putLong("gallery_id", galleryId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
        mCommentEdit.setOnClickListener(commentListener);
        mCommentNumLayout.setOnClickListener(commentListener);
        View.OnClickListener shareListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the gallery reply has set articleInfo; the share and more
                // buttons share this listener.
                if (articleInfo != null) {
                    ShareHelper.share(activity, articleInfo, null);
                }
            }
        };
        mShareImg.setOnClickListener(shareListener);
        mMoreImg.setOnClickListener(shareListener);
        mStoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        mSupportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                support();
            }
        });
    }

    public final void loadGallery() {
        // The long articleId is cast to int for this call.
        Flowable<List<ArticleInfo>> flowable = apiService.getArticleDetail((int) articleId, 0)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<List<ArticleInfo>>());
        ActivityObserver<List<ArticleInfo>> observer = new ActivityObserver<List<ArticleInfo>>(activity) {
            @Override
            public void onNext(List<ArticleInfo> articles) {
                // Only the first article of the reply is bound. A null or empty list, or a null
                // first item, leaves the screen as it was.
                if (articles != null && articles.size() > 0 && articles.get(0) != null) {
                    bindGallery(articles.get(0));
                }
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void bindGallery(ArticleInfo article) {
        articleInfo = article;
        isCollected = article.isCollection();
        updateStoreIcon();
        mHeadTitleText.setText(article.getTitle());
        mContentText.setText(article.getDigest());
        imageUrls.clear();
        if (article.getGallery() != null && article.getGallery().getImages() != null) {
            for (ArticleImages image : article.getGallery().getImages()) {
                // Null images and images with a null source are skipped, so the page count is the
                // number of usable images. For example, 6 entries with one null source give 5
                // pages.
                if (image != null && image.getImage_src() != null) {
                    imageUrls.add(image.getImage_src());
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
        // With 5 images and the pager on position 0 this shows "1" and "/5". With no images it
        // shows "0" and "/0".
        mCurPageText.setText(imageUrls.size() > 0 ? (mImageViewpager.getCurrentItem() + 1) + "" : "0");
        mTotalCountText.setText("/" + imageUrls.size());
    }

    public final void loadCounts() {
        Flowable<ReviewCounts> flowable = apiService.getReviewCounts(1, (int) articleId)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<ReviewCounts>());
        ActivityObserver<ReviewCounts> observer = new ActivityObserver<ReviewCounts>(activity) {
            @Override
            public void onNext(ReviewCounts reviewCounts) {
                // A zero count leaves the text blank: counts 0 gives "", while 12 gives "12". The
                // like count is treated the same way.
                mCommentNumText.setText(reviewCounts.getCounts() > 0 ? reviewCounts.getCounts() + "" : "");
                mSupportNum.setText(reviewCounts.getSupport_counts() > 0 ? reviewCounts.getSupport_counts() + "" : "");
                alreadySupported = reviewCounts.isAlready_support();
                // The red icon marks an article the server reports as already liked.
                mSupportImg.setBackgroundResource(alreadySupported
                        ? R.drawable.svg_support_btm_section_red : R.drawable.svg_support_btm_section);
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    /**
     * Signed in, the favourite goes to the server; otherwise it is kept on the device.
     */
    public final void toggleCollect() {
        refreshUserInfo();
        // accessToken is read right after refreshUserInfo. A null or empty token counts as signed
        // out.
        if (accessToken == null || accessToken.equals("")) {
            // Signed out: the flag flips at once and is recorded through apiService.setCollected;
            // this path builds no request.
            isCollected = !isCollected;
            apiService.setCollected(articleId, isCollected);
            updateStoreIcon();
            return;
        }
        // The target state is worked out once and captured. isCollected changes only in onNext, so
        // a failed request leaves the icon as it was. For example, isCollected false gives collect
        // true and the action "add".
        final boolean collect = !isCollected;
        Flowable<UserInfo> flowable = apiService.collectArticle("" + articleId, collect, collect ? "add" : "del", accessToken)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<UserInfo>());
        ActivityObserver<UserInfo> observer = new ActivityObserver<UserInfo>(activity) {
            @Override
            public void onNext(UserInfo userInfo) {
                isCollected = collect;
                // On success the returned user info is saved and the per-article flag is recorded
                // before the icon is redrawn.
                apiService.saveUserInfo(userInfo);
                apiService.setCollected(articleId, collect);
                updateStoreIcon();
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }

    public final void updateStoreIcon() {
        mStoreImg.setBackgroundResource(isCollected ? R.drawable.svg_store_ok : R.drawable.svg_store_blank);
    }

    public final void support() {
        if (alreadySupported) {
            return;
        }
        // Seconds on the server clock: 12,345 ms gives 12 s, and an offset of 5 gives 17. The same
        // value is both signed and sent, so the two match.
        long serverTime = System.currentTimeMillis() / 1000 + ServerTimeUtils.getTimeOffset();
        Flowable<SupportBean> flowable = apiService.supportArticle(accessToken, ParamSigner.signSupport(articleId, serverTime), serverTime)
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<SupportBean>());
        ActivityObserver<SupportBean> observer = new ActivityObserver<SupportBean>(activity) {
            @Override
            public void onNext(SupportBean supportBean) {
                // Later taps now return at once. The count from the reply is shown as it is, even
                // when it is 0, unlike loadCounts.
                alreadySupported = true;
                mSupportImg.setBackgroundResource(R.drawable.svg_support_btm_section_red);
                mSupportNum.setText(supportBean.getArticle_support_counts() + "");
            }
        };
        flowable.subscribeWith(observer);
        addDisposable(observer);
    }
}
