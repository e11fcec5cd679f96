package com.meltavik.client.utils.view.magicIndicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title that, besides the colours, can grow when selected: setmSelectedSize and
 * setmNormalSize give the text sizes (sp) of the selected and the other titles.
 */
public class MyPagerTitleView extends SimplePagerTitleView {

    private int mNormalSize;
    private int mSelectedSize;

    public MyPagerTitleView(Context context) {
        super(context);
    }

    public void setmNormalSize(int normalSize) {
        mNormalSize = normalSize;
    }

    public void setmSelectedSize(int selectedSize) {
        mSelectedSize = selectedSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mSelectedSize > 0) {
            setTextSize(mSelectedSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mNormalSize > 0) {
            setTextSize(mNormalSize);
        }
    }
}
