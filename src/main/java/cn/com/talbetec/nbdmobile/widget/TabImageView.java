/*
 * Tab icon whose background switches between a normal and a checked drawable, both loaded through
 * the skin library so that a skin change reloads them. An optional label TextView is coloured red
 * or light grey according to the checked state. Icon ids come from the TabImageImageSrc attributes
 * or from the setters, and only take effect once updateBackground runs.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatSupportable;

public class TabImageView extends AppCompatImageView implements SkinCompatSupportable{

    /**
     * Resource id of the unchecked drawable; 0 means none.
     */
    public int normalIcon;

    public int checkedIcon;

    public boolean checked;

    /**
     * Optional label whose colour follows the checked state.
     */
    public TextView nameText;

    /**
     * Cached drawables, reused by setChecked without reloading.
     */
    public Drawable normalDrawable;
    public Drawable checkedDrawable;

    public TabImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 1 gives the normal icon and index 0 the checked one; a missing attribute yields 0.
        // Because checked is still false, the normal drawable is shown.
        TypedArray array =  context.obtainStyledAttributes(attrs, R.styleable.TabImageImageSrc,0,0);
        normalIcon = array.getResourceId(1,0);
        checkedIcon = array.getResourceId(0,0);
        array.recycle();
        updateBackground();
    }

    @Override
    public void applySkin() {
        updateBackground();
        if(nameText != null){
            if(checked){
                // These colours come from the app's own resources rather than from
                // SkinCompatResources.
                nameText.setTextColor(getContext().getResources().getColor(R.color.nbd_custom_red));
            }else {
                nameText.setTextColor(getContext().getResources().getColor(R.color.nbd_custom_grey_light_ingore));
            }
        }
    }

    public final void updateBackground(){
        normalIcon = SkinCompatHelper.checkResourceId(normalIcon);
        checkedIcon = SkinCompatHelper.checkResourceId(checkedIcon);
        // An id of 0 skips loading and keeps the previous drawable. That is null at first, so
        // setBackground clears the background.
        if(checkedIcon != 0){
            checkedDrawable = SkinCompatResources.getInstance().getDrawable(getContext(), checkedIcon);
        }
        if(normalIcon != 0 ){
            normalDrawable =  SkinCompatResources.getInstance().getDrawable(getContext(), normalIcon);
        }


        if(checked){
            setBackground(checkedDrawable);
        }else{
            setBackground(normalDrawable);
        }
    }



    public void setChecked(boolean checked) {
        // Does nothing when the state is unchanged. It swaps only the cached drawables and does
        // not touch the label colour.
        if(checked != this.checked){
            this.checked = checked;
            if(checked){
                setBackground(checkedDrawable);
            }else{
                setBackground(normalDrawable);
            }
        }

    }

    /**
     * Stores the id only; updateBackground or applySkin must run before it shows.
     */
    public void setmCheckedIcon(int mCheckedIcon) {
        this.checkedIcon = mCheckedIcon;
    }

    public void setmNameText(TextView mNameText) {
        this.nameText = mNameText;
        // The label starts grey whatever the current checked state.
        if(nameText != null){
            nameText.setTextColor(getContext().getResources().getColor(R.color.nbd_custom_grey_light_ingore));
        }
    }

    public void setmNormalIcon(int mNormalIcon) {
        this.normalIcon = mNormalIcon;
    }
}
