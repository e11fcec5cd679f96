/*
 * Sets up a multi-type adapter for outright-purchase records. Layouts are chosen per row through a
 * MultiTypeDelegate instead of a single layout id. Type 0 maps to item_find_outright_purchase and
 * type 1 to item_auction, but the delegate here only yields 0. convert writes nothing, so rows
 * show their layout's defaults.
 */
package com.meltavik.client.utils.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.OutrightPurchaseEntity;

import java.util.List;

//多布局
public class MainItemAdapter extends BaseQuickAdapter<OutrightPurchaseEntity.DataBean.RecordsBean, BaseViewHolder> {
    Context context;
    public MainItemAdapter(List<OutrightPurchaseEntity.DataBean.RecordsBean> data, Context context) {
        // No layout id is passed here; the layouts come from the type registrations that follow.
        super(data);

        this.context = context;
        // Every record is an outright purchase, so every row is type 0.
        setMultiTypeDelegate(new MultiTypeDelegate<OutrightPurchaseEntity.DataBean.RecordsBean>() {
            @Override
            protected int getItemType(OutrightPurchaseEntity.DataBean.RecordsBean entity) {
                return 0;
            }
        });
        // 绑定 Item 类型
        getMultiTypeDelegate().registerItemType(0, R.layout.item_find_outright_purchase)
                .registerItemType(1, R.layout.item_auction);
    }

    @Override
    protected void convert(BaseViewHolder helper, OutrightPurchaseEntity.DataBean.RecordsBean item) {
    }
}
