// Stand-in for MagicIndicator's IPagerTitleView: a title view (a View) that the navigator tells
// when its page becomes the selected one or stops being it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
