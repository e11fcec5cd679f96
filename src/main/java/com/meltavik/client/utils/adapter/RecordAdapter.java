/*
 * Shows payment records, one row each with a source line, pay time and amount.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.EntityForSimple;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<EntityForSimple, BaseViewHolder> {
    public RecordAdapter(List<EntityForSimple> data) {
        super(R.layout.item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntityForSimple item) {
        // Plain string concatenation means a null remark displays as "充值来自-null".
        helper.setText(R.id.tv_payType, "充值来自-" + item.getRemark());
        helper.setText(R.id.tv_payTime, item.getPayTime());
        helper.setText(R.id.tv_money, item.getMoney());
    }
}
