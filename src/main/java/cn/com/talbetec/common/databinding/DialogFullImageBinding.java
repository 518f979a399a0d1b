/*
 * Exposes the dialog_full_image layout's root and four children, a close control, two images and a
 * text button, as final fields. Inflating goes through bind, which resolves children by id one by
 * one and stops at the first absent one with an exception carrying its resource name; a returned
 * binding therefore has no null fields.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

public final class DialogFullImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View closeBtn;

    public final ImageView closeImage;

    public final ImageView firstImageCover;

    public final TextView todayHideBtn;

    private DialogFullImageBinding(ConstraintLayout rootView, View closeBtn, ImageView closeImage,
            ImageView firstImageCover, TextView todayHideBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.closeImage = closeImage;
        this.firstImageCover = firstImageCover;
        this.todayHideBtn = todayHideBtn;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogFullImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so the root keeps parent-derived
     * layout params either way; attachToParent true requires a non-null parent.
     */
    public static DialogFullImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_full_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogFullImageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_btn;
            View closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.close_Image;
            // A view with this id that is not an ImageView throws ClassCastException here rather
            // than the missing-view error.
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.first_image_cover;
            ImageView firstImageCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImageCover == null) {
                break missingId;
            }
            id = R.id.today_hide_btn;
            TextView todayHideBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayHideBtn == null) {
                break missingId;
            }
            // Runs only once all four lookups returned non-null; the root cast comes last, so a
            // non-ConstraintLayout root is detected after the children.
            return new DialogFullImageBinding((ConstraintLayout) rootView, closeBtn, closeImage, firstImageCover, todayHideBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
