/*
 * Shows the user's card images in a pull-to-refresh list and lets them add, delete or share a
 * card. Adding opens a gallery picker for one image cropped to 2:1; onActivityResult chooses the
 * cropped, compressed or original file and uploads it as a multipart part. getCards, deleteCard
 * and uploadCard all return the whole card list, and each response replaces `cards`, updates the
 * empty view and is handed to the adapter. Delete and share come back from the adapter as an
 * action type plus a position into `cards`. The share dialog is built once and reads `shareCard`
 * when a platform is picked, so it always shares the card last tapped.
 */
package cn.com.talbetec.nbdmobile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import c.h.a.a.k.e.ActivityObserver;
import c.h.a.a.k.e.ResponseTransformer;
import c.h.a.a.p.RxSchedulers;
import c.h.a.a.p.ShareChannel;
import c.h.a.a.p.ShareHelper;
import c.h.a.a.s.ConfirmDialog;
import c.h.a.a.s.LoadingDialog2;

import cn.com.talbetec.nbdmobile.R;
import cn.com.talbetec.nbdmobile.adapter.UserCardAdapter;
import cn.com.talbetec.nbdmobile.dialog.NbdShareDialog;
import cn.com.talbetec.nbdmobile.model.bean.UserCradBean;
import cn.com.talbetec.nbdmobile.view.EmptyView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

import io.reactivex.Flowable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCardActivity extends BaseActivity {

    @BindView(R.id.custom_title_back_layout)
    public RelativeLayout mBackBtn;
    @BindView(R.id.custom_title_text)
    public TextView mTitleText;
    @BindView(R.id.recyle_view)
    public RecyclerView mRecyleview;
    @BindView(R.id.swipe_refresh_header)
    public SwipeToLoadLayout mRefreshLayout;
    @BindView(R.id.card_add_btn)
    public TextView mCardAddBtn;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    public RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced rather than edited by each server response; the adapter gets the same reference
     * through setBeans, so both must be updated together.
     */
    public List<UserCradBean> cards = new ArrayList<>();
    public UserCardAdapter adapter;
    /**
     * Holds the access token from apiService, not a numeric id; it is sent with every upload.
     */
    public String userId;
    /**
     * Filled from the picker result; only its first entry is used.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Path of the file last chosen for upload: the cropped, compressed or original version.
     */
    public String imagePath;
    /**
     * Created in setupWidgets and shown only while an upload is in flight.
     */
    public LoadingDialog2 uploadDialog;
    /**
     * A new dialog is created for each delete tap, replacing this field; the cancel branch
     * dismisses it through this field.
     */
    public ConfirmDialog deleteDialog;
    /**
     * Built lazily on the first share tap and reused afterwards; shareToPlatform's callbacks
     * dismiss it.
     */
    public NbdShareDialog shareDialog;
    // card whose url the share dialog currently shares
    private UserCradBean shareCard;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initViews() {
        // Listeners go first so the refresh listener exists before refreshing is switched on
        // below; loadCards is reached only through that listener.
        setupListeners();
        setupAdapter();
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void injectDependencies() {
        getActivityComponent().inject(this);
    }

    @Override
    public void readExtras(Bundle savedInstanceState) {
        userId = apiService.getAccessToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_card;
    }

    @Override
    public void setupWidgets() {
        mTitleText.setText("个人名片");
        layoutManager = new LinearLayoutManager(this);
        // The manager is created in setupWidgets, so it is already set when the adapter is
        // attached in initViews.
        mRecyleview.setLayoutManager((RecyclerView.LayoutManager) layoutManager);
        // Load-more is off because each response carries the whole list.
        mRefreshLayout.setLoadMoreEnabled(false);
        uploadDialog = new LoadingDialog2(this, R.style.loading_dialog, "正在上传...");
    }

    public final void loadCards() {
        Flowable<List<UserCradBean>> cardsObservable = apiService.getCards()
                .compose(RxSchedulers.applySchedulers())
                .map(new ResponseTransformer<>());
        ActivityObserver<List<UserCradBean>> cardsObserver = new ActivityObserver<List<UserCradBean>>(activity) {

            @Override
            public void onNext(List<UserCradBean> userCradBeans) {
                // Views are null-checked because the response can arrive after the screen has
                // changed.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
                // The response list becomes the shown list as is; a null response makes
                // updateEmptyView show the empty state.
                cards = userCradBeans;
                updateEmptyView();
                if (adapter != null) {
                    adapter.setBeans(cards);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the spinner stops; the list on screen is kept.
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                }
            }
        };
        cardsObservable.subscribeWith(cardsObserver);
        addDisposable(cardsObserver);
    }

    public final void setupAdapter() {
        // The adapter and its listener are created once; later calls only reattach the existing
        // adapter.
        if (adapter == null) {
            adapter = new UserCardAdapter(activity, cards);
            adapter.setVideoClickListener(new UserCardAdapter.OnCardActionListener() {
                @Override
                public void onActionClick(int type, int position) {
                    // Type 0 means delete and type 1 means share; any other type is ignored.
                    if (type == 0) {//删除
                        // Guards against a stale position: with 3 cards, position 3 fails the size
                        // check and nothing happens.
                        if (cards != null && cards.size() > position) {
                            // Captured when the tap happens, so the dialog deletes this card even
                            // if `cards` is replaced while it is open.
                            UserCradBean card = cards.get(position);
                            deleteDialog = new ConfirmDialog(UserCardActivity.this, R.style.dialog, "", "确认删除名片？", "取消", "删除");
                            deleteDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                                @Override
                                public void onResult(ShareChannel res) {
                                    switch (res) {
                                        case OK:
                                            // Deletes by the card's image id; the server's reply
                                            // is the new full list.
                                            Flowable<List<UserCradBean>> cardsDelete = apiService.deleteCard(card.getImage_id())
                                                    .compose(RxSchedulers.applySchedulers())
                                                    .map(new ResponseTransformer<>());
                                            ActivityObserver<List<UserCradBean>> deleteObserver = new ActivityObserver<List<UserCradBean>>(activity) {
                                                @Override
                                                public void onNext(List<UserCradBean> userCradBeans) {
                                                    cards = userCradBeans;
                                                    updateEmptyView();
                                                    if (adapter != null) {
                                                        adapter.setBeans(cards);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }
                                            };
                                            cardsDelete.subscribeWith(deleteObserver);
                                            addDisposable(deleteObserver);
                                            break;
                                        // The constant is spelled CANCLE in ShareChannel.
                                        case CANCLE:
                                            if (deleteDialog != null) {
                                                deleteDialog.dismiss();
                                            }
                                            break;
                                    }
                                }
                            });
                            deleteDialog.show();
                        }
                    } else if (type == 1) {//分享
                        if (cards != null && cards.size() > position) {
                            // Stored in a field rather than captured, because the reused dialog
                            // listener must see the card from the latest tap.
                            shareCard = cards.get(position);
                            if (shareDialog == null) {
                                shareDialog = new NbdShareDialog();
                                shareDialog.setListener(new NbdShareDialog.SharePlatformListener() {
                                    @Override
                                    public void onPlatformSelected(ShareChannel platform) {
                                        // shareCard is read when a platform is chosen, not when
                                        // the listener was built.
                                        shareToPlatform(platform, shareCard.getUrl());
                                    }
                                });
                            }
                            // Set on every show, not only when the dialog is created.
                            shareDialog.setShowBottom(true);
                            shareDialog.showDialog(getSupportFragmentManager());
                        }

                    }
                }
            });
        }
        mRecyleview.setAdapter(adapter);
    }

    /**
     * Shares the given url to the chosen platform; complete, error and cancel all just dismiss the
     * share dialog, with no other feedback.
     */
    public final void shareToPlatform(ShareChannel platform, String url) {
        ShareHelper.share(activity,
                platform, url, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                        if(shareDialog != null){
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        if(shareDialog != null){
                            shareDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        if(shareDialog != null){
                            shareDialog.dismiss();
                        }
                    }
                });
    }

    public final void setupListeners() {
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCards();
            }
        });
        mCardAddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for exactly one image, with no camera and no preview, cropped
                // to 2:1 and compressed unless under 100 KB; the result returns to
                // onActivityResult under request code 188.
                PictureSelector.create(UserCardActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style) // 主题样式设置
                        .maxSelectNum(1) // 最大图片选择数量
                        .minSelectNum(1) // 最小选择数量
                        .imageSpanCount(4) // 每行显示个数
                        .selectionMode(1)// 多选 or 单选
                        .previewImage(false) // 是否可预览图片
                        .isCamera(false) // 是否显示拍照按钮
                        .isZoomAnim(true) // 图片列表点击 缩放效果
                        .enableCrop(true)// 是否裁剪
                        .compress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩
                        .withAspectRatio(2, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                        .hideBottomControls(false)// 是否隐藏uCrop工具栏
                        .isGif(false)// 是否显示gif图片
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .circleDimmedLayer(false)// 是否圆形裁剪
                        .showCropFrame(true)// 是否显示裁剪矩形边框
                        .showCropGrid(false)// 是否显示裁剪矩形网格
                        .openClickSound(false)// 是否开启点击声音
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult( 188);//结果回调onActivityResult code

            }
        });

    }

    /**
     * Shows the empty view when `cards` is null or has no entries, and hides it otherwise.
     */
    public final void updateEmptyView() {
        if (emptyView != null) {
            if (cards != null && cards.size() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result for request code 188 (the picker) is handled; anything else is
        // ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Only the first selected item is used, which matches the picker's limit of one
                // image.
                selectedMedia = PictureSelector.obtainMultipleResult(intent);
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    LocalMedia localMedia = selectedMedia.get(0);
                    if (localMedia != null) {
                        // Path choice: cropped but not compressed uses the crop path; any
                        // compressed result uses the compress path; otherwise the original. For
                        // example, isCut true and isCompressed true fails the first test and takes
                        // the compress path.
                        if (localMedia.isCut() && !localMedia.isCompressed()) {
                            // 裁剪过
                            imagePath = localMedia.getCutPath();
                        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                            imagePath = localMedia.getCompressPath();
                        } else {
                            // 原图
                            imagePath = localMedia.getPath();
                        }
                        // The file goes out as a multipart part named "image" with its own file
                        // name and the multipart/form-data media type.
                        File file = new File(imagePath);
                        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), requestFile);
                        // The loading dialog is shown before the request and dismissed in both
                        // onNext and onError.
                        if(uploadDialog != null){
                            uploadDialog.showLoading();
                        }
                        // The upload carries the stored access token; the server answers with the
                        // full card list.
                        Flowable<List<UserCradBean>> uploadCard = apiService.uploadCard(userId, body)
                                .compose(RxSchedulers.applySchedulers())
                                .map(new ResponseTransformer<>());
                        ActivityObserver<List<UserCradBean>> uploadObserver = new ActivityObserver<List<UserCradBean>>(activity) {
                            @Override
                            public void onNext(List<UserCradBean> userCradBeans) {
                                if(uploadDialog != null){
                                    uploadDialog.dismiss();
                                }
                                // Replaces the list with the server's reply, so the new card
                                // appears in the same order as on a refresh.
                                cards = userCradBeans;
                                updateEmptyView();
                                if (adapter != null) {
                                    adapter.setBeans(cards);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if(uploadDialog != null){
                                    uploadDialog.dismiss();
                                }
                            }
                        };
                        uploadCard.subscribeWith(uploadObserver);
                        addDisposable(uploadObserver);
                    }
                }
            }
        }
    }

}
