// Stand-in for UltimateBarX (com.zackratos.ultimatebarx), which no registry serves: the settings a
// caller gives for the status or navigation bar.
package com.zackratos.ultimatebarx.ultimatebarx.bean;

import android.graphics.Color;

public class BarConfig {
    private boolean fitWindow = true;
    private boolean light;
    private Integer color;
    private int colorRes;
    private Integer lvlColor;
    private int lvlColorRes;

    public boolean getFitWindow() {
        return fitWindow;
    }

    public void setFitWindow(boolean fitWindow) {
        this.fitWindow = fitWindow;
    }

    /** Dark icons on a light bar. */
    public boolean getLight() {
        return light;
    }

    public boolean isLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public int getColor() {
        return color == null ? 0 : color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    /** Colour used instead when the system cannot draw dark bar icons. */
    public int getLvlColor() {
        return lvlColor == null ? 0 : lvlColor;
    }

    public void setLvlColor(int lvlColor) {
        this.lvlColor = lvlColor;
    }

    public int getLvlColorRes() {
        return lvlColorRes;
    }

    public void setLvlColorRes(int lvlColorRes) {
        this.lvlColorRes = lvlColorRes;
    }

    public void transparent() {
        color = Color.TRANSPARENT;
        colorRes = 0;
    }

    public boolean hasColor() {
        return color != null || colorRes != 0;
    }
}
