// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: where one
// title and its content lie in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int horizontalCenter() {
        return (left + right) / 2;
    }
}
