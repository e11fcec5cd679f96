/*
 * Shows the buyer's orders in a five-tab pager, each tab a BuyerOrderListFragment built from its
 * index; startActivityInstance opens it with a chosen tab.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.meltavik.client.mvp.view.activity.TabPagerActivity;
import com.meltavik.client.mvp.view.fragment.son.buyer.BuyerOrderListFragment;

/**
 * 我的订单：按状态分页签，每页一个 BuyerOrderListFragment（0全部，1待付款，2待发货，3待收货，4待评价）
 */
public class OrderListActivity extends TabPagerActivity {

    public OrderListActivity() {
        super("我的订单", "全部", "待付款", "待发货", "待收货", "待评价");
    }

    @Override
    public Fragment getFragment(int position) {
        return BuyerOrderListFragment.newInstance(position);
    }

    public static void startActivityInstance(Activity activity, int position) {
        Intent intent = new Intent(activity, OrderListActivity.class);
        // Intended starting tab, 0 to 4 in the order of the titles passed to super; for example, 1
        // is the unpaid tab.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
