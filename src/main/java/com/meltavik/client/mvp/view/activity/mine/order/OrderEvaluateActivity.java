/*
 * Shows the user's reviews in a two-tab pager of pending and reviewed orders, each page an
 * OrderEvaluateFragment built from its tab index.
 */
package com.meltavik.client.mvp.view.activity.mine.order;

import androidx.fragment.app.Fragment;

import com.meltavik.client.mvp.view.activity.TabPagerActivity;
import com.meltavik.client.mvp.view.fragment.son.OrderEvaluateFragment;

/**
 * 我的评价：待评价 / 已评价两个页签，每页一个 OrderEvaluateFragment
 */
public class OrderEvaluateActivity extends TabPagerActivity {

    public OrderEvaluateActivity() {
        super("我的评价", "待评价", "已评价");
    }

    @Override
    public Fragment getFragment(int position) {
        return OrderEvaluateFragment.newInstance(position);
    }
}
