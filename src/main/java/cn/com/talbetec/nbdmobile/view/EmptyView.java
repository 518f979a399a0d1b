package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of a list that has nothing to show, with a line of text saying why.
 */
public class EmptyView extends LinearLayout {

    private final TextView mText;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mText = new TextView(context);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setEmptyText(String text) {
        mText.setText(text);
    }

    public void setEmptyMessage(String text) {
        mText.setText(text);
    }

    /** Shows the view with the given text. */
    public void showView(String text) {
        mText.setText(text);
        setVisibility(VISIBLE);
    }
}
