/*
 * Lists logistics companies one per row, writing each entry's name into the
 * dialog_logistics_company_content text view of the item_logistics_company layout.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.LogisticsCompanyEntity;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<LogisticsCompanyEntity.DataBean, BaseViewHolder> {

    public LogisticsCompanyAdapter(List<LogisticsCompanyEntity.DataBean> list) {
        super(R.layout.item_logistics_company, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsCompanyEntity.DataBean item) {
        helper.setText(R.id.dialog_logistics_company_content, item.getName());
    }
}
