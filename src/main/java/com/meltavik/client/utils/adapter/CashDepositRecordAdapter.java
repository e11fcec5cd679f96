/*
 * Binds each deposit payment record into the seller asset detail row, putting the remark in the
 * name view, the creation time in the code view, the price in the money view and a status word
 * beside them.
 */
package com.meltavik.client.utils.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.PaymentListEntity;

import java.util.List;

/**
 * 缴纳保证金记录适配器
 */
public class CashDepositRecordAdapter extends BaseQuickAdapter<PaymentListEntity.DataBean.RecordsBean, BaseViewHolder> {

    public CashDepositRecordAdapter(List<PaymentListEntity.DataBean.RecordsBean> data) {
        super(R.layout.item_seller_asset_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentListEntity.DataBean.RecordsBean item) {
        helper.setText(R.id.item_seller_asset_details_name, item.getRemark());
        helper.setText(R.id.item_seller_asset_details_code, item.getCreateTime());
        helper.setText(R.id.item_seller_asset_details_money, item.getPrice().toString());
        // Status 1 reads as payment succeeded; every other value, including unknown ones, reads as
        // failed.
        if (item.getStatus() == 1) {
            helper.setText(R.id.item_seller_asset_details_status, "缴纳成功");
        } else {
            helper.setText(R.id.item_seller_asset_details_status, "缴纳失败");
        }
        // The layout's own time view is hidden because the creation time already sits in the code
        // view.
        helper.getView(R.id.item_seller_asset_details_time).setVisibility(View.GONE);
    }
}
