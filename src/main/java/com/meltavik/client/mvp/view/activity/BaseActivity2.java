package com.meltavik.client.mvp.view.activity;

/**
 * Base of the web and list screens (H5Web, NewbleCommodityList, AuctionParticularsActivity); they
 * use the same members as the other screens.
 */
public class BaseActivity2 extends BaseActivity {
}
