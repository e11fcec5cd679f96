package com.meltavik.client.mvp.view.activity.mine.store;

import androidx.fragment.app.Fragment;

import com.meltavik.client.mvp.view.activity.TabPagerActivity;
import com.meltavik.client.mvp.view.fragment.son.SellerOrderEvslustrFragment;

/**
 * 评价管理: buyers' reviews of the store in two tabs, each page a SellerOrderEvslustrFragment for
 * its tab index.
 */
public class SellerEvaluateOrderActivity extends TabPagerActivity {

    public SellerEvaluateOrderActivity() {
        super("评价管理", "待回复", "已回复");
    }

    @Override
    public Fragment getFragment(int position) {
        return SellerOrderEvslustrFragment.newInstance(position);
    }
}
