/*
 * Replaces linear timing with a decaying sine: the output is 0 at input 0 and about 1.0005 at
 * input 1, oscillating around 1 in between.
 */
package cn.com.talbetec.nbdmobile.utility;

import android.view.animation.LinearInterpolator;

/**
 * 编排一个物体变化 , 通过ValueAnimator + JellyInterpolator
 *
 */
public class JellyInterpolator extends LinearInterpolator{
    private float factor = 0.15f;
    @Override
    public float getInterpolation(float input) {
        return (float)(Math.pow(2, -10 * input) * Math.sin((input - factor/4) * (2 * Math.PI) / factor) + 1);
    }
}
