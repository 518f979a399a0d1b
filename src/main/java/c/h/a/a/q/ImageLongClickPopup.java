package c.h.a.a.q;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

/**
 * The menu shown where a picture of a web page is long-pressed: view it, save it, read a QR code
 * in it. The screen sets what each item does through getItemView.
 */
public class ImageLongClickPopup extends PopupWindow {

    public ImageLongClickPopup(Context context, int cornerDp, int width, int height) {
        super(width, height);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(cornerDp * density);
        root.setBackground(background);
        root.addView(item(context, R.id.item_longclicked_viewImage, R.string.image_popup_view));
        root.addView(item(context, R.id.item_longclicked_saveImage, R.string.image_popup_save));
        root.addView(item(context, R.id.item_longclicked_qr, R.string.image_popup_qr));
        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new GradientDrawable());
    }

    public View getItemView(int id) {
        return getContentView().findViewById(id);
    }

    private static TextView item(Context context, int id, int text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return view;
    }
}
