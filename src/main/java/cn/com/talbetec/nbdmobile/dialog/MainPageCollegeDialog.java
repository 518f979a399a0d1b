/*
 * Shows a dialog with an image entry above a blank area. The image URL may be set before or after
 * the view exists: bindView loads a stored URL, and setImageUrl loads at once when the image view
 * is already bound. A tap on the blank area closes the dialog; a tap on the image closes it and
 * reports index 1 to the listener.
 */
package cn.com.talbetec.nbdmobile.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.shared.base.core.holder.ViewHolder;

import cn.com.talbetec.nbdmobile.R;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * 首页学院入口对话框
 */
public class MainPageCollegeDialog extends BaseNbdDialog {

    //空白填充视图
    public TextView bottomBlankView;
    //背景图
    public ImageView backgroundImage;

    public String imageUrl;

    public CollegeActionListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_main_college_enter;
    }

    @Override
    public void bindView(ViewHolder holder, BaseNbdDialog dialog) {
        bottomBlankView = (TextView) holder.findViewById(R.id.bottom_blank);
        backgroundImage = (ImageView) holder.findViewById(R.id.college_dialog_bg);
        if (imageUrl != null) {
            // The image is centre-cropped and then given 9-pixel rounded corners, with the local
            // entry background shown until it loads.
            Glide.with(getContext())
                    .load(imageUrl)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new CenterCrop(), new RoundedCorners(9))
                            .placeholder(R.drawable.edu_enter_bg))
                    .into(backgroundImage);
        }
        bottomBlankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        backgroundImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap on the image does nothing, not even closing the
                // dialog.
                if (listener != null) {
                    dismiss();
                    listener.onSelected(1);
                }
            }
        });


    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Before bindView has run, the URL is only stored, and bindView loads it later.
        if (backgroundImage != null) {
            Glide.with(getContext())
                    .load(this.imageUrl)
                    .apply(new com.bumptech.glide.request.RequestOptions().transform(new CenterCrop(), new RoundedCorners(9))
                            .placeholder(R.drawable.edu_enter_bg))
                    .into(backgroundImage);
        }
    }

    public void setListener(CollegeActionListener listener) {
        this.listener = listener;
    }

    public interface CollegeActionListener {
        void onSelected(int index);
    }
}
