// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a tab
// title that reports the bounds of its content (in its parent's coordinates) for the indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
