/*
 * Shows each EntityForSimple in the item_reward2 layout and writes only its code into tv_name.
 * BaseQuickAdapter handles inflation and recycling and calls convert once for each bound row.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class Reward2Adapter extends BaseQuickAdapter<EntityForSimple,BaseViewHolder>{
    public Reward2Adapter(List<EntityForSimple> data) {
        super(R.layout.item_reward2,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        helper.setText(R.id.tv_name,item.getCode());
    }
}
