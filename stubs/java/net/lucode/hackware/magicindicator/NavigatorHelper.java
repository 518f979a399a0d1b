// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: keeps
// the selected index and tells the titles which one is selected, leaving or entering.
package net.lucode.hackware.magicindicator;

public class NavigatorHelper {
    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }

    private final OnNavigatorScrollListener listener;
    private int totalCount;
    private int currentIndex = -1;

    public NavigatorHelper(OnNavigatorScrollListener listener) {
        this.listener = listener;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        currentIndex = -1;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCurrentIndex() {
        return Math.max(currentIndex, 0);
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= totalCount) return;
        for (int i = 0; i < totalCount; i++) {
            if (i == position) listener.onSelected(i, totalCount);
            else if (i == currentIndex || currentIndex < 0) listener.onDeselected(i, totalCount);
        }
        currentIndex = position;
    }

    /**
     * Between position and position + 1 the first title leaves and the second enters; at offset 0
     * (the pager at rest) the first is fully back and the second fully out.
     */
    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= totalCount) return;
        boolean leftToRight = position >= getCurrentIndex();
        listener.onLeave(position, totalCount, positionOffset, leftToRight);
        if (position + 1 < totalCount) listener.onEnter(position + 1, totalCount, positionOffset, leftToRight);
    }
}
