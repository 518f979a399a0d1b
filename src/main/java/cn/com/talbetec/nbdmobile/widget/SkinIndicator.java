/*
 * Recolours a MagicIndicator from the current skin. If its navigator is a CommonNavigator, a
 * LinePagerIndicator gets the skin's checked colour, and each ScaleTransitionPagerTitleView in the
 * title container gets text, normal and selected colours. The selected position is read by
 * reflection from the navigator, so the current tab keeps the checked colour after a skin change.
 */
package cn.com.talbetec.nbdmobile.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.talbetec.nbdmobile.R;

import java.lang.reflect.Field;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class SkinIndicator extends MagicIndicator implements SkinCompatSupportable {
    public SkinIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void applySkin() {
        IPagerNavigator mMagicIndicator = getNavigator();
        // Navigators of any other type are left exactly as they were.
        if(mMagicIndicator instanceof CommonNavigator){
            CommonNavigator mNavigator = (CommonNavigator) mMagicIndicator;
            LinearLayout mIndicatorContainer = mNavigator.getTitleContainer();
            IPagerIndicator indicator = mNavigator.getPagerIndicator();
            // Other indicator types keep their colours, but the titles below are still recoloured.
            if(indicator instanceof LinePagerIndicator){
                LinePagerIndicator bigIndicator = (LinePagerIndicator) indicator;
                Paint paint = bigIndicator.getPaint();
                bigIndicator.getColors();
                bigIndicator.setColors(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_checked));
                // The checked colour goes both into the indicator's colour list and onto its
                // paint, and then invalidate asks for a redraw.
                paint.setColor(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_checked));
                bigIndicator.invalidate();
            }
            // Fallback position. If the reflective lookup fails, the first title is treated as the
            // selected one.
            int index = 0;
            // read the selected position from the navigator's private helper
            try{
                // getDeclaredField searches only the fields declared by the navigator's own
                // runtime class. A missing or inaccessible field throws; the exception is printed
                // and index stays 0.
                Field field = mMagicIndicator.getClass().getDeclaredField("mNavigatorHelper");
                field.setAccessible(true);
                index = ((NavigatorHelper) field.get(mMagicIndicator)).getCurrentIndex();
            }catch (Exception e){
                e.printStackTrace();
            }

            // Children that are not ScaleTransitionPagerTitleView are skipped.
            for(int i=0;i< mIndicatorContainer.getChildCount();i++){
                View view = mIndicatorContainer.getChildAt(i);
                if(view instanceof ScaleTransitionPagerTitleView){
                    // For example, with index 2 only child 2 shows the checked colour and all
                    // others show unchecked. Normal and selected colours are then set on every
                    // title, so later page transitions use the skin colours.
                    if(i == index){
                        ((ScaleTransitionPagerTitleView) view).setTextColor(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_checked));
                    }else {
                        ((ScaleTransitionPagerTitleView) view).setTextColor(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_unchecked));
                    }
                    ((ScaleTransitionPagerTitleView) view).setNormalColor(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_unchecked));
                    ((ScaleTransitionPagerTitleView) view).setSelectedColor(SkinCompatResources.getInstance().getColor(getContext(),R.color.skin_main_indicator_checked));
                }
            }
        }

    }
}
