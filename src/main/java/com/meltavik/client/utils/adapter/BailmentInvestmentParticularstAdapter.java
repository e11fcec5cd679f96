/*
 * Binds each investment detail record to a row by writing its goods name, creation time and
 * earnings straight into three text views, with no formatting and no click handling.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.InvestDetailsEntity;

import java.util.List;

public class BailmentInvestmentParticularstAdapter extends BaseQuickAdapter<InvestDetailsEntity.DataBean.RecordsBean,BaseViewHolder> {
    public BailmentInvestmentParticularstAdapter(List<InvestDetailsEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_particularst, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvestDetailsEntity.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        helper.setText(R.id.tv_createTime, item.getCreateTime());
        helper.setText(R.id.tv_integralAmount, item.getEarnings());
    }
}
