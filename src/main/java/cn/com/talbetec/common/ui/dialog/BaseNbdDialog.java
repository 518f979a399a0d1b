/*
 * Base for dialog fragments whose look is set by chained setters before show. onCreate takes the
 * layout id from the subclass, onCreateView inflates it and hands it to convertView through a
 * DialogHolder, and onStart applies the stored gravity, size, animation and cancel setting to the
 * window. These settings live in plain fields, so onSaveInstanceState writes them out and onCreate
 * reads them back when the fragment is recreated.
 */
package cn.com.talbetec.common.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.com.talbetec.common.R;

/**
 * 自定义对话框基类: the subclass names its layout in intLayoutId() and binds it in convertView().
 * width is in dp: 0 is the full screen width less the side margins, -1 wraps the content; the
 * height wraps the content unless one is set.
 */
public abstract class BaseNbdDialog extends DialogFragment {

    @LayoutRes
    protected int layoutId;
    @StyleRes
    private int animStyle;
    private int width;
    private int margin;
    private int height;
    public boolean showBottom;
    private boolean outCancelable = true;

    public abstract int intLayoutId();

    public abstract void convertView(DialogHolder holder, BaseNbdDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NbdDialog);
        // Read in onCreate, which runs before onCreateView inflates the layout.
        layoutId = intLayoutId();
        // Only a recreated fragment has saved state; a fresh one keeps whatever the setters put in
        // the fields.
        if (savedInstanceState != null) {
            width = savedInstanceState.getInt("width");
            margin = savedInstanceState.getInt("margin");
            height = savedInstanceState.getInt("height");
            showBottom = savedInstanceState.getBoolean("show_bottom");
            outCancelable = savedInstanceState.getBoolean("out_cancel");
            animStyle = savedInstanceState.getInt("anim_style");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        convertView(new DialogHolder(view), this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("width", width);
        outState.putInt("margin", margin);
        outState.putInt("height", height);
        outState.putBoolean("show_bottom", showBottom);
        outState.putBoolean("out_cancel", outCancelable);
        outState.putInt("anim_style", animStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom dialogs get DefaultAnimation only when no animation was set, so a call to
            // setAnimStyle before show still wins.
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;
                }
            }
            // Width 0 spans the screen less a dp margin on each side. With a 1080 px screen,
            // margin 16 and density 3, this is 1080 − 2 × 48 = 984 px.
            if (width == 0) {
                params.width = SizeUtils.getScreenWidth(requireContext()) - 2 * SizeUtils.dp2px(requireContext(), margin);
            } else if (width == -1) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = SizeUtils.dp2px(requireContext(), width);
            }
            // Unlike width, height is not converted from dp, and negative values also wrap the
            // content.
            params.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setWindowAnimations(animStyle);
            window.setAttributes(params);
        }
        // Applied on every start, so setOutCancel(false) stops back presses and outside touches
        // from closing the dialog.
        setCancelable(outCancelable);
    }

    public BaseNbdDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNbdDialog setOutCancel(boolean outCancel) {
        this.outCancelable = outCancel;
        return this;
    }

    public BaseNbdDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Side margin in dp when the dialog spans the screen width. */
    public int getMargin() {
        return margin;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    /** Height in pixels; 0 wraps the content. */
    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public BaseNbdDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /** Shows the dialog under its own tag, or the current time in milliseconds when it has none. */
    public BaseNbdDialog show(FragmentManager manager) {
        // Returns this, so show can end a chain of setter calls.
        show(manager, getTag() != null ? getTag() : String.valueOf(System.currentTimeMillis()));
        return this;
    }

}
