/*
 * Base class for the app's DialogFragment dialogs. A subclass supplies a layout id and binds its
 * views, while this class inflates the layout, keeps the window settings in public fields and
 * applies them in onStart. The settings are saved in onSaveInstanceState and read back in
 * onCreate, so a recreated dialog keeps its size, position, dim and animation. showDialog adds the
 * fragment under a tag and allows state loss.
 */
package cn.com.talbetec.nbdmobile.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.shared.base.core.holder.ViewHolder;
import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;

/**
 * 自定义对话框基类
 */

public abstract class BaseNbdDialog extends DialogFragment {

    //布局文件ResId
    @LayoutRes
    public int layoutId;
    //对话框动画
    @StyleRes
    public int animStyle;
    //对话框宽高
    public int width;
    /**
     * Width and height are in dp. Width 0 fills the screen minus margin on each side, width -1
     * wraps content, and height 0 wraps content.
     */
    public int height;

    //对话框左右两边距,单位dp,若设置宽度为0或对话框左右留出该距离
    public int margin;
    //背景遮光度
    public float dimAmount = 0.5f;
    //是否对话框显示在底部
    public boolean showBottom;
    //是否可通过点击外部区域取消对话框
    public boolean outCancelable = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The NbdDialog style is set before the dialog is created. layoutId first comes from the
        // subclass and is overwritten by the saved value when restoring.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.NbdDialog);
        layoutId = getLayoutId();
        if (savedInstanceState != null) {
            // These keys must match those written in onSaveInstanceState; the restored values
            // replace anything a caller set before recreation.
            margin = savedInstanceState.getInt("margin");
            width = savedInstanceState.getInt("width");
            height = savedInstanceState.getInt("height");
            dimAmount = savedInstanceState.getFloat("dim_amount");
            showBottom = savedInstanceState.getBoolean("show_bottom");
            outCancelable = savedInstanceState.getBoolean("out_cancel");
            animStyle = savedInstanceState.getInt("anim_style");
            layoutId = savedInstanceState.getInt("layout_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Subclasses find their views inside bindView, so any fields they assign there stay null
        // until this has run.
        View view = inflater.inflate(layoutId, container, false);
        bindView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("margin", margin);
        outState.putInt("width", width);
        outState.putInt("height", height);
        outState.putFloat("dim_amount", dimAmount);
        outState.putBoolean("show_bottom", showBottom);
        outState.putBoolean("out_cancel", outCancelable);
        outState.putInt("anim_style", animStyle);
        outState.putInt("layout_id", layoutId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here because the dialog's window exists only after the
        // dialog is created, and onStart runs each time the dialog becomes visible.
        applyWindowParams();
    }

    /**
     * 设置窗体属性：宽度，高度，动画等
     */
    public final void applyWindowParams() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            if (showBottom) {
                params.gravity = Gravity.BOTTOM;
                if (animStyle == 0) {
                    // A bottom dialog with no animation set gets the default one. The field itself
                    // is updated, so later calls and saved state keep it.
                    animStyle = R.style.DefaultAnimation;
                }
            }
            if (width == 0) {
                // Example: if the screen width is 1080 and dp2px turns the margin into 48, the
                // window width is 1080 - 96 = 984.
                params.width = DensityUtil.getScreenWidth(getContext()) - 2 * DensityUtil.dp2px(getContext(), margin);
            } else if (width == -1) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = DensityUtil.dp2px(getContext(), width);
            }
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = DensityUtil.dp2px(getContext(), height);
            }
            window.setWindowAnimations(animStyle);
            window.setAttributes(params);
        }
        // Cancelable is set even when there is no window.
        setCancelable(outCancelable);
    }

    /**
     * Takes effect at the next onStart, so set it before the dialog is shown; returns this for
     * chaining.
     */
    public BaseNbdDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * 显示对话框
     */
    public BaseNbdDialog showDialog(FragmentManager manager) {
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        if (isAdded()) {
            //移除需单独提交，否则下方的提交会因重复提交而失败
            manager.beginTransaction().remove(this).commit();
        }
        if (getTag() != null) {
            // Reusing the existing tag keeps the dialog findable under the same name when it is
            // shown again.
            fragmentTransaction.add(this, getTag());
        } else {
            //如果tag为null，则用当前时间毫秒值作为tag
            fragmentTransaction.add(this, String.valueOf(System.currentTimeMillis()));
        }
        // Allowing state loss lets the dialog be shown after the host has saved its state without
        // an IllegalStateException. The cost is that the add is lost if the host is then
        // recreated.
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }

    /**
     * 布局文件ID
     */
    abstract public int getLayoutId();

    /**
     * 绑定View
     *
     * @param holder Viewholder对象
     * @param dialog 对话框对象
     */
    abstract public void bindView(ViewHolder holder, BaseNbdDialog dialog);
}
