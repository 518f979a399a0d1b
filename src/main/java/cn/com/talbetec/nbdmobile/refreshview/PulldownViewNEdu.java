/*
 * Refresh header drawn from two images, a logo and a plus sign, placed by hand through image
 * matrices rather than by layout. As the header is pulled, the logo grows toward a fixed size and
 * the plus slides up and turns by the pull fraction. initViews measures the layout once to learn
 * the images' natural sizes and derives the scale factors from them. setDistance stores the
 * clamped offset in distance, and rotatePlus reuses it, so during a refresh the looping
 * rotateAnimation spins the plus where setDistance last put it. A reset collapses both images with
 * a zero-scale matrix and stops the spin.
 */
package cn.com.talbetec.nbdmobile.refreshview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c.h.a.a.p.DensityUtil;

import cn.com.talbetec.nbdmobile.R;

import com.aspsine.swipetoloadlayout.SwipeRefreshTrigger;
import com.aspsine.swipetoloadlayout.SwipeTrigger;

public class PulldownViewNEdu extends LinearLayout implements SwipeTrigger, SwipeRefreshTrigger {
    public ImageView logoView;
    public ImageView plusView;
    public LayoutInflater inflater;
    public LinearLayout container;
    public TextView textView;
    /**
     * Pixel height of the header; pull offsets are clamped to it, and the pull fraction is
     * measured against it.
     */
    public int headerHeight;
    public float logoWidth, plusWidth;
    public int logoHeight;
    /**
     * Factor that brings the logo's measured width to 30 dp at a full pull.
     */
    public float logoScale;
    public float plusScale;
    /**
     * Last clamped pull offset; setDistance writes it and rotatePlus reads it to keep the spinning
     * plus at the same height.
     */
    public float distance;
    public Animation rotateAnimation;

    public PulldownViewNEdu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PulldownViewNEdu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public final void initViews(Context context) {

        headerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
        inflater = LayoutInflater.from(context);
        container = (LinearLayout) inflater.inflate(R.layout.pulldown_head_edu, this, true);
        logoView = (ImageView) container.findViewById(R.id.head_logo);
        plusView = (ImageView) container.findViewById(R.id.head_plus);

        textView = (TextView) container.findViewById(R.id.head_text);

        // Measuring before any layout pass is what makes the measured sizes below nonzero; without
        // it the scale factors would be computed from zero widths.
        measureView(container);
        logoHeight = logoView.getMeasuredHeight();
        logoWidth = logoView.getMeasuredWidth();
        plusWidth = plusView.getMeasuredWidth();
        // For example, if the logo measures 120 px wide and 30 dp converts to 90 px, logoScale is
        // 0.75.
        logoScale = DensityUtil.dp2px(getContext(),30f) / logoWidth;
        plusScale = DensityUtil.dp2px(getContext(),8f) / plusWidth;
        LinearInterpolator interpolator=new LinearInterpolator();

        // Each animation frame calls rotatePlus with the interpolated time; the linear
        // interpolator makes that run evenly from 0 to 1 over the 1000 ms duration, and the repeat
        // settings restart it indefinitely.
        rotateAnimation = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {

                rotatePlus(interpolatedTime);
            }
        };
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(interpolator);
        rotateAnimation.setDuration(1000);

    }


    /**
     * After clamping, result is the pull fraction, at most 1; with headerHeight 200 and y 100,
     * result is 0.5, so the logo is drawn at half of logoScale and the plus turns 180 degrees.
     */
    private void setDistance(int y) {
        distance = y;
        if (distance > headerHeight) {
            distance = headerHeight;
        }
        float result = distance / headerHeight;

        //计算缩放比例
        float sc_logo = result * logoScale;
        if (sc_logo > logoScale) {
            sc_logo = logoScale;
        }
        Matrix matrix_header = new Matrix();
        matrix_header.postScale(sc_logo, sc_logo);

        // headerHeight / 2 is integer division, and the logo's bottom edge sits on the header's
        // midline: with headerHeight 200, logoHeight 120 and sc_logo 0.5, the top is 100 - 60 =
        // 40.
        float y_start_l = headerHeight / 2 - logoHeight * sc_logo;
        // Centres the scaled logo horizontally on the x position given by DensityUtil.dp2px(40f).
        matrix_header.postTranslate(DensityUtil.dp2px(getContext(), 40f) - logoWidth * sc_logo / 2, y_start_l);
        logoView.setImageMatrix(matrix_header);


        Matrix matrix_plus = new Matrix();


        // With no pull, the plus starts 15 dp below the header's bottom edge and rises by the full
        // distance, ending 15 dp below the top at a full pull.
        float y_start_p = headerHeight - distance + DensityUtil.dp2px(getContext(), 15f);

        matrix_plus.postScale(plusScale, plusScale);
        matrix_plus.postTranslate(0, y_start_p);
        // Rotating after the translate, about the centre of the scaled plus (half its scaled width
        // on both axes), turns it in place rather than swinging it around the origin.
        matrix_plus.postRotate(360 * result, 0f + plusWidth * plusScale / 2, y_start_p + plusWidth * plusScale / 2);

        plusView.setImageMatrix(matrix_plus);

    }

    /**
     * Measures the view with no width limit unless the layout params give a fixed width, because
     * getChildMeasureSpec with a zero, unspecified parent spec yields an unspecified spec for
     * MATCH_PARENT and WRAP_CONTENT. Height is exact only for a positive fixed height; otherwise
     * it is unspecified, so the view reports its natural content size.
     */
    public final void measureView(View headerView) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // A view that has not been added to a parent may have no params, so it is measured as
        // match_parent width and wrap_content height, both of which become unconstrained specs
        // below.
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, lp.width);
        int lpHeight = lp.height;
        int heightSpec;
        if (lpHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(lpHeight, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        headerView.measure(widthSpec, heightSpec);
    }


    @Override
    public void onPrepare() {

    }

    @Override
    public void onMove(int currentY, boolean isUpState, boolean isAuto) {
        if (!isUpState)
        {
            setDistance(currentY);
            // The raw currentY is used here because distance is already clamped to headerHeight
            // and could never exceed it.
            if (currentY > headerHeight) {
                textView.setText(R.string.p2refresh_release_refresh);
            } else {
                textView.setText(R.string.p2refresh_pull_to_refresh);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Lays the images out as for a 200 px pull, which is clamped to a full pull whenever
        // headerHeight is 200 or less. It also sets distance before the spin starts, so rotatePlus
        // rotates the plus at that height.
        setDistance(200);

        plusView.startAnimation(rotateAnimation);
        textView.setText(R.string.p2refresh_doing_head_refresh);
    }

    /**
     * 完成刷新
     */
    @Override
    public void onComplete() {
        // Stops the spin; the plus keeps the matrix from the last rotatePlus frame, at whatever
        // angle that frame reached.
        plusView.clearAnimation();
        textView.setText(R.string.p2refresh_complete_refresh);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onReset() {
        Matrix matrix = new Matrix();
        matrix.postScale(0,0);
        logoView.setImageMatrix(matrix);
        plusView.setImageMatrix(matrix);
        // The spin is cleared as well, so a reset without a prior completion does not leave the
        // plus rotating.
        plusView.clearAnimation();
    }

    /**
     * Rebuilds the plus matrix from the current distance with an angle of 720 * interpolatedTime.
     * For example, interpolatedTime = 0.25 gives 180°, so one animation cycle is two turns.
     */
    public final void rotatePlus(float interpolatedTime) {

        Matrix matrix = new Matrix();

        // Uses the same vertical placement as setDistance, so only the angle changes from frame to
        // frame.
        float y_start_p = headerHeight - distance + DensityUtil.dp2px(getContext(), 15f);

        matrix.postScale(plusScale, plusScale);
        matrix.postTranslate(0, y_start_p);
        matrix.postRotate(360 * interpolatedTime * 2, 0f + plusWidth * plusScale / 2, y_start_p + plusWidth * plusScale / 2);
        plusView.setImageMatrix(matrix);

    }
}
