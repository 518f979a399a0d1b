/*
 * Consumes the result of the runtime storage-permission request that ShotPermissionCallback
 * starts, and works through the fragment's public view fields and static accessors. On true it
 * lays out and fills the image card with the same sizing rule the fragment uses. On false it falls
 * back to the plain share dialog and records refusal code 4 on the presenter.
 */
package cn.com.talbetec.nbdmobile.fragment;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import c.h.a.a.p.TimeFormatter;
import c.h.a.a.p.ArticleImageHelper;
import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.functions.Consumer;

/**
 * Handles the storage permission result. Granted fills and shows the card exactly as
 * showShotPreview does. Denied opens the plain share dialog and calls setPermissionRefused(4), which makes
 * later previews skip the card.
 */
public class PermissionResultConsumer implements Consumer<Boolean> {

    /**
     * Holds both the fragment and the article the explanation dialog was opened for.
     */
    public final ShotPermissionCallback callback;

    public PermissionResultConsumer(ShotPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            callback.fragment.shotBg.setVisibility(View.VISIBLE);

            // ShotBgClickListener's onClick is empty, so installing it only makes the background
            // consume taps, as the empty listener in showShotPreview does.
            callback.fragment.shotBg.setOnClickListener(new ShotBgClickListener(this));
            // The image comes from the fragment's selectedArticle, while the texts below come from
            // callback.info. showShotPreview sets both to the same article before it creates this
            // callback.
            String url = ArticleImageHelper.getImageUrl(RxFastAiFragment.getSelectedArticle(callback.fragment));
            if (url != null && !url.equals("")) {
                callback.fragment.shotImg.setVisibility(View.VISIBLE);
                float imageW = 0;
                float imageH = 0;

                imageW = DensityUtil.getImageWidth(url);
                imageH = DensityUtil.getImageHeight(url);

                // The height follows the image's own ratio unless either size is zero or unknown.
                // For example, with a width of 624 px an 800x400 image gives k = 2 and a height of
                // 312, while the 16:9 fallback gives 351.
                float k = 16.0f / 9;
                if (imageW > 0 && imageH > 0) {
                    k = imageW / imageH;
                }

                int shotH = Math.round(RxFastAiFragment.getShotWidth(callback.fragment) / k);

                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) callback.fragment.shotImg.getLayoutParams();
                params.width = RxFastAiFragment.getShotWidth(callback.fragment);
                params.height = shotH;
                callback.fragment.shotImg.setLayoutParams(params);

                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(RxFastAiFragment.getAppContext(callback.fragment)).load(url).apply(new RequestOptions()
                        .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()));
                drawableRequestBuilder.placeholder(R.drawable.default_scale_169_circle);
                drawableRequestBuilder.override(Integer.MIN_VALUE, Integer.MIN_VALUE);
                drawableRequestBuilder.into(callback.fragment.shotImg);

            } else {
                callback.fragment.shotImg.setVisibility(View.GONE);
            }

            callback.fragment.shotTitle.setText(callback.info.getTitle());
            callback.fragment.shotDesc.setText(callback.info.getArticle_plain_text());
            callback.fragment.shotTime.setText(TimeFormatter.formatDate(callback.info.getCreated_at()));
            callback.fragment.shotTimeTop.setText(TimeFormatter.formatTime(callback.info.getCreated_at()));
        } else {
            // Permission denied
            RxFastAiFragment.showShareDialogFor(callback.fragment);
            RxFastAiFragment.getPresenterForHide(callback.fragment).setPermissionRefused(4);
        }
    }
}
