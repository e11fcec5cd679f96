/*
 * Lists store asset flow records in item_seller_asset_details. Each row shows the remark, the
 * creation time, the order number, a signed amount and the payment description. The sign comes
 * from the record's flow type.
 */
package com.meltavik.client.utils.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.store.StoreAssetsDetailsEntity;

import java.util.List;

public class SellerAssetDetailsAdapter extends BaseQuickAdapter<StoreAssetsDetailsEntity.DataBean.RecordsBean, BaseViewHolder> {

    public SellerAssetDetailsAdapter(List<StoreAssetsDetailsEntity.DataBean.RecordsBean> datas) {
        super(R.layout.item_seller_asset_details, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAssetsDetailsEntity.DataBean.RecordsBean item) {
        helper.setText(R.id.item_seller_asset_details_name,item.getRemark());
        helper.setText(R.id.item_seller_asset_details_time,item.getCreateTime());
        // "订单编号：" goes in front of the order number, as "订单编号：A100".
        helper.setText(R.id.item_seller_asset_details_code,"订单编号："+item.getOrderNo());

        // flowType 0 puts "+" in front of the amount and 1 puts "-", so an amount of 25.00 reads
        // "+25.00" or "-25.00". Any other flowType sets no amount text in this call.
        if(item.getFlowType()==0){
            helper.setText(R.id.item_seller_asset_details_money,"+"+  item.getAmount().toString());
        }else if(item.getFlowType()==1) {
            helper.setText(R.id.item_seller_asset_details_money,"-"+  item.getAmount().toString());
        }

        helper.setText(R.id.item_seller_asset_details_status,item.getPayDesc());
    }
}
