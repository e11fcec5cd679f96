/*
 * Lists logistics company entries in item_waybill_number rows. BaseQuickAdapter calls convert once
 * per bound row, and convert writes only the entry's name into the row's single text view.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;

import java.util.List;

public class WaybillNumberAdapter extends BaseQuickAdapter<LogisticsCompanyEntity.DataBean, BaseViewHolder> {


    public WaybillNumberAdapter(List<LogisticsCompanyEntity.DataBean> data) {
        super(R.layout.item_waybill_number, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyEntity.DataBean item) {

        helper.setText(R.id.textView,item.getName());

    }
}
