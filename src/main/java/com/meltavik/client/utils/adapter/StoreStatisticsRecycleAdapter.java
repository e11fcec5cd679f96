/*
 * Inflates one item_store_statistics_item row per string in the list; convert binds nothing, so
 * every row shows the layout as it is, whatever the string holds.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;

import java.util.List;

public class StoreStatisticsRecycleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StoreStatisticsRecycleAdapter(List<String> data) {
        super(R.layout.item_store_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
