package cn.com.talbetec.nbdmobile.manager;

/**
 * Told the article text size chosen: 0 small, 1 middle, 2 big, 3 large.
 */
public interface FontSizeListener {
    void onFontSizeChanged(int level);
}
