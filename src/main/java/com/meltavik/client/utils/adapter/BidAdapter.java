/*
 * Binds the bid records of an auction to rows, each showing a status tag, the bidder name, the bid
 * time, the bid amount and an avatar.
 */
package com.meltavik.client.utils.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltavik.client.R;
import com.meltavik.client.network.bean.AuctionParticularsEntity;

import java.util.List;

/**
 * 出价
 */
public class BidAdapter extends BaseQuickAdapter<AuctionParticularsEntity.DataBean.AuctionRecordDetailListBean,BaseViewHolder> {
    public BidAdapter(List<AuctionParticularsEntity.DataBean.AuctionRecordDetailListBean> data) {
        super(R.layout.item_bid, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, AuctionParticularsEntity.DataBean.AuctionRecordDetailListBean item) {
        TextView type=holder.getView(R.id.type);
        // Only position 0 is tagged as leading. Every other position, 1 or higher, gets the grey
        // out styling, so the tag depends on position alone.
        if (item.getPosition()==0){//领先
           type.setTextColor(Color.parseColor("#FFD74443"));
           type.setBackgroundResource(R.drawable.bg_auction_bid_first_gray_15);
           type.setText("领先");
        }else {//出局
            type.setTextColor(Color.parseColor("#999999"));
            type.setBackgroundResource(R.drawable.bg_auction_bid_not_first_gray_15);
            type.setText("出局");
        }
        holder.setText(R.id.tv_name, item.getUserName());
        holder.setText(R.id.time, item.getMarkupTimeString());//getMarkupTimeString加价时间
        holder.setText(R.id.tv_price, ""+item.getPayPrice());//getPayPrice加价金额

        // Glide.with(View) ties the avatar request to the lifecycle of the screen that holds the
        // row. A failed avatar load falls back to icon_tx_default, and dontTransform stops Glide
        // from cropping or scaling the image to fit the view.
        Glide.with(holder.getView(R.id.iv_photo)).load(item.getAvatar()).apply(new RequestOptions().dontTransform().error(R.mipmap.icon_tx_default).dontAnimate())
                .into((ImageView) holder.getView(R.id.iv_photo));

    }


}
