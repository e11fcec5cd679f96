/*
 * Renders the bid records of a commodity's details in item_bid rows: a status tag, the bidder's
 * name, the bid time, the price and an avatar. The tag's color, background and text depend only on
 * whether bidStatus equals 1. Both branches set all three properties, so a recycled row never
 * keeps the previous bid's styling.
 */
package com.meltavik.client.utils.adapter.home;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.CommodityDetailsEntity;

import java.util.List;

public class BidNewAdapter extends BaseQuickAdapter<CommodityDetailsEntity.DataBean.BidsBean.RecordsBean, BaseViewHolder> {


    public BidNewAdapter(List<CommodityDetailsEntity.DataBean.BidsBean.RecordsBean> data) {
        super(R.layout.item_bid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailsEntity.DataBean.BidsBean.RecordsBean item) {

        TextView type =helper.getView(R.id.type);
        // Status 1 gets the red "领先" tag. Every other value, not just one particular code, gets
        // the gray "出局" tag.
        if(item.getBidStatus()==1){
            type.setTextColor(Color.parseColor("#FFD74443"));
            type.setBackgroundResource(R.drawable.bg_auction_bid_first_gray_15);
            type.setText("领先");

        }else {
            type.setTextColor(Color.parseColor("#999999"));
            type.setBackgroundResource(R.drawable.bg_auction_bid_not_first_gray_15);
            type.setText("出局");

        }

        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.time,item.getCreateTime());
        // The price text comes from calling toString on whatever getPrice returns.
        helper.setText(R.id.tv_price,item.getPrice().toString());

        // Glide is given the avatar view, so the request is tied to the lifecycle of the screen
        // holding that view. A failed load shows the default avatar icon.
        Glide.with(helper.getView(R.id.iv_photo)).load(item.getAvatar()).apply(new RequestOptions()
                .dontTransform()
                .error(R.mipmap.icon_tx_default)
                .dontAnimate()).into((ImageView)helper.getView(R.id.iv_photo));

    }
}
