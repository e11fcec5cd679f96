/*
 * Shows one hot-search term per row; the only value bound is each entry's name, written into the
 * tv_name text view of the item_hotsearch layout.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    //构造
    public HotSearchAdapter(List<EntityForSimple> data) {
        super(R.layout.item_hotsearch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
