package com.meltavik.client.mvp.view.activity.mine.store;

import androidx.fragment.app.Fragment;

import com.meltavik.client.mvp.view.activity.TabPagerActivity;
import com.meltavik.client.mvp.view.fragment.son.SellerOrderAfterSaleFragment;

/**
 * 售后管理: the seller's after-sale requests in two tabs, each page a SellerOrderAfterSaleFragment
 * for its tab index.
 */
public class SellerAfterSaleOrderListActivity extends TabPagerActivity {

    public SellerAfterSaleOrderListActivity() {
        super("售后管理", "处理中", "申请记录");
    }

    @Override
    public Fragment getFragment(int position) {
        return SellerOrderAfterSaleFragment.newInstance(position);
    }
}
