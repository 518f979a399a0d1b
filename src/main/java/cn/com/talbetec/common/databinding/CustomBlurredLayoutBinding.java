/*
 * Wraps the custom_blurred_layout view tree in an object whose final fields hold its root and five
 * looked-up children, so callers reach them without repeated findViewById calls. Either inflate
 * overload builds the tree from the layout and hands it to bind, while bind alone wraps a tree
 * that already exists. bind checks each required child in a fixed order and fails fast with the
 * resource name of the first one it cannot find, so a returned binding never holds a null view.
 */
package cn.com.talbetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.talbetec.common.R;

import com.github.mmin18.widget.RealtimeBlurView;

public final class CustomBlurredLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind casts the root itself and passes it twice, so no separate
     * child fills this role.
     */
    public final ConstraintLayout constraintLayout;

    public final View newsReadingCloseIcon;

    public final AppCompatImageView newsReadingCloseIconImg;

    public final ImageView newsReadingHandleIcon;

    public final AppCompatTextView newsReadingText;

    public final RealtimeBlurView realtimeBlurView;

    private CustomBlurredLayoutBinding(ConstraintLayout rootView, ConstraintLayout constraintLayout,
            View newsReadingCloseIcon, AppCompatImageView newsReadingCloseIconImg,
            ImageView newsReadingHandleIcon, AppCompatTextView newsReadingText,
            RealtimeBlurView realtimeBlurView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.newsReadingCloseIcon = newsReadingCloseIcon;
        this.newsReadingCloseIconImg = newsReadingCloseIconImg;
        this.newsReadingHandleIcon = newsReadingHandleIcon;
        this.newsReadingText = newsReadingText;
        this.realtimeBlurView = realtimeBlurView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomBlurredLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the parent's layout params still apply to the new root, then
     * adds it by hand only when asked; attachToParent true with a null parent fails at addView.
     */
    public static CustomBlurredLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.custom_blurred_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CustomBlurredLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root that is not a ConstraintLayout
            // throws ClassCastException rather than the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // id is assigned before each lookup so that, on a break, it still names the view that
            // was missing, which the error message below reports.
            id = R.id.news_reading_close_icon;
            View newsReadingCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (newsReadingCloseIcon == null) {
                break missingId;
            }
            id = R.id.news_reading_close_icon_img;
            AppCompatImageView newsReadingCloseIconImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (newsReadingCloseIconImg == null) {
                break missingId;
            }
            id = R.id.news_reading_handle_icon;
            ImageView newsReadingHandleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (newsReadingHandleIcon == null) {
                break missingId;
            }
            id = R.id.news_reading_text;
            AppCompatTextView newsReadingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (newsReadingText == null) {
                break missingId;
            }
            id = R.id.realtimeBlurView;
            RealtimeBlurView realtimeBlurView = (RealtimeBlurView) ViewBindings.findChildViewById(rootView, id);
            if (realtimeBlurView == null) {
                break missingId;
            }
            return new CustomBlurredLayoutBinding((ConstraintLayout) rootView, constraintLayout, newsReadingCloseIcon, newsReadingCloseIconImg, newsReadingHandleIcon, newsReadingText, realtimeBlurView);
        }
        // Reached only via break; getResourceName turns the failing id into its package:type/name
        // string for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
