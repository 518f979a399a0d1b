/*
 * Load-more footer for SwipeToLoadLayout built on the pulldown_foot_edu layout, inflated into this
 * view at construction. Callbacks from the library drive one progress bar and one label. Dragging
 * hides the spinner and picks a swipe or release label by comparing the offset with the footer's
 * height. Loading shows the spinner with a refreshing label, completion hides it with a done
 * label, and a reset hides only the spinner.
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

public class PullDownViewFooterEdu extends LinearLayout implements SwipeLoadMoreTrigger,SwipeTrigger {

    public LayoutInflater inflater;
    
    public LinearLayout container;
    
    public ProgressBar progressBar;
    
    public TextView textView;

    public PullDownViewFooterEdu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullDownViewFooterEdu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    /**
     * The inflated layout is attached to this LinearLayout, and inflate returns this view, so
     * container is the footer itself and findViewById searches its new children.
     */
    public final void initViews(Context context) {
        int height = getResources().getDimensionPixelOffset(R.dimen.load_more_footer_height_classic);
        inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.pulldown_foot_edu, this, true);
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
        // The label and spinner only change while isUpState is false.
        if (!isUpState)
        {
            progressBar.setVisibility(View.GONE);
            
            // Offsets are negative for a load-more pull, so the comparison is against minus the
            // height; with a 80 px footer, currentY -80 already counts as far enough to release,
            // -40 does not.
            if (currentY <= -getHeight()) {
                textView.setText(R.string.p2refresh_doing_end_release);
            } else {
                textView.setText(R.string.p2refresh_doing_end_swip);
            }
        }
    }

    @Override
    public void onComplete() {
        // Completion hides the spinner before the done label is shown, so nothing spins while the
        // label reads finished.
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
        progressBar.setVisibility(View.GONE);
    }
}
