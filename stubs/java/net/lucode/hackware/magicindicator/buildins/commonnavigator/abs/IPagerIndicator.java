// Stand-in for MagicIndicator's IPagerIndicator: the mark (a View) drawn under the titles that
// follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    /** The title views, in page order, laid out in the same parent as the indicator. */
    void onTitlesProvided(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
