package com.meltavik.client.utils.view.magicIndicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the seller lists: keeps the size and typeface it is given and shows the selected
 * or the normal colour.
 */
public class MyPagerTitle1View extends SimplePagerTitleView {

    public MyPagerTitle1View(Context context) {
        super(context);
    }
}
