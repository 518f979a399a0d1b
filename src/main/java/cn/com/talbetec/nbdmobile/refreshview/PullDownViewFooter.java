/*
 * Load-more footer for SwipeToLoadLayout that inflates its own layout when constructed, then
 * toggles a progress bar and rewrites a status label as the library reports the gesture. While
 * dragging, the label depends on how far the footer has been pulled. During loading the spinner
 * shows with a loading label, and on completion it hides with a finished label. A reset only hides
 * the spinner and leaves the last text in place.
 */
package cn.com.talbetec.nbdmobile.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class PullDownViewFooter extends LinearLayout implements SwipeLoadMoreTrigger,SwipeTrigger {

    public LayoutInflater inflater;
    
    public LinearLayout container;
    
    public ProgressBar progressBar;
    
    public TextView textView;

    public PullDownViewFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownViewFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * With attachToRoot true, inflate adds the layout's views as children of this footer and
     * returns this footer, so container is this view and the lookups below search the inflated
     * children.
     */
    public final void initViews(Context context) {
        int height = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
        inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.pulldown_foot, this, true);
        progressBar = (ProgressBar) container.findViewById(R.id.pull_to_refresh_progress);
        textView = (TextView) container.findViewById(R.id.load_more);
    }
    
    @Override
    public void onPrepare() {
    }

    @Override
    public void onLoadMore() {
        progressBar.setVisibility(View.VISIBLE);
        
        textView.setText(R.string.p2refresh_doing_end_refresh);
    }

    @Override
    public void onMove(int currentY, boolean isUpState, boolean isAuto) {
        // When isUpState is true, the spinner and label are left unchanged.
        if (!isUpState)
        {
            progressBar.setVisibility(View.GONE);
            
            // Load-more drags report negative offsets, so the release label appears once the
            // offset reaches minus the footer height; with a 100 px footer, currentY -120 shows
            // release while -60 keeps the swipe label.
            if (currentY <= -getHeight()) {
                textView.setText(R.string.p2refresh_doing_end_release);
            } else {
                textView.setText(R.string.p2refresh_doing_end_swip);
            }
        }
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(View.GONE);
        
        textView.setText(R.string.p2refresh_doing_end_complete);
    }

    @Override
    public void onRelease()
    {
        
        
    }

    @Override
    public void onReset()
    {
        // Only the spinner is hidden here, so the label still shows whatever text onComplete or
        // onMove last set.
        progressBar.setVisibility(View.GONE);
    }
}
