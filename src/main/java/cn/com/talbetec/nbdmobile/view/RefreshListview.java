package cn.com.talbetec.nbdmobile.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The trade columns' list: day or night background, and a refresh that takes the list back to
 * its top. It loads no further pages, so it is never loading at its foot.
 */
public class RefreshListview extends ListView {

    public RefreshListview(Context context) {
        super(context);
    }

    public RefreshListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTheme(boolean isDay) {
        setBackgroundColor(isDay ? Color.WHITE : Color.rgb(0x22, 0x22, 0x22));
    }

    public boolean isFootLoading() {
        return false;
    }

    public void handSetToRefresh() {
        smoothScrollToPosition(0);
    }
}
