/*
 * Shared defaults for a text animation in which alpha goes from 1 to 0 and the Y offset goes from
 * 0 to DISTANCE over DURATION.
 */
package cn.com.talbetec.nbdmobile.view;

import android.graphics.Color;

public interface IGoodView {

    String TEXT = "";
    int TEXT_SIZE = 16;
    int TEXT_COLOR = Color.BLACK;
    int DURATION = 800;
    int DISTANCE = 60;
    float FROM_ALPHA = 1.0f;
    float TO_ALPHA = 0.0f;
    int FROM_Y_DELTA = 0;
    int TO_Y_DELTA = DISTANCE;


}
